// Stand-in for an item lying on a tile.
package net.runelite.api;

public class TileItem {
    private final int id;

    public TileItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
