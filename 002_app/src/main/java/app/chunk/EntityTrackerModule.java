package app.chunk;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Generated;

import net.minecraft.client.u90edu660eu6770_Zt;
import net.minecraft.client.u90edu660eu6770_fh;
import net.minecraft.u90edu660eu6770_Gy;
import net.minecraft.u90edu660eu6770_IF;
import net.minecraft.u90edu660eu6770_Iy;
import net.minecraft.u90edu660eu6770_MK;
import net.minecraft.u90edu660eu6770_Ua;
import net.minecraft.u90edu660eu6770_Yz;
import net.minecraft.u90edu660eu6770__4;
import net.minecraft.u90edu660eu6770__a;
import net.minecraft.u90edu660eu6770__d;
import net.minecraft.u90edu660eu6770_hC;
import net.minecraft.u90edu660eu6770_iI;
import net.minecraft.u90edu660eu6770_w5;
import net.minecraft.u90edu660eu6770_wV;
import net.minecraft.u90edu660eu6770_we;
import net.minecraft.u90edu660eu6770_yf;
import net.minecraft.u90edu660eu6770_yp;

import tech.NavenLoader.Naven;

public class EntityTrackerModule {
   private static final u90edu660eu6770_fh clientContext;
   private static final List<u90edu660eu6770_yp> trackedEntities;
   private static final List<u90edu660eu6770_yp> warnedEntities;
   private static final Map<String, PlayerEntity> entityCounters;
   public static int tickCount;
   private static final String[] stringChunks;
   private static final String[] stringCache;
   private static final long[] longCache;
   private static final Integer[] integerCache;
   private static final long[] longChunks;
   private static final Long[] longCacheWrapper;

