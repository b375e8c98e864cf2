/*
 * Shows that a page was written, with a puff of soul particles around the author's upper body and
 * a page-turn sound at their position.
 */
package rat.modid.note;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

public final class DeathNoteEffects {
    private DeathNoteEffects() {}

    /** Spawns soul particles and plays a page-turn sound at the author's position. */
    public static void penScratch(ServerPlayer author) {
        ServerLevel level = author.level();
        // Twelve particles appear 1.2 blocks above the feet, spread 0.35 on each axis, with speed
        // 0.01.
        level.sendParticles(ParticleTypes.SOUL, author.getX(), author.getY() + 1.2, author.getZ(), 12, 0.35, 0.35, 0.35, 0.01);
        level.playSound(null, author.getX(), author.getY(), author.getZ(), SoundEvents.BOOK_PAGE_TURN, SoundSource.PLAYERS, 1.0f, 1.0f);
    }
}
