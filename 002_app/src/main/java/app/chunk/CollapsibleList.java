package app.chunk;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.u90edu660eu6770_Su;
import net.minecraft.u90edu660eu6770_Gr;
import net.minecraft.u90edu660eu6770_Qq;
import net.minecraft.u90edu660eu6770_Ua;

import tech.NavenLoader.Naven;

public class CollapsibleList extends Component {
   final List<String> lines = new ArrayList<>();
   boolean visible = false;
   final AnimatedFloat widthAnim = new AnimatedFloat(0.0F);
   final AnimatedFloat heightAnim = new AnimatedFloat(0.0F);
   BooleanSetting host;

   public CollapsibleList(BooleanSetting threats) {
      super(decryptString(-11221, 10573));
      this.host = threats;
   }

   @Priority
   public void onUpdate(Body event) {
      u90edu660eu6770_Qq.郭明杰_Z();
      this.lines.clear();
      int itemCount = 0;

      for (int slot = decryptInt(2136, 7179192275487207268L); slot < decryptInt(5147, 4681599796511716134L); slot++) {
         u90edu660eu6770_Ua item = mc.郭明杰_A.郭明杰_e(slot).郭明杰_F();
         if (StackChecker.checkStackTags(new Object[]{item}) && !this.lines.contains(decryptString(-11219, -9245))) {
            this.lines.add(decryptString(-11223, 28029));
         }

         if (StackChecker.checkTagsPredicate(new Object[]{item}) && !this.lines.contains(decryptString(-11225, 7094))) {
            this.lines.add(decryptString(-11227, 23039));
         }

         if (StackChecker.isSpecialStack(new Object[]{item}) && !this.lines.contains(decryptString(-11224, 26371))) {
            this.lines.add(decryptString(-11218, 5208));
         }

         if (item != null && item.郭明杰_a() == u90edu660eu6770_Gr.郭明杰_h && !this.lines.contains(decryptString(-11222, -12545))) {
            this.lines.add(decryptString(-11226, -18785));
         }

         if (StackChecker.checkWrappedTags(new Object[]{item}) && !this.lines.contains(decryptString(-11217, 21370))) {
            this.lines.add(decryptString(-11228, 30220));
         }

         if (item != null && item.郭明杰_a() == u90edu660eu6770_Gr.郭明杰_m) {
            itemCount++;
         }
      }

      if (itemCount > 0) {
         this.lines.add(decryptString(-11220, -18289) + itemCount);
      }

      boolean bl;
      if (this.lines.isEmpty()) {
         if (mc.郭明杰_T4 instanceof u90edu660eu6770_Su) {
            bl = this.host.getValue();
         } else {
            bl = false;
         }
      } else {
         bl = this.host.getValue();
      }

      this.visible = bl;
      if (!this.visible) {
         this.widthAnim.value = this.heightAnim.value = 0.0F;
      }
   }

   @Override
   public void render(Object[] args) {
      u90edu660eu6770_Qq.郭明杰_W();
      FontRenderer fontRenderer = Naven.getInstance().getFontManager().primaryFont;
      fontRenderer.drawString(this.name, 2.0F, 2.0F, -1);
      if (this.visible) {
         this.widthAnim.value = 12.0F;
         this.heightAnim.value = fontRenderer.getStringWidth(this.name);

         for (String entry : this.lines) {
            fontRenderer.drawString(entry, 2.0F, 2.0F + this.widthAnim.value, -1);
            this.heightAnim.value = Math.max(this.heightAnim.value, fontRenderer.getStringWidth(entry));
            this.widthAnim.value = this.widthAnim.value + 10.0F;
         }
      } else {
         this.widthAnim.value = this.heightAnim.value = 0.0F;
      }

      this.widthAnim.animate(new Object[]{true});
      this.heightAnim.animate(new Object[]{true});
   }

   @Override
   public float getWidth(Object[] args) {
      return this.heightAnim.current + 6.0F;
   }

   @Override
   public float getHeight(Object[] args) {
      return this.widthAnim.current + 6.0F;
   }

   @Override
   public boolean shouldRender(Object[] args) {
      u90edu660eu6770_Qq.郭明杰_Z();
      return this.visible || this.heightAnim.current > 1.0F || this.widthAnim.current > 1.0F;
   }

