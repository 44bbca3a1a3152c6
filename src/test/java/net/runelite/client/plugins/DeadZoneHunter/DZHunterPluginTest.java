package net.runelite.client.plugins.DeadZoneHunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import java.awt.Canvas;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.GameState;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.ItemContainer;
import net.runelite.api.Player;
import net.runelite.api.Point;
import net.runelite.api.Tile;
import net.runelite.api.TileItem;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameObjectDespawned;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.ItemSpawned;
import net.runelite.api.events.PlayerSpawned;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.input.KeyManager;
import net.runelite.client.plugins.DeadZoneAPI.DeadZoneAPI;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.OverlayManager;
import org.junit.Before;
import org.junit.Test;

public class DZHunterPluginTest {
    private static final String RUN_TOGGLE = ",1,57,-1,10485782";
    private final Injector injector = Guice.createInjector();
    private final Client client = injector.getInstance(Client.class);
    private final ConfigManager configManager = injector.getInstance(ConfigManager.class);
    private final EventBus eventBus = injector.getInstance(EventBus.class);
    private final OverlayManager overlayManager = injector.getInstance(OverlayManager.class);
    private final Player player = new Player(1, new WorldPoint(3000, 3000, 0));
    private DZHunterPlugin plugin;

    @Before
    public void startPlugin() throws Exception {
        client.localPlayer = player;
        client.gameState = GameState.LOGGED_IN;
        client.canvas = new Canvas() {
            @Override
            public boolean hasFocus() {
                return true;
            }
        };
        client.varps[173] = 1;
        inventory(-1);
        plugin = injector.getInstance(PluginManager.class).startPlugin(DZHunterPlugin.class);
    }

    @Test
    public void startUpAddsListenerAndOverlayAndShutDownRemovesThem() throws Exception {
        assertEquals(1, overlayManager.getOverlays().size());
        assertTrue(plugin.chatPrefix.startsWith("<col=ffff00>"));

        injector.getInstance(PluginManager.class).stopPlugin(plugin);
        assertTrue(overlayManager.getOverlays().isEmpty());
        startRun();
        pressHotkey();
        assertTrue(plugin.isActive());
    }

    @Test
    public void hotkeyStartIsRefusedByTheLicenceCheck() {
        set("drop", true);
        set("dropIds", "1511");
        client.varps[173] = 0;
        pressHotkey();
        eventBus.post(new GameTick());
        assertFalse(plugin.isActive());
        assertTrue(client.menuActions.isEmpty());
        assertTrue(client.chatMessages.isEmpty());
    }

    @Test
    public void hotkeyStopsARun() throws Exception {
        startRun();
        pressHotkey();
        assertFalse(plugin.isActive());
        client.varps[173] = 0;
        tick();
        assertTrue(client.menuActions.isEmpty());
    }

    @Test
    public void runIsToggledOnlyWhenOffWithEnoughEnergy() throws Exception {
        startRun();
        client.varps[173] = 0;
        client.energy = 29;
        tick();
        assertTrue(client.menuActions.isEmpty());
        client.varps[173] = 1;
        client.energy = 30;
        tick();
        assertTrue(client.menuActions.isEmpty());
        client.varps[173] = 0;
        tick();
        assertEquals(1, client.menuActions.size());
        assertTrue(client.menuActions.get(0).endsWith(RUN_TOGGLE));
    }

    @Test
    public void listedItemsAreDroppedFromTheirSlotsOnceEnoughSlotsAreUsed() throws Exception {
        set("drop", true);
        set("dropIds", "1511,1513");
        set("dropThreshold", 4);
        inventory(1511, 995, 1513, -1);
        startRun(1511, 1513);
        tick();
        assertTrue(client.menuActions.isEmpty());

        inventory(1511, 995, 1513, 1511);
        tick();
        assertEquals(Arrays.asList(",,1511,37,0,9764864", ",,1513,37,2,9764864", ",,1511,37,3,9764864"), client.menuActions);

        // A tick that comes while the drops are still pending schedules none again
        client.menuActions.clear();
        eventBus.post(new GameTick());
        tick();
        Thread.sleep(1700);
        assertEquals(3, client.menuActions.size());
    }

    @Test
    public void runStopsWithAMessageWhenItsMinutesAreUp() throws Exception {
        set("timeLimit", 1);
        startRun();
        tick();
        assertTrue(plugin.isActive());
        field("startTime").set(plugin, Instant.now().minus(Duration.ofMinutes(1)));
        tick();
        assertFalse(plugin.isActive());
        assertEquals(1, client.chatMessages.size());
        assertTrue(client.chatMessages.get(0).startsWith(plugin.chatPrefix));
    }

    @Test
    public void localPlayerSpawningAgainStopsTheRun() throws Exception {
        startRun();
        eventBus.post(new PlayerSpawned(new Player(2, player.getWorldLocation())));
        assertTrue(plugin.isActive());
        eventBus.post(new PlayerSpawned(player));
        assertFalse(plugin.isActive());
        assertEquals(1, client.chatMessages.size());
    }

