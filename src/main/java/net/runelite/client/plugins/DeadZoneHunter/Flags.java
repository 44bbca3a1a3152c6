package net.runelite.client.plugins.DeadZoneHunter;

// The flags that every method of the plug-in takes its working path on when they are set
final class Flags {
    private static final String[] SET = new String[0];

    static String[] get() {
        return SET;
    }
}
