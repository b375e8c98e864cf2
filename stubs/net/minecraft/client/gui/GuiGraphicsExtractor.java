// Minecraft stand-in.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public void blit(RenderPipelines pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        // Throws on a missing texture and prints instead of drawing; the game draws its
        // missing-texture placeholder.
        if (getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
        System.out.println("  texture " + texture);
    }

    public void text(Font font, Component text, int x, int y, int color) {
        System.out.printf("  #%06X %s%n", color & 0xFFFFFF, text.getString());
    }
}