   static {
      try {
         stringChunks = decodeStringChunks();
         stringCache = new String[4];
         java.util.Arrays.fill(stringCache, ""); // the emptied table: its strings load as empty strings
         longCache = decodeIntKeys();
         integerCache = new Integer[2];
         longChunks = decodeLongKeys();
         longCacheWrapper = new Long[2];
         clientContext = u90edu660eu6770_fh.郭明杰_o_2();
         trackedEntities = new ArrayList<>();
         warnedEntities = new ArrayList<>();
         entityCounters = new ConcurrentHashMap<>();
         tickCount = 0;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @EventHandler
   public void onPlayerUpdate(Context event) {
      if (event.getPacket(new Object[0]) instanceof u90edu660eu6770__4) {
         if (event.getPacket(new Object[0]) instanceof u90edu660eu6770__d || event.getPacket(new Object[0]) instanceof u90edu660eu6770__a) {
            tickCount = 0;
         } else {
            tickCount++;
         }
      }
   }

   @EventHandler
   public void onJoinGame(Event event) {
      if (event.getType(new Object[0]) == EventType.JOIN_GAME) {
         trackedEntities.clear();
         warnedEntities.clear();
      }
   }

   @EventHandler
   public void onPreUpdate(Body event) {
      if (event.getPosition(new Object[0]) == EventType.PRE) {
         for (u90edu660eu6770_yp entity : clientContext.郭明杰_u.郭明杰_Q) {
            if (StackChecker.checkFirstSlot(new Object[]{entity}) && !trackedEntities.contains(entity)) {
               Notification notification = new Notification(
                  NotificationLevel.WARNING, entity.郭明杰_z_2() + decodeString(-6767, -22496), decodeLong(20968, 7440573329231050332L)
               );
               Naven.getInstance().getNotificationManager().post(new Object[]{notification});
               trackedEntities.add(entity);
            }

            if (StackChecker.checkFirstSpecial(new Object[]{entity}) && !warnedEntities.contains(entity)) {
               Notification notification = new Notification(
                  NotificationLevel.WARNING, entity.郭明杰_z_2() + decodeString(-6765, 21795), decodeLong(26125, 2191100591661072824L)
               );
               Naven.getInstance().getNotificationManager().post(new Object[]{notification});
               warnedEntities.add(entity);
            }
         }
      }
   }

   @EventHandler(0)
   public void onPostUpdate(Body event) {
      if (event.getPosition(new Object[0]) == EventType.POST) {
         for (u90edu660eu6770_yp entity : clientContext.郭明杰_u.郭明杰_Q) {
            entity.郭明杰_U(buildTags(entity));
         }
      }
   }

   private static List buildTags(u90edu660eu6770_yp entity) {
      List result = new ArrayList();
      if (trackedEntities.contains(entity)) {
         result.add(decodeString(-6766, 9269));
      }

      if (warnedEntities.contains(entity)) {
         result.add(decodeString(-6768, -8602));
      }

      int watchedValue = entity.郭明杰_V_2().郭明杰_d(decodeInt(20751, 7680709480760657061L));
      List items = LookupTable.getEntries(new Object[]{watchedValue});
      if (items.contains(u90edu660eu6770_Gy.郭明杰_j)) {
         result.add(u90edu660eu6770_Gy.郭明杰_j.郭明杰_J());
      }

      if (items.contains(u90edu660eu6770_Gy.郭明杰_s)) {
         result.add(u90edu660eu6770_Gy.郭明杰_s.郭明杰_J());
      }

      if (items.contains(u90edu660eu6770_Gy.郭明杰_i)) {
         result.add(u90edu660eu6770_Gy.郭明杰_i.郭明杰_J());
      }

      if (items.contains(u90edu660eu6770_Gy.郭明杰_f)) {
         result.add(u90edu660eu6770_Gy.郭明杰_f.郭明杰_J());
      }

      if (items.contains(u90edu660eu6770_Gy.郭明杰_S)) {
         result.add(u90edu660eu6770_Gy.郭明杰_S.郭明杰_J());
      }

      return result;
   }

   @EventHandler
   public void onReceiveNearest(PacketEvent event) {
      if (event.getOwner(new Object[0]) == EventType.RECEIVE) {
         if (event.getTarget(new Object[0]) instanceof net.minecraft.u90edu660eu6770_Rs) {
            net.minecraft.u90edu660eu6770_Rs aNearest = (net.minecraft.u90edu660eu6770_Rs) event.getTarget(new Object[0]);
            if (aNearest.郭明杰_R() == 2) {
               double x = aNearest.郭明杰_i() / 32.0;
               double y = aNearest.郭明杰_u() / 32.0;
               double z = aNearest.郭明杰_T() / 32.0;
               u90edu660eu6770_fh.郭明杰_o_2()
                  .郭明杰_u
                  .郭明杰_Q
                  .stream()
                  .filter(entity -> entity.郭明杰_e(x, y, z) < 1.0)
                  .min(Comparator.comparingDouble(entity -> entity.郭明杰_e(x, y, z)))
                  .ifPresent(entity -> entity.郭明杰_C().incrementAndGet());
            }
         }
      }
   }

   @EventHandler
   public void recordPackets(PacketEvent event) {
      u90edu660eu6770_Zt world = u90edu660eu6770_fh.郭明杰_o_2().郭明杰_u;
      if (event.getType(new Object[0]) == EventType.RECEIVE && world != null) {
         if (event.getPacket(new Object[0]) instanceof u90edu660eu6770_MK) {
            u90edu660eu6770_yf entity = world.郭明杰_Z(((u90edu660eu6770_MK) event.getPacket(new Object[0])).郭明杰_s());
            if (entity instanceof u90edu660eu6770_yp) {
               ((u90edu660eu6770_yp) entity).郭明杰_lB = false;
            }
         }

         if (event.getPacket(new Object[0]) instanceof u90edu660eu6770_Yz) {
            u90edu660eu6770_Yz entitySpawnPacket = (u90edu660eu6770_Yz) event.getPacket(new Object[0]);
            u90edu660eu6770_yf entity = world.郭明杰_Z(entitySpawnPacket.郭明杰_i());
            if (entity instanceof u90edu660eu6770_yp && entitySpawnPacket.郭明杰_T() != null) {
               u90edu660eu6770_yp livingEntity = (u90edu660eu6770_yp) entity;

               for (Object watched : entitySpawnPacket.郭明杰_T()) {
                  u90edu660eu6770_hC useless = (u90edu660eu6770_hC) watched;
                  // only the entry whose two codes are both 0 is inspected
                  if (useless.郭明杰_B() != 0 || useless.郭明杰_X() != 0) {
                     continue;
                  }

                  u90edu660eu6770_Ua heldStack = ((u90edu660eu6770_yp) entity).郭明杰_o();
                  if (heldStack == null) {
                     continue;
                  }

                  u90edu660eu6770_Iy type = heldStack.郭明杰_a();
                  if (!(type instanceof u90edu660eu6770_w5
                        || type instanceof u90edu660eu6770_IF
                        || type instanceof u90edu660eu6770_wV
                        || type instanceof u90edu660eu6770_we)) {
                     continue;
                  }

                  int flagsValue = ((Byte) useless.郭明杰_K()).byteValue() & decodeInt(16754, 3197539712984208601L);
                  flagsValue = flagsValue != 0 ? 1 : 0;
                  boolean hasAnyFlag = flagsValue != 0;
                  if (hasAnyFlag) {
                     livingEntity.郭明杰_N_5().add(System.currentTimeMillis());
                  }

                  boolean hasAimedFlag = livingEntity.郭明杰_lB;
                  if (!hasAimedFlag && hasAnyFlag) {
                     livingEntity.郭明杰_lB = true;
                  }

                  hasAimedFlag = livingEntity.郭明杰_lB;
                  if (hasAimedFlag && !hasAnyFlag) {
                     livingEntity.郭明杰_lB = false;
                  }
               }
            }
         }

         if (event.getPacket(new Object[0]) instanceof u90edu660eu6770_iI) {
            u90edu660eu6770_iI animateHandPacket = (u90edu660eu6770_iI) event.getPacket(new Object[0]);
            if (animateHandPacket.郭明杰_Q() == 0) {
               u90edu660eu6770_yf entity = world.郭明杰_Z(animateHandPacket.郭明杰_t());
               if (entity instanceof u90edu660eu6770_yp) {
                  ((u90edu660eu6770_yp) entity).郭明杰_Z_4().add(System.currentTimeMillis());
               }
            }
         }
      }
   }

   @Generated
   public static List getTrackedEntities(Object[] args) {
      return trackedEntities;
   }

   @Generated
   public static List getWarnedEntities(Object[] args) {
      return warnedEntities;
   }

   @Generated
   public static Map getEntityCounters(Object[] args) {
      return entityCounters;
   }

   public static Map<String, PlayerEntity> getEntityCounters() {
      return entityCounters;
   }

   // Splits the two encoded blobs into chunks and XOR-decodes each chunk
   private static String[] decodeStringChunks() {
      String[] chunks = new String[4];
      int count = 0;
      String blob = "";
      int blobLength = "".length();
      int chunkLength = 7;
      int offset = -1;
      int xorKey = 101;
      boolean secondBlob = false;

      while (blobLength > 0) {
         offset++;
         char[] chars = blob.substring(offset, offset + chunkLength).toCharArray();
         int j = 0;
         while (j < chars.length) {
            int keyByte;
            switch (j % 7) {
               case 0:
                  keyByte = 33;
                  break;
               case 1:
                  keyByte = 83;
                  break;
               case 2:
                  keyByte = 50;
                  break;
               case 3:
                  keyByte = 40;
                  break;
               case 4:
                  keyByte = 97;
                  break;
               case 5:
                  keyByte = 102;
                  break;
               default:
                  keyByte = 119;
            }

            chars[j] = (char)(chars[j] ^ (xorKey ^ keyByte));
            j++;
         }

         chunks[count++] = new String(chars).intern();
         offset += chunkLength;
         if (offset < blobLength) {
            // the next chunk length is stored inline before the chunk
            chunkLength = blob.charAt(offset);
            continue;
         }

         if (secondBlob) {
            return chunks;
         }

         secondBlob = true;
         blob = "";
         blobLength = "".length();
         chunkLength = 22;
         offset = -1;
         xorKey = 11;
      }
      return chunks;
   }

   private static String decodeString(int id, int key) {
      int index = (id ^ -6766) & 65535;
      if (stringCache[index] == null) {
         char[] chars = stringChunks[index].toCharArray();
         int seed = chars[0] & 255;
         int keyA;
         switch (seed) {
            case 0:
               keyA = 107;
               break;
            case 1:
               keyA = 2;
               break;
            case 2:
               keyA = 29;
               break;
            case 3:
               keyA = 74;
               break;
            case 4:
               keyA = 36;
               break;
            case 5:
               keyA = 232;
               break;
            case 6:
               keyA = 184;
               break;
            case 7:
               keyA = 123;
               break;
            case 8:
               keyA = 68;
               break;
            case 9:
               keyA = 89;
               break;
            case 10:
               keyA = 37;
               break;
            case 11:
               keyA = 12;
               break;
            case 12:
               keyA = 59;
               break;
            case 13:
               keyA = 53;
               break;
            case 14:
               keyA = 120;
               break;
            case 15:
               keyA = 8;
               break;
            case 16:
               keyA = 204;
               break;
            case 17:
               keyA = 209;
               break;
            case 18:
               keyA = 203;
               break;
            case 19:
               keyA = 19;
               break;
            case 20:
               keyA = 122;
               break;
            case 21:
               keyA = 132;
               break;
            case 22:
               keyA = 194;
               break;
            case 23:
               keyA = 240;
               break;
            case 24:
               keyA = 22;
               break;
            case 25:
               keyA = 243;
               break;
            case 26:
               keyA = 114;
               break;
            case 27:
               keyA = 5;
               break;
            case 28:
               keyA = 94;
               break;
            case 29:
               keyA = 170;
               break;
            case 30:
               keyA = 150;
               break;
            case 31:
               keyA = 234;
               break;
            case 32:
               keyA = 231;
               break;
            case 33:
               keyA = 172;
               break;
            case 34:
               keyA = 58;
               break;
            case 35:
               keyA = 175;
               break;
            case 36:
               keyA = 78;
               break;
            case 37:
               keyA = 72;
               break;
            case 38:
               keyA = 179;
               break;
            case 39:
               keyA = 67;
               break;
            case 40:
               keyA = 71;
               break;
            case 41:
               keyA = 101;
               break;
            case 42:
               keyA = 26;
               break;
            case 43:
               keyA = 228;
               break;
            case 44:
               keyA = 165;
               break;
            case 45:
               keyA = 222;
               break;
            case 46:
               keyA = 56;
               break;
            case 47:
               keyA = 197;
               break;
            case 48:
               keyA = 247;
               break;
            case 49:
               keyA = 191;
               break;
            case 50:
               keyA = 39;
               break;
            case 51:
               keyA = 128;
               break;
            case 52:
               keyA = 254;
               break;
            case 53:
               keyA = 166;
               break;
            case 54:
               keyA = 102;
               break;
            case 55:
               keyA = 245;
               break;
            case 56:
               keyA = 216;
               break;
            case 57:
               keyA = 90;
               break;
            case 58:
               keyA = 189;
               break;
            case 59:
               keyA = 105;
               break;
            case 60:
               keyA = 119;
               break;
            case 61:
               keyA = 151;
               break;
            case 62:
               keyA = 180;
               break;
            case 63:
               keyA = 137;
               break;
            case 64:
               keyA = 116;
               break;
            case 65:
               keyA = 227;
               break;
            case 66:
               keyA = 109;
               break;
            case 67:
               keyA = 206;
               break;
            case 68:
               keyA = 38;
               break;
            case 69:
               keyA = 251;
               break;
            case 70:
               keyA = 186;
               break;
            case 71:
               keyA = 182;
               break;
            case 72:
               keyA = 48;
               break;
            case 73:
               keyA = 223;
               break;
            case 74:
               keyA = 253;
               break;
            case 75:
               keyA = 207;
               break;
            case 76:
               keyA = 96;
               break;
            case 77:
               keyA = 173;
               break;
            case 78:
               keyA = 248;
               break;
            case 79:
               keyA = 35;
               break;
            case 80:
               keyA = 181;
               break;
            case 81:
               keyA = 50;
               break;
            case 82:
               keyA = 31;
               break;
            case 83:
               keyA = 218;
               break;
            case 84:
               keyA = 220;
               break;
            case 85:
               keyA = 235;
               break;
            case 86:
               keyA = 57;
               break;
            case 87:
               keyA = 30;
               break;
            case 88:
               keyA = 86;
               break;
            case 89:
               keyA = 169;
               break;
            case 90:
               keyA = 62;
               break;
            case 91:
               keyA = 192;
               break;
            case 92:
               keyA = 200;
               break;
            case 93:
               keyA = 92;
               break;
            case 94:
               keyA = 142;
               break;
            case 95:
               keyA = 255;
               break;
            case 96:
               keyA = 23;
               break;
            case 97:
               keyA = 185;
               break;
            case 98:
               keyA = 66;
               break;
            case 99:
               keyA = 17;
               break;
            case 100:
               keyA = 187;
               break;
            case 101:
               keyA = 70;
               break;
            case 102:
               keyA = 64;
               break;
            case 103:
               keyA = 51;
               break;
            case 104:
               keyA = 110;
               break;
            case 105:
               keyA = 237;
               break;
            case 106:
               keyA = 147;
               break;
            case 107:
               keyA = 148;
               break;
            case 108:
               keyA = 27;
               break;
            case 109:
               keyA = 141;
               break;
            case 110:
               keyA = 93;
               break;
            case 111:
               keyA = 46;
               break;
            case 112:
               keyA = 82;
               break;
            case 113:
               keyA = 87;
               break;
            case 114:
               keyA = 33;
               break;
            case 115:
               keyA = 97;
               break;
            case 116:
               keyA = 11;
               break;
            case 117:
               keyA = 24;
               break;
            case 118:
               keyA = 135;
               break;
            case 119:
               keyA = 178;
               break;
            case 120:
               keyA = 162;
               break;
            case 121:
               keyA = 163;
               break;
            case 122:
               keyA = 28;
               break;
            case 123:
               keyA = 176;
               break;
            case 124:
               keyA = 45;
               break;
            case 125:
               keyA = 106;
               break;
            case 126:
               keyA = 136;
               break;
            case 127:
               keyA = 10;
               break;
            case 128:
               keyA = 49;
               break;
            case 129:
               keyA = 221;
               break;
            case 130:
               keyA = 164;
               break;
            case 131:
               keyA = 83;
               break;
            case 132:
               keyA = 208;
               break;
            case 133:
               keyA = 1;
               break;
            case 134:
               keyA = 40;
               break;
            case 135:
               keyA = 63;
               break;
            case 136:
               keyA = 217;
               break;
            case 137:
               keyA = 202;
               break;
            case 138:
               keyA = 61;
               break;
            case 139:
               keyA = 65;
               break;
            case 140:
               keyA = 177;
               break;
            case 141:
               keyA = 238;
               break;
            case 142:
               keyA = 99;
               break;
            case 143:
               keyA = 47;
               break;
            case 144:
               keyA = 91;
               break;
            case 145:
               keyA = 126;
               break;
            case 146:
               keyA = 249;
               break;
            case 147:
               keyA = 13;
               break;
            case 148:
               keyA = 183;
               break;
            case 149:
               keyA = 0;
               break;
            case 150:
               keyA = 246;
               break;
            case 151:
               keyA = 168;
               break;
            case 152:
               keyA = 118;
               break;
            case 153:
               keyA = 143;
               break;
            case 154:
               keyA = 155;
               break;
            case 155:
               keyA = 190;
               break;
            case 156:
               keyA = 76;
               break;
            case 157:
               keyA = 167;
               break;
            case 158:
               keyA = 171;
               break;
            case 159:
               keyA = 161;
               break;
            case 160:
               keyA = 32;
               break;
            case 161:
               keyA = 160;
               break;
            case 162:
               keyA = 98;
               break;
            case 163:
               keyA = 60;
               break;
            case 164:
               keyA = 199;
               break;
            case 165:
               keyA = 153;
               break;
            case 166:
               keyA = 108;
               break;
            case 167:
               keyA = 9;
               break;
            case 168:
               keyA = 80;
               break;
            case 169:
               keyA = 113;
               break;
            case 170:
               keyA = 85;
               break;
            case 171:
               keyA = 188;
               break;
            case 172:
               keyA = 219;
               break;
            case 173:
               keyA = 156;
               break;
            case 174:
               keyA = 41;
               break;
            case 175:
               keyA = 130;
               break;
            case 176:
               keyA = 121;
               break;
            case 177:
               keyA = 73;
               break;
            case 178:
               keyA = 14;
               break;
            case 179:
               keyA = 134;
               break;
            case 180:
               keyA = 244;
               break;
            case 181:
               keyA = 84;
               break;
            case 182:
               keyA = 125;
               break;
            case 183:
               keyA = 152;
               break;
            case 184:
               keyA = 112;
               break;
            case 185:
               keyA = 214;
               break;
            case 186:
               keyA = 236;
               break;
            case 187:
               keyA = 196;
               break;
            case 188:
               keyA = 111;
               break;
            case 189:
               keyA = 34;
               break;
            case 190:
               keyA = 205;
               break;
            case 191:
               keyA = 174;
               break;
            case 192:
               keyA = 20;
               break;
            case 193:
               keyA = 140;
               break;
            case 194:
               keyA = 88;
               break;
            case 195:
               keyA = 145;
               break;
            case 196:
               keyA = 139;
               break;
            case 197:
               keyA = 193;
               break;
            case 198:
               keyA = 79;
               break;
            case 199:
               keyA = 4;
               break;
            case 200:
               keyA = 15;
               break;
            case 201:
               keyA = 233;
               break;
            case 202:
               keyA = 212;
               break;
            case 203:
               keyA = 54;
               break;
            case 204:
               keyA = 239;
               break;
            case 205:
               keyA = 100;
               break;
            case 206:
               keyA = 242;
               break;
            case 207:
               keyA = 7;
               break;
            case 208:
               keyA = 210;
               break;
            case 209:
               keyA = 198;
               break;
            case 210:
               keyA = 201;
               break;
            case 211:
               keyA = 69;
               break;
            case 212:
               keyA = 6;
               break;
            case 213:
               keyA = 42;
               break;
            case 214:
               keyA = 16;
               break;
            case 215:
               keyA = 117;
               break;
            case 216:
               keyA = 131;
               break;
            case 217:
               keyA = 252;
               break;
            case 218:
               keyA = 213;
               break;
            case 219:
               keyA = 211;
               break;
            case 220:
               keyA = 157;
               break;
            case 221:
               keyA = 133;
               break;
            case 222:
               keyA = 149;
               break;
            case 223:
               keyA = 115;
               break;
            case 224:
               keyA = 44;
               break;
            case 225:
               keyA = 154;
               break;
            case 226:
               keyA = 144;
               break;
            case 227:
               keyA = 55;
               break;
            case 228:
               keyA = 250;
               break;
            case 229:
               keyA = 195;
               break;
            case 230:
               keyA = 21;
               break;
            case 231:
               keyA = 229;
               break;
            case 232:
               keyA = 25;
               break;
            case 233:
               keyA = 230;
               break;
            case 234:
               keyA = 77;
               break;
            case 235:
               keyA = 129;
               break;
            case 236:
               keyA = 224;
               break;
            case 237:
               keyA = 215;
               break;
            case 238:
               keyA = 124;
               break;
            case 239:
               keyA = 81;
               break;
            case 240:
               keyA = 43;
               break;
            case 241:
               keyA = 18;
               break;
            case 242:
               keyA = 241;
               break;
            case 243:
               keyA = 225;
               break;
            case 244:
               keyA = 95;
               break;
            case 245:
               keyA = 127;
               break;
            case 246:
               keyA = 75;
               break;
            case 247:
               keyA = 103;
               break;
            case 248:
               keyA = 226;
               break;
            case 249:
               keyA = 138;
               break;
            case 250:
               keyA = 52;
               break;
            case 251:
               keyA = 3;
               break;
            case 252:
               keyA = 159;
               break;
            case 253:
               keyA = 104;
               break;
            case 254:
               keyA = 158;
               break;
            default:
               keyA = 146;
         }

         int keyB = keyA;
         int state1 = (key & 0xFF) - keyB;
         if (state1 < 0) {
            state1 += 256;
         }

         int state2 = ((key & 0xFFFF) >>> 8) - keyB;
         if (state2 < 0) {
            state2 += 256;
         }

         for (int i = 0; i < chars.length; i++) {
            if (i % 2 == 0) {
               chars[i] = (char)(chars[i] ^ state1);
               state1 = ((state1 >>> 3 | state1 << 5) ^ chars[i]) & 0xFF;
            } else {
               chars[i] = (char)(chars[i] ^ state2);
               state2 = ((state2 >>> 3 | state2 << 5) ^ chars[i]) & 0xFF;
            }
         }

         stringCache[index] = new String(chars).intern();
      }

      return stringCache[index];
   }

   // Reads 8-byte blocks of the encoded blob as big-endian longs masked with the key
   private static long[] decodeIntKeys() throws UnsupportedEncodingException {
      long key = 4984090145739357283L;
      long[] keys = new long[2];
      int count = 0;
      String s = "";
      int length = "".length();
      int position = 0;

      while (position < length) {
         int start = position;
         position += 8;
         byte[] block = s.substring(start, position).getBytes("");
         keys[count++] = (
               (block[0] & 255L) << 56 | (block[1] & 255L) << 48 | (block[2] & 255L) << 40 | (block[3] & 255L) << 32 | (block[4] & 255L) << 24 | (block[5] & 255L) << 16 | (block[6] & 255L) << 8 | (block[7] & 255L)
            )
            ^ key;
      }

      return keys;
   }

   private static int decodeInt(int id, long key) {
      int index = id ^ (int)(key & 0x7FFFL) ^ 5547;
      if (integerCache[index] == null) {
         integerCache[index] = (int)(longCache[index] ^ key);
      }

      return integerCache[index];
   }

   private static long[] decodeLongKeys() throws UnsupportedEncodingException {
      long key = 4151784614819487355L;
      long[] keys = new long[2];
      int count = 0;
      String s = "";
      int length = "".length();
      int position = 0;

      while (position < length) {
         int start = position;
         position += 8;
         byte[] block = s.substring(start, position).getBytes("");
         keys[count++] = (
               (block[0] & 255L) << 56 | (block[1] & 255L) << 48 | (block[2] & 255L) << 40 | (block[3] & 255L) << 32 | (block[4] & 255L) << 24 | (block[5] & 255L) << 16 | (block[6] & 255L) << 8 | (block[7] & 255L)
            )
            ^ key;
      }

      return keys;
   }

   private static long decodeLong(int id, long key) {
      int index = (id ^ (int)key ^ 10165) & 32767;
      if (longCacheWrapper[index] == null) {
         longCacheWrapper[index] = longChunks[index] ^ key;
      }

      return longCacheWrapper[index];
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
