// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public final List<AbstractWidget> renderables = new ArrayList<>();
    public int width;
    private AbstractWidget focused;

    /**
     * The title is ignored here, unlike Minecraft's Screen, which keeps it.
     */
    protected Screen(Component title) {}

    /**
     * Takes only a width, whereas Minecraft's init also takes a height.
     */
    public void init(int width) {
        this.width = width;
        init();
        setInitialFocus();
    }

    protected void init() {}

    protected void setInitialFocus() {}

    protected void setInitialFocus(AbstractWidget widget) { this.focused = widget; }

    public AbstractWidget getFocused() { return this.focused; }

    public boolean isPauseScreen() { return true; }

    public Font getFont() { return Minecraft.getInstance().font; }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        this.renderables.add(widget);
        return widget;
    }

    public void extractBackground(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {}

    public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        extractBackground(extractor, mouseX, mouseY, partialTick);
        this.renderables.stream().filter(widget -> widget.visible).forEach(widget -> widget.extractRenderState(extractor));
    }

    public void onClose() { Minecraft.getInstance().gui.setScreen(null); }
}
