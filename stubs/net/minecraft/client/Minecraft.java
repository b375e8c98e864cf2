// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    /**
     * Built eagerly, unlike the game client, which sets its instance on startup.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui gui = new Gui();
    public final Font font = new Font();
    public Player player;
    public MinecraftServer server;

    public static Minecraft getInstance() { return INSTANCE; }
}
