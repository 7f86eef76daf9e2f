package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

/** Stand-in for AutoConfig: loads each registered config class through its serializer. */
public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, BiFunction<Config, Class<T>, JanksonConfigSerializer<T>> serializer) {
        ConfigHolder<T> holder = new ConfigHolder<>(serializer.apply(configClass.getAnnotation(Config.class), configClass).deserialize());
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        // An unregistered class gives null in this stub, where AutoConfig throws.
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }
}
