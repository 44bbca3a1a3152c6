// Stand-in for the game client's main: builds the injector, starts the plug-in named by the first argument,
// logs in a local player, shows the game canvas with the overlays painted on it, hands key presses on it to
// the KeyManager and posts a GameTick every 600 ms. The game itself is not here.
package net.runelite.client;

import com.google.inject.Guice;
import com.google.inject.Injector;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.ItemContainer;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.input.KeyManager;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;

public class RuneLite {
    public static void main(String[] args) throws Exception {
        Injector injector = Guice.createInjector();
        Client client = injector.getInstance(Client.class);
        OverlayManager overlayManager = injector.getInstance(OverlayManager.class);
        KeyManager keyManager = injector.getInstance(KeyManager.class);
        EventBus eventBus = injector.getInstance(EventBus.class);

        Item[] inventory = new Item[28];
        Arrays.fill(inventory, new Item(-1));
        client.itemContainers.put(InventoryID.INVENTORY, new ItemContainer(inventory));
        client.localPlayer = new Player(1, new WorldPoint(3200, 3200, 0));
        client.gameState = GameState.LOGGED_IN;
        client.canvas = new Canvas() {
            @Override
            public void paint(Graphics g) {
                g.setColor(Color.darkGray);
                g.fillRect(0, 0, getWidth(), getHeight());
                for (Overlay overlay : overlayManager.getOverlays()) {
                    overlay.render((Graphics2D) g);
                }
            }
        };
        client.canvas.setPreferredSize(new Dimension(765, 503));
        client.canvas.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                keyManager.processKeyPressed(e);
            }
        });

        // The real client loads its plug-ins itself, but this stub starts only the class named by
        // the first argument.
        injector.getInstance(PluginManager.class).startPlugin(Class.forName(args[0]).asSubclass(Plugin.class));

        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("Game client (stand-in)");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(client.canvas);
            frame.pack();
            frame.setVisible(true);
            client.canvas.requestFocus();
            // GameTick is posted here on the Swing event thread by a fixed 600 ms timer, not from
            // the game's server ticks as in the real client.
            new Timer(600, e -> {
                eventBus.post(new GameTick());
                client.canvas.repaint();
            }).start();
        });
    }
}
