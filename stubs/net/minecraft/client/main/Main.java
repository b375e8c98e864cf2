// Stands in for the game: loads the mod, runs a server and a client, and takes commands from standard input.
package net.minecraft.client.main;

import java.util.*;
import java.util.stream.IntStream;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Main {
    public static void main(String[] args) throws Exception {
        FabricLoaderImpl.load();
        Minecraft.getInstance().server = new MinecraftServer();
        run(new Scanner(System.in));
    }

    public static void run(Scanner in) {
        Minecraft minecraft = Minecraft.getInstance();
        MinecraftServer server = minecraft.server;
        var deathNote = BuiltInRegistries.ITEM.getValue(new Identifier("death-note-mod", "death_note"));
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String command = line.split(" ")[0];
            String arg = line.substring(command.length()).trim();
            var screen = minecraft.gui.screen;
            ServerPlayer player = server.getPlayerList().getPlayerByName(arg);
            System.out.println("> " + line);
            // use needs a joined player named by the argument, and the screen commands need an
            // open screen; otherwise the line is skipped.
            if (player == null && command.equals("use") || screen == null && command.matches("type|back|next|save|close")) {
                System.out.println("No such player or screen");
                continue;
            }
            switch (command) {
                case "join" -> server.getPlayerList().placeNewPlayer(new ServerPlayer(server.overworld(), arg));
                case "leave" -> server.getPlayerList().remove(player);
                case "use" -> {
                    minecraft.player = new Player(arg);
                    player.held = deathNote;
                    // Uses the item first as a client with a plain Player, then as the server
                    // player, where the game makes each call on its own side.
                    deathNote.use(new Level(true), minecraft.player, InteractionHand.MAIN_HAND);
                    deathNote.use(player.level(), player, InteractionHand.MAIN_HAND);
                }
                case "type" -> ((MultiLineEditBox) screen.getFocused()).setValue(arg.replace("\\n", "\n"));
                case "close" -> screen.onClose();
                case "wait" -> IntStream.range(0, Integer.parseInt(arg) * 20).forEach(tick -> server.tickServer());
                case "tooltip" -> new CreativeModeInventoryScreen().getTooltipFromContainerItem(new ItemStack(deathNote))
                        .forEach(tooltip -> System.out.printf("  (%s) %s%n", tooltip.getStyle(), tooltip.getString()));
                /* After the text box: back, forward, save. */
                case "back", "next", "save" ->
                        ((Button) screen.renderables.get(List.of("back", "next", "save").indexOf(command) + 1)).onPress();
            }
            if (minecraft.gui.screen != null) {
                minecraft.gui.screen.extractRenderState(new GuiGraphicsExtractor(), 0, 0, 0.0F);
            }
        }
    }
}
