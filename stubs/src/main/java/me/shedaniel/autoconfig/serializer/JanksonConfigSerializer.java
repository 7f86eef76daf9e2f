package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

/** Stand-in for AutoConfig's Jankson serializer: config/NAME.json5 under the game directory, through Jankson. */
public class JanksonConfigSerializer<T extends ConfigData> {
    private final Jankson jankson = Jankson.builder().build();
    private final Path path;
    private final Class<T> configClass;

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        // Resolved against the process's working directory in this stub, whereas AutoConfig
        // resolves the file under Fabric's config directory.
        this.path = Path.of("config", definition.name() + ".json5");
        this.configClass = configClass;
    }

    /** Reads the file when it exists, else writes the defaults, with their comments, to it. */
    public T deserialize() {
        try {
            if (Files.exists(path)) return jankson.fromJson(jankson.load(path.toFile()), configClass);
            T config = configClass.getConstructor().newInstance();
            JsonObject json = (JsonObject) jankson.toJson(config);
            comment(json, configClass);
            Files.createDirectories(path.getParent());
            Files.writeString(path, json.toJson(true, true));
            return config;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read or write " + path, e);
        }
    }

    private static void comment(JsonObject json, Class<?> type) {
        for (Field field : type.getFields()) {
            Comment comment = field.getAnnotation(Comment.class);
            if (comment != null) json.setComment(field.getName(), comment.value());
            if (json.get(field.getName()) instanceof JsonObject inner) comment(inner, field.getType());
        }
    }
}
