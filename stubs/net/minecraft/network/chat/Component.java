// Stand-in for Minecraft.
package net.minecraft.network.chat;
import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.util.*;
public final class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;
    private final Object[] args;
    private Component(String key, Object[] args) { this.key = key; this.args = args; }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public static void loadLanguage(String namespace) throws IOException {
        for (URL url : Collections.list(Component.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json")))
            try (var reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                new JsonParser().parse(reader).getAsJsonObject().entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
            }
    }
    public String getString() {
        return String.format(LANGUAGE.getOrDefault(key, key), Arrays.stream(args).map(arg -> arg instanceof Component text ? text.getString() : arg).toArray());
    }
}
