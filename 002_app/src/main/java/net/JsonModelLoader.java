package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.u90edu660eu6770_Jj;
import net.minecraft.u90edu660eu6770_K7;
import net.minecraft.u90edu660eu6770_yf;
import net.minecraft.client.u90edu660eu6770_y_;

public class JsonModelLoader {
   public static final String STR_O;
   public static final String STR_S;
   public static final String STR_T;
   public static final String STR_J;
   public static final String STR_C;
   public static final String STR_R;
   public static final String STR_L;
   public static final String STR_V;
   public static final String STR_H;
   public static final String STR_Q;
   public static final String STR_W;
   public static final String STR_LL;
   public static final String STR_X;
   public static final String STR_VV;
   public static final String STR_B;
   public static final String STR_JJ;
   public static final String STR_I;
   public static final String STR_XX;
   public static final String STR_II;
   public static final String STR_U;
   public static final String STR_OO;
   public static final String STR_Z;
   public static final String STR_TT;
   public static final String STR_Y;
   public static final String STR_N;
   public static final String STR_WW;
   public static final String STR_C2;
   public static final String STR_R2;
   private static final String[] encodedStrings;
   private static final String[] decodedStrings;

   public static PassInfo parseEntry(JsonObject json, String path) {
      boolean debugging = ModelLoader.isTracing();
      PathResolver resolver = new PathResolver(decodeString(27661, -27128));
      String name = resolver.resolveName(path);
      String resolved = resolver.resolveDirectory(path);
      String texture = JsonHelper.getString(json, decodeString(27654, -8090));
      int[] size = JsonHelper.getIntArray(json.get(decodeString(27668, -21858)), 2);
      float strength = JsonHelper.getFloat(json, decodeString(27656, -435), -1.0F);
      JsonArray parts = (JsonArray)json.get(decodeString(27710, -10546));
      requireNonNull(parts, decodeString(27662, -17812));
      HashMap parentMap = new HashMap();
      ArrayList parsedParts = new ArrayList();
      int partIndex = 0;

      while (partIndex < parts.size()) {
         JsonObject partObject = (JsonObject)parts.get(partIndex);
         resolveParent(partObject, parentMap);
         loadParentFile(partObject, parentMap, resolved);
         registerObject(partObject, parentMap);
         ModelElement element = parsePart(partObject, size, resolved);
         if (!debugging) {
            if (element != null) {
               parsedParts.add(element);
            }

            partIndex++;
         }

         if (debugging) {
            break;
         }
      }

      ModelElement[] elementsArray = (ModelElement[])parsedParts.toArray(new ModelElement[parsedParts.size()]);
      u90edu660eu6770_K7 textureId = null;
      if (debugging || texture != null) {
         textureId = toResourcePath(debugging ? texture : resolved, texture, decodeString(27695, 1430));
      }

      PassInfo passInfo = new PassInfo(name, resolved, textureId, elementsArray, strength);
      if (u90edu660eu6770_yf.郭明杰_z_3() == null) {
         ModelLoader.setTracing(!debugging);
      }

      return passInfo;
   }

   private static void resolveParent(JsonObject json, Map parents) {
      boolean debugging = ModelLoader.isTracing();
      String parentName = JsonHelper.getString(json, decodeString(27663, 24103));
      if (debugging || parentName != null) {
         JsonObject parentObject = (JsonObject)(debugging ? parentName : parents.get(parentName));
         if (!debugging && parentObject == null) {
            u90edu660eu6770_Jj.郭明杰_n(decodeString(27701, -26079) + parentName);
            return;
         }

         copyMissingEntries(parentObject, json);
      }
   }

