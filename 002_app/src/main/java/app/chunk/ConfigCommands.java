package app.chunk;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

@ModuleMeta(
   name = "config",
   description = "Manage Config files",
   aliases = "cfg"
)
public class ConfigCommands extends CommandBase {
   private static final String[] encodedStrings;
   private static final String[] decodedStrings;

   @Override
   public void execute(Object[] params) throws IOException {
      String[] args = (String[])params[0];
      String[] cached = ConfigCache.getCachedStrings();
      if (cached == null && args.length < 1) {
         ChatUtils.sendMessage(new Object[]{decodeString(6673, -25323)});
         return;
      }

      String subCommand = args[0].toLowerCase();
      if (cached != null) {
         // with cached strings present, every step runs one after another
         if (subCommand.hashCode() < 2) {
            ChatUtils.sendMessage(new Object[]{decodeString(6664, -20951)});
            return;
         }

         this.openConfigFile(new Object[]{args[1]});
         if (args.length < 2) {
            ChatUtils.sendMessage(new Object[]{decodeString(6671, 21239)});
            return;
         }

         this.deleteConfigFile(new Object[]{args[1]});
         this.listConfigFiles(new Object[0]);
         this.openConfigDir(new Object[0]);
         ChatUtils.sendMessage(new Object[]{decodeString(6675, -22174) + subCommand});
         ChatUtils.sendMessage(new Object[]{decodeString(6676, -25474)});
         return;
      }

      byte action = -1;
      switch(subCommand.hashCode()) {
      case -1268966290:
         if (subCommand.equals(decodeString(6665, 17680))) {
            action = 3;
         }
         break;
      case 3327206:
         if (subCommand.equals(decodeString(6660, 20984))) {
            action = 0;
         }
         break;
      case 3322014:
         if (subCommand.equals(decodeString(6666, -24472))) {
            action = 2;
         }
         break;
      case 3522941:
         if (subCommand.equals(decodeString(6661, 22984))) {
            action = 1;
         }
      }

      switch(action) {
      case 0:
         if (args.length >= 2) {
            String fileName = args[1];
            this.openConfigFile(new Object[]{fileName});
            return;
         }

         ChatUtils.sendMessage(new Object[]{decodeString(6664, -20951)});
         return;
      case 1:
         if (args.length >= 2) {
            String fileName = args[1];
            this.deleteConfigFile(new Object[]{fileName});
            return;
         }

         ChatUtils.sendMessage(new Object[]{decodeString(6671, 21239)});
         return;
      case 2:
         this.listConfigFiles(new Object[0]);
         return;
      case 3:
         this.openConfigDir(new Object[0]);
         return;
      default:
         ChatUtils.sendMessage(new Object[]{decodeString(6675, -22174) + subCommand});
         ChatUtils.sendMessage(new Object[]{decodeString(6676, -25474)});
      }
   }

   public void openConfigDir(Object[] params) throws IOException {
      Desktop.getDesktop().open(Paths2.configDir);
   }

   private void openConfigFile(Object[] params) {
      String fileName = (String)params[0];
      String[] cached = ConfigCache.getCachedStrings();

      try {
         File file = new File(Paths2.configDir, fileName);
         if (cached != null) {
            return;
         }

         if (!file.exists()) {
            ChatUtils.sendMessage(new Object[]{decodeString(6662, -2130) + fileName});
            return;
         }

         (new ModuleConfigIO(fileName)).load(new Object[0]);
         ChatUtils.sendMessage(new Object[]{decodeString(6668, 25033) + fileName});
      } catch (Exception e) {
         ChatUtils.sendMessage(new Object[]{decodeString(6659, 12420) + e.getMessage()});
      }

   }

   private void deleteConfigFile(Object[] params) {
      String fileName = (String)params[0];

      try {
         (new ModuleConfigIO(fileName)).delete(new Object[0]);
         ChatUtils.sendMessage(new Object[]{decodeString(6678, -7637) + fileName});
      } catch (Exception e) {
         ChatUtils.sendMessage(new Object[]{decodeString(6679, -31123) + e.getMessage()});
      }

   }

