// Minecraft stand-in.
package net.minecraft.world.item;

import net.fabricmc.fabric.api.event.Event;

public interface CreativeModeTabs {
    /**
     * A tab itself here, not a registry key.
     */
    CreativeModeTab TOOLS_AND_UTILITIES = new CreativeModeTab("Tools & Utilities", new Event<>());
}
