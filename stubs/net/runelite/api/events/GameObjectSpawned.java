// Stand-in for the game client's event: a game object spawned on a tile.
package net.runelite.api.events;

import net.runelite.api.GameObject;
import net.runelite.api.Tile;

public class GameObjectSpawned {
    private final Tile tile;
    private final GameObject gameObject;

    public GameObjectSpawned(Tile tile, GameObject gameObject) {
        this.tile = tile;
        this.gameObject = gameObject;
    }

    public Tile getTile() {
        return tile;
    }

    public GameObject getGameObject() {
        return gameObject;
    }
}
