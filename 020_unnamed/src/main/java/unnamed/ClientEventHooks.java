/*
 * Relays client game events into the shared ClientState2 state, copying what the player sees into
 * saving structures while saving is active. Most handlers first check ClientState2.active and a
 * ClientChecks toggle, then write into ClientState2 collections such as savedTileEntities and
 * savedMaps and record the step through logEvent. onEntityTargetChanged must run before
 * onGuiClosed, because onGuiClosed picks its path from the lastEntity and lastBlockPos it records.
 * Message text comes from the strings table, built once in the static initializer by decode.
 */
package unnamed;

import net.minecraft.B4;
import net.minecraft.id;
import net.minecraft.ir;
import net.minecraft.iy;
import net.minecraft.jM;
import net.minecraft.jf;
import net.minecraft.jg;
import net.minecraft.l2;
import net.minecraft.l8;
import net.minecraft.l9;
import net.minecraft.l_;
import net.minecraft.ma;
import net.minecraft.mc;
import net.minecraft.md;
import net.minecraft.me;
import net.minecraft.mf;
import net.minecraft.ml;
import net.minecraft.mo;
import net.minecraft.mr;
import net.minecraft.t7;
import net.minecraft.tZ;
import net.minecraft.t_;
import net.minecraft.ua;
import net.minecraft.ub;
import net.minecraft.uc;
import net.minecraft.ue;
import net.minecraft.uf;
import net.minecraft.uh;
import net.minecraft.vG;
import net.minecraft.ww;
import net.minecraft.xc;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ClientEventHooks {
   private static Logger logger;
   /**
    * Message table of 38 entries, read by fixed index in the handlers below; the highest index
    * used is 37.
    */
   private static final String[] strings;

   static {
      // The table is filled before the logger is assigned; decode uses neither, so the order does
      // not matter to it.
      strings = new String[]{
         decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
         decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
         decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
         decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
         decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
      };
      logger = LogManager.getLogger();
   }

   // Strings are stored XOR-encoded with a repeating five-value key.
   private static String decode(String encoded) {
      // Each character is XORed with the key picked by its position modulo 5, so position 7 uses
      // key 97 and position 10 uses key 24 again. XOR with the same key is its own inverse, so one
      // pass decodes.
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 24;
               break;
            case 1:
               key = 114;
               break;
            case 2:
               key = 97;
               break;
            case 3:
               key = 45;
               break;
            default:
               key = 89;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      // Interning makes every decoded entry share the canonical String instance for its content.
      return new String(chars).intern();
   }

   public static void onClientTick() {
      // Nothing runs while minecraft.Q() is true or after saving has been stopped once.
      if (!ClientState2.minecraft.Q() && !ClientState2.stopped) {
         if (!ClientState2.active) {
            // While saving is inactive, the tick goes to idleTick instead.
            ClientState2.idleTick();
         } else if (!ClientState2.keepSaving) {
            ClientState2.sendMessage(strings[37]);
            // stopped is set before stopSaving, so the check above turns this branch off on later
            // ticks and the message is sent only once.
            ClientState2.stopped = true;
            ClientState2.stopSaving();
         }
      }
   }

   public static void onChunkUnload(xc chunk) {
      // The null check comes last, so an inactive or disabled state skips the handler without
      // touching the chunk.
      if (ClientState2.active && ClientChecks.isWorldSavingEnabled() && chunk != null) {
         if (ClientChecks.shouldSaveChunk(chunk)) {
            // Both branches log the chunk's i and j fields; only the shouldSaveChunk branch hands
            // the chunk to saveChunk.
            ClientState2.logEvent(EventType.ON_CHUNK_NO_LONGER_NEEDED, strings[30] + chunk.i + strings[32] + chunk.j);
            ClientState2.saveChunk(chunk);
         } else {
            ClientState2.logEvent(EventType.ON_CHUNK_NO_LONGER_NEEDED, strings[29] + chunk.i + strings[31] + chunk.j + strings[33]);
         }

      }
   }

   public static void onEntityTargetChanged() {
      // Records what the player is pointing at, for onGuiClosed to read later.
      if (ClientState2.active && ClientState2.minecraft.U != null) {
         if (ClientState2.minecraft.U.b == net.minecraft.a9.ENTITY) {
            // On an entity hit, lastBlockPos keeps its old value, but onGuiClosed checks
            // lastEntity first, so the entity takes priority.
            ClientState2.lastEntity = ClientState2.minecraft.U.e;
         } else {
            ClientState2.lastEntity = null;
            ClientState2.lastBlockPos = ClientState2.minecraft.U.a();
         }

      }
   }

   /**
    * Copies a closed container's contents back into the object it came from. Three paths are tried
    * in order: the object held in player.g, then lastEntity, then the block at lastBlockPos; the
    * first that applies returns.
    */
   public static void onGuiClosed() {
      boolean doNotCommentDuplicated = ClientState2.doNotCommentDuplicated;
      if (!ClientState2.active) {
         return;
      }
      if (!ClientChecks.isWorldSavingEnabled()) {
         return;
      }

      // Collects the label of the branch that ran, for the closing log line.
      String guiPath = "";
      // This path runs only when the container's own ir field is the same object as player.g.
      if (ClientState2.player.g != null && ClientState2.player.g instanceof ir && ClientState2.openContainer instanceof me) {
         ir t = TypeCasts.getFieldOfType(ClientState2.openContainer, ir.class);
         if (t == ClientState2.player.g) {
            if (!ClientChecks.isEntitySavingEnabled()) {
               ClientState2.logEvent(EventType.ON_GUI_CLOSED_INFO, strings[9]);
            } else {
               ir t2 = (ir) ClientState2.player.g;
               // The size argument is 17 when t2.q() holds and a_25() is 1 or 2, else 2; for
               // example a_25() == 3 gives 2.
               mo t2gui = new mo(strings[3], t2.q() && (t2.a_25() == 1 || t2.a_25() == 2) ? 17 : 2);
               ClientState2.copyContainerToInventory(ClientState2.openContainer, t2gui, 0);
               t2gui.a(t2);
               // The rebuilt mo replaces the mo-typed field on t2, so saving sees the contents
               // shown in the closed container.
               TypeCasts.setFieldOfType(t2, mo.class, t2gui);
               ClientState2.logEvent(EventType.ON_GUI_CLOSED_INFO, strings[21]);
            }
            return;
         }
      }

      if (ClientState2.lastEntity != null) {
         if (!ClientChecks.isEntitySavingEnabled()) {
            ClientState2.logEvent(EventType.ON_GUI_CLOSED_INFO, strings[8]);
            return;
         }

         if (ClientState2.lastEntity instanceof jf && ClientState2.openContainer instanceof l_) {
            jf r = (jf) ClientState2.lastEntity;

            // Copies slot i of the container into slot i of the entity for each of r.a_5() slots.
            for (int i = 0; i < r.a_5(); ++i) {
               r.a(i, ClientState2.openContainer.a(i).a());
               guiPath = strings[16];
               if (doNotCommentDuplicated) {
                  return;
               }

               if (doNotCommentDuplicated) {
                  break;
               }
            }
         } else if (ClientState2.lastEntity instanceof jg && ClientState2.openContainer instanceof md) {
            jg r = (jg) ClientState2.lastEntity;

            for (int i = 0; i < r.a_5(); ++i) {
               r.a(i, ClientState2.openContainer.a(i).a());
               guiPath = strings[15];
               if (doNotCommentDuplicated) {
                  return;
               }

               if (doNotCommentDuplicated) {
                  break;
               }
            }
         } else if (ClientState2.lastEntity instanceof iy && ClientState2.openContainer instanceof mf) {
            iy r = (iy) ClientState2.lastEntity;
            // Here contents are not copied slot by slot; the jM field of the container produces a
            // B4 for the player, which is stored on the entity.
            jM edc = TypeCasts.getFieldOfType(ClientState2.openContainer, jM.class);
            B4 ediv = edc.b(ClientState2.player);
            TypeCasts.setFieldOfType(r, B4.class, ediv);
            guiPath = strings[14];
            if (doNotCommentDuplicated) {
               return;
            }
         } else if (ClientState2.lastEntity instanceof ir && ClientState2.openContainer instanceof me) {
            ir t3 = (ir) ClientState2.lastEntity;
            // Same size rule as the earlier mo: 17 when t3.q() holds and a_25() is 1 or 2,
            // otherwise 2.
            mo t3gui = new mo(strings[12], t3.q() && (t3.a_25() == 1 || t3.a_25() == 2) ? 17 : 2);
            ClientState2.copyContainerToInventory(ClientState2.openContainer, t3gui, 0);
            t3gui.a(t3);
            TypeCasts.setFieldOfType(t3, mo.class, t3gui);
            guiPath = strings[18];
            if (doNotCommentDuplicated) {
               return;
            }
         } else {
            // Any other pairing of entity type and container type is logged as a warning and
            // nothing is copied.
            ClientState2.logEvent(EventType.ON_GUI_CLOSED_WARNING, strings[10] + BlockIdRegistry.getNameOf(ClientState2.lastEntity));
            return;
         }

         ClientState2.logEvent(EventType.ON_GUI_CLOSED_INFO, strings[17] + guiPath + "");
         return;
      }

      if (!ClientChecks.isTileEntitySavingEnabled()) {
         ClientState2.logEvent(EventType.ON_GUI_CLOSED_INFO, strings[22]);
         return;
      }

      // From here lastEntity is null, so the container is matched against the block at
      // lastBlockPos.
      tZ tileCheck = ClientState2.world.a(ClientState2.lastBlockPos);
      if (tileCheck == null) {
         ClientState2.logEvent(EventType.ON_GUI_CLOSED_WARNING, strings[13] + ClientState2.lastBlockPos);
         return;
      }

      if (ClientState2.openContainer instanceof l_ && tileCheck instanceof ub) {
         // More than 63 entries, for example 64, is treated as two joined ub blocks whose contents
         // are split between them.
         if (ClientState2.openContainer.b.size() > 63) {
            vG chestSide = null;
            ub tileEntityChest1 = null;
            ub tileEntityChest2 = null;
            vG chestMain = null;
            // Four neighbours of lastBlockPos are probed through a with offsets (0,0,1), (0,0,-1),
            // (1,0,0) and (-1,0,0); one counts only when it is a ub whose f_3() equals the clicked
            // block's.
            vG location = ClientState2.lastBlockPos.a(0, 0, 1);
            tZ neighbour = ClientState2.world.a(location);
            if (neighbour instanceof ub && ((ub) neighbour).f_3() == ((ub) tileCheck).f_3()) {
               tileEntityChest1 = (ub) tileCheck;
               tileEntityChest2 = (ub) neighbour;
               chestMain = ClientState2.lastBlockPos;
               chestSide = location;
            }

            // For the negative offsets the neighbour becomes chest1 and chestMain. A later match
            // overwrites an earlier one, so the last matching direction in probe order wins.
            location = ClientState2.lastBlockPos.a(0, 0, -1);
            neighbour = ClientState2.world.a(location);
            if (neighbour instanceof ub && ((ub) neighbour).f_3() == ((ub) tileCheck).f_3()) {
               tileEntityChest1 = (ub) neighbour;
               tileEntityChest2 = (ub) tileCheck;
               chestSide = ClientState2.lastBlockPos;
               chestMain = location;
            }

            location = ClientState2.lastBlockPos.a(1, 0, 0);
            neighbour = ClientState2.world.a(location);
            if (neighbour instanceof ub && ((ub) neighbour).f_3() == ((ub) tileCheck).f_3()) {
               tileEntityChest1 = (ub) tileCheck;
               tileEntityChest2 = (ub) neighbour;
               chestMain = ClientState2.lastBlockPos;
               chestSide = location;
            }

            location = ClientState2.lastBlockPos.a(-1, 0, 0);
            neighbour = ClientState2.world.a(location);
            if (neighbour instanceof ub && ((ub) neighbour).f_3() == ((ub) tileCheck).f_3()) {
               tileEntityChest1 = (ub) neighbour;
               tileEntityChest2 = (ub) tileCheck;
               chestSide = ClientState2.lastBlockPos;
               chestMain = location;
            }

            // With no matching neighbour, both error messages are sent and nothing is copied or
            // stored.
            if (tileEntityChest1 == null || tileEntityChest2 == null || chestMain == null || chestSide == null) {
               ClientState2.sendErrorMessage(strings[23]);
               ClientState2.sendErrorMessage(strings[0]);
               return;
            }

            // Container entries from 0 go into chest1 and entries from 27 go into chest2;
            // chestMain and chestSide both record their blocks in savedTileEntities.
            ClientState2.copyContainerToInventory(ClientState2.openContainer, tileEntityChest1, 0);
            ClientState2.copyContainerToInventory(ClientState2.openContainer, tileEntityChest2, 27);
            ClientState2.savedTileEntities.put(chestMain, tileEntityChest1);
            ClientState2.savedTileEntities.put(chestSide, tileEntityChest2);
            guiPath = strings[1];
            if (doNotCommentDuplicated) {
               return;
            }
         } else {
            ClientState2.copyContainerToInventory(ClientState2.openContainer, (ub) tileCheck, 0);
            ClientState2.savedTileEntities.put(ClientState2.lastBlockPos, tileCheck);
            guiPath = strings[4];
            if (doNotCommentDuplicated) {
               return;
            }
         }
      } else if (ClientState2.openContainer instanceof l_ && tileCheck instanceof t7) {
         // This branch writes into the player's own aj_3() inventory rather than into the block,
         // and it adds no entry to savedTileEntities.
         mr unlocker = ClientState2.player.aj_3();
         int n = unlocker.a_5();
         int n2 = ClientState2.openContainer.b.size();

         // The copy stops at the smaller of the two sizes; for example 27 container entries and 36
         // inventory slots copy 27.
         for (int i = 0; i < n2 && i < n; ++i) {
            unlocker.a(i, ClientState2.openContainer.a(i).a());
            if (doNotCommentDuplicated) {
               break;
            }
         }

         guiPath = strings[5];
         if (doNotCommentDuplicated) {
            return;
         }
      } else if (ClientState2.openContainer instanceof l9) {
         // The container's ml field is copied into the block after the container slots.
         ml inventoryPlayer = TypeCasts.getFieldOfType(ClientState2.openContainer, ml.class);
         ClientState2.copyContainerToInventory(ClientState2.openContainer, (ua) tileCheck, 0);
         ClientState2.copyPlayerInventory(inventoryPlayer, (ua) tileCheck);
         ClientState2.savedTileEntities.put(ClientState2.lastBlockPos, tileCheck);
         guiPath = strings[19];
         if (doNotCommentDuplicated) {
            return;
         }
      } else if (ClientState2.openContainer instanceof ma) {
         ClientState2.copyContainerToInventory(ClientState2.openContainer, (uc) tileCheck, 0);
         ClientState2.savedTileEntities.put(ClientState2.lastBlockPos, tileCheck);
         guiPath = strings[20];
         if (doNotCommentDuplicated) {
            return;
         }
      } else if (ClientState2.openContainer instanceof mc) {
         ml inventoryPlayer = TypeCasts.getFieldOfType(ClientState2.openContainer, ml.class);
         ClientState2.copyContainerToInventory(ClientState2.openContainer, (ue) tileCheck, 0);
         ClientState2.copyPlayerInventory(inventoryPlayer, (ue) tileCheck);
         ClientState2.savedTileEntities.put(ClientState2.lastBlockPos, tileCheck);
         guiPath = strings[11];
         if (doNotCommentDuplicated) {
            return;
         }
      } else if (ClientState2.openContainer instanceof md) {
         ClientState2.copyContainerToInventory(ClientState2.openContainer, (uf) tileCheck, 0);
         ClientState2.savedTileEntities.put(ClientState2.lastBlockPos, tileCheck);
         guiPath = strings[7];
         if (doNotCommentDuplicated) {
            return;
         }
      } else if (ClientState2.openContainer instanceof l8) {
         // Unlike the l9 and mc branches, the ml comes from the container's a_3() instead of a
         // field lookup.
         l8 tileEntityGuiRitualCasting = (l8) ClientState2.openContainer;
         ml inventoryPlayer = tileEntityGuiRitualCasting.a_3();
         t_ cracking = (t_) tileCheck;
         ClientState2.copyContainerToInventory(ClientState2.openContainer, cracking, 0);
         ClientState2.copyPlayerInventory(inventoryPlayer, cracking);
         ClientState2.savedTileEntities.put(ClientState2.lastBlockPos, tileCheck);
         guiPath = strings[2];
         if (doNotCommentDuplicated) {
            return;
         }
      } else {
         // A container type not matched above is logged as a warning together with the block, and
         // nothing is saved.
         ClientState2.logEvent(EventType.ON_GUI_CLOSED_WARNING, strings[24] + tileCheck);
         return;
      }

      ClientState2.logEvent(EventType.ON_GUI_CLOSED_INFO, strings[6] + guiPath + "");

   }

   public static void onBlockEvent(vG vec3, net.minecraft.bv block, int eventType, int eventData) {
      if (!ClientState2.active) {
         return;
      }
      if (!ClientChecks.isBlockEventSavingEnabled()) {
         return;
      }

      // Only block l2.B is handled; other block events are ignored.
      if (block == l2.B) {
         uh enchantTable = new uh();
         // eventData is reduced modulo 25 before narrowing to byte, so 53 stores 3 and 24 stores
         // 24.
         enchantTable.k = (byte) (eventData % 25);
         // The new uh is placed in the world at vec3 and also recorded in savedTileEntities under
         // the same position.
         ClientState2.world.a(vec3, enchantTable);
         ClientState2.savedTileEntities.put(vec3, enchantTable);
         ClientState2.logEvent(EventType.ON_BLOCK_EVENT, strings[28] + vec3 + strings[27] + eventData + strings[26] + enchantTable);
      }
   }

   public static void onMapSaved(int slot, ww mapData) {
      if (!ClientState2.active) {
         return;
      }
      if (!ClientChecks.isMapSavingEnabled()) {
         return;
      }

      // A later map reported for the same slot replaces the earlier entry in savedMaps.
      ClientState2.savedMaps.put(slot, mapData);
      ClientState2.logEvent(EventType.ON_MAP_SAVED, strings[25] + slot + "");
   }

   public static void onCustomPayload(String channelName, byte[] data) {
      // Forwarded with no check on active or on any saving toggle.
      ClientChecks.handleCustomPayload(channelName, data);
   }

   public static void onStatusUpdate(id item) {
   }

   public static void handleClientCommand(String command) {
      // Acts only while saving is active; the startsWith test is not reached otherwise.
      if (ClientState2.active && command.startsWith(strings[34])) {
         // Everything after the first six characters becomes the file name; for a ten-character
         // command that is its last four characters.
         String fileName = command.substring(6);
         // The name is stored in settings under key strings[36] and echoed back to the player.
         ClientState2.settings.setProperty(strings[36], fileName);
         ClientState2.sendMessage(strings[35] + fileName);
      }
   }
}
