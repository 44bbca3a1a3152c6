package net.runelite.client.plugins.DeadZoneHunter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.runelite.api.Client;
import net.runelite.api.MenuEntry;
import net.runelite.api.Point;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameObjectDespawned;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.events.ItemDespawned;
import net.runelite.api.events.ItemSpawned;
import net.runelite.client.plugins.DeadZoneAPI.a;
import net.runelite.client.plugins.DeadZoneAPI.f;

// Keeps the player's traps working during a run; each hunting method fills in which events call for which action
abstract class TrapHandler {
    protected final DZHunterPlugin plugin;
    protected final Client client;
    protected final f menuQueue;
    protected final ScheduledExecutorService executor;
    // The tiles where the player's own traps stand
    protected final Set<WorldPoint> tiles = new HashSet<>();
    // The actions waiting to be sent, keyed by what they act on; the first list that holds one goes first
    private final List<Map<Object, MenuEntry>> actions = List.of(new LinkedHashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>());
    private boolean busy;
    private boolean sent;

    TrapHandler(DZHunterPlugin plugin, Client client, a api, DZHunterConfig config, f menuQueue, ScheduledExecutorService executor) {
        this.plugin = plugin;
        this.client = client;
        this.menuQueue = menuQueue;
        this.executor = executor;
    }

    void start() {
        this.reset();
    }

    // One game tick: at most one action, none while dropping, after the player was busy or after the last tick's action
    void tick() {
        boolean wait = this.plugin.dropping || this.busy || this.sent;
        this.busy = false;
        this.sent = false;
        if (wait) {
            return;
        }

        MenuEntry entry = this.next();
        if (entry != null) {
            this.sent = true;
            this.executor.schedule(() -> this.menuQueue.a(entry), this.plugin.delay, TimeUnit.MILLISECONDS);
        }
    }

    void reset() {
        this.tiles.clear();
        this.actions.forEach(Map::clear);
        this.busy = false;
        this.sent = false;
    }

    void onAnimationChanged(AnimationChanged event) {
        if (event.getActor() == this.client.getLocalPlayer() && event.getActor().getAnimation() != -1) {
            this.busy = true;
        }
    }

    abstract void onGameObjectSpawned(GameObjectSpawned event);

    void onGameObjectDespawned(GameObjectDespawned event) {
        this.actions.forEach(waiting -> waiting.remove(event.getGameObject()));
    }

    abstract void onItemSpawned(ItemSpawned event);

    void onItemDespawned(ItemDespawned event) {
        this.actions.forEach(waiting -> waiting.remove(event.getItem()));
    }

    protected void queue(int order, Object target, String option, int id, int opcode, Point scene) {
        this.actions.get(order).put(target, new MenuEntry(option, "", id, opcode, scene.getX(), scene.getY(), false));
    }

    protected static boolean has(int[] ids, int id) {
        for (int each : ids) {
            if (each == id) {
                return true;
            }
        }
        return false;
    }

    private MenuEntry next() {
        for (Map<Object, MenuEntry> waiting : this.actions) {
            Iterator<MenuEntry> it = waiting.values().iterator();
            if (it.hasNext()) {
                MenuEntry entry = it.next();
                it.remove();
                return entry;
            }
        }
        return null;
    }
}
