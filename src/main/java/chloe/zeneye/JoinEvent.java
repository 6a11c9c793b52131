/*
 * Registers itself, a listener with no handler methods, with the plugin manager when constructed.
 */
package chloe.zeneye;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

public class JoinEvent implements Listener {
    public JoinEvent(Main plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
}
