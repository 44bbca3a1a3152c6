// Stand-in for a game item container (the inventory): its slots in order.
package net.runelite.api;

public class ItemContainer {
    private final Item[] items;

    public ItemContainer(Item... items) {
        this.items = items;
    }

    public Item[] getItems() {
        return items;
    }
}
