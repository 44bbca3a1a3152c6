// Stand-in for the game client: a plain holder of the game state the plug-in reads. It records and prints
// each menu action invoked on it and each chat message added to it, in place of the game acting on them.
package net.runelite.api;

import java.awt.Canvas;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.inject.Singleton;

@Singleton
public class Client {
    public GameState gameState = GameState.LOGIN_SCREEN;
    public Player localPlayer;
    public final int[] varps = new int[4000];
    public int energy = 100;
    public final Map<InventoryID, ItemContainer> itemContainers = new EnumMap<>(InventoryID.class);
    public Canvas canvas = new Canvas();
    /** Each invoked menu action as "option,target,identifier,opcode,param0,param1". */
    public final List<String> menuActions = new CopyOnWriteArrayList<>();
    public final List<String> chatMessages = new CopyOnWriteArrayList<>();

    public GameState getGameState() {
        return gameState;
    }

    public Player getLocalPlayer() {
        return localPlayer;
    }

    public int getVarpValue(int varp) {
        return varps[varp];
    }

    public int getEnergy() {
        return energy;
    }

    public ItemContainer getItemContainer(InventoryID id) {
        return itemContainers.get(id);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1) {
        String action = option + "," + target + "," + identifier + "," + opcode + "," + param0 + "," + param1;
        menuActions.add(action);
        System.out.println("[client] menu action: " + action);
    }

    public void addChatMessage(ChatMessageType type, String name, String message, String sender) {
        chatMessages.add(message);
        System.out.println("[client] chat " + type + ": " + message);
    }
}
