package rat.modid.client;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;

import rat.modid.client.screen.DeathNoteScreen;
import rat.modid.item.DeathNoteScreens;

/** Hooks the client-only book screen into the shared item. */
public class DeathNoteModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        DeathNoteScreens.opener = player -> Minecraft.getInstance().gui.setScreen(new DeathNoteScreen());
    }
}
