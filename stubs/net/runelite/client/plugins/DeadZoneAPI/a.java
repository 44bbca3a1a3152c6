// Stand-in for the API plug-in's helper: chat messages, item id lists, the inventory, random delays.
package net.runelite.client.plugins.DeadZoneAPI;

import java.util.Arrays;
import java.util.concurrent.ThreadLocalRandom;
import javax.inject.Inject;
import javax.inject.Singleton;
import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.ItemContainer;

@Singleton
public class a {
    @Inject
    private Client client;

    /** Adds a chat message to the client. */
    public void a(ChatMessageType type, String message) {
        client.addChatMessage(type, "", message, null);
    }

    /** Reads comma-separated item ids. */
    public int[] b(String ids) {
        return Arrays.stream(ids.split(",")).map(String::trim).filter(s -> !s.isEmpty()).mapToInt(Integer::parseInt).toArray();
    }

    /** Whether the inventory holds any of these ids. */
    public boolean b(int[] ids) {
        return Arrays.stream(items()).anyMatch(item -> Arrays.stream(ids).anyMatch(id -> id == item.getId()));
    }

    /** How many inventory slots are occupied. */
    public int p() {
        return (int) Arrays.stream(items()).filter(item -> item.getId() != -1).count();
    }

    /** A short random delay in ms. */
    public int c() {
        return e(60, 140);
    }

    /** A random number from min to max. */
    public int e(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }

    private Item[] items() {
        ItemContainer inventory = client.getItemContainer(InventoryID.INVENTORY);
        return inventory == null ? new Item[0] : inventory.getItems();
    }
}
