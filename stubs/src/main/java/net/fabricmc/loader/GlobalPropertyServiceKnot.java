/*
 * Properties live in this object's own map, not in Fabric Loader's launcher-wide property store.
 */
package net.fabricmc.loader;

import java.util.HashMap;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

/** Stand-in for Fabric Loader's global property service: a map. */
public class GlobalPropertyServiceKnot extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {
    private record Key(String name) implements IPropertyKey { }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) { return (T) get(key); }
    public void setProperty(IPropertyKey key, Object value) { put(key, value); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T def) { return (T) getOrDefault(key, def); }
    public String getPropertyString(IPropertyKey key, String def) { return java.util.Objects.toString(getOrDefault(key, def), null); }
}
