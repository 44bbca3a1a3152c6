package net.runelite.client.plugins.DeadZoneHunter;

// The flags that every method of the plug-in takes its working path on when they are set
final class l {
    private static final String[] a = new String[0];

    static String[] b() {
        return a;
    }
}
