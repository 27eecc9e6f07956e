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
import java.util.List;
import java.util.Map;

import net.minecraft.jx;
import net.minecraft.r_;
import net.minecraft.t3;
import net.minecraft.client.c2;
import net.minecraft.client.dO;

public class JsonModelLoader {
   public static final String STRING_41;
   public static final String STRING_44;
   public static final String STRING_36;
   public static final String STRING_30;
   public static final String STRING_51;
   public static final String STRING_18;
   public static final String STRING_45;
   public static final String STRING_28;
   public static final String STRING_23;
   public static final String STRING_9;
   public static final String STRING_7;
   public static final String STRING_42;
   public static final String STRING_2;
   public static final String STRING_19;
   public static final String STRING_27;
   public static final String STRING_24;
   public static final String STRING_0;
   public static final String STRING_5;
   public static final String STRING_35;
   public static final String STRING_29;
   public static final String STRING_6;
   public static final String STRING_13;
   public static final String STRING_3;
   public static final String STRING_46;
   public static final String STRING_33;
   public static final String STRING_15;
   public static final String STRING_48;
   public static final String STRING_10;
   private static final String[] stringTable;

   // Decodes the packed string table
   static {
      String[] decoded = new String[53]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\t';
      int offset = -1;

      outer:
      while (packedLength > 0) {
         int key = 19;
         offset++;
         String chunk = packed.substring(offset, offset + chunkLength);
         int stage = -1;

         while (true) {
            char[] chars = chunk.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
               int mask;
               switch (pos % 7) {
                  case 0:
                     mask = 41;
                     break;
                  case 1:
                     mask = 59;
                     break;
                  case 2:
                     mask = 86;
                     break;
                  case 3:
                     mask = 101;
                     break;
                  case 4:
                     mask = 43;
                     break;
                  case 5:
                     mask = 118;
                     break;
                  default:
                     mask = 77;
                     break;
               }
               chars[pos] = (char) (chars[pos] ^ (key ^ mask));
            }

            String value = new String(chars).intern();
            switch (stage) {
               case 0:
                  decoded[count++] = value;
                  if ((offset += chunkLength) < packedLength) {
                     chunkLength = packed.charAt(offset);
                     break;
                  }
                  break outer;
               default:
                  decoded[count++] = value;
                  if ((offset += chunkLength) < packedLength) {
                     chunkLength = packed.charAt(offset);
                     continue outer;
                  }
                  packed = "";
                  packedLength = "".length();
                  chunkLength = '\u000b';
                  offset = -1;
                  break;
            }

            key = 10;
            offset++;
            chunk = packed.substring(offset, offset + chunkLength);
            stage = 0;
         }
      }

