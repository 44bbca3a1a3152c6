// Stand-in for a tile of the game scene.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class Tile {
    private final WorldPoint worldLocation;
    private final Point sceneLocation;

    public Tile(WorldPoint worldLocation, Point sceneLocation) {
        this.worldLocation = worldLocation;
        this.sceneLocation = sceneLocation;
    }

    public WorldPoint getWorldLocation() {
        return worldLocation;
    }

    public Point getSceneLocation() {
        return sceneLocation;
    }
}
