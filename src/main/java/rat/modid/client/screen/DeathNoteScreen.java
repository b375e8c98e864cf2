/*
 * Client screen that keeps the note's pages as plain strings in a list and shows the page at
 * currentPage in a single multi-line editor. Each page turn, re-init and submit first copies the
 * editor text back into the list. loadCurrentPage then pushes the chosen page into the editor and
 * clears the status line, and updateButtons recomputes which arrows show. On submit, every page is
 * checked with DeathNoteEntry.parse on the client before any WriteDeathNotePayload is sent.
 */
package rat.modid.client.screen;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.MultiLineEditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.PageButton;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import rat.modid.DeathNoteMod;
import rat.modid.network.WriteDeathNotePayload;
import rat.modid.note.DeathNoteEntry;

/**
 * The death note's writing surface: an open book that flips in both directions.
 * The back arrow shows from the second page on; the forward arrow moves to the
 * next page or appends a new one until the note is full.
 *
 * <p>Nothing is transmitted until the save button is pressed, and only if every
 * non-empty page parses. Every non-empty page is then sent as its own request.
 */
public class DeathNoteScreen extends Screen {

    private static final Identifier BOOK_TEXTURE =
            DeathNoteMod.id("textures/gui/death_note_book.png");
    /**
     * The book art is the top-left 192×192 region of a 256×256 texture.
     */
    private static final int IMAGE_WIDTH = 192;
    private static final int IMAGE_HEIGHT = 192;
    private static final int TEXTURE_SIZE = 256;
    /**
     * The editor rectangle is relative to the book's top-left corner, spanning x 34..150 and y
     * 26..158.
     */
    private static final int TEXT_OFFSET_X = 34;
    private static final int TEXT_OFFSET_Y = 26;
    private static final int TEXT_WIDTH = 116;
    private static final int TEXT_HEIGHT = 132;
    /**
     * The editor enforces the line and character limits itself, so each page holds at most 14
     * lines and 512 characters.
     */
    private static final int MAX_LINES = 14;

    private static final int MAX_CHARS = 512;
    private static final int MAX_PAGES = 20;

    /**
     * ARGB values with alpha FF, so all three are opaque.
     */
    private static final int INK = 0xFF000000;
    private static final int HINT = 0xFFB0B0B0;
    private static final int ERROR = 0xFFFF5555;

    /**
     * Never empty, because the constructor adds one blank page, so index 0 is valid from the
     * start. It only grows through pageForward, which stops at MAX_PAGES.
     */
    private final List<String> pages = new ArrayList<>();
    private int currentPage;

    private MultiLineEditBox editor;
    private PageButton backButton;
    private PageButton forwardButton;
    /**
     * An empty component means no message. Errors set it, and loading any page clears it.
     */
    private Component status = Component.empty();

    public DeathNoteScreen() {
        super(Component.translatable("death-note-mod.gui.title"));
        this.pages.add("");
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    protected void init() {
        // init can run again, e.g. when the window is resized and widgets are rebuilt. The old
        // editor's text is saved first so it survives the new editor; on the first call the editor
        // is still null.
        if (this.editor != null) {
            this.pages.set(this.currentPage, this.editor.getValue());
        }

        int left = backgroundLeft();
        int top = backgroundTop();

        this.editor = MultiLineEditBox.builder()
                .setShowDecorations(false)
                .setShowBackground(false)
                .setTextShadow(false)
                .setTextColor(INK)
                .setCursorColor(INK)
                .setPlaceholder(Component.translatable("death-note-mod.gui.placeholder"))
                .setX(left + TEXT_OFFSET_X)
                .setY(top + TEXT_OFFSET_Y)
                .build(getFont(), TEXT_WIDTH, TEXT_HEIGHT, Component.empty());

        this.editor.setCharacterLimit(MAX_CHARS);
        this.editor.setLineLimit(MAX_LINES);
        addRenderableWidget(this.editor);

        // The third argument picks the arrow direction: false draws back, true draws forward.
        this.backButton = new PageButton(left + 43, top + 157, false, button -> pageBack(), true);
        this.forwardButton = new PageButton(left + 116, top + 157, true, button -> pageForward(), true);
        addRenderableWidget(this.backButton);
        addRenderableWidget(this.forwardButton);

        // The save button is centred under the book: 47 + 98/2 = 96, half of 192. It spans top+196
        // to top+216.
        addRenderableWidget(Button.builder(Component.translatable("death-note-mod.gui.save"), button -> submit())
                .bounds(left + 47, top + IMAGE_HEIGHT + 4, 98, 20)
                .build());

        // Fills the new editor with the current page's text and then sets arrow visibility for
        // that page.
        loadCurrentPage();
        updateButtons();
    }

    @Override
    protected void setInitialFocus() {
        setInitialFocus(this.editor);
    }

    @Override
    @SuppressWarnings("null")
    public void extractBackground(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        super.extractBackground(extractor, mouseX, mouseY, partialTick);
        extractor.blit(
                RenderPipelines.GUI_TEXTURED,
                BOOK_TEXTURE,
                backgroundLeft(),
                backgroundTop(),
                0.0F,
                0.0F,
                IMAGE_WIDTH,
                IMAGE_HEIGHT,
                TEXTURE_SIZE,
                TEXTURE_SIZE);
    }

    @Override
    @SuppressWarnings("null")
    public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(extractor, mouseX, mouseY, partialTick);

        // Right-aligned so its right edge sits 148 px from the book's left edge, whatever the
        // indicator's width.
        Component indicator = Component.translatable("book.pageIndicator", this.currentPage + 1, this.pages.size());
        int indicatorWidth = getFont().width(indicator);
        extractor.text(getFont(), indicator,
                backgroundLeft() + 148 - indicatorWidth, backgroundTop() + 16, INK);

        // The hint and any error are drawn below the book.
        int belowTop = backgroundTop() + IMAGE_HEIGHT + 28;
        Component hint = Component.translatable("death-note-mod.gui.hint");
        extractor.text(getFont(), hint, (width - getFont().width(hint)) / 2, belowTop, HINT);

        if (!this.status.getString().isEmpty()) {
            extractor.text(getFont(), this.status, (width - getFont().width(this.status)) / 2, belowTop + 12, ERROR);
        }
    }

