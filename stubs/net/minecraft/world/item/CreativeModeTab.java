// Stands in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    public final Event<Consumer<Consumer<Item>>> modifyEntries = new Event<>();
    private final String displayName;

    public CreativeModeTab(String displayName) { this.displayName = displayName; }

    public Component getDisplayName() { return Component.literal(this.displayName); }

    public List<Item> getDisplayItems() {
        List<Item> items = new ArrayList<>();
        this.modifyEntries.listeners.forEach(listener -> listener.accept(items::add));
        return items;
    }
}
