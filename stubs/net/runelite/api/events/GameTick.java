// Stand-in for the game client's event: a game tick (every 600 ms) ended.
package net.runelite.api.events;

public class GameTick {
}
