// Stands in for Minecraft.
package net.minecraft.network.chat;

import java.io.*;
import java.util.*;

import com.google.gson.JsonParser;

import net.minecraft.ChatFormatting;

public class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final Object[] args;
    private Style style = new Style(null);

    static {
        loadLanguage("minecraft");
    }

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static void loadLanguage(String namespace) {
        InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject()
                .entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
    }

    public static Component literal(String text) { return new Component(text, null); }

    public static Component empty() { return literal(""); }

    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public Component withStyle(ChatFormatting format) {
        this.style = new Style(TextColor.fromLegacyFormat(format));
        return this;
    }

    public Style getStyle() { return this.style; }

    public String getString() {
        if (this.args == null) {
            return this.text;
        }
        Object[] args = Arrays.stream(this.args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray();
        return String.format(LANGUAGE.getOrDefault(this.text, this.text), args);
    }

    public record Style(TextColor getColor) {
        @Override
        public String toString() { return this.getColor == null ? "white" : this.getColor.toString(); }
    }
}