    private void pageBack() {
        if (this.currentPage <= 0) {
            return;
        }
        this.pages.set(this.currentPage, this.editor.getValue());
        this.currentPage--;
        loadCurrentPage();
        updateButtons();
    }

    private void pageForward() {
        // Three cases: step onto an existing next page, append a blank page while fewer than 20
        // exist, or show the page-limit message and stay put.
        if (this.currentPage < this.pages.size() - 1) {
            this.pages.set(this.currentPage, this.editor.getValue());
            this.currentPage++;
        } else if (this.pages.size() < MAX_PAGES) {
            /* the forward press past the last page appends a fresh one to write on */
            this.pages.set(this.currentPage, this.editor.getValue());
            this.pages.add("");
            this.currentPage++;
        } else {
            this.status = Component.translatable("death-note-mod.gui.max_pages", MAX_PAGES);
            return;
        }
        loadCurrentPage();
        updateButtons();
    }

    private void loadCurrentPage() {
        this.status = Component.empty();
        this.editor.setValue(this.pages.get(this.currentPage));
    }

    private void updateButtons() {
        this.backButton.visible = this.currentPage > 0;
        // Forward stays visible while a next page exists or another page can be appended, so on
        // page 20 of 20 it is hidden.
        this.forwardButton.visible = this.currentPage < this.pages.size() - 1 || this.pages.size() < MAX_PAGES;
    }

    private void submit() {
        // The page on screen is stored first so its latest edits are checked and sent.
        this.pages.set(this.currentPage, this.editor.getValue());

        // First pass only validates. Blank pages are skipped, and the first non-empty page that
        // fails to parse, in page order, is opened with the error shown.
        for (int page = 0; page < this.pages.size(); page++) {
            String text = this.pages.get(page).trim();
            if (text.isEmpty() || DeathNoteEntry.parse(text) != null) {
                continue;
            }

            /* send nothing of a half-formed book: show the offending page instead */
            this.currentPage = page;
            // loadCurrentPage clears the status, so the error is set afterwards or it would be
            // wiped at once.
            loadCurrentPage();
            updateButtons();
            this.status = Component.translatable("death-note-mod.gui.error");
            return;
        }

        boolean anythingSent = false;
        // Second pass sends each non-blank page as its own packet in list order. Trimming only
        // decides blankness; the untrimmed text is what is sent.
        for (String text : this.pages) {
            if (!text.trim().isEmpty()) {
                ClientPlayNetworking.send(new WriteDeathNotePayload(text));
                anythingSent = true;
            }
        }

        // If every page is blank, nothing is sent and the screen stays open with the empty-note
        // message.
        if (anythingSent) {
            onClose();
        } else {
            this.status = Component.translatable("death-note-mod.gui.empty");
        }
    }

    private int backgroundLeft() {
        return (this.width - IMAGE_WIDTH) / 2;
    }

    private int backgroundTop() {
        // The book is centred horizontally but pinned 2 px from the top, leaving room below it for
        // the button, hint and status.
        return 2;
    }
}
