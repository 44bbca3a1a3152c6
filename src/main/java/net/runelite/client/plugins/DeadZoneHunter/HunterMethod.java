package net.runelite.client.plugins.DeadZoneHunter;

// The hunting methods
public enum HunterMethod {
    BIRD_SNARE,
    BOX_TRAP,
    NET_TRAP
}
