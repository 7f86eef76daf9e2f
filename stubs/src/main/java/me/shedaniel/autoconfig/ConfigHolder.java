package me.shedaniel.autoconfig;

/** Stand-in for AutoConfig's holder of a loaded config. */
public class ConfigHolder<T extends ConfigData> {
    private final T config;

    ConfigHolder(T config) {
        this.config = config;
    }

    public T getConfig() {
        return config;
    }
}
