package me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Cloth Config's shadowed Jankson comment: the text written above a config key. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Comment {
    String value();
}
