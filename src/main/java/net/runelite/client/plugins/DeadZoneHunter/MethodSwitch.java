package net.runelite.client.plugins.DeadZoneHunter;

// Switch map from a hunting method to the case of createHandler
final class MethodSwitch {
    static final int[] cases = new int[HunterMethod.values().length];

    static {
        cases[HunterMethod.BIRD_SNARE.ordinal()] = 1;
        cases[HunterMethod.BOX_TRAP.ordinal()] = 2;
        cases[HunterMethod.NET_TRAP.ordinal()] = 3;
    }
}
