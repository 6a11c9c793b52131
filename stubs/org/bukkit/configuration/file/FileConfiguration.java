// Stand-in for Bukkit's configuration: the bundled defaults, the file's keys over them.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    Map<String, Object> root;

    public FileConfiguration(InputStream defaults, File file) throws IOException {
        root = new Yaml().load(defaults);
        if (file.exists()) {
            root.putAll(new Yaml().load(Files.readString(file.toPath())));
        }
    }

    public FileConfiguration options() {
        return this;
    }

    /**
     * Ignores its argument, unlike Bukkit.
     */
    public FileConfiguration copyDefaults(boolean copy) {
        return this;
    }

    Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = ((Map) value).get(key);
        }
        return value;
    }

    public String getString(String path) {
        return (String) get(path);
    }

    public boolean getBoolean(String path) {
        // A missing key throws here when null is unboxed, unlike Bukkit, which returns false.
        return (Boolean) get(path);
    }

    public void set(String path, Object value) {
        int dot = path.lastIndexOf('.');
        ((Map) (dot < 0 ? root : get(path.substring(0, dot)))).put(path.substring(dot + 1), value);
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dump(root));
    }
}
