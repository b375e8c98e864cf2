// Fabric Loader stand-in.
package net.fabricmc.loader.impl;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;

import com.google.gson.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import net.fabricmc.api.*;
import net.minecraft.network.chat.Component;

public class FabricLoaderImpl {
    private static final Map<String, List<Method>> RETURN_INJECTORS = new HashMap<>();

    public static void load() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        Component.loadLanguage(mod.get("id").getAsString());
        for (JsonElement configName : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(configName.getAsString());
            // Reads only the client list when there is one, where Mixin also applies the common
            // list.
            for (JsonElement name : config.getAsJsonArray(config.has("client") ? "client" : "mixins")) {
                String mixin = config.get("package").getAsString() + "." + name.getAsString();
                for (Method handler : Class.forName(mixin).getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    // Collects only RETURN injections, run later through returnFrom; HEAD
                    // injections and redirects never run here, whereas Mixin rewrites the target
                    // classes.
                    if (inject != null && inject.at()[0].value().equals("RETURN")) {
                        handler.setAccessible(true);
                        RETURN_INJECTORS.computeIfAbsent(inject.method()[0], key -> new ArrayList<>()).add(handler);
                    }
                }
            }
        }
        for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement client : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    public static <R> R returnFrom(String method, Object argument, R value) {
        for (Method handler : RETURN_INJECTORS.getOrDefault(method, List.of())) {
            var callback = new CallbackInfoReturnable<>(method, handler.getAnnotation(Inject.class).cancellable(), value);
            try {
                handler.invoke(handler.getDeclaringClass().getConstructor().newInstance(), argument, callback);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            value = callback.getReturnValue();
        }
        return value;
    }

    private static JsonObject read(String resource) {
        var in = FabricLoaderImpl.class.getClassLoader().getResourceAsStream(resource);
        return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
    }
}
