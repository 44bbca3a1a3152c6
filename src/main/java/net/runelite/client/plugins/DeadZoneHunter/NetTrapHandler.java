package net.runelite.client.plugins.DeadZoneHunter;

import java.util.concurrent.ScheduledExecutorService;

import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameObjectDespawned;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.events.ItemSpawned;
import net.runelite.client.plugins.DeadZoneAPI.a;
import net.runelite.client.plugins.DeadZoneAPI.f;

// Keeps net traps working: checks catches, takes up fallen rope and net, sets the trap again
class NetTrapHandler extends TrapHandler {
    private static final int[] TREES = {9341, 8732, 8990, 9000};
    private static final int[] CAUGHT = {9004, 8734, 8986, 8996};
    private static final int[] FALLEN = {954, 303};

    NetTrapHandler(DZHunterPlugin plugin, Client client, a api, DZHunterConfig config, f menuQueue, ScheduledExecutorService executor) {
        super(plugin, client, api, config, menuQueue, executor);
    }

    @Override
    void onGameObjectSpawned(GameObjectSpawned event) {
        GameObject object = event.getGameObject();
        if (!this.tiles.contains(object.getWorldLocation())) {
            return;
        }

        if (has(CAUGHT, object.getId())) {
            this.queue(1, object, "Check", object.getId(), 3, object.getSceneMinLocation());
        } else if (has(TREES, object.getId())) {
            this.queue(2, object, "Set-trap", object.getId(), 3, object.getSceneMinLocation());
        }
    }

    @Override
    void onGameObjectDespawned(GameObjectDespawned event) {
        super.onGameObjectDespawned(event);
        GameObject object = event.getGameObject();
        WorldPoint at = object.getWorldLocation();
        if (has(TREES, object.getId()) && at.distanceTo(this.client.getLocalPlayer().getWorldLocation()) <= 1) {
            this.tiles.add(at);
        }
    }

    @Override
    void onItemSpawned(ItemSpawned event) {
        int id = event.getItem().getId();
        WorldPoint at = event.getTile().getWorldLocation();
        if (has(FALLEN, id) && this.tiles.stream().anyMatch(tile -> tile.distanceTo(at) <= 1)) {
            this.queue(0, event.getItem(), "Take", id, 20, event.getTile().getSceneLocation());
        }
    }
}
