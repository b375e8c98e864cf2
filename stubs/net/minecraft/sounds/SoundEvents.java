// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public interface SoundEvents {
    /**
     * A bare identifier here, not a SoundEvent.
     */
    Identifier BOOK_PAGE_TURN = new Identifier("minecraft", "item.book.page_turn");
}