      stringTable = decoded;
      STRING_36 = stringTable[36];
      STRING_45 = stringTable[45];
      STRING_29 = stringTable[29];
      STRING_2 = stringTable[2];
      STRING_15 = stringTable[15];
      STRING_3 = stringTable[3];
      STRING_23 = stringTable[23];
      STRING_10 = stringTable[10];
      STRING_27 = stringTable[27];
      STRING_28 = stringTable[28];
      STRING_30 = stringTable[30];
      STRING_18 = stringTable[18];
      STRING_0 = stringTable[0];
      STRING_9 = stringTable[9];
      STRING_48 = stringTable[48];
      STRING_19 = stringTable[19];
      STRING_5 = stringTable[5];
      STRING_7 = stringTable[7];
      STRING_46 = stringTable[46];
      STRING_24 = stringTable[24];
      STRING_6 = stringTable[6];
      STRING_13 = stringTable[13];
      STRING_51 = stringTable[51];
      STRING_35 = stringTable[35];
      STRING_41 = stringTable[41];
      STRING_42 = stringTable[42];
      STRING_44 = stringTable[44];
      STRING_33 = stringTable[33];
   }

   public static ModelData parseSpec(JsonObject base, String fileName) {
      BlockLookup lookup = new BlockLookup(stringTable[40]);
      String name = lookup.getName(fileName);
      String basePath = lookup.getBasePath(fileName);
      String baseModelName = JsonHelper.getString(base, stringTable[16]);
      int[] size = JsonHelper.getIntArray(base.get(stringTable[52]), 2);
      float propOffset = JsonHelper.getFloat(base, stringTable[17], -1.0F);
      JsonArray entriesJson = (JsonArray)base.get(stringTable[37]);
      checkNotNull(entriesJson, stringTable[21]);
      HashMap<String, JsonObject> entries = new HashMap();
      List<ConfigEntry> blockVariants = new ArrayList();

      for (int i = 0; i < entriesJson.size(); ++i) {
         JsonObject entryJson = (JsonObject)entriesJson.get(i);
         resolveParent(entryJson, entries);
         loadAndMergeParent(entryJson, entries, basePath);
         registerEntry(entryJson, entries);
         ConfigEntry entry = parseVariant(entryJson, size, basePath);
         if (entry != null) {
            blockVariants.add(entry);
         }
      }

      ConfigEntry[] blockVariantArray = blockVariants.toArray(new ConfigEntry[blockVariants.size()]);

      t3 modelLocation = null;
      if (baseModelName != null) {
         modelLocation = buildResourcePath(basePath, baseModelName, stringTable[34]);
      }

      ModelData blockModel = new ModelData(name, basePath, modelLocation, blockVariantArray, propOffset);

      if (jx.aD() != null) {
         RegistryEntry.setSharedNames(new String[1]);
      }

      return blockModel;
   }

   private static void resolveParent(JsonObject entryJson, Map<String, JsonObject> entries) {
      String parentName = JsonHelper.getString(entryJson, stringTable[31]);
      if (parentName == null) {
         return;
      }

      JsonObject parentEntry = entries.get(parentName);
      if (parentEntry == null) {
         r_.c(new StringBuilder(stringTable[47]).append(parentName).toString());
         return;
      }

      mergeInto(parentEntry, entryJson);
   }

   private static void loadAndMergeParent(JsonObject entryJson, Map<String, JsonObject> entries, String defaultNamespace) {
      String parentModel = JsonHelper.getString(entryJson, stringTable[22]);
      if (parentModel == null) {
         return;
      }

      t3 parentLocation = buildResourcePath(defaultNamespace, parentModel, stringTable[43]);

      try {
         JsonObject parentEntryJson = readJson(parentLocation);
         if (parentEntryJson == null) {
            r_.c(new StringBuilder(stringTable[32]).append(parentLocation).toString());
            return;
         }

         mergeInto(parentEntryJson, entryJson);
      } catch (IOException ioException) {
         r_.d(ioException.getClass().getName() + stringTable[8] + ioException.getMessage());
      } catch (JsonParseException parseException) {
         r_.d(parseException.getClass().getName() + stringTable[26] + parseException.getMessage());
      } catch (Exception exception) {
         exception.printStackTrace();
      }
   }

   // Copies every field of source that target lacks, except the one keyed stringTable[50]
   private static void mergeInto(JsonObject source, JsonObject target) {
      Iterator<Map.Entry<String, JsonElement>> iterator = source.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry<String, JsonElement> field = iterator.next();
         if (field.getKey().equals(stringTable[50])) {
            continue;
         }

         if (!target.has(field.getKey())) {
            target.add(field.getKey(), field.getValue());
         }
      }
   }

   public static t3 buildResourcePath(String defaultNamespace, String resourceId, String extension) {
      String resourcePath = resourceId;
      if (!resourcePath.endsWith(extension)) {
         resourcePath = resourcePath + extension;
      }

      if (!resourcePath.contains("")) {
         resourcePath = defaultNamespace + "" + resourcePath;
      } else if (resourcePath.startsWith(stringTable[20])) {
         resourcePath = defaultNamespace + "" + resourcePath.substring(2);
      } else if (resourcePath.startsWith(stringTable[4])) {
         resourcePath = stringTable[25] + resourcePath.substring(2);
      }

      return new t3(resourcePath);
   }

   private static void registerEntry(JsonObject entryJson, Map<String, JsonObject> entries) {
      String name = JsonHelper.getString(entryJson, stringTable[23]);
      if (name == null) {
         return;
      }

      if (name.length() < 1) {
         r_.c(new StringBuilder(stringTable[12]).append(name).toString());
         return;
      }

      if (entries.containsKey(name)) {
         r_.c(new StringBuilder(stringTable[11]).append(name).toString());
         return;
      }

      entries.put(name, entryJson);
   }

   public static ConfigEntry parseVariant(JsonObject entryJson, int[] stateMapSize, String namespace) {
      String postfix = JsonHelper.getString(entryJson, stringTable[38]);
      checkNotNull(postfix, stringTable[49]);
      boolean enabled = JsonHelper.getBoolean(entryJson, stringTable[1], false);

      c2 model = new BaseModel();
      if (stateMapSize != null) {
         model.f = stateMapSize[0];
         model.g = stateMapSize[1];
      }

      PropertyGroup propertyGroup = null;
      JsonArray propertiesJson = (JsonArray)entryJson.get(stringTable[39]);
      if (propertiesJson != null) {
         List<PropertyBinding> bindings = new ArrayList();

         for (int i = 0; i < propertiesJson.size(); ++i) {
            Iterator<Map.Entry<String, JsonElement>> iterator = ((JsonObject)propertiesJson.get(i)).entrySet().iterator();
            while (iterator.hasNext()) {
               Map.Entry<String, JsonElement> entry = iterator.next();
               String key = entry.getKey();
               String val = entry.getValue().getAsString();
               bindings.add(new PropertyBinding(key, val));
            }
         }

         if (bindings.size() > 0) {
            PropertyBinding[] properties = bindings.toArray(new PropertyBinding[bindings.size()]);
            propertyGroup = new PropertyGroup(properties) {};
         }
      }

      dO blockElement = ElementHandlers.create(entryJson, model, stateMapSize, namespace);
      return new ConfigEntry(postfix, enabled, blockElement, propertyGroup);
   }

   /** 013's name for buildResourcePath, giving 013's resource location. */
   public static net.minecraft.EN toResourceLocation(String defaultNamespace, String resourceId, String extension) {
      t3 location = buildResourcePath(defaultNamespace, resourceId, extension);
      return new net.minecraft.EN(location.b(), location.a());
   }

   private static void checkNotNull(Object obj, String message) {
      if (obj == null) {
         throw new JsonParseException(message);
      }
   }

   public static JsonObject readJson(t3 location) throws IOException, JsonParseException {
      InputStream is = r_.a(location);
      if (is == null) {
         return null;
      }

      String jsonString = r_.a(is, stringTable[14]);
      is.close();
      JsonObject object = (JsonObject)(new JsonParser()).parse(jsonString);
      return object;
   }
}
