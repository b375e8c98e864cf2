/*
 * Drives the mod end to end by feeding text commands to Main.run and checking what gets printed,
 * captured in one shared buffer. The mod loads once for the class, so its registrations and tick
 * listener persist. Each test gets a new server with Steve and Alex joined and Steve's note screen
 * open. play clears the buffer first, so each result holds only its own commands' output, each
 * command echoed as a line starting with "> ".
 */
package rat.modid;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.Scanner;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.main.Main;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

import org.junit.jupiter.api.*;

import rat.modid.item.*;
import rat.modid.network.WriteDeathNotePayload;
import rat.modid.note.*;

class DeathNoteModTest {
    private static final Minecraft MINECRAFT = Minecraft.getInstance();
    private static final String HINT = "  #B0B0B0 One entry a page\n";
    private static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();

    @BeforeAll
    static void loadMod() throws Exception {
        // Redirected before anything runs so every printed line is captured.
        System.setOut(new PrintStream(PRINTED));
        FabricLoaderImpl.load();
    }

    @BeforeEach
    void startServer() {
        MINECRAFT.server = new MinecraftServer();
        play("join Steve", "join Alex", "use Steve");
    }

    private static String play(String... commands) {
        PRINTED.reset();
        Main.run(new Scanner(String.join("\n", commands)));
        return PRINTED.toString();
    }

    @Test
    void loadingRunsBothEntrypoints() {
        assertEquals(1, ServerTickEvents.END_SERVER_TICK.listeners.size());
        assertNotNull(DeathNoteScreens.opener);
    }

    @Test
    void noteIsARegisteredToolNamedInRed() {
        assertTrue(CreativeModeTabs.TOOLS_AND_UTILITIES.getDisplayItems().contains(ModItems.DEATH_NOTE));
        assertEquals("red", ModItems.DEATH_NOTE.getName(null).getStyle().toString());
    }

    @Test
    void usingOpensTheBookOnTheClientOnly() {
        assertNotNull(MINECRAFT.gui.screen);
        MINECRAFT.gui.setScreen(null);
        ServerPlayer steve = MINECRAFT.server.getPlayerList().getPlayerByName("Steve");
        // With the screen cleared, a server-side use must succeed without opening a screen.
        assertEquals(InteractionResult.SUCCESS, ModItems.DEATH_NOTE.use(steve.level(), steve, InteractionHand.MAIN_HAND));
        assertNull(MINECRAFT.gui.screen);
    }

    @Test
    void pagesKeepTheirLimitAndGrowToTwenty() {
        assertTrue(play("use Steve").endsWith("book.png\n  #808080 Name seconds cause\n  #FFFFFF [>]\n"
                + "  #FFFFFF [Save]\n  #000000 Page 1 of 1\n" + HINT));
        // 600 characters typed, 512 kept: the page's character limit.
        assertTrue(play("type " + "x".repeat(600)).contains(" " + "x".repeat(512) + "\n"));
        // Twenty presses reach only page 20: there the forward button is hidden and no longer
        // renders, and Button.onPress ignores a hidden button.
        assertTrue(play("next\n".repeat(20)).endsWith("[<]\n  #FFFFFF [Save]\n  #000000 Page 20 of 20\n" + HINT));
    }

    @Test
    void saveSendsEveryPageOnlyWhenAllParse() {
        assertTrue(play("save").endsWith("#FF5555 Nothing written\n"));
        // Page 2 fails to parse, so save shows the error on the current page and nothing is sent,
        // as no particles are printed.
        String error = play("type Alex 1 heart attack", "next", "type no entry", "back", "save");
        assertTrue(error.endsWith("Page 2 of 2\n" + HINT + "  #FF5555 Bad entry\n"));
        assertFalse(error.contains("[particles]"));
        // With page 2 fixed, both entries are sent and die after one second, page 1's first.
        String deaths = play("type Alex 1 fell", "save", "wait 1");
        assertTrue(deaths.contains("(red) Alex died of heart attack\n") && deaths.endsWith("(red) Alex died of fell\n"));
    }

    @Test
    void serverTellsOnlyTheWriterAndFindsTheTarget() {
        assertTrue(play("join alex", "type ALEX 1 fell", "save").endsWith("soul at 0.5 65.2 0.5\n"
                + "[sound] minecraft:item.book.page_turn at 0.5 64.0 0.5\n"));
        PRINTED.reset();
        // Payloads go straight to the server receiver as the current client player: a non-numeric
        // time gives Bad entry, an unknown name No player Bob, both told only to Steve.
        ClientPlayNetworking.send(new WriteDeathNotePayload("Alex soon"));
        ClientPlayNetworking.send(new WriteDeathNotePayload("Bob 1 fell"));
        MINECRAFT.player = new ServerPlayer(null, "Alex");
        ClientPlayNetworking.send(new WriteDeathNotePayload("Bob 1 fell"));
        assertEquals("[chat to Steve] (white) Bad entry\n[chat to Steve] (white) No player Bob\n",
                PRINTED.toString());
        assertTrue(play("wait 1").startsWith("> wait 1\n[death] Alex\n"));
    }

    @Test
    void killComesDueOnceAndAGoneTargetIsReported() {
        play("join Bob", "type Bob 1 fell", "next", "type Alex 2 heart attack", "save", "leave Bob");
        // Bob left before his entry came due, so only the writer hears of it.
        assertEquals("> wait 1\n[chat to Steve] (white) Bob left\n", play("wait 1"));
        // Alex's two-second entry fires on the second wait, telling writer and target, and the
        // third wait prints nothing more.
        assertTrue(play("wait 1", "wait 1").endsWith("[death] Alex\n[chat to Steve] (red) Alex died of heart attack\n"
                + "[chat to Alex] (red) Alex died of heart attack\n> wait 1\n"));
    }

    @Test
    void killFlagsTheDeathAsSilentOnce() {
        play("type Alex 1 fell", "save", "wait 1");
        ServerPlayer alex = MINECRAFT.server.getPlayerList().getPlayerByName("Alex");
        // The kill flags Alex's death as silent; consuming clears it, so the second call is false.
        assertTrue(DeathNoteScheduler.consumeSilentDeath(alex));
        assertFalse(DeathNoteScheduler.consumeSilentDeath(alex));
    }

    @Test
    void creativeTooltipDropsTheTabLinesOfTheNoteOnly() {
        // The note's tooltip keeps only its red name; the tab line the creative screen adds is
        // removed.
        assertEquals("> close\n> tooltip\n  (red) Death Note\n", play("close", "tooltip"));
        Item other = Registry.register(BuiltInRegistries.ITEM, DeathNoteMod.id("other"), new Item(null));
        CreativeModeTabs.TOOLS_AND_UTILITIES.modifyEntries().register(entries -> entries.accept(other));
        assertEquals(2, new CreativeModeInventoryScreen().getTooltipFromContainerItem(new ItemStack(other)).size());
    }

    @Test
    void parseTakesANameSecondsInRangeAndACause() {
        // Any whitespace, newlines included, splits name and seconds, and the rest, trimmed and
        // joined by single spaces, is the cause.
        assertEquals(new DeathNoteEntry("Steve", 3600, "heart attack"), DeathNoteEntry.parse(" Steve\n3600   heart\nattack "));
        // Rejected: null, blank, a missing cause, a non-number, and seconds 0 and 3601, outside 1
        // to 3600.
        for (String bad : new String[] {null, " \n ", "Steve 40", "Steve forty fell", "Steve 0 fell", "Steve 3601 fell"}) {
            assertNull(DeathNoteEntry.parse(bad), bad);
        }
    }
}
