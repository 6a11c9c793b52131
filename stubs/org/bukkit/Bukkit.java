// Stand-in for the Bukkit server: loads the plugin, runs typed lines as console commands.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    /**
     * Returns a new manager on every call in this stub, unlike Bukkit, which returns the server's
     * one plugin manager.
     */
    public static PluginManager getPluginManager() {
        return new PluginManager();
    }

    public static JavaPlugin load(File pluginsFolder) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, description.get("name"));
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = load(new File("plugins"));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().split(" ");
            plugin.onCommand(new CommandSender(), new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
