/*
 * Registers the serverbound payload type with its codec, plus a global receiver that passes each
 * packet's sender and text to handleWrite. The handler checks three things in order: the author
 * holds the note, the text parses, and the named player is found. It stops at the first failure,
 * messaging the author for the last two; on success it schedules the entry and plays the pen
 * effect for the author.
 */
package rat.modid.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import rat.modid.item.ModItems;
import rat.modid.note.DeathNoteEffects;
import rat.modid.note.DeathNoteEntry;
import rat.modid.note.DeathNoteScheduler;

/** The one packet the death note needs: a player's writing, sent to the server. */
public final class DeathNoteNetworking {
    private DeathNoteNetworking() {
    }

    public static void initialize() {
        PayloadTypeRegistry.serverboundPlay().register(WriteDeathNotePayload.TYPE, WriteDeathNotePayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(
                WriteDeathNotePayload.TYPE,
                (payload, context) -> handleWrite(context.player(), payload.text()));
    }

    private static void handleWrite(ServerPlayer author, String rawText) {
        // A packet from a player not holding the note is dropped without any reply.
        if (!author.isHolding(ModItems.DEATH_NOTE)) {
            return;
        }

        DeathNoteEntry entry = DeathNoteEntry.parse(rawText);
        if (entry == null) {
            /* Told only to the writer. */
            author.sendSystemMessage(Component.translatable("death-note-mod.msg.bad_format"));
            return;
        }

        // A null result means no player matched the written name on this server.
        ServerPlayer target = DeathNoteScheduler.findPlayer(author.level().getServer(), entry.targetName());
        if (target == null) {
            author.sendSystemMessage(Component.translatable("death-note-mod.msg.no_player", entry.targetName()));
            return;
        }

        /* Scheduled under the found player's own scoreboard name, not the written one. */
        DeathNoteScheduler.schedule(author, target.getScoreboardName(), entry.seconds(), entry.cause());
        DeathNoteEffects.penScratch(author);
    }
}
