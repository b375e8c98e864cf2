// Minecraft stand-in.
package net.minecraft.client.renderer;

/**
 * An enum here, whereas Minecraft's is a class of pipelines.
 */
public enum RenderPipelines {
    GUI_TEXTURED
}
