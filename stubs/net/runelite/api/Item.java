// Stand-in for an item in a game item container; id -1 is an empty slot.
package net.runelite.api;

public class Item {
    private final int id;

    public Item(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
