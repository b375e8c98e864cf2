/*
 * Queues timed kills and carries them out on later server ticks. schedule turns a delay into an
 * absolute due tick, and tick removes each due entry and passes it to execute. execute looks up
 * the target by name only when the entry comes due. Kills made this way are flagged in a UUID set,
 * and consumeSilentDeath clears that flag once per death.
 */
package rat.modid.note;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class DeathNoteScheduler {
    private record Entry(UUID author, String targetName, String cause, int dueTick) {}

    private static final List<Entry> ENTRIES = new ArrayList<>();
    private static final Set<UUID> SILENT_DEATHS = new HashSet<>();

    private DeathNoteScheduler() {}

    /** Flags the player's next death as a death-note kill. */
    public static void markSilentDeath(ServerPlayer player) {
        SILENT_DEATHS.add(player.getUUID());
    }

    /** Returns true (and clears the flag) if this player's death was flagged as a death-note kill. */
    public static boolean consumeSilentDeath(ServerPlayer player) {
        return SILENT_DEATHS.remove(player.getUUID());
    }

    public static void schedule(ServerPlayer author, String targetName, int seconds, String cause) {
        // The server runs 20 ticks per second, so a 40-second delay written at tick 1000 is due at
        // tick 1800.
        int dueTick = author.level().getServer().getTickCount() + seconds * 20;
        ENTRIES.add(new Entry(author.getUUID(), targetName, cause, dueTick));
    }

    public static void tick(MinecraftServer server) {
        if (ENTRIES.isEmpty()) return;
        int now = server.getTickCount();
        Iterator<Entry> it = ENTRIES.iterator();
        while (it.hasNext()) {
            Entry entry = it.next();
            if (now >= entry.dueTick()) {
                // The entry is removed through the iterator before it runs, so it fires only once
                // and the list is not changed outside the iterator during the loop.
                it.remove();
                execute(server, entry);
            }
        }
    }

    private static void execute(MinecraftServer server, Entry entry) {
        ServerPlayer target = findPlayer(server, entry.targetName());
        // If the target is offline, the entry is dropped without a retry.
        if (target == null) {
            ServerPlayer author = server.getPlayerList().getPlayer(entry.author());
            if (author != null) {
                author.sendSystemMessage(Component.translatable("death-note-mod.msg.target_gone", entry.targetName()));
            }
            return;
        }

        // The flag is set before the kill so that the death handling triggered by kill can already
        // see it.
        markSilentDeath(target);
        target.kill(target.level());

        server.getPlayerList().broadcastSystemMessage(
                Component.translatable("death-note-mod.msg.death", target.getName(), entry.cause())
                        .withStyle(ChatFormatting.RED),
                false
        );
    }

    public static ServerPlayer findPlayer(MinecraftServer server, String name) {
        // An exact name match wins; otherwise the first player whose name matches without regard
        // to case is returned.
        ServerPlayer exact = server.getPlayerList().getPlayerByName(name);
        if (exact != null) return exact;
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            if (player.getScoreboardName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }
}
