/*
 * Tests Main through the stub server: each test loads the plugin into a fresh temporary folder and
 * calls onCommand with a sender that keeps the last message and holds one permission. The tests
 * check replies by word and permission, that the toggled flag survives loading again, and that
 * reload reads edits to config.yml.
 */
package chloe.zeneye;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    String said;

    Main load() throws Exception {
        return (Main) Bukkit.load(folder.getRoot());
    }

    /**
     * Returns the last message sent, or null if none; said is cleared first so an earlier reply
     * cannot leak into this result.
     */
    String say(Main plugin, String permission, String... args) {
        said = null;
        plugin.onCommand(new CommandSender() {
            public void sendMessage(String message) {
                said = message;
            }

            public boolean hasPermission(String name) {
                // Exact name match, so the sender holds only the one given permission.
                return name.equals(permission);
            }
        }, new Command("zeneye"), "zeneye", args);
        return said;
    }

    @Test
    public void repliesByWordAndPermission() throws Exception {
        Main plugin = load();
        assertEquals("§bZenEye", say(plugin, "zeneye.admin"));
        assertEquals("§b/zeneye reload|toggle|version", say(plugin, "zeneye.admin", "help"));
        assertEquals("§bZenEye 0.1-DEV", say(plugin, "zeneye.admin", "version"));
        assertEquals("§cUnknown command", say(plugin, "bukkit.op", "nothing"));
        assertEquals("§cNo permission", say(plugin, "zeneye.user", "help"));
    }

    @Test
    public void toggleSavesTheFlag() throws Exception {
        Main plugin = load();
        assertEquals("§cDisabled", say(plugin, "zeneye.admin", "toggle"));
        assertEquals("§aEnabled", say(plugin, "zeneye.admin", "toggle"));
        // The fresh instance reads the config.yml left by the toggles above, so this expected
        // reply shows the flag was saved.
        assertEquals("§cDisabled", say(load(), "zeneye.admin", "toggle"));
    }

    @Test
    public void reloadReadsTheEditedFile() throws Exception {
        Main plugin = load();
        Path config = folder.getRoot().toPath().resolve("ZenEye/config.yml");
        // Edits only the file on disk; the help reply changes only after the reload command
        // re-reads it.
        Files.writeString(config, Files.readString(config).replace("reload", "edited"));
        assertEquals("§aReloaded", say(plugin, "zeneye.admin", "reload"));
        assertEquals("§b/zeneye edited|toggle|version", say(plugin, "zeneye.admin", "help"));
    }
}
