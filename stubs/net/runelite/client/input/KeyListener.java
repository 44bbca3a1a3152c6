// Stand-in for the client's key listener.
package net.runelite.client.input;

import java.awt.event.KeyEvent;

public interface KeyListener {
    void keyTyped(KeyEvent e);

    void keyPressed(KeyEvent e);

    void keyReleased(KeyEvent e);
}
