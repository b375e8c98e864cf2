/*
 * Puts the note item into the item registry as a side effect of loading this class, through the
 * static field. Once initialize has hooked the tab event, that same instance is also added to the
 * tools creative tab.
 */
package rat.modid.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

import rat.modid.DeathNoteMod;

public final class ModItems {
    public static final Item DEATH_NOTE = Registry.register(
            BuiltInRegistries.ITEM, DeathNoteMod.id("death_note"), new DeathNoteItem(new Item.Properties()));

    private ModItems() {}

    /** Lists the note, registered as the class loads, among the tools. */
    public static void initialize() {
        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)
                .register(entries -> entries.accept(DEATH_NOTE));
    }
}
