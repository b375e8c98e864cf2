// Stands in for Minecraft.
package net.minecraft.world.item;

public interface CreativeModeTabs {
    CreativeModeTab TOOLS_AND_UTILITIES = new CreativeModeTab("Tools & Utilities");
}
