package net.runelite.client.plugins.DeadZoneHunter;

import com.google.inject.Provides;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.time.Duration;
import java.time.Instant;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.inject.Inject;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.ItemContainer;
import net.runelite.api.MenuEntry;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameObjectDespawned;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.ItemDespawned;
import net.runelite.api.events.ItemSpawned;
import net.runelite.api.events.PlayerSpawned;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.input.KeyListener;
import net.runelite.client.input.KeyManager;
import net.runelite.client.plugins.DeadZoneAPI.DeadZoneAPI;
import net.runelite.client.plugins.DeadZoneAPI.a;
import net.runelite.client.plugins.DeadZoneAPI.aa;
import net.runelite.client.plugins.DeadZoneAPI.f;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDependency;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.util.ColorUtil;

import org.pf4j.Extension;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Extension
@PluginDescriptor(
   name = "DZ Hunter Helper",
   description = "Configure DeadZone Hunter Plugin",
   tags = {"deadzone", "kestrel", "bot", "helper"},
   enabledByDefault = false
)
@PluginDependency(DeadZoneAPI.class)
public class DZHunterPlugin extends Plugin implements KeyListener {
   private static final Logger log;
   @Inject
   private Client client;
   @Inject
   private DeadZoneAPI deadZone;
   private a api;
   @Inject
   private OverlayManager overlayManager;
   @Inject
   private DZHunterOverlay overlay;
   @Provides
   DZHunterConfig provideConfig(ConfigManager configManager) {
      return configManager.getConfig(DZHunterConfig.class);
   }

   @Inject
   private DZHunterConfig config;
   @Inject
   private f menuQueue;
   @Inject
   private KeyManager keyManager;
   private ScheduledExecutorService executor;
   public String chatPrefix = "";
   private TrapHandler handler = null;
   private Instant startTime = null;
   private List itemIds = new LinkedList<>();
   public boolean dropping;
   public int delay;

   protected void startUp() {
      this.api = this.deadZone.A;
      this.keyManager.registerKeyListener(this);
      this.overlayManager.add(this.overlay);
      this.executor = this.deadZone.x;
      this.handler = null;
      this.chatPrefix = ColorUtil.wrapWithColorTag(decode(19817, 28583), Color.yellow) + ColorUtil.wrapWithColorTag(decode(19821, 29387), Color.green) + ColorUtil.wrapWithColorTag(decode(19816, -11184), Color.yellow);
   }

   protected void shutDown() {
      this.keyManager.unregisterKeyListener(this);
      this.overlayManager.remove(this.overlay);
      this.handler = null;
   }

    @Subscribe
    private void onPlayerSpawned(PlayerSpawned event) {
        String[] flags = Flags.get();
        if (event.getPlayer().getPlayerId() == this.client.getLocalPlayer().getPlayerId()) {
            if (flags != null) {
                if (this.handler == null) {
                    return;
                }

                log.info(decode(19813, 29140));
                this.api.a(ChatMessageType.GAMEMESSAGE, this.chatPrefix + decode(19814, 11279));
            }

            this.stopHandler();
        }
    }

   @Subscribe
    private void onGameTick(GameTick tick) {
        String[] flags = Flags.get();
        if (flags != null && this.handler == null) {
            return;
        }

        boolean timeRemaining = this.hasTimeRemaining();
        if (flags != null) {
            if (!timeRemaining) {
                log.info(decode(19815, -25388));
                this.api.a(ChatMessageType.GAMEMESSAGE, this.chatPrefix + decode(19823, -30309));
                this.stopHandler();
                return;
            }

            if (this.config.drop() && !this.dropping && this.api.p() >= this.config.dropThreshold()) {
                if (this.api.b(this.api.b(this.config.dropIds()))) {
                    log.info(decode(19820, -6729));
                    this.dropItems();
                }
            }

            int toggleState = this.client.getVarpValue(173);
            if (toggleState == 0 && !this.dropping && this.client.getEnergy() >= 30) {
                this.toggleRun();
            }
        }

      this.handler.tick();
   }

   public void toggleRun() {
      this.menuQueue.a(new MenuEntry(decode(19818, 30404), "", 1, 57, -1, 10485782, false));
    }

