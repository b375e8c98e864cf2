// Fabric API stand-in.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.item.*;

public interface ItemGroupEvents {
    /**
     * Fabric takes a ResourceKey here, not a tab.
     */
    static Event<Consumer<Consumer<Item>>> modifyEntriesEvent(CreativeModeTab tab) { return tab.modifyEntries(); }
}
