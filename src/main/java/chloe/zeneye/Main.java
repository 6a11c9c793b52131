/*
 * Main plugin class that loads its configuration, sets up its helpers on enable, and answers the
 * "zeneye" command. onEnable must run before any command, because it fills the config field that
 * every branch of onCommand reads. Each subcommand is allowed for senders holding the admin
 * permission named in the config or "bukkit.op". Every reply is a config string with "&" colour
 * codes turned into "§".
 */
package chloe.zeneye;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    /**
     * Reassigned after each reload, because reloadConfig replaces the object that getConfig
     * returns.
     */
    FileConfiguration config;
    Checks check;

    /**
     * Put in place of "%version%" in the version reply.
     */
    String version = "0.1-DEV";

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        // Copies the bundled defaults into memory, and saveDefaultConfig writes config.yml only
        // when the file does not exist yet.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        config = getConfig();
        check = new Checks();
        new JoinEvent(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("zeneye")) {
            if (args.length == 0) {
                // The admin permission name is read from the config each time, so a reload can
                // change it.
                if (sender.hasPermission(config.getString("permission-admin")) || sender.hasPermission("bukkit.op") ) {
                    sender.sendMessage(config.getString("main-command").replace("&","§"));
                } else {
                    sender.sendMessage(config.getString("no-permissions").replace("&","§"));
                }
            }
            if (args.length == 1) {
                if (args[0].equalsIgnoreCase("reload")) {
                    if (sender.hasPermission(config.getString("permission-admin")) || sender.hasPermission("bukkit.op") ) {
                        // Sent before the reload, so the reply uses the old message text.
                        sender.sendMessage(config.getString("plugin-reloaded").replace("&","§"));
                        reloadConfig();
                        // Writes the freshly loaded values back to disk, then the field is pointed
                        // at the new object.
                        saveConfig();
                        config = getConfig();
                    } else {
                        sender.sendMessage(config.getString("no-permissions").replace("&","§"));
                    }
                }
                else if (args[0].equalsIgnoreCase("help")){
                    if (sender.hasPermission(config.getString("permission-admin") ) || sender.hasPermission("bukkit.op")) {
                        sender.sendMessage(config.getString("help").replace("&","§"));
                    } else {
                        sender.sendMessage(config.getString("no-permissions").replace("&","§"));
                    }
                } else if (args[0].equalsIgnoreCase("toggle")) {
                    if (sender.hasPermission(config.getString("permission-admin")) || sender.hasPermission("bukkit.op")) {
                        // Flips the setting in memory. saveConfig must run before reloadConfig, or
                        // the reload would throw away the change.
                        if (config.getBoolean("settings.enabled")) {
                            config.set("settings.enabled", false);
                            sender.sendMessage(config.getString("plugin-disabled").replace("&", "§"));
                        }
                        else {
                            config.set("settings.enabled", true);
                            sender.sendMessage(config.getString("plugin-enabled").replace("&", "§"));
                        }
                        saveConfig();
                        reloadConfig();
                        config = getConfig();
                    }
                    else sender.sendMessage(config.getString("no-permissions").replace("&","§"));
                } else if (args[0].equalsIgnoreCase("version")) {
                    if (sender.hasPermission(config.getString("permission-admin" )) || sender.hasPermission("bukkit.op")) {
                        // For example, "&aVersion %version%" becomes "§aVersion 0.1-DEV".
                        sender.sendMessage(config.getString("version").replace("%version%", version).replace("&", "§"));
                    } else {
                        sender.sendMessage(config.getString("no-permissions").replace("&", "§"));
                    }
                } else if (sender.hasPermission(config.getString("permission-admin")) || sender.hasPermission("bukkit.op")) {
                    sender.sendMessage(config.getString("unknown-command").replace("&","§"));
                } else {
                    sender.sendMessage(config.getString("no-permissions").replace("&","§"));
                }
            }
        }



        // Returning true stops Bukkit from printing usage, so two or more arguments get no reply
        // at all.
        return true;
    }

}