    public void dropItems() {
       String[] flags = Flags.get();
       ItemContainer inventory = this.client.getItemContainer(InventoryID.INVENTORY);
       long delay = 0L;
       if (flags != null && inventory == null) {
          return;
       }

       Item[] loot = inventory.getItems();
       if (flags != null) {
          if (loot.length > 0) {
             int i = 0;
             for(Item item : loot) {
                if (this.itemIds.contains(item.getId())) {
                   // Each drop is scheduled after the previous one, with a random extra gap when a range is configured
                   if (this.config.minDropGap() < this.config.maxDropGap()) {
                      delay += this.api.c() + this.api.e(this.config.minDropGap(), this.config.maxDropGap());
                   } else {
                      delay += this.api.c();
                   }
                   scheduleDrop(item.getId(), 37, i, 9764864, delay);
                }
                i++;
             }
          }

          this.dropping = true;
       }

       this.executor.schedule(() -> {
          this.dropping = false;
       }, delay, TimeUnit.MILLISECONDS);
    }

  public void scheduleDrop(int itemId, int option, int slot, int param, long delay) {
      this.dropping = true;
      this.executor.schedule(() -> this.menuQueue.a(new MenuEntry("", "", itemId, option, slot, param, true)), delay, TimeUnit.MILLISECONDS);
  }

   @Subscribe
   private void onAnimationChanged(AnimationChanged animationChanged) {
      String[] flags = Flags.get();
      TrapHandler handler = this.handler;
      if (flags != null && handler == null) {
         return;
      }

      handler.onAnimationChanged(animationChanged);
   }

   @Subscribe
   public void onGameObjectSpawned(GameObjectSpawned event) {
      String[] flags = Flags.get();
      TrapHandler handler = this.handler;
      if (flags != null && handler == null) {
         return;
      }

      handler.onGameObjectSpawned(event);
   }

   @Subscribe
   public void onGameObjectDespawned(GameObjectDespawned event) {
      String[] flags = Flags.get();
      TrapHandler handler = this.handler;
      if (flags != null && handler == null) {
         return;
      }

      handler.onGameObjectDespawned(event);
   }

   @Subscribe
   public void onItemSpawned(ItemSpawned event) {
      String[] flags = Flags.get();
      TrapHandler handler = this.handler;
      if (flags != null && handler == null) {
         return;
      }

      handler.onItemSpawned(event);
   }

   @Subscribe
   public void onItemDespawned(ItemDespawned event) {
      String[] flags = Flags.get();
      TrapHandler handler = this.handler;
      if (flags != null && handler == null) {
         return;
      }

      handler.onItemDespawned(event);
   }
    public boolean isActive() {
        return this.handler != null;
    }

    public boolean hasTimeRemaining() {
       String[] flags = Flags.get();
       if (flags != null && this.startTime == null) {
          return false;
       }

       Duration timeout = Duration.ofMinutes(this.config.timeLimit());
       int comparison = Duration.between(this.startTime, Instant.now()).compareTo(timeout);
       if (flags != null) {
          comparison = comparison < 0 ? 1 : 0;
       }

       return (comparison & 1) != 0;
    }

    public long remainingMinutes() {
       if (Flags.get() != null && this.startTime != null) {
          Duration elapsed = Duration.between(this.startTime, Instant.now());
          return this.config.timeLimit() - elapsed.toMinutes();
       } else {
          return this.config.timeLimit();
       }
    }

    public void stopHandler() {
       this.handler.reset();
       this.handler = null;
    }

