// Minecraft stand-in; every player stands at spawn.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;

public class Player {
    private final String name;
    public Item held;

    public Player(String name) { this.name = name; }

    /**
     * An offline-style UUID derived from the name; Minecraft returns the player's stored UUID.
     */
    public UUID getUUID() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + this.name).getBytes()); }

    public boolean isHolding(Item item) { return this.held == item; }

    public String getScoreboardName() { return this.name; }

    public Component getName() { return Component.literal(this.name); }

    public double getX() { return 0.5; }

    public double getY() { return 64.0; }

    public double getZ() { return 0.5; }
}
