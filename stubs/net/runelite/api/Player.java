// Stand-in for a game player.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class Player extends Actor {
    private final int playerId;

    public Player(int playerId, WorldPoint worldLocation) {
        super(worldLocation);
        this.playerId = playerId;
    }

    public int getPlayerId() {
        return playerId;
    }
}
