// Stand-in for the game client's event: an item despawned on a tile.
package net.runelite.api.events;

import net.runelite.api.Tile;
import net.runelite.api.TileItem;

public class ItemDespawned {
    private final Tile tile;
    private final TileItem item;

    public ItemDespawned(Tile tile, TileItem item) {
        this.tile = tile;
        this.item = item;
    }

    public Tile getTile() {
        return tile;
    }

    public TileItem getItem() {
        return item;
    }
}