    @Test
    public void overlayShowsWhetherARunGoesAndItsMinutesLeft() throws Exception {
        DZHunterOverlay overlay = (DZHunterOverlay) overlayManager.getOverlays().get(0);
        assertEquals("Hunter: stopped", overlay.text());
        set("timeLimit", 45);
        startRun();
        assertEquals("Hunter: running, 45 min left", overlay.text());
    }

    @Test
    public void birdSnaresAndBoxTrapsAreLaidAgainThenReset() throws Exception {
        startRun();
        eventBus.post(new GameObjectSpawned(null, object(9345, 0, 0)));
        eventBus.post(new GameObjectSpawned(null, object(9345, 5, 0)));
        eventBus.post(new GameObjectSpawned(null, object(9373, 0, 0)));
        eventBus.post(new GameObjectSpawned(null, object(9373, 5, 0)));
        GameObject failed = object(9344, 0, 0);
        eventBus.post(new GameObjectSpawned(null, failed));
        eventBus.post(new GameObjectDespawned(null, failed));
        eventBus.post(new ItemSpawned(tile(0, 0), new TileItem(10006)));
        for (int n = 0; n < 5; n++) {
            tick();
        }
        assertEquals(Arrays.asList("Lay,,10006,21,50,50", "Reset,,9373,4,50,50"), client.menuActions);

        pressHotkey();
        set("method", HunterMethod.BOX_TRAP);
        startRun();
        eventBus.post(new GameObjectSpawned(null, object(9380, 0, 0)));
        eventBus.post(new GameObjectSpawned(null, object(9382, 0, 0)));
        tick();
        assertEquals("Reset,,9382,4,50,50", client.menuActions.get(2));
    }

    @Test
    public void netTrapsAreTakenUpCheckedAndSetAgain() throws Exception {
        set("method", HunterMethod.NET_TRAP);
        startRun();
        eventBus.post(new GameObjectDespawned(null, object(9341, 1, 0)));
        eventBus.post(new GameObjectDespawned(null, object(9341, 2, 2)));
        eventBus.post(new GameObjectSpawned(null, object(9004, 2, 2)));
        eventBus.post(new GameObjectSpawned(null, object(9341, 1, 0)));
        eventBus.post(new GameObjectSpawned(null, object(9004, 1, 0)));
        eventBus.post(new ItemSpawned(tile(2, 1), new TileItem(954)));
        eventBus.post(new ItemSpawned(tile(3, 0), new TileItem(303)));
        for (int n = 0; n < 6; n++) {
            tick();
        }
        assertEquals(Arrays.asList("Take,,954,20,52,51", "Check,,9004,3,51,50", "Set-trap,,9341,3,51,50"), client.menuActions);
    }

    @Test
    public void handlerWaitsWhileDroppingAfterBusyTicksAndAfterEachAction() throws Exception {
        startRun();
        eventBus.post(new GameObjectSpawned(null, object(9345, 0, 0)));
        eventBus.post(new GameObjectSpawned(null, object(9373, 0, 0)));
        eventBus.post(new ItemSpawned(tile(0, 0), new TileItem(10006)));
        plugin.dropping = true;
        tick();
        plugin.dropping = false;
        player.animation = 5207;
        eventBus.post(new AnimationChanged(player));
        tick();
        assertTrue(client.menuActions.isEmpty());
        tick();
        tick();
        assertEquals(Arrays.asList("Lay,,10006,21,50,50"), client.menuActions);
        tick();
        assertEquals(2, client.menuActions.size());
    }

    // What keyPressed does behind the licence check: the listed ids read, the delay and start time set, the handler made
    @SuppressWarnings("unchecked")
    private void startRun(int... dropIds) throws Exception {
        for (int id : dropIds) {
            ((List<Object>) field("itemIds").get(plugin)).add(id);
        }
        plugin.delay = 0;
        field("startTime").set(plugin, Instant.now());
        plugin.createHandler();
    }

    private void pressHotkey() {
        injector.getInstance(KeyManager.class).processKeyPressed(new KeyEvent(client.canvas, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F6, KeyEvent.CHAR_UNDEFINED));
    }

    // Posts a game tick and waits for what it scheduled
    private void tick() throws Exception {
        eventBus.post(new GameTick());
        DeadZoneAPI deadZone = injector.getInstance(DeadZoneAPI.class);
        for (int n = 0; n < 100 && plugin.dropping; n++) {
            Thread.sleep(50);
        }
        deadZone.x.submit(() -> { }).get();
    }

    private void set(String key, Object value) {
        configManager.setConfiguration("dzhunter", key, value);
    }

    private void inventory(int... ids) {
        client.itemContainers.put(InventoryID.INVENTORY, new ItemContainer(Arrays.stream(ids).mapToObj(Item::new).toArray(Item[]::new)));
    }

    private GameObject object(int id, int dx, int dy) {
        return new GameObject(id, new WorldPoint(3000 + dx, 3000 + dy, 0), new Point(50 + dx, 50 + dy));
    }

    private Tile tile(int dx, int dy) {
        return new Tile(new WorldPoint(3000 + dx, 3000 + dy, 0), new Point(50 + dx, 50 + dy));
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = DZHunterPlugin.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