    public void createHandler() {
        String[] flags = Flags.get();
        if (flags != null) {
            switch (this.config.method()) {
                case BIRD_SNARE:
                case BOX_TRAP:
                    this.handler = new SnareOrBoxTrapHandler(this, this.client, this.api, this.config, this.menuQueue, this.executor);
                    break;
                case NET_TRAP:
                    this.handler = new NetTrapHandler(this, this.client, this.api, this.config, this.menuQueue, this.executor);
            }

            this.handler.start();
        }
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
        String[] flags = Flags.get();
        if (flags == null || this.client.getGameState() == GameState.LOGGED_IN) {
            if (this.config.hotkey().matches(e) && (flags == null || this.client.getCanvas().hasFocus())) {
                if (this.handler != null) {
                    this.startTime = null;
                    this.stopHandler();
                    return;
                }

                if (flags == null || !linkedCheck(this.deadZone, 477443556885395L) || this.executor == null) {
                    return;
                }

                this.itemIds.clear();
                if (this.config.drop()) {
                    try {
                        if (this.config.dropIds().isEmpty() || this.config.dropIds().isBlank()) {
                            log.info(decode(19822, 19676));
                            this.api.a(ChatMessageType.GAMEMESSAGE, this.chatPrefix + decode(19819, -9281));
                            return;
                        }

                        int[] ids = this.api.b(this.config.dropIds());
                        for (int id : ids) {
                            this.itemIds.add(id);
                        }
                    } catch (Exception ex) {
                        log.info(decode(19812, 7845));
                        ex.printStackTrace();
                        return;
                    }
                }

                this.delay = this.config.actionDelay() * 124;
                this.startTime = Instant.now();
                this.createHandler();
            }
        }
    }

   public void keyReleased(KeyEvent e) {
   }

