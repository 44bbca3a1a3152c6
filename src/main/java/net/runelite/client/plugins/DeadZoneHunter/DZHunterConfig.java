package net.runelite.client.plugins.DeadZoneHunter;

import java.awt.event.KeyEvent;
import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;
import net.runelite.client.config.Keybind;

// The plug-in's settings, as the client's config panel shows them
@ConfigGroup("dzhunter")
public interface DZHunterConfig extends Config {
    @ConfigItem(position = 0, keyName = "method", name = "Method", description = "The traps to keep working")
    default HunterMethod method() {
        return HunterMethod.BIRD_SNARE;
    }

    @ConfigItem(position = 1, keyName = "dropIds", name = "Item ids to drop", description = "Comma-separated item ids")
    default String dropIds() {
        return "";
    }

    @ConfigItem(position = 2, keyName = "drop", name = "Drop", description = "Drop the listed items")
    default boolean drop() {
        return false;
    }

    @ConfigItem(position = 3, keyName = "dropThreshold", name = "Drop at slots used", description = "Occupied inventory slots that start a drop")
    default int dropThreshold() {
        return 20;
    }

    @ConfigItem(position = 4, keyName = "minDropGap", name = "Min drop gap (ms)", description = "Smallest extra gap between drops")
    default int minDropGap() {
        return 100;
    }

    @ConfigItem(position = 5, keyName = "maxDropGap", name = "Max drop gap (ms)", description = "Largest extra gap between drops")
    default int maxDropGap() {
        return 400;
    }

    @ConfigItem(position = 6, keyName = "hotkey", name = "Hotkey", description = "Starts and stops a run")
    default Keybind hotkey() {
        return new Keybind(KeyEvent.VK_F6, 0);
    }

    @ConfigItem(position = 7, keyName = "timeLimit", name = "Time limit (minutes)", description = "A run stops when its minutes are up")
    default int timeLimit() {
        return 60;
    }

    @ConfigItem(position = 8, keyName = "actionDelay", name = "Action delay", description = "Wait before each action, in steps of 124 ms")
    default int actionDelay() {
        return 2;
    }
}