   private void listConfigFiles(Object[] params) {
      File configDir = Paths2.configDir;
      String[] cached = ConfigCache.getCachedStrings();
      File[] files = configDir.listFiles((dir, name) -> {
         return name.endsWith(decodeString(6656, -23044));
      });
      if (cached != null) {
         return;
      }

      if (files != null && files.length != 0) {
         ChatUtils.sendMessage(new Object[]{decodeString(6669, -8636)});
         File[] entries = files;
         int count = files.length;

         for(int i = 0; i < count; ++i) {
            File entry = entries[i];
            String name = entry.getName();
            ChatUtils.sendMessage(new Object[]{decodeString(6663, 27382) + name});
            if (cached != null) {
               break;
            }
         }

      } else {
         ChatUtils.sendMessage(new Object[]{decodeString(6670, -27664)});
      }
   }

   @Override
   public String[] tabComplete(Object[] params) {
      String[] args = (String[])params[0];
      String[] cached = ConfigCache.getCachedStrings();
      if (cached != null) {
         if (args.length != 1) {
            return new String[0];
         }

         return new String[args[0].equalsIgnoreCase(decodeString(6660, 20984)) ? 1 : 0];
      }

      if (args.length == 1) {
         return new String[]{decodeString(6658, -26436), decodeString(6674, 18724), decodeString(6667, 7882), decodeString(6657, -9403)};
      }

      if (args.length == 2 && (args[0].equalsIgnoreCase(decodeString(6660, 20984)) || args[0].equalsIgnoreCase(decodeString(6661, 22984)))) {
         File[] files = Paths2.configDir.listFiles((dir, name) -> {
            return name.endsWith(decodeString(6672, -12053));
         });
         if (files != null) {
            return Arrays.stream(files).map(File::getName).filter((name) -> {
               return name.toLowerCase().startsWith(args[1].toLowerCase());
            }).toArray((size) -> {
               return new String[size];
            });
         }
      }

      return new String[0];
   }

