// Minecraft stand-in.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.JsonParser;

import net.minecraft.ChatFormatting;

public class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private Style style = new Style(null);

    static {
        loadLanguage("minecraft");
    }

    private Component(String text) { this.text = text; }

    public static void loadLanguage(String namespace) {
        var in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject()
                .entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
    }

    public static Component literal(String text) { return new Component(text); }

    public static Component empty() { return literal(""); }

    /**
     * Formats the text once, now; the game resolves translations whenever the text is read.
     */
    public static Component translatable(String key, Object... args) {
        Object[] texts = Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray();
        return literal(String.format(LANGUAGE.getOrDefault(key, key), texts));
    }

    public Component withStyle(ChatFormatting format) {
        this.style = new Style(new TextColor(format));
        return this;
    }

    public Style getStyle() { return this.style; }

    public String getString() { return this.text; }

    public record Style(TextColor getColor) {
        @Override
        public String toString() { return this.getColor == null ? "white" : this.getColor.toString(); }
    }
}