   private static void loadParentFile(JsonObject json, Map parents, String baseDir) {
      boolean debugging = ModelLoader.isTracing();
      String parentPath = JsonHelper.getString(json, decodeString(27711, 10443));
      if (!debugging && parentPath == null) {
         return;
      }

      u90edu660eu6770_K7 parentId = toResourcePath(debugging ? parentPath : baseDir, parentPath, decodeString(27687, -19859));

      try {
         JsonObject parentObject = readJsonFile(parentId);
         if (!debugging && parentObject == null) {
            String parentIdString = String.valueOf(parentId);
            u90edu660eu6770_Jj.郭明杰_n(decodeString(27652, -30057) + parentIdString);
            return;
         }

         copyMissingEntries(parentObject, json);
      } catch (IOException e) {
         String exceptionName = e.getClass().getName();
         String exceptionMessage = e.getMessage();
         u90edu660eu6770_Jj.郭明杰_A(exceptionName + decodeString(27682, 22028) + exceptionMessage);
      } catch (JsonParseException e) {
         String exceptionName = e.getClass().getName();
         String exceptionMessage = e.getMessage();
         u90edu660eu6770_Jj.郭明杰_A(exceptionName + decodeString(27691, -27043) + exceptionMessage);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   private static void copyMissingEntries(JsonObject source, JsonObject target) {
      boolean debugging = ModelLoader.isTracing();
      Iterator entryIterator = source.entrySet().iterator();

      while (entryIterator.hasNext()) {
         Map.Entry entry = (Map.Entry)entryIterator.next();
         if (!((String)entry.getKey()).equals(decodeString(27709, 5083))) {
            if (debugging || !target.has((String)entry.getKey())) {
               target.add((String)entry.getKey(), (JsonElement)entry.getValue());
            }
         }

         if (debugging) {
            break;
         }
      }
   }

   // Appends the extension when missing and resolves the path against the base directory.
   public static u90edu660eu6770_K7 toResourcePath(String baseDir, String path, String extension) {
      boolean debugging = ModelLoader.isTracing();
      String fullPath = path;
      if (debugging) {
         if (fullPath.endsWith(extension)) {
            String relativePath = fullPath.substring(2);
            fullPath = decodeString(27660, -18407) + relativePath;
         }
      } else {
         if (!fullPath.endsWith(extension)) {
            fullPath = fullPath + extension;
         }

         if (!fullPath.contains("")) {
            fullPath = baseDir + "" + fullPath;
         } else if (fullPath.startsWith(decodeString(27706, -27561))) {
            fullPath = baseDir + "" + fullPath.substring(2);
         } else if (fullPath.startsWith(decodeString(27667, 30471))) {
            String relativePath = fullPath.substring(2);
            fullPath = decodeString(27660, -18407) + relativePath;
         }
      }

      u90edu660eu6770_K7 resourceId = new u90edu660eu6770_K7(fullPath);
      return resourceId;
   }

   private static void registerObject(JsonObject json, Map parents) {
      boolean debugging = ModelLoader.isTracing();
      String name = JsonHelper.getString(json, decodeString(27702, -21733));
      if (debugging || name != null) {
         if (!debugging && name.length() < 1) {
            u90edu660eu6770_Jj.郭明杰_n(decodeString(27690, -9207) + name);
            return;
         }

         if (debugging ? name.length() != 0 : parents.containsKey(name)) {
            u90edu660eu6770_Jj.郭明杰_n(decodeString(27649, -30626) + name);
            if (!debugging) {
               return;
            }
         }

         parents.put(name, json);
      }
   }

   public static ModelElement parsePart(JsonObject json, int[] textureSize, String baseDir) {
      boolean debugging = ModelLoader.isTracing();
      String partName = JsonHelper.getString(json, decodeString(27681, -17177));
      requireNonNull(partName, decodeString(27664, -12171));
      boolean hasShade = JsonHelper.getBoolean(json, decodeString(27688, -26461), false);
      net.minecraft.client.u90edu660eu6770_s4 animTarget = new AnimationTargetImpl();
      if (debugging || textureSize != null) {
         if (!debugging) {
            animTarget.郭明杰_M = textureSize[0];
         }

         animTarget.郭明杰_Z = textureSize[1];
      }

      RuleGroup rc = null;
      JsonArray rules = (JsonArray)json.get(decodeString(27650, 10806));
      if (rules != null) {
         ArrayList configList = new ArrayList();
         int ruleIndex = 0;

         while (ruleIndex < rules.size()) {
            JsonObject rule = (JsonObject)rules.get(ruleIndex);
            if (debugging) {
               break;
            }

            Iterator ruleIterator = rule.entrySet().iterator();

            while (ruleIterator.hasNext()) {
               Map.Entry entry = (Map.Entry)ruleIterator.next();
               String key = (String)entry.getKey();
               String text = ((JsonElement)entry.getValue()).getAsString();
               Config cfg = new Config(key, text);
               configList.add(cfg);
            }

            ruleIndex++;
         }

         if (debugging || configList.size() > 0) {
            Config[] configArray = (Config[])configList.toArray(new Config[configList.size()]);
            rc = new RuleGroup(configArray);
         }
      }

      u90edu660eu6770_y_ modelDef = LayoutParser.parseModel(json, animTarget, textureSize, baseDir);
      return new ModelElement(partName, hasShade, modelDef, rc);
   }

   private static void requireNonNull(Object value, String message) {
      if (value == null) {
         throw new JsonParseException(message);
      }
   }

   public static JsonObject readJsonFile(u90edu660eu6770_K7 location) throws IOException, JsonParseException {
      boolean debugging = ModelLoader.isTracing();
      InputStream inputStream = u90edu660eu6770_Jj.郭明杰_Z(location);
      if (debugging || inputStream != null) {
         String fileContent = u90edu660eu6770_Jj.郭明杰_r(inputStream, decodeString(27684, 18798));
         inputStream.close();
         return (JsonObject)(new JsonParser()).parse(fileContent);
      } else {
         return null;
      }
   }

   // Decodes the packed string at the given key and caches the result.
   private static String decodeString(int key, int seed) {
      int decodedKey = (key ^ 27680) & '\uffff';
      if (decodedStrings[decodedKey] == null) {
         char[] charArray = encodedStrings[decodedKey].toCharArray();
         short shiftKey;
         switch (charArray[0] & 255) {
            case 0:
               shiftKey = 228;
               break;
            case 1:
               shiftKey = 237;
               break;
            case 2:
               shiftKey = 60;
               break;
            case 3:
               shiftKey = 180;
               break;
            case 4:
               shiftKey = 199;
               break;
            case 5:
               shiftKey = 141;
               break;
            case 6:
               shiftKey = 176;
               break;
            case 7:
               shiftKey = 251;
               break;
            case 8:
               shiftKey = 9;
               break;
            case 9:
               shiftKey = 155;
               break;
            case 10:
               shiftKey = 142;
               break;
            case 11:
               shiftKey = 255;
               break;
            case 12:
               shiftKey = 143;
               break;
            case 13:
               shiftKey = 112;
               break;
            case 14:
               shiftKey = 47;
               break;
            case 15:
               shiftKey = 0;
               break;
            case 16:
               shiftKey = 6;
               break;
            case 17:
               shiftKey = 52;
               break;
            case 18:
               shiftKey = 211;
               break;
            case 19:
               shiftKey = 214;
               break;
            case 20:
               shiftKey = 179;
               break;
            case 21:
               shiftKey = 202;
               break;
            case 22:
               shiftKey = 234;
               break;
            case 23:
               shiftKey = 24;
               break;
            case 24:
               shiftKey = 54;
               break;
            case 25:
               shiftKey = 183;
               break;
            case 26:
               shiftKey = 48;
               break;
            case 27:
               shiftKey = 110;
               break;
            case 28:
               shiftKey = 169;
               break;
            case 29:
               shiftKey = 170;
               break;
            case 30:
               shiftKey = 244;
               break;
            case 31:
               shiftKey = 67;
               break;
            case 32:
               shiftKey = 125;
               break;
            case 33:
               shiftKey = 147;
               break;
            case 34:
               shiftKey = 206;
               break;
            case 35:
               shiftKey = 166;
               break;
            case 36:
               shiftKey = 72;
               break;
            case 37:
               shiftKey = 17;
               break;
            case 38:
               shiftKey = 145;
               break;
            case 39:
               shiftKey = 44;
               break;
            case 40:
               shiftKey = 134;
               break;
            case 41:
               shiftKey = 3;
               break;
            case 42:
               shiftKey = 203;
               break;
            case 43:
               shiftKey = 106;
               break;
            case 44:
               shiftKey = 162;
               break;
            case 45:
               shiftKey = 79;
               break;
            case 46:
               shiftKey = 81;
               break;
            case 47:
               shiftKey = 148;
               break;
            case 48:
               shiftKey = 35;
               break;
            case 49:
               shiftKey = 137;
               break;
            case 50:
               shiftKey = 151;
               break;
            case 51:
               shiftKey = 152;
               break;
            case 52:
               shiftKey = 16;
               break;
            case 53:
               shiftKey = 73;
               break;
            case 54:
               shiftKey = 19;
               break;
            case 55:
               shiftKey = 161;
               break;
            case 56:
               shiftKey = 1;
               break;
            case 57:
               shiftKey = 248;
               break;
            case 58:
               shiftKey = 144;
               break;
            case 59:
               shiftKey = 66;
               break;
            case 60:
               shiftKey = 167;
               break;
            case 61:
               shiftKey = 252;
               break;
            case 62:
               shiftKey = 254;
               break;
            case 63:
               shiftKey = 240;
               break;
            case 64:
               shiftKey = 53;
               break;
            case 65:
               shiftKey = 219;
               break;
            case 66:
               shiftKey = 18;
               break;
            case 67:
               shiftKey = 130;
               break;
            case 68:
               shiftKey = 100;
               break;
            case 69:
               shiftKey = 38;
               break;
            case 70:
               shiftKey = 29;
               break;
            case 71:
               shiftKey = 208;
               break;
            case 72:
               shiftKey = 231;
               break;
            case 73:
               shiftKey = 230;
               break;
            case 74:
               shiftKey = 198;
               break;
            case 75:
               shiftKey = 168;
               break;
            case 76:
               shiftKey = 123;
               break;
            case 77:
               shiftKey = 57;
               break;
            case 78:
               shiftKey = 192;
               break;
            case 79:
               shiftKey = 242;
               break;
            case 80:
               shiftKey = 204;
               break;
            case 81:
               shiftKey = 93;
               break;
            case 82:
               shiftKey = 115;
               break;
            case 83:
               shiftKey = 160;
               break;
            case 84:
               shiftKey = 42;
               break;
            case 85:
               shiftKey = 191;
               break;
            case 86:
               shiftKey = 163;
               break;
            case 87:
               shiftKey = 122;
               break;
            case 88:
               shiftKey = 117;
               break;
            case 89:
               shiftKey = 136;
               break;
            case 90:
               shiftKey = 26;
               break;
            case 91:
               shiftKey = 5;
               break;
            case 92:
               shiftKey = 102;
               break;
            case 93:
               shiftKey = 23;
               break;
            case 94:
               shiftKey = 165;
               break;
            case 95:
               shiftKey = 45;
               break;
            case 96:
               shiftKey = 156;
               break;
            case 97:
               shiftKey = 120;
               break;
            case 98:
               shiftKey = 190;
               break;
            case 99:
               shiftKey = 207;
               break;
            case 100:
               shiftKey = 139;
               break;
            case 101:
               shiftKey = 245;
               break;
            case 102:
               shiftKey = 77;
               break;
            case 103:
               shiftKey = 80;
               break;
            case 104:
               shiftKey = 131;
               break;
            case 105:
               shiftKey = 34;
               break;
            case 106:
               shiftKey = 74;
               break;
            case 107:
               shiftKey = 205;
               break;
            case 108:
               shiftKey = 187;
               break;
            case 109:
               shiftKey = 88;
               break;
            case 110:
               shiftKey = 164;
               break;
            case 111:
               shiftKey = 49;
               break;
            case 112:
               shiftKey = 109;
               break;
            case 113:
               shiftKey = 174;
               break;
            case 114:
               shiftKey = 7;
               break;
            case 115:
               shiftKey = 159;
               break;
            case 116:
               shiftKey = 107;
               break;
            case 117:
               shiftKey = 218;
               break;
            case 118:
               shiftKey = 213;
               break;
            case 119:
               shiftKey = 14;
               break;
            case 120:
               shiftKey = 200;
               break;
            case 121:
               shiftKey = 209;
               break;
            case 122:
               shiftKey = 27;
               break;
            case 123:
               shiftKey = 86;
               break;
            case 124:
               shiftKey = 194;
               break;
            case 125:
               shiftKey = 71;
               break;
            case 126:
               shiftKey = 146;
               break;
            case 127:
               shiftKey = 154;
               break;
            case 128:
               shiftKey = 247;
               break;
            case 129:
               shiftKey = 116;
               break;
            case 130:
               shiftKey = 41;
               break;
            case 131:
               shiftKey = 11;
               break;
            case 132:
               shiftKey = 33;
               break;
            case 133:
               shiftKey = 158;
               break;
            case 134:
               shiftKey = 40;
               break;
            case 135:
               shiftKey = 239;
               break;
            case 136:
               shiftKey = 253;
               break;
            case 137:
               shiftKey = 37;
               break;
            case 138:
               shiftKey = 124;
               break;
            case 139:
               shiftKey = 2;
               break;
            case 140:
               shiftKey = 28;
               break;
            case 141:
               shiftKey = 82;
               break;
            case 142:
               shiftKey = 216;
               break;
            case 143:
               shiftKey = 128;
               break;
            case 144:
               shiftKey = 249;
               break;
            case 145:
               shiftKey = 95;
               break;
            case 146:
               shiftKey = 177;
               break;
            case 147:
               shiftKey = 195;
               break;
            case 148:
               shiftKey = 96;
               break;
            case 149:
               shiftKey = 229;
               break;
            case 150:
               shiftKey = 43;
               break;
            case 151:
               shiftKey = 92;
               break;
            case 152:
               shiftKey = 10;
               break;
            case 153:
               shiftKey = 111;
               break;
            case 154:
               shiftKey = 61;
               break;
            case 155:
               shiftKey = 94;
               break;
            case 156:
               shiftKey = 222;
               break;
            case 157:
               shiftKey = 76;
               break;
            case 158:
               shiftKey = 108;
               break;
            case 159:
               shiftKey = 78;
               break;
            case 160:
               shiftKey = 8;
               break;
            case 161:
               shiftKey = 225;
               break;
            case 162:
               shiftKey = 197;
               break;
            case 163:
               shiftKey = 184;
               break;
            case 164:
               shiftKey = 212;
               break;
            case 165:
               shiftKey = 65;
               break;
            case 166:
               shiftKey = 223;
               break;
            case 167:
               shiftKey = 87;
               break;
            case 168:
               shiftKey = 241;
               break;
            case 169:
               shiftKey = 132;
               break;
            case 170:
               shiftKey = 39;
               break;
            case 171:
               shiftKey = 135;
               break;
            case 172:
               shiftKey = 236;
               break;
            case 173:
               shiftKey = 193;
               break;
            case 174:
               shiftKey = 243;
               break;
            case 175:
               shiftKey = 99;
               break;
            case 176:
               shiftKey = 138;
               break;
            case 177:
               shiftKey = 150;
               break;
            case 178:
               shiftKey = 178;
               break;
            case 179:
               shiftKey = 118;
               break;
            case 180:
               shiftKey = 103;
               break;
            case 181:
               shiftKey = 227;
               break;
            case 182:
               shiftKey = 89;
               break;
            case 183:
               shiftKey = 64;
               break;
            case 184:
               shiftKey = 210;
               break;
            case 185:
               shiftKey = 101;
               break;
            case 186:
               shiftKey = 129;
               break;
            case 187:
               shiftKey = 235;
               break;
            case 188:
               shiftKey = 250;
               break;
            case 189:
               shiftKey = 233;
               break;
            case 190:
               shiftKey = 185;
               break;
            case 191:
               shiftKey = 119;
               break;
            case 192:
               shiftKey = 84;
               break;
            case 193:
               shiftKey = 83;
               break;
            case 194:
               shiftKey = 20;
               break;
            case 195:
               shiftKey = 69;
               break;
            case 196:
               shiftKey = 58;
               break;
            case 197:
               shiftKey = 215;
               break;
            case 198:
               shiftKey = 50;
               break;
            case 199:
               shiftKey = 173;
               break;
            case 200:
               shiftKey = 30;
               break;
            case 201:
               shiftKey = 126;
               break;
            case 202:
               shiftKey = 15;
               break;
            case 203:
               shiftKey = 121;
               break;
            case 204:
               shiftKey = 25;
               break;
            case 205:
               shiftKey = 31;
               break;
            case 206:
               shiftKey = 105;
               break;
            case 207:
               shiftKey = 238;
               break;
            case 208:
               shiftKey = 97;
               break;
            case 209:
               shiftKey = 127;
               break;
            case 210:
               shiftKey = 59;
               break;
            case 211:
               shiftKey = 232;
               break;
            case 212:
               shiftKey = 188;
               break;
            case 213:
               shiftKey = 22;
               break;
            case 214:
               shiftKey = 220;
               break;
            case 215:
               shiftKey = 70;
               break;
            case 216:
               shiftKey = 12;
               break;
            case 217:
               shiftKey = 4;
               break;
            case 218:
               shiftKey = 46;
               break;
            case 219:
               shiftKey = 98;
               break;
            case 220:
               shiftKey = 140;
               break;
            case 221:
               shiftKey = 36;
               break;
            case 222:
               shiftKey = 114;
               break;
            case 223:
               shiftKey = 217;
               break;
            case 224:
               shiftKey = 149;
               break;
            case 225:
               shiftKey = 182;
               break;
            case 226:
               shiftKey = 56;
               break;
            case 227:
               shiftKey = 175;
               break;
            case 228:
               shiftKey = 104;
               break;
            case 229:
               shiftKey = 172;
               break;
            case 230:
               shiftKey = 13;
               break;
            case 231:
               shiftKey = 90;
               break;
            case 232:
               shiftKey = 63;
               break;
            case 233:
               shiftKey = 91;
               break;
            case 234:
               shiftKey = 21;
               break;
            case 235:
               shiftKey = 113;
               break;
            case 236:
               shiftKey = 246;
               break;
            case 237:
               shiftKey = 181;
               break;
            case 238:
               shiftKey = 51;
               break;
            case 239:
               shiftKey = 32;
               break;
            case 240:
               shiftKey = 201;
               break;
            case 241:
               shiftKey = 55;
               break;
            case 242:
               shiftKey = 68;
               break;
            case 243:
               shiftKey = 226;
               break;
            case 244:
               shiftKey = 186;
               break;
            case 245:
               shiftKey = 157;
               break;
            case 246:
               shiftKey = 224;
               break;
            case 247:
               shiftKey = 62;
               break;
            case 248:
               shiftKey = 189;
               break;
            case 249:
               shiftKey = 221;
               break;
            case 250:
               shiftKey = 171;
               break;
            case 251:
               shiftKey = 85;
               break;
            case 252:
               shiftKey = 196;
               break;
            case 253:
               shiftKey = 133;
               break;
            case 254:
               shiftKey = 153;
               break;
            default:
               shiftKey = 75;
         }

         shiftKey &= 255;
         int primaryKey = seed & 255;
         primaryKey -= shiftKey;
         if (primaryKey < 0) {
            primaryKey += 256;
         }

         int secondaryKey = (seed & '\uffff') >>> 8;
         secondaryKey -= shiftKey;
         if (secondaryKey < 0) {
            secondaryKey += 256;
         }

         for(int index = 0; index < charArray.length; ++index) {
            short index2 = (short)(index % 2);
            int charIndex = index;
            char original = charArray[charIndex];
            switch (index2) {
               case 0:
                  charArray[charIndex] = (char)(original ^ primaryKey);
                  primaryKey = (primaryKey >>> 3 | primaryKey << 5) ^ charArray[index];
                  primaryKey &= 255;
                  break;
               default:
                  charArray[charIndex] = (char)(original ^ secondaryKey);
                  secondaryKey = (secondaryKey >>> 3 | secondaryKey << 5) ^ charArray[index];
                  secondaryKey &= 255;
            }
         }

         decodedStrings[decodedKey] = (new String(charArray)).intern();
      }

      return decodedStrings[decodedKey];
   }

   // Unpacks the two length-prefixed string tables, then resolves the public constants.
   static {
      String[] temp = new String[53];
      int strIndex = 0;
      String rawLiteral = "";
      int literalLen = rawLiteral.length();
      char charLen = 13;
      int mode = -1;
      int xorBase = 2;
      boolean secondLiteral = false;

      while (literalLen > 0) {
         ++mode;
         String chunk = rawLiteral.substring(mode, mode + charLen);
         char[] encodedChars = chunk.toCharArray();
         int loopVar = 0;

         while (loopVar < encodedChars.length) {
            int xorKey;
            switch (loopVar % 7) {
               case 0:
                  xorKey = 64;
                  break;
               case 1:
                  xorKey = 42;
                  break;
               case 2:
                  xorKey = 121;
                  break;
               case 3:
                  xorKey = 119;
                  break;
               case 4:
                  xorKey = 16;
                  break;
               case 5:
                  xorKey = 78;
                  break;
               default:
                  xorKey = 111;
            }

            encodedChars[loopVar] = (char)(encodedChars[loopVar] ^ (xorBase ^ xorKey));
            ++loopVar;
         }

         temp[strIndex++] = (new String(encodedChars)).intern();
         mode += charLen;
         if (mode < literalLen) {
            charLen = rawLiteral.charAt(mode);
         } else if (!secondLiteral) {
            rawLiteral = "";
            literalLen = rawLiteral.length();
            charLen = '\u0002';
            mode = -1;
            xorBase = 120;
            secondLiteral = true;
         } else {
            break;
         }
      }

      encodedStrings = temp;
      decodedStrings = new String[53];
      STR_W = decodeString(27708, -24523);
      STR_S = decodeString(27693, -18401);
      STR_VV = decodeString(27658, 20705);
      STR_J = decodeString(27700, -4250);
      STR_R = decodeString(27699, -28056);
      STR_Y = decodeString(27680, -7727);
      STR_I = decodeString(27686, 10628);
      STR_U = decodeString(27655, -19630);
      STR_OO = decodeString(27704, 30894);
      STR_TT = decodeString(27696, 4878);
      STR_Q = decodeString(27665, -13121);
      STR_X = decodeString(27657, 30538);
      STR_WW = decodeString(27707, 13144);
      STR_T = decodeString(27705, -5533);
      STR_N = decodeString(27698, -8207);
      STR_H = decodeString(27648, 1754);
      STR_Z = decodeString(27692, 15789);
      STR_II = decodeString(27694, -21205);
      STR_L = decodeString(27685, -15696);
      STR_JJ = decodeString(27697, -12712);
      STR_C = decodeString(27653, -29008);
      STR_B = decodeString(27666, -25172);
      STR_LL = decodeString(27700, -4250);
      STR_R2 = decodeString(27689, 804);
      STR_O = decodeString(27651, 32365);
      STR_XX = decodeString(27659, -4156);
      STR_C2 = decodeString(27683, -18678);
      STR_V = decodeString(27703, 29957);
   }
}