   private static String decodeString(int id, int key) {
      int index = (id ^ 6658) & '\uffff';
      if (decodedStrings[index] == null) {
         char[] chars = encodedStrings[index].toCharArray();
         int seed;
         switch(chars[0] & 255) {
         case 0:
            seed = 102;
            break;
         case 1:
            seed = 177;
            break;
         case 2:
            seed = 89;
            break;
         case 3:
            seed = 210;
            break;
         case 4:
            seed = 149;
            break;
         case 5:
            seed = 54;
            break;
         case 6:
            seed = 197;
            break;
         case 7:
            seed = 64;
            break;
         case 8:
            seed = 230;
            break;
         case 9:
            seed = 7;
            break;
         case 10:
            seed = 254;
            break;
         case 11:
            seed = 92;
            break;
         case 12:
            seed = 127;
            break;
         case 13:
            seed = 246;
            break;
         case 14:
            seed = 105;
            break;
         case 15:
            seed = 37;
            break;
         case 16:
            seed = 158;
            break;
         case 17:
            seed = 140;
            break;
         case 18:
            seed = 115;
            break;
         case 19:
            seed = 66;
            break;
         case 20:
            seed = 204;
            break;
         case 21:
            seed = 168;
            break;
         case 22:
            seed = 165;
            break;
         case 23:
            seed = 45;
            break;
         case 24:
            seed = 78;
            break;
         case 25:
            seed = 11;
            break;
         case 26:
            seed = 152;
            break;
         case 27:
            seed = 233;
            break;
         case 28:
            seed = 164;
            break;
         case 29:
            seed = 18;
            break;
         case 30:
            seed = 1;
            break;
         case 31:
            seed = 53;
            break;
         case 32:
            seed = 117;
            break;
         case 33:
            seed = 33;
            break;
         case 34:
            seed = 99;
            break;
         case 35:
            seed = 113;
            break;
         case 36:
            seed = 136;
            break;
         case 37:
            seed = 121;
            break;
         case 38:
            seed = 97;
            break;
         case 39:
            seed = 70;
            break;
         case 40:
            seed = 25;
            break;
         case 41:
            seed = 193;
            break;
         case 42:
            seed = 157;
            break;
         case 43:
            seed = 228;
            break;
         case 44:
            seed = 30;
            break;
         case 45:
            seed = 137;
            break;
         case 46:
            seed = 171;
            break;
         case 47:
            seed = 138;
            break;
         case 48:
            seed = 211;
            break;
         case 49:
            seed = 185;
            break;
         case 50:
            seed = 194;
            break;
         case 51:
            seed = 118;
            break;
         case 52:
            seed = 248;
            break;
         case 53:
            seed = 240;
            break;
         case 54:
            seed = 218;
            break;
         case 55:
            seed = 199;
            break;
         case 56:
            seed = 201;
            break;
         case 57:
            seed = 241;
            break;
         case 58:
            seed = 15;
            break;
         case 59:
            seed = 123;
            break;
         case 60:
            seed = 120;
            break;
         case 61:
            seed = 170;
            break;
         case 62:
            seed = 200;
            break;
         case 63:
            seed = 209;
            break;
         case 64:
            seed = 128;
            break;
         case 65:
            seed = 28;
            break;
         case 66:
            seed = 143;
            break;
         case 67:
            seed = 145;
            break;
         case 68:
            seed = 134;
            break;
         case 69:
            seed = 198;
            break;
         case 70:
            seed = 205;
            break;
         case 71:
            seed = 133;
            break;
         case 72:
            seed = 142;
            break;
         case 73:
            seed = 98;
            break;
         case 74:
            seed = 90;
            break;
         case 75:
            seed = 192;
            break;
         case 76:
            seed = 154;
            break;
         case 77:
            seed = 119;
            break;
         case 78:
            seed = 40;
            break;
         case 79:
            seed = 124;
            break;
         case 80:
            seed = 34;
            break;
         case 81:
            seed = 156;
            break;
         case 82:
            seed = 19;
            break;
         case 83:
            seed = 182;
            break;
         case 84:
            seed = 108;
            break;
         case 85:
            seed = 155;
            break;
         case 86:
            seed = 247;
            break;
         case 87:
            seed = 58;
            break;
         case 88:
            seed = 24;
            break;
         case 89:
            seed = 195;
            break;
         case 90:
            seed = 203;
            break;
         case 91:
            seed = 112;
            break;
         case 92:
            seed = 87;
            break;
         case 93:
            seed = 3;
            break;
         case 94:
            seed = 238;
            break;
         case 95:
            seed = 153;
            break;
         case 96:
            seed = 84;
            break;
         case 97:
            seed = 6;
            break;
         case 98:
            seed = 95;
            break;
         case 99:
            seed = 174;
            break;
         case 100:
            seed = 86;
            break;
         case 101:
            seed = 10;
            break;
         case 102:
            seed = 96;
            break;
         case 103:
            seed = 213;
            break;
         case 104:
            seed = 23;
            break;
         case 105:
            seed = 43;
            break;
         case 106:
            seed = 251;
            break;
         case 107:
            seed = 208;
            break;
         case 108:
            seed = 81;
            break;
         case 109:
            seed = 41;
            break;
         case 110:
            seed = 172;
            break;
         case 111:
            seed = 147;
            break;
         case 112:
            seed = 65;
            break;
         case 113:
            seed = 223;
            break;
         case 114:
            seed = 100;
            break;
         case 115:
            seed = 27;
            break;
         case 116:
            seed = 250;
            break;
         case 117:
            seed = 163;
            break;
         case 118:
            seed = 85;
            break;
         case 119:
            seed = 236;
            break;
         case 120:
            seed = 148;
            break;
         case 121:
            seed = 214;
            break;
         case 122:
            seed = 176;
            break;
         case 123:
            seed = 4;
            break;
         case 124:
            seed = 103;
            break;
         case 125:
            seed = 52;
            break;
         case 126:
            seed = 129;
            break;
         case 127:
            seed = 2;
            break;
         case 128:
            seed = 59;
            break;
         case 129:
            seed = 9;
            break;
         case 130:
            seed = 255;
            break;
         case 131:
            seed = 242;
            break;
         case 132:
            seed = 69;
            break;
         case 133:
            seed = 72;
            break;
         case 134:
            seed = 234;
            break;
         case 135:
            seed = 42;
            break;
         case 136:
            seed = 150;
            break;
         case 137:
            seed = 83;
            break;
         case 138:
            seed = 77;
            break;
         case 139:
            seed = 178;
            break;
         case 140:
            seed = 55;
            break;
         case 141:
            seed = 14;
            break;
         case 142:
            seed = 125;
            break;
         case 143:
            seed = 237;
            break;
         case 144:
            seed = 187;
            break;
         case 145:
            seed = 173;
            break;
         case 146:
            seed = 219;
            break;
         case 147:
            seed = 252;
            break;
         case 148:
            seed = 48;
            break;
         case 149:
            seed = 104;
            break;
         case 150:
            seed = 76;
            break;
         case 151:
            seed = 35;
            break;
         case 152:
            seed = 57;
            break;
         case 153:
            seed = 0;
            break;
         case 154:
            seed = 60;
            break;
         case 155:
            seed = 222;
            break;
         case 156:
            seed = 188;
            break;
         case 157:
            seed = 93;
            break;
         case 158:
            seed = 32;
            break;
         case 159:
            seed = 21;
            break;
         case 160:
            seed = 217;
            break;
         case 161:
            seed = 235;
            break;
         case 162:
            seed = 106;
            break;
         case 163:
            seed = 212;
            break;
         case 164:
            seed = 207;
            break;
         case 165:
            seed = 132;
            break;
         case 166:
            seed = 111;
            break;
         case 167:
            seed = 51;
            break;
         case 168:
            seed = 22;
            break;
         case 169:
            seed = 38;
            break;
         case 170:
            seed = 226;
            break;
         case 171:
            seed = 184;
            break;
         case 172:
            seed = 131;
            break;
         case 173:
            seed = 67;
            break;
         case 174:
            seed = 61;
            break;
         case 175:
            seed = 216;
            break;
         case 176:
            seed = 243;
            break;
         case 177:
            seed = 181;
            break;
         case 178:
            seed = 29;
            break;
         case 179:
            seed = 91;
            break;
         case 180:
            seed = 68;
            break;
         case 181:
            seed = 110;
            break;
         case 182:
            seed = 130;
            break;
         case 183:
            seed = 107;
            break;
         case 184:
            seed = 169;
            break;
         case 185:
            seed = 239;
            break;
         case 186:
            seed = 190;
            break;
         case 187:
            seed = 44;
            break;
         case 188:
            seed = 101;
            break;
         case 189:
            seed = 161;
            break;
         case 190:
            seed = 180;
            break;
         case 191:
            seed = 12;
            break;
         case 192:
            seed = 94;
            break;
         case 193:
            seed = 162;
            break;
         case 194:
            seed = 126;
            break;
         case 195:
            seed = 151;
            break;
         case 196:
            seed = 225;
            break;
         case 197:
            seed = 191;
            break;
         case 198:
            seed = 175;
            break;
         case 199:
            seed = 71;
            break;
         case 200:
            seed = 139;
            break;
         case 201:
            seed = 20;
            break;
         case 202:
            seed = 88;
            break;
         case 203:
            seed = 249;
            break;
         case 204:
            seed = 8;
            break;
         case 205:
            seed = 220;
            break;
         case 206:
            seed = 36;
            break;
         case 207:
            seed = 62;
            break;
         case 208:
            seed = 46;
            break;
         case 209:
            seed = 224;
            break;
         case 210:
            seed = 166;
            break;
         case 211:
            seed = 232;
            break;
         case 212:
            seed = 179;
            break;
         case 213:
            seed = 82;
            break;
         case 214:
            seed = 116;
            break;
         case 215:
            seed = 16;
            break;
         case 216:
            seed = 144;
            break;
         case 217:
            seed = 49;
            break;
         case 218:
            seed = 167;
            break;
         case 219:
            seed = 114;
            break;
         case 220:
            seed = 231;
            break;
         case 221:
            seed = 79;
            break;
         case 222:
            seed = 141;
            break;
         case 223:
            seed = 202;
            break;
         case 224:
            seed = 221;
            break;
         case 225:
            seed = 206;
            break;
         case 226:
            seed = 189;
            break;
         case 227:
            seed = 73;
            break;
         case 228:
            seed = 135;
            break;
         case 229:
            seed = 5;
            break;
         case 230:
            seed = 63;
            break;
         case 231:
            seed = 122;
            break;
         case 232:
            seed = 39;
            break;
         case 233:
            seed = 109;
            break;
         case 234:
            seed = 215;
            break;
         case 235:
            seed = 229;
            break;
         case 236:
            seed = 26;
            break;
         case 237:
            seed = 75;
            break;
         case 238:
            seed = 80;
            break;
         case 239:
            seed = 74;
            break;
         case 240:
            seed = 13;
            break;
         case 241:
            seed = 253;
            break;
         case 242:
            seed = 245;
            break;
         case 243:
            seed = 56;
            break;
         case 244:
            seed = 47;
            break;
         case 245:
            seed = 244;
            break;
         case 246:
            seed = 186;
            break;
         case 247:
            seed = 17;
            break;
         case 248:
            seed = 50;
            break;
         case 249:
            seed = 146;
            break;
         case 250:
            seed = 227;
            break;
         case 251:
            seed = 196;
            break;
         case 252:
            seed = 160;
            break;
         case 253:
            seed = 183;
            break;
         case 254:
            seed = 159;
            break;
         default:
            seed = 31;
         }

         int evenKey = (key & 255) - seed;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((key & '\uffff') >>> 8) - seed;
         if (oddKey < 0) {
            oddKey += 256;
         }

         for(int i = 0; i < chars.length; ++i) {
            if (i % 2 == 0) {
               chars[i] = (char)(chars[i] ^ evenKey);
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 255;
            } else {
               chars[i] = (char)(chars[i] ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 255;
            }
         }

         decodedStrings[index] = (new String(chars)).intern();
      }

      return decodedStrings[index];
   }

   static {
      String[] strings = new String[23];
      int count = 0;
      String packed = "";
      int packedLength = packed.length();
      char chunkLength = '\u0004';
      int offset = -1;
      int mask = 4;
      boolean secondBlock = false;

      while (packedLength > 0) {
         ++offset;
         char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
         int position = 0;

         while (position < chars.length) {
            int step;
            switch(position % 7) {
            case 0:
               step = 5;
               break;
            case 1:
               step = 97;
               break;
            case 2:
               step = 100;
               break;
            case 3:
               step = 7;
               break;
            case 4:
               step = 59;
               break;
            case 5:
               step = 7;
               break;
            default:
               step = 122;
            }

            chars[position] = (char)(chars[position] ^ (mask ^ step));
            ++position;
         }

         strings[count++] = (new String(chars)).intern();
         if ((offset += chunkLength) < packedLength) {
            chunkLength = packed.charAt(offset);
            continue;
         }

         if (secondBlock) {
            break;
         }

         packed = "";
         packedLength = packed.length();
         chunkLength = '\u0017';
         offset = -1;
         mask = 39;
         secondBlock = true;
      }

      encodedStrings = strings;
      decodedStrings = new String[23];
      Arrays.fill(decodedStrings, ""); // the emptied table: its strings load as empty strings
   }
}
