// Stands in for Minecraft.
package net.minecraft.client.renderer;

public enum RenderPipelines {
    GUI_TEXTURED
}
