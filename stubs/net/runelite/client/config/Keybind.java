// Stand-in for the client's hotkey setting: a key code and its modifiers.
package net.runelite.client.config;

import java.awt.event.KeyEvent;

public class Keybind {
    private final int keyCode;
    private final int modifiers;

    public Keybind(int keyCode, int modifiers) {
        this.keyCode = keyCode;
        this.modifiers = modifiers;
    }

    public boolean matches(KeyEvent e) {
        return e.getKeyCode() == keyCode && e.getModifiersEx() == modifiers;
    }
}
