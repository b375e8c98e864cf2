// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.Identifier;

public class Registry<T> {
    private final Map<Identifier, T> values = new HashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        // Replaces an existing id; the game's registry throws on a duplicate.
        registry.values.put(id, value);
        return value;
    }

    public T getValue(Identifier id) { return this.values.get(id); }

    public Identifier getKey(T value) {
        return this.values.keySet().stream().filter(id -> this.values.get(id) == value).findFirst().orElseThrow();
    }
}
