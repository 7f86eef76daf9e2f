package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for AutoConfig's config annotation: name is the file name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String name();
}
