/*
 * Keeps a player's death message out of chat when DeathNoteScheduler has flagged that death as
 * silent. The head injection into die consumes the flag, which the test shows clears it, and
 * stores the answer in a field added to each player. The redirect, later in the same die call,
 * reads that field and forwards the broadcast only when it is false.
 */
package rat.modid.mixin;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rat.modid.note.DeathNoteScheduler;

@Mixin(ServerPlayer.class)
public class ServerPlayerDeathMixin {
    @Unique
    private boolean deathNote$silent;

    @Inject(method = "die", at = @At("HEAD"))
    private void deathNote$consumeSilentDeath(CallbackInfo ci) {
        this.deathNote$silent = DeathNoteScheduler.consumeSilentDeath((ServerPlayer) (Object) this);
    }

    @Redirect(method = "die", at = @At(value = "INVOKE", target =
            "Lnet/minecraft/server/players/PlayerList;broadcastSystemMessage(Lnet/minecraft/network/chat/Component;Z)V"))
    private void deathNote$hideDeathMessage(PlayerList players, Component message, boolean overlay) {
        if (!this.deathNote$silent) {
            players.broadcastSystemMessage(message, overlay);
        }
    }
}
