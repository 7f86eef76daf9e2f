package me.shedaniel.autoconfig;

/** Stand-in for AutoConfig's marker of config classes. */
public interface ConfigData {
}