   // Decodes an entry of the string table on first use and caches it.
   private static String decryptString(int id, int seed) {
      int index = (id ^ 0xffffd42c) & 0xffff;
      if (stringCache[index] == null) {
         char[] chars = stringTable[index].toCharArray();
         int base;
         switch (chars[0] & 255) {
            case 0:
               base = 219;
               break;
            case 1:
               base = 173;
               break;
            case 2:
               base = 62;
               break;
            case 3:
               base = 22;
               break;
            case 4:
               base = 194;
               break;
            case 5:
               base = 42;
               break;
            case 6:
               base = 183;
               break;
            case 7:
               base = 189;
               break;
            case 8:
               base = 214;
               break;
            case 9:
               base = 60;
               break;
            case 10:
               base = 192;
               break;
            case 11:
               base = 71;
               break;
            case 12:
               base = 74;
               break;
            case 13:
               base = 134;
               break;
            case 14:
               base = 181;
               break;
            case 15:
               base = 201;
               break;
            case 16:
               base = 250;
               break;
            case 17:
               base = 45;
               break;
            case 18:
               base = 148;
               break;
            case 19:
               base = 58;
               break;
            case 20:
               base = 80;
               break;
            case 21:
               base = 108;
               break;
            case 22:
               base = 174;
               break;
            case 23:
               base = 5;
               break;
            case 24:
               base = 220;
               break;
            case 25:
               base = 198;
               break;
            case 26:
               base = 116;
               break;
            case 27:
               base = 0;
               break;
            case 28:
               base = 6;
               break;
            case 29:
               base = 95;
               break;
            case 30:
               base = 152;
               break;
            case 31:
               base = 236;
               break;
            case 32:
               base = 110;
               break;
            case 33:
               base = 226;
               break;
            case 34:
               base = 182;
               break;
            case 35:
               base = 227;
               break;
            case 36:
               base = 102;
               break;
            case 37:
               base = 51;
               break;
            case 38:
               base = 175;
               break;
            case 39:
               base = 195;
               break;
            case 40:
               base = 185;
               break;
            case 41:
               base = 112;
               break;
            case 42:
               base = 200;
               break;
            case 43:
               base = 213;
               break;
            case 44:
               base = 244;
               break;
            case 45:
               base = 61;
               break;
            case 46:
               base = 241;
               break;
            case 47:
               base = 166;
               break;
            case 48:
               base = 78;
               break;
            case 49:
               base = 188;
               break;
            case 50:
               base = 53;
               break;
            case 51:
               base = 204;
               break;
            case 52:
               base = 79;
               break;
            case 53:
               base = 2;
               break;
            case 54:
               base = 143;
               break;
            case 55:
               base = 23;
               break;
            case 56:
               base = 73;
               break;
            case 57:
               base = 212;
               break;
            case 58:
               base = 131;
               break;
            case 59:
               base = 90;
               break;
            case 60:
               base = 154;
               break;
            case 61:
               base = 85;
               break;
            case 62:
               base = 207;
               break;
            case 63:
               base = 30;
               break;
            case 64:
               base = 118;
               break;
            case 65:
               base = 115;
               break;
            case 66:
               base = 197;
               break;
            case 67:
               base = 65;
               break;
            case 68:
               base = 75;
               break;
            case 69:
               base = 129;
               break;
            case 70:
               base = 44;
               break;
            case 71:
               base = 151;
               break;
            case 72:
               base = 247;
               break;
            case 73:
               base = 59;
               break;
            case 74:
               base = 8;
               break;
            case 75:
               base = 164;
               break;
            case 76:
               base = 218;
               break;
            case 77:
               base = 55;
               break;
            case 78:
               base = 39;
               break;
            case 79:
               base = 142;
               break;
            case 80:
               base = 254;
               break;
            case 81:
               base = 149;
               break;
            case 82:
               base = 111;
               break;
            case 83:
               base = 66;
               break;
            case 84:
               base = 15;
               break;
            case 85:
               base = 209;
               break;
            case 86:
               base = 167;
               break;
            case 87:
               base = 120;
               break;
            case 88:
               base = 211;
               break;
            case 89:
               base = 98;
               break;
            case 90:
               base = 230;
               break;
            case 91:
               base = 36;
               break;
            case 92:
               base = 232;
               break;
            case 93:
               base = 94;
               break;
            case 94:
               base = 170;
               break;
            case 95:
               base = 180;
               break;
            case 96:
               base = 93;
               break;
            case 97:
               base = 126;
               break;
            case 98:
               base = 161;
               break;
            case 99:
               base = 13;
               break;
            case 100:
               base = 88;
               break;
            case 101:
               base = 217;
               break;
            case 102:
               base = 147;
               break;
            case 103:
               base = 27;
               break;
            case 104:
               base = 221;
               break;
            case 105:
               base = 223;
               break;
            case 106:
               base = 193;
               break;
            case 107:
               base = 70;
               break;
            case 108:
               base = 54;
               break;
            case 109:
               base = 81;
               break;
            case 110:
               base = 9;
               break;
            case 111:
               base = 243;
               break;
            case 112:
               base = 11;
               break;
            case 113:
               base = 242;
               break;
            case 114:
               base = 153;
               break;
            case 115:
               base = 26;
               break;
            case 116:
               base = 123;
               break;
            case 117:
               base = 20;
               break;
            case 118:
               base = 156;
               break;
            case 119:
               base = 31;
               break;
            case 120:
               base = 18;
               break;
            case 121:
               base = 34;
               break;
            case 122:
               base = 133;
               break;
            case 123:
               base = 224;
               break;
            case 124:
               base = 89;
               break;
            case 125:
               base = 103;
               break;
            case 126:
               base = 46;
               break;
            case 127:
               base = 28;
               break;
            case 128:
               base = 107;
               break;
            case 129:
               base = 240;
               break;
            case 130:
               base = 160;
               break;
            case 131:
               base = 239;
               break;
            case 132:
               base = 238;
               break;
            case 133:
               base = 225;
               break;
            case 134:
               base = 105;
               break;
            case 135:
               base = 135;
               break;
            case 136:
               base = 251;
               break;
            case 137:
               base = 106;
               break;
            case 138:
               base = 117;
               break;
            case 139:
               base = 40;
               break;
            case 140:
               base = 237;
               break;
            case 141:
               base = 172;
               break;
            case 142:
               base = 68;
               break;
            case 143:
               base = 10;
               break;
            case 144:
               base = 146;
               break;
            case 145:
               base = 248;
               break;
            case 146:
               base = 168;
               break;
            case 147:
               base = 252;
               break;
            case 148:
               base = 158;
               break;
            case 149:
               base = 122;
               break;
            case 150:
               base = 1;
               break;
            case 151:
               base = 67;
               break;
            case 152:
               base = 104;
               break;
            case 153:
               base = 56;
               break;
            case 154:
               base = 169;
               break;
            case 155:
               base = 49;
               break;
            case 156:
               base = 124;
               break;
            case 157:
               base = 128;
               break;
            case 158:
               base = 17;
               break;
            case 159:
               base = 176;
               break;
            case 160:
               base = 132;
               break;
            case 161:
               base = 114;
               break;
            case 162:
               base = 233;
               break;
            case 163:
               base = 150;
               break;
            case 164:
               base = 3;
               break;
            case 165:
               base = 171;
               break;
            case 166:
               base = 92;
               break;
            case 167:
               base = 246;
               break;
            case 168:
               base = 159;
               break;
            case 169:
               base = 155;
               break;
            case 170:
               base = 203;
               break;
            case 171:
               base = 24;
               break;
            case 172:
               base = 145;
               break;
            case 173:
               base = 76;
               break;
            case 174:
               base = 84;
               break;
            case 175:
               base = 140;
               break;
            case 176:
               base = 231;
               break;
            case 177:
               base = 41;
               break;
            case 178:
               base = 199;
               break;
            case 179:
               base = 179;
               break;
            case 180:
               base = 157;
               break;
            case 181:
               base = 196;
               break;
            case 182:
               base = 72;
               break;
            case 183:
               base = 210;
               break;
            case 184:
               base = 121;
               break;
            case 185:
               base = 100;
               break;
            case 186:
               base = 177;
               break;
            case 187:
               base = 136;
               break;
            case 188:
               base = 86;
               break;
            case 189:
               base = 125;
               break;
            case 190:
               base = 69;
               break;
            case 191:
               base = 33;
               break;
            case 192:
               base = 119;
               break;
            case 193:
               base = 163;
               break;
            case 194:
               base = 215;
               break;
            case 195:
               base = 138;
               break;
            case 196:
               base = 32;
               break;
            case 197:
               base = 96;
               break;
            case 198:
               base = 144;
               break;
            case 199:
               base = 77;
               break;
            case 200:
               base = 25;
               break;
            case 201:
               base = 113;
               break;
            case 202:
               base = 82;
               break;
            case 203:
               base = 83;
               break;
            case 204:
               base = 186;
               break;
            case 205:
               base = 109;
               break;
            case 206:
               base = 216;
               break;
            case 207:
               base = 202;
               break;
            case 208:
               base = 208;
               break;
            case 209:
               base = 130;
               break;
            case 210:
               base = 229;
               break;
            case 211:
               base = 38;
               break;
            case 212:
               base = 101;
               break;
            case 213:
               base = 162;
               break;
            case 214:
               base = 52;
               break;
            case 215:
               base = 12;
               break;
            case 216:
               base = 127;
               break;
            case 217:
               base = 184;
               break;
            case 218:
               base = 37;
               break;
            case 219:
               base = 35;
               break;
            case 220:
               base = 187;
               break;
            case 221:
               base = 7;
               break;
            case 222:
               base = 16;
               break;
            case 223:
               base = 249;
               break;
            case 224:
               base = 4;
               break;
            case 225:
               base = 190;
               break;
            case 226:
               base = 165;
               break;
            case 227:
               base = 64;
               break;
            case 228:
               base = 87;
               break;
            case 229:
               base = 21;
               break;
            case 230:
               base = 50;
               break;
            case 231:
               base = 141;
               break;
            case 232:
               base = 206;
               break;
            case 233:
               base = 253;
               break;
            case 234:
               base = 178;
               break;
            case 235:
               base = 222;
               break;
            case 236:
               base = 139;
               break;
            case 237:
               base = 48;
               break;
            case 238:
               base = 29;
               break;
            case 239:
               base = 234;
               break;
            case 240:
               base = 137;
               break;
            case 241:
               base = 205;
               break;
            case 242:
               base = 97;
               break;
            case 243:
               base = 91;
               break;
            case 244:
               base = 47;
               break;
            case 245:
               base = 245;
               break;
            case 246:
               base = 235;
               break;
            case 247:
               base = 228;
               break;
            case 248:
               base = 63;
               break;
            case 249:
               base = 43;
               break;
            case 250:
               base = 191;
               break;
            case 251:
               base = 99;
               break;
            case 252:
               base = 14;
               break;
            case 253:
               base = 19;
               break;
            case 254:
               base = 255;
               break;
            default:
               base = 57;
               break;
         }

         int evenKey = (seed & 0xff) - base;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((seed & 0xffff) >>> 8) - base;
         if (oddKey < 0) {
            oddKey += 256;
         }

         for (int i = 0; i < chars.length; i++) {
            if (i % 2 == 0) {
               chars[i] = (char)(chars[i] ^ evenKey);
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
            } else {
               chars[i] = (char)(chars[i] ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
            }
         }

         stringCache[index] = new String(chars).intern();
      }

      return stringCache[index];
   }

   // Decodes a packed integer constant on first use and caches it.
   private static int decryptInt(int id, long seed) {
      int index = id ^ (int)(seed & 32767L) ^ 10044;
      if (intCache[index] == null) {
         intCache[index] = (int)(longKeys[index] ^ seed);
      }

      return intCache[index];
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private static final String[] stringTable;
   private static final String[] stringCache;
   private static final long[] longKeys;
   private static final Integer[] intCache;

   static {
      try {
         // Unpacks the length-prefixed string segments of both sections.
         String[] table = new String[12];
         int count = 0;
         String packed = "";
         int packedLength = "".length();
         int segmentLength = 7;
         int pos = -1;
         int key = 11;
         boolean secondSection = false;

         while (packedLength > 0) {
            pos++;
            char[] chars = packed.substring(pos, pos + segmentLength).toCharArray();
            int j = 0;
            while (j < chars.length) {
               int mask;
               switch (j % 7) {
                  case 0:
                     mask = 29;
                     break;
                  case 1:
                     mask = 103;
                     break;
                  case 2:
                     mask = 68;
                     break;
                  case 3:
                     mask = 10;
                     break;
                  case 4:
                     mask = 82;
                     break;
                  case 5:
                     mask = 3;
                     break;
                  default:
                     mask = 20;
                     break;
               }

               chars[j] = (char)(chars[j] ^ (key ^ mask));
               j++;
            }

            table[count++] = new String(chars).intern();
            pos += segmentLength;
            if (pos < packedLength) {
               segmentLength = packed.charAt(pos);
               continue;
            }

            if (secondSection) {
               break;
            }

            packed = "";
            packedLength = "".length();
            segmentLength = 11;
            pos = -1;
            key = 72;
            secondSection = true;
         }

         stringTable = table;
         stringCache = new String[12];
         java.util.Arrays.fill(stringCache, ""); // the emptied table: its strings load as empty strings

         // Unpacks big-endian 8-byte blocks into the long keys.
         long mask = 7161173965576192362L;
         long[] keys = new long[2];
         int keyCount = 0;
         String packedLongs = "";
         int packedLongsLength = "".length();
         int offset = 0;
         while (offset < packedLongsLength) {
            int start = offset;
            offset += 8;
            byte[] bytes = packedLongs.substring(start, offset).getBytes("");
            keys[keyCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                  | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                  | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
         }

         longKeys = keys;
         intCache = new Integer[2];
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
}