    private static String decode(int from, int key) {
        int slot = (from ^ 0x4d6f) & 0xffff;
        if (cache[slot] == null) {
            char[] chars = strings[slot].toCharArray();
            int seed;
            switch (chars[0] & 0xff) {
                case 0:
                    seed = 113;
                    break;
                case 1:
                    seed = 199;
                    break;
                case 2:
                    seed = 178;
                    break;
                case 3:
                    seed = 28;
                    break;
                case 4:
                    seed = 65;
                    break;
                case 5:
                    seed = 246;
                    break;
                case 6:
                    seed = 18;
                    break;
                case 7:
                    seed = 254;
                    break;
                case 8:
                    seed = 209;
                    break;
                case 9:
                    seed = 46;
                    break;
                case 10:
                    seed = 195;
                    break;
                case 11:
                    seed = 238;
                    break;
                case 12:
                    seed = 148;
                    break;
                case 13:
                    seed = 79;
                    break;
                case 14:
                    seed = 81;
                    break;
                case 15:
                    seed = 95;
                    break;
                case 16:
                    seed = 76;
                    break;
                case 17:
                    seed = 59;
                    break;
                case 18:
                    seed = 163;
                    break;
                case 19:
                    seed = 145;
                    break;
                case 20:
                    seed = 203;
                    break;
                case 21:
                    seed = 243;
                    break;
                case 22:
                    seed = 183;
                    break;
                case 23:
                    seed = 33;
                    break;
                case 24:
                    seed = 94;
                    break;
                case 25:
                    seed = 223;
                    break;
                case 26:
                    seed = 220;
                    break;
                case 27:
                    seed = 164;
                    break;
                case 28:
                    seed = 140;
                    break;
                case 29:
                    seed = 159;
                    break;
                case 30:
                    seed = 158;
                    break;
                case 31:
                    seed = 36;
                    break;
                case 32:
                    seed = 188;
                    break;
                case 33:
                    seed = 80;
                    break;
                case 34:
                    seed = 206;
                    break;
                case 35:
                    seed = 121;
                    break;
                case 36:
                    seed = 200;
                    break;
                case 37:
                    seed = 217;
                    break;
                case 38:
                    seed = 32;
                    break;
                case 39:
                    seed = 228;
                    break;
                case 40:
                    seed = 210;
                    break;
                case 41:
                    seed = 88;
                    break;
                case 42:
                    seed = 44;
                    break;
                case 43:
                    seed = 23;
                    break;
                case 44:
                    seed = 34;
                    break;
                case 45:
                    seed = 253;
                    break;
                case 46:
                    seed = 77;
                    break;
                case 47:
                    seed = 35;
                    break;
                case 48:
                    seed = 176;
                    break;
                case 49:
                    seed = 194;
                    break;
                case 50:
                    seed = 151;
                    break;
                case 51:
                    seed = 190;
                    break;
                case 52:
                    seed = 57;
                    break;
                case 53:
                    seed = 185;
                    break;
                case 54:
                    seed = 75;
                    break;
                case 55:
                    seed = 126;
                    break;
                case 56:
                    seed = 61;
                    break;
                case 57:
                    seed = 6;
                    break;
                case 58:
                    seed = 8;
                    break;
                case 59:
                    seed = 136;
                    break;
                case 60:
                    seed = 105;
                    break;
                case 61:
                    seed = 168;
                    break;
                case 62:
                    seed = 150;
                    break;
                case 63:
                    seed = 233;
                    break;
                case 64:
                    seed = 244;
                    break;
                case 65:
                    seed = 83;
                    break;
                case 66:
                    seed = 74;
                    break;
                case 67:
                    seed = 132;
                    break;
                case 68:
                    seed = 251;
                    break;
                case 69:
                    seed = 52;
                    break;
                case 70:
                    seed = 38;
                    break;
                case 71:
                    seed = 106;
                    break;
                case 72:
                    seed = 241;
                    break;
                case 73:
                    seed = 139;
                    break;
                case 74:
                    seed = 15;
                    break;
                case 75:
                    seed = 152;
                    break;
                case 76:
                    seed = 167;
                    break;
                case 77:
                    seed = 180;
                    break;
                case 78:
                    seed = 49;
                    break;
                case 79:
                    seed = 31;
                    break;
                case 80:
                    seed = 115;
                    break;
                case 81:
                    seed = 171;
                    break;
                case 82:
                    seed = 92;
                    break;
                case 83:
                    seed = 255;
                    break;
                case 84:
                    seed = 16;
                    break;
                case 85:
                    seed = 67;
                    break;
                case 86:
                    seed = 143;
                    break;
                case 87:
                    seed = 123;
                    break;
                case 88:
                    seed = 51;
                    break;
                case 89:
                    seed = 242;
                    break;
                case 90:
                    seed = 149;
                    break;
                case 91:
                    seed = 10;
                    break;
                case 92:
                    seed = 71;
                    break;
                case 93:
                    seed = 224;
                    break;
                case 94:
                    seed = 45;
                    break;
                case 95:
                    seed = 192;
                    break;
                case 96:
                    seed = 107;
                    break;
                case 97:
                    seed = 232;
                    break;
                case 98:
                    seed = 141;
                    break;
                case 99:
                    seed = 100;
                    break;
                case 100:
                    seed = 230;
                    break;
                case 101:
                    seed = 47;
                    break;
                case 102:
                    seed = 156;
                    break;
                case 103:
                    seed = 205;
                    break;
                case 104:
                    seed = 161;
                    break;
                case 105:
                    seed = 14;
                    break;
                case 106:
                    seed = 179;
                    break;
                case 107:
                    seed = 50;
                    break;
                case 108:
                    seed = 55;
                    break;
                case 109:
                    seed = 142;
                    break;
                case 110:
                    seed = 144;
                    break;
                case 111:
                    seed = 54;
                    break;
                case 112:
                    seed = 162;
                    break;
                case 113:
                    seed = 20;
                    break;
                case 114:
                    seed = 129;
                    break;
                case 115:
                    seed = 240;
                    break;
                case 116:
                    seed = 101;
                    break;
                case 117:
                    seed = 234;
                    break;
                case 118:
                    seed = 53;
                    break;
                case 119:
                    seed = 127;
                    break;
                case 120:
                    seed = 56;
                    break;
                case 121:
                    seed = 24;
                    break;
                case 122:
                    seed = 11;
                    break;
                case 123:
                    seed = 82;
                    break;
                case 124:
                    seed = 196;
                    break;
                case 125:
                    seed = 227;
                    break;
                case 126:
                    seed = 219;
                    break;
                case 127:
                    seed = 117;
                    break;
                case 128:
                    seed = 98;
                    break;
                case 129:
                    seed = 112;
                    break;
                case 130:
                    seed = 41;
                    break;
                case 131:
                    seed = 19;
                    break;
                case 132:
                    seed = 189;
                    break;
                case 133:
                    seed = 40;
                    break;
                case 134:
                    seed = 212;
                    break;
                case 135:
                    seed = 124;
                    break;
                case 136:
                    seed = 174;
                    break;
                case 137:
                    seed = 111;
                    break;
                case 138:
                    seed = 25;
                    break;
                case 139:
                    seed = 122;
                    break;
                case 140:
                    seed = 169;
                    break;
                case 141:
                    seed = 197;
                    break;
                case 142:
                    seed = 3;
                    break;
                case 143:
                    seed = 235;
                    break;
                case 144:
                    seed = 0;
                    break;
                case 145:
                    seed = 12;
                    break;
                case 146:
                    seed = 66;
                    break;
                case 147:
                    seed = 99;
                    break;
                case 148:
                    seed = 239;
                    break;
                case 149:
                    seed = 104;
                    break;
                case 150:
                    seed = 173;
                    break;
                case 151:
                    seed = 125;
                    break;
                case 152:
                    seed = 249;
                    break;
                case 153:
                    seed = 128;
                    break;
                case 154:
                    seed = 226;
                    break;
                case 155:
                    seed = 29;
                    break;
                case 156:
                    seed = 109;
                    break;
                case 157:
                    seed = 153;
                    break;
                case 158:
                    seed = 60;
                    break;
                case 159:
                    seed = 97;
                    break;
                case 160:
                    seed = 48;
                    break;
                case 161:
                    seed = 5;
                    break;
                case 162:
                    seed = 221;
                    break;
                case 163:
                    seed = 39;
                    break;
                case 164:
                    seed = 85;
                    break;
                case 165:
                    seed = 207;
                    break;
                case 166:
                    seed = 86;
                    break;
                case 167:
                    seed = 155;
                    break;
                case 168:
                    seed = 182;
                    break;
                case 169:
                    seed = 9;
                    break;
                case 170:
                    seed = 165;
                    break;
                case 171:
                    seed = 21;
                    break;
                case 172:
                    seed = 90;
                    break;
                case 173:
                    seed = 215;
                    break;
                case 174:
                    seed = 84;
                    break;
                case 175:
                    seed = 213;
                    break;
                case 176:
                    seed = 133;
                    break;
                case 177:
                    seed = 191;
                    break;
                case 178:
                    seed = 245;
                    break;
                case 179:
                    seed = 201;
                    break;
                case 180:
                    seed = 78;
                    break;
                case 181:
                    seed = 27;
                    break;
                case 182:
                    seed = 211;
                    break;
                case 183:
                    seed = 63;
                    break;
                case 184:
                    seed = 91;
                    break;
                case 185:
                    seed = 102;
                    break;
                case 186:
                    seed = 22;
                    break;
                case 187:
                    seed = 198;
                    break;
                case 188:
                    seed = 160;
                    break;
                case 189:
                    seed = 135;
                    break;
                case 190:
                    seed = 103;
                    break;
                case 191:
                    seed = 130;
                    break;
                case 192:
                    seed = 186;
                    break;
                case 193:
                    seed = 231;
                    break;
                case 194:
                    seed = 184;
                    break;
                case 195:
                    seed = 237;
                    break;
                case 196:
                    seed = 108;
                    break;
                case 197:
                    seed = 1;
                    break;
                case 198:
                    seed = 175;
                    break;
                case 199:
                    seed = 68;
                    break;
                case 200:
                    seed = 116;
                    break;
                case 201:
                    seed = 208;
                    break;
                case 202:
                    seed = 64;
                    break;
                case 203:
                    seed = 4;
                    break;
                case 204:
                    seed = 216;
                    break;
                case 205:
                    seed = 193;
                    break;
                case 206:
                    seed = 87;
                    break;
                case 207:
                    seed = 73;
                    break;
                case 208:
                    seed = 137;
                    break;
                case 209:
                    seed = 131;
                    break;
                case 210:
                    seed = 252;
                    break;
                case 211:
                    seed = 114;
                    break;
                case 212:
                    seed = 43;
                    break;
                case 213:
                    seed = 58;
                    break;
                case 214:
                    seed = 170;
                    break;
                case 215:
                    seed = 7;
                    break;
                case 216:
                    seed = 2;
                    break;
                case 217:
                    seed = 154;
                    break;
                case 218:
                    seed = 248;
                    break;
                case 219:
                    seed = 118;
                    break;
                case 220:
                    seed = 17;
                    break;
                case 221:
                    seed = 120;
                    break;
                case 222:
                    seed = 166;
                    break;
                case 223:
                    seed = 177;
                    break;
                case 224:
                    seed = 181;
                    break;
                case 225:
                    seed = 119;
                    break;
                case 226:
                    seed = 134;
                    break;
                case 227:
                    seed = 229;
                    break;
                case 228:
                    seed = 222;
                    break;
                case 229:
                    seed = 247;
                    break;
                case 230:
                    seed = 13;
                    break;
                case 231:
                    seed = 138;
                    break;
                case 232:
                    seed = 214;
                    break;
                case 233:
                    seed = 62;
                    break;
                case 234:
                    seed = 70;
                    break;
                case 235:
                    seed = 250;
                    break;
                case 236:
                    seed = 93;
                    break;
                case 237:
                    seed = 72;
                    break;
                case 238:
                    seed = 218;
                    break;
                case 239:
                    seed = 37;
                    break;
                case 240:
                    seed = 96;
                    break;
                case 241:
                    seed = 157;
                    break;
                case 242:
                    seed = 69;
                    break;
                case 243:
                    seed = 42;
                    break;
                case 244:
                    seed = 146;
                    break;
                case 245:
                    seed = 204;
                    break;
                case 246:
                    seed = 172;
                    break;
                case 247:
                    seed = 225;
                    break;
                case 248:
                    seed = 30;
                    break;
                case 249:
                    seed = 187;
                    break;
                case 250:
                    seed = 110;
                    break;
                case 251:
                    seed = 147;
                    break;
                case 252:
                    seed = 89;
                    break;
                case 253:
                    seed = 202;
                    break;
                case 254:
                    seed = 26;
                    break;
                default:
                    seed = 236;
                    break;
            }

            int evenKey = (key & 0xff) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }

            int oddKey = ((key & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }

            for (int index = 0; index < chars.length; index++) {
                char current = chars[index];
                if (index % 2 == 0) {
                    chars[index] = (char) (current ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xff;
                } else {
                    chars[index] = (char) (current ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xff;
                }
            }

            cache[slot] = new String(chars).intern();
        }

        return cache[slot];
    }

    // Runs the check linked at runtime through the bootstrap method in aa
    private static boolean linkedCheck(DeadZoneAPI deadZone, long key) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", checkType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(deadZone, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(aa.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType checkType() {
        Class<?>[] parameters = {DeadZoneAPI.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Decrypts the encoded string table in length-prefixed chunks
    static {
        String[] decoded = new String[12];
        int count = 0;
        String blob = "                                                                                                                                                                                                          ";
        int blobLength = blob.length();
        char chunkLength = '%';
        int offset = -1;
        int xorKey = 30;
        boolean secondBlob = false;
        while (true) {
            offset++;
            char[] chars = blob.substring(offset, offset + chunkLength).toCharArray();
            int length = chars.length;
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 73;
                        break;
                    case 1:
                        mask = 124;
                        break;
                    case 2:
                        mask = 7;
                        break;
                    case 3:
                        mask = 38;
                        break;
                    case 4:
                        mask = 60;
                        break;
                    case 5:
                        mask = 20;
                        break;
                    default:
                        mask = 8;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (xorKey ^ mask));
                index++;
            } while (index < length);

            decoded[count++] = new String(chars).intern();
            if ((offset += chunkLength) < blobLength) {
                chunkLength = blob.charAt(offset);
                continue;
            }

            if (secondBlob) {
                break;
            }

            blob = "                                                                                                                                                                                                                     ";
            blobLength = blob.length();
            chunkLength = '0';
            offset = -1;
            xorKey = 115;
            secondBlob = true;
        }

        strings = decoded;
        cache = new String[12];
        log = LoggerFactory.getLogger(DZHunterPlugin.class);
    }

    private static final String[] strings;
    private static final String[] cache;
}
