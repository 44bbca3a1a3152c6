// Stand-in for a game actor: where it stands and what it animates (-1 for none).
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class Actor {
    public WorldPoint worldLocation;
    public int animation = -1;

    public Actor(WorldPoint worldLocation) {
        this.worldLocation = worldLocation;
    }

    public WorldPoint getWorldLocation() {
        return worldLocation;
    }

    public int getAnimation() {
        return animation;
    }
}
