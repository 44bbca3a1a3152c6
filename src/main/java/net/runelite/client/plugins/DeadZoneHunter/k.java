package net.runelite.client.plugins.DeadZoneHunter;

// Switch map from a hunting method to the case of createHandler
final class k {
    static final int[] a = new int[d.values().length];

    static {
        a[d.BIRD_SNARE.ordinal()] = 1;
        a[d.BOX_TRAP.ordinal()] = 2;
        a[d.NET_TRAP.ordinal()] = 3;
    }
}
