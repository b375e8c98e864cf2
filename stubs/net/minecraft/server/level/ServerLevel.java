// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Particles and sounds only print to standard output here, whereas Minecraft sends them to nearby
 * clients.
 */
public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer getServer() { return this.server; }

    public void sendParticles(Identifier type, double x, double y, double z, int count, double dx, double dy, double dz,
            double speed) {
        System.out.printf("[particles] %d %s at %.1f %.1f %.1f%n", count, type, x, y, z);
    }

    public void playSound(Player except, double x, double y, double z, Identifier sound, SoundSource source,
            float volume, float pitch) {
        System.out.printf("[sound] %s at %.1f %.1f %.1f%n", sound, x, y, z);
    }
}
