package net.runelite.client.plugins.DeadZoneHunter;

import java.util.concurrent.ScheduledExecutorService;

import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.events.ItemSpawned;
import net.runelite.client.plugins.DeadZoneAPI.a;
import net.runelite.client.plugins.DeadZoneAPI.f;

// Keeps bird snares or box traps working: resets caught or failed traps, lays fallen ones again
class SnareOrBoxTrapHandler extends TrapHandler {
    private final int item;
    private final int laid;
    private final int[] reset;

    SnareOrBoxTrapHandler(DZHunterPlugin plugin, Client client, a api, DZHunterConfig config, f menuQueue, ScheduledExecutorService executor) {
        super(plugin, client, api, config, menuQueue, executor);
        boolean box = config.method() == HunterMethod.BOX_TRAP;
        this.item = box ? 10008 : 10006;
        this.laid = box ? 9380 : 9345;
        this.reset = box ? new int[]{9385, 9382, 9383} : new int[]{9344, 9373, 9375, 9377, 9379, 9348};
    }

    @Override
    void onGameObjectSpawned(GameObjectSpawned event) {
        GameObject object = event.getGameObject();
        WorldPoint at = object.getWorldLocation();
        if (object.getId() == this.laid) {
            if (at.equals(this.client.getLocalPlayer().getWorldLocation())) {
                this.tiles.add(at);
            }
        } else if (has(this.reset, object.getId()) && this.tiles.contains(at)) {
            this.queue(1, object, "Reset", object.getId(), 4, object.getSceneMinLocation());
        }
    }

    @Override
    void onItemSpawned(ItemSpawned event) {
        if (event.getItem().getId() == this.item && this.tiles.contains(event.getTile().getWorldLocation())) {
            this.queue(0, event.getItem(), "Lay", this.item, 21, event.getTile().getSceneLocation());
        }
    }
}
