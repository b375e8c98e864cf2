// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.chat.Component;

public record CreativeModeTab(String name, Event<Consumer<Consumer<Item>>> modifyEntries) {
    public Component getDisplayName() { return Component.literal(this.name); }

    /**
     * Rebuilt from the listeners on every call; Minecraft caches tab contents.
     */
    public List<Item> getDisplayItems() {
        List<Item> items = new ArrayList<>();
        this.modifyEntries.listeners.forEach(listener -> listener.accept(items::add));
        return items;
    }
}
