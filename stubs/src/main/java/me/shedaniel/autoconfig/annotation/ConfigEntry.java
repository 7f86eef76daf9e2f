package me.shedaniel.autoconfig.annotation;

/** Stand-in for AutoConfig's entry annotations, which only the config screen reads. */
public @interface ConfigEntry {
    @interface Category {
        String value();
    }

    @interface Gui {
        @interface TransitiveObject {
        }
    }
}
