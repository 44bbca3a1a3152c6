// Stand-in for a game object in the scene.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class GameObject {
    private final int id;
    private final WorldPoint worldLocation;
    private final Point sceneLocation;

    public GameObject(int id, WorldPoint worldLocation, Point sceneLocation) {
        this.id = id;
        this.worldLocation = worldLocation;
        this.sceneLocation = sceneLocation;
    }

    public int getId() {
        return id;
    }

    public WorldPoint getWorldLocation() {
        return worldLocation;
    }

    public Point getSceneMinLocation() {
        return sceneLocation;
    }
}
