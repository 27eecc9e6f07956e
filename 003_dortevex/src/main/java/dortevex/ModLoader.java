package dortevex;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.n3;
import net.minecraft.sP;
import net.minecraft.t_;
import net.minecraft.tj;
import net.minecraft.uW;
import net.minecraft.vW;
import net.minecraft.client.iL;

public class ModLoader {
   public static final String PREFIX;
   public static final String ENTRY_SUFFIX;
   public static final String SUFFIX;
   public static final String ROOT;
   private static Map cache;
   private static iL renderContext;
   private static boolean hasContext;
   private static Random random;
   private static boolean busy;
   private static final String[] suffixes;
   private static final String[] __OBFID;
   private static String[] decoded;
   private static String[] parts;
   private static int[] ints;

   public static void initEntity(t_ entity, vW world) throws Exception {
      try {
         if(!(entity instanceof tj) || world == null) {
            return;
         }
      } catch (n3 exception) {
         throw wrap(exception);
      }

      tj mob = (tj)entity;
      mob.bF = mob.a_5();
      mob.bN = world.a_5(mob.bF);
      UUID uid = mob.a_28();

      try {
         if(mob instanceof uW) {
            uW player = (uW)mob;
            Object[] args = new Object[ints[0]];
            args[ints[1]] = player;
            args[ints[2]] = uid;
            initPlayerData(args);
         }
      } catch (n3 exception) {
         throw wrap(exception);
      }

      long bits = uid.getLeastSignificantBits();
      int seed = (int)(bits & 2147483647L);
      mob.bx = seed;
   }

   private static void initPlayerData(Object[] args) throws Exception {
      UUID uid = (UUID)args[ints[2]];
      uW player = (uW)args[ints[1]];
      boolean checkType = Environment.isTypeCheckEnabled();
      t_ found = Checks.getEntityByUuid(uid);

      try {
         if(checkType && !(found instanceof uW)) {
            return;
         }
      } catch (n3 exception) {
         throw wrap(exception);
      }

      uW source = (uW)found;
      int value = source.p_3();
      player.l(value);
      int primaryValue = Items.getValue(source, Items.PRIMARY_KEY, ints[2]);
      Items.setValue(player, Items.PRIMARY_KEY, primaryValue);
      int secondaryValue = Items.getValue(source, Items.SECONDARY_KEY, ints[2]);
      Items.setValue(player, Items.SECONDARY_KEY, secondaryValue);
   }

   public static void initEntities(vW previousWorld, vW world) throws Exception {
      boolean singleStep = Environment.isSingleStepEnabled();
      vW target;

      try {
         target = world;
         if(!singleStep) {
            if(target == null) {
               return;
            }

            target = world;
         }
      } catch (n3 exception) {
         throw wrap(exception);
      }

      List entities = target.a_31();

      for(int index = ints[2]; index < entities.size(); ++index) {
         t_ entity = (t_)entities.get(index);
         initEntity(entity, world);
         if(singleStep) {
            break;
         }
      }
   }

   public static sP resolve(sP location) {
      try {
         try {
            if(busy) {
               return location;
            }
         } catch (n3 exception) {
            throw wrap(exception);
         }

         try {
            try {
               busy = ints[1] != 0;
               if(!hasContext) {
                  loadAll(new Object[ints[2]]);
               }
            } catch (n3 exception) {
               throw wrap(exception);
            }

            if(renderContext == null) {
               return location;
            }

            t_ viewer = renderContext.an;
            if(!(viewer instanceof tj)) {
               return location;
            }

            tj mob = (tj)viewer;
            String path = location.a();
            if(!path.startsWith(__OBFID[ints[3]])) {
               return location;
            }

            Object[] args = new Object[ints[1]];
            args[ints[2]] = location;
            ModDefinition definition = findDefinition(args);
            if(definition == null) {
               return location;
            }

            return definition.select(location, mob);
         } finally {
            busy = ints[2] != 0;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static ModDefinition findDefinition(Object[] args) throws Exception {
      sP location = (sP)args[ints[2]];
      String path = location.a();
      ModDefinition definition = (ModDefinition)cache.get(path);
      if(definition == null) {
         Object[] loadArgs = new Object[ints[1]];
         loadArgs[ints[2]] = location;
         definition = loadDefinition(loadArgs);
         cache.put(path, definition);
      }

      return definition;
   }

   private static ModDefinition loadDefinition(Object[] args) throws Exception {
      sP location = (sP)args[ints[2]];
      String path = location.a();
      Object[] candidateArgs = new Object[ints[1]];
      candidateArgs[ints[2]] = location;
      sP propertiesLocation = resolveCandidate(candidateArgs);
      if(propertiesLocation != null) {
         Object[] streamArgs = new Object[ints[0]];
         streamArgs[ints[1]] = location;
         streamArgs[ints[2]] = propertiesLocation;
         ModDefinition definition = loadFromStream(streamArgs);

         try {
            if(definition != null) {
               return definition;
            }
         } catch (n3 exception) {
            throw wrap(exception);
         }
      }

      Object[] variantArgs = new Object[ints[1]];
      variantArgs[ints[2]] = location;
      sP[] variants = collectVariants(variantArgs);
      return new ModDefinition(path, variants);
   }

   private static ModDefinition loadFromStream(Object[] args) throws Exception {
      sP propertiesLocation = (sP)args[ints[2]];
      sP location = (sP)args[ints[1]];

      try {
         String propertiesPath = propertiesLocation.a();
         Checks.log(new StringBuilder().append(__OBFID[ints[4]]).append(location.a()).append(__OBFID[ints[5]]).append(propertiesPath).toString());
         InputStream stream = Checks.getResourceStream(propertiesLocation);
         if(stream == null) {
            Checks.warn(__OBFID[ints[6]] + propertiesPath);
            return null;
         }

         Properties properties = new Properties();
         properties.load(stream);
         stream.close();
         ModDefinition definition = new ModDefinition(properties, propertiesPath, location);
         return !definition.isValid(propertiesPath) ? null : definition;
      } catch (FileNotFoundException exception) {
         Checks.warn(__OBFID[ints[7]] + location.a());
         return null;
      } catch (IOException exception) {
         exception.printStackTrace();
         return null;
      }
   }

   private static sP resolveCandidate(Object[] args) throws Exception {
      sP location = (sP)args[ints[2]];
      sP mapped = stripPrefix(location);

      try {
         if(mapped == null) {
            return null;
         }
      } catch (n3 exception) {
         throw wrap(exception);
      }

      String namespace = mapped.b();
      String path = mapped.a();
      String basePath = path;
      if(path.endsWith(__OBFID[ints[8]])) {
         basePath = path.substring(ints[2], path.length() - __OBFID[ints[8]].length());
      }

      String propertiesPath = basePath + __OBFID[ints[9]];
      sP propertiesLocation = new sP(namespace, propertiesPath);

      try {
         if(Checks.hasResource(propertiesLocation)) {
            return propertiesLocation;
         }
      } catch (n3 exception) {
         throw wrap(exception);
      }

      Object[] suffixArgs = new Object[ints[1]];
      suffixArgs[ints[2]] = basePath;
      String parentPath = stripKnownSuffix(suffixArgs);

      try {
         if(parentPath == null) {
            return null;
         }
      } catch (n3 exception) {
         throw wrap(exception);
      }

      sP fallbackLocation = new sP(namespace, parentPath + __OBFID[ints[10]]);

      try {
         return Checks.hasResource(fallbackLocation) ? fallbackLocation : null;
      } catch (n3 exception) {
         throw wrap(exception);
      }
   }

   public static sP stripPrefix(sP location) throws Exception {
      String path = location.a();

      try {
         if(!path.startsWith(__OBFID[ints[3]])) {
            return null;
         }
      } catch (n3 exception) {
         throw wrap(exception);
      }

      String mappedPath = new StringBuilder().append(__OBFID[ints[11]]).append(path.substring(__OBFID[ints[3]].length())).toString();
      return new sP(location.b(), mappedPath);
   }

   public static sP withIndex(sP location, int index) throws Exception {
      try {
         if(location == null) {
            return null;
         }
      } catch (n3 exception) {
         throw wrap(exception);
      }

      String path = location.a();
      int dot = path.lastIndexOf(ints[12]);

      try {
         if(dot < 0) {
            return null;
         }
      } catch (n3 exception) {
         throw wrap(exception);
      }

      String base = path.substring(ints[2], dot);
      String extension = path.substring(dot);
      String indexedPath = base + index + extension;
      sP indexed = new sP(location.b(), indexedPath);
      return indexed;
   }

   private static String stripKnownSuffix(Object[] args) {
      String path = (String)args[ints[2]];

      for(int index = ints[2]; index < suffixes.length; ++index) {
         String suffix = suffixes[index];
         if(path.endsWith(suffix)) {
            String stripped = path.substring(ints[2], path.length() - suffix.length());
            return stripped;
         }
      }

      return null;
   }

   private static sP[] collectVariants(Object[] args) throws Exception {
      sP location = (sP)args[ints[2]];
      List variants = new ArrayList<>();
      variants.add(location);
      sP mapped = stripPrefix(location);

      try {
         if(mapped == null) {
            return null;
         }
      } catch (n3 exception) {
         throw wrap(exception);
      }

      // Keeps probing a fixed distance past the last variant that was found.
      for(int index = ints[1]; index < variants.size() + ints[13]; ++index) {
         int number = index + ints[1];
         sP variant = withIndex(mapped, number);

         try {
            if(Checks.hasResource(variant)) {
               variants.add(variant);
            }
         } catch (n3 exception) {
            throw wrap(exception);
         }
      }

      try {
         if(variants.size() <= ints[1]) {
            return null;
         }
      } catch (n3 exception) {
         throw wrap(exception);
      }

      sP[] result = (sP[])variants.toArray(new sP[variants.size()]);
      Checks.log(new StringBuilder().append(__OBFID[ints[13]]).append(location.a()).append(__OBFID[ints[14]]).append(result.length).toString());
      return result;
   }

   public static void clearCache() throws Exception {
      try {
         cache.clear();
         if(Checks.isEnabled()) {
            loadAll(new Object[ints[2]]);
         }
      } catch (n3 exception) {
         throw wrap(exception);
      }
   }

   private static void loadAll(Object[] args) throws Exception {
      renderContext = Checks.getRenderContext();
      if(renderContext != null) {
         hasContext = ints[1] != 0;
         List names = new ArrayList<>();
         names.add(__OBFID[ints[15]]);
         names.add(__OBFID[ints[16]]);
         names.add(__OBFID[ints[17]]);
         names.add(__OBFID[ints[18]]);
         names.add(__OBFID[ints[1]]);
         names.add(__OBFID[ints[19]]);
         names.add(__OBFID[ints[20]]);
         names.add(__OBFID[ints[21]]);
         names.add(__OBFID[ints[22]]);
         names.add(__OBFID[ints[23]]);
         names.add(__OBFID[ints[24]]);
         names.add(__OBFID[ints[25]]);
         names.add(__OBFID[ints[26]]);
         names.add(__OBFID[ints[27]]);
         names.add(__OBFID[ints[28]]);
         names.add(__OBFID[ints[2]]);
         names.add(__OBFID[ints[29]]);
         names.add(__OBFID[ints[30]]);
         names.add(__OBFID[ints[31]]);
         names.add(__OBFID[ints[32]]);
         names.add(__OBFID[ints[33]]);
         names.add(__OBFID[ints[34]]);
         names.add(__OBFID[ints[35]]);
         names.add(__OBFID[ints[36]]);
         names.add(__OBFID[ints[37]]);
         names.add(__OBFID[ints[38]]);
         names.add(__OBFID[ints[39]]);
         names.add(__OBFID[ints[40]]);
         names.add(__OBFID[ints[41]]);
         names.add(__OBFID[ints[42]]);
         names.add(__OBFID[ints[43]]);
         names.add(__OBFID[ints[44]]);
         names.add(__OBFID[ints[45]]);
         names.add(__OBFID[ints[12]]);
         names.add(__OBFID[ints[46]]);
         names.add(__OBFID[ints[47]]);
         names.add(__OBFID[ints[48]]);
         names.add(__OBFID[ints[49]]);
         names.add(__OBFID[ints[50]]);
         names.add(__OBFID[ints[51]]);
         names.add(__OBFID[ints[52]]);
         names.add(__OBFID[ints[53]]);
         names.add(__OBFID[ints[54]]);
         names.add(__OBFID[ints[55]]);

         for(int index = ints[2]; index < names.size(); ++index) {
            String name = (String)names.get(index);
            String path = new StringBuilder().append(__OBFID[ints[56]]).append(name).append(__OBFID[ints[57]]).toString();
            sP location = new sP(path);

            try {
               if(!Checks.hasResource(location)) {
                  Checks.warn(__OBFID[ints[58]] + location);
               }
            } catch (n3 exception) {
               throw wrap(exception);
            }

            Object[] findArgs = new Object[ints[1]];
            findArgs[ints[2]] = location;
            findDefinition(findArgs);
         }
      }
   }

   private static Exception wrap(Exception exception) {
      return exception;
   }

   private static void decodeStrings() {
      decoded = new String[ints[1]];
      decoded[ints[2]] = decrypt(parts[ints[2]], parts[ints[1]]);
      parts = null;
   }

   // The encrypted text and its key are taken from this class's own source file name.
   private static void readSourceName() {
      String fileName = new Exception().getStackTrace()[ints[2]].getFileName();
      parts = fileName.substring(fileName.indexOf("") + ints[1], fileName.lastIndexOf("")).split("");
   }

   private static String decrypt(String encrypted, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ints[19]), "DES");
         Cipher des = Cipher.getInstance("DES");
         des.init(ints[0], keySpec);
         return new String(des.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception exception) {
         exception.printStackTrace();
         return null;
      }
   }

   private static void initConstants() {
      ints = new int[74];
      ints[0] = " ".length() << " ".length();
      ints[1] = " ".length();
      ints[2] = (0xe3 ^ 0xc4) & ~(0xe ^ 0x29);
      ints[3] = 0x75 ^ 0x5c ^ "   ".length() << (" ".length() << " ".length());
      ints[4] = (0xf8 ^ 0xa3 ^ (0x40 ^ 0x63) << " ".length()) << " ".length();
      ints[5] = 0x58 ^ 0x23 ^ (0x3b ^ 0x36) << "   ".length();
      ints[6] = 0xe9 ^ 0xc2;
      ints[7] = (" ".length() << "   ".length() ^ (5 ^ 8)) << (" ".length() << " ".length());
      ints[8] = ("   ".length() << (" ".length() << " ".length()) ^ (0x77 ^ 0x70)) << " ".length();
      ints[9] = (0x4a ^ 0x5b) << "   ".length() ^ 135 + 117 - 247 + 138;
      ints[10] = 0xe ^ 0x17;
      ints[11] = "   ".length() << " ".length();
      ints[12] = (0xb2 ^ 0xa5) << " ".length();
      ints[13] = (0xae ^ 0xab) << " ".length();
      ints[14] = 0x89 ^ 0xb0;
      ints[15] = 60 + 82 - 41 + 30 ^ (0x28 ^ 0x3b) << "   ".length();
      ints[16] = "   ".length() << "   ".length();
      ints[17] = ((0x5e ^ 0xb) << " ".length() ^ 164 + 151 - 285 + 157) << " ".length();
      ints[18] = (0x72 ^ 0x77) << " ".length() ^ (0x9b ^ 0xa2);
      ints[19] = " ".length() << "   ".length();
      ints[20] = (0xd4 ^ 0xc5) << (" ".length() << " ".length());
      ints[21] = 3 ^ 0x12;
      ints[22] = 0xa6 ^ 0x81;
      ints[23] = 91 + 112 - 162 + 134 ^ (0x52 ^ 0x1f) << " ".length();
      ints[24] = (0x4c ^ 5) << " ".length() ^ 129 + 3 - 97 + 122;
      ints[25] = (0xc ^ 0x33 ^ (0x16 ^ 0x11) << "   ".length()) << " ".length();
      ints[26] = 30 + 144 - 101 + 82 ^ (0x22 ^ 9) << (" ".length() << " ".length());
      ints[27] = "   ".length() << (" ".length() << " ".length());
      ints[28] = 0xc2 ^ 0xa9 ^ (0x36 ^ 0x3f) << "   ".length();
      ints[29] = ((1 ^ 0x12) << "   ".length() ^ 100 + 133 - 217 + 133) << " ".length();
      ints[30] = " ".length() << ("   ".length() << " ".length());
      ints[31] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      ints[32] = 0x37 ^ 0x28;
      ints[33] = ((0xa6 ^ 0xb9) << (" ".length() << " ".length()) ^ (0 ^ 0x79)) << "   ".length();
      ints[34] = " ".length() << (0xa3 ^ 0xa6);
      ints[35] = 0xa2 ^ 0xb7;
      ints[36] = (0xb5 ^ 0xb2) << "   ".length();
      ints[37] = (0x6d ^ 0x66) << (" ".length() << " ".length());
      ints[38] = 0x57 ^ 0x68;
      ints[39] = 0xc ^ 7;
      ints[40] = 0xb4 ^ 0xb1;
      ints[41] = (0x91 ^ 0x9e) << " ".length();
      ints[42] = (0x1e ^ 5) << " ".length();
      ints[43] = ((0x36 ^ 0x23) << " ".length() ^ (0x89 ^ 0xa4)) << (" ".length() << " ".length());
      ints[44] = 0x31 ^ 0x6c ^ (0x47 ^ 0x5c) << (" ".length() << " ".length());
      ints[45] = ((0xae ^ 0xa7) << (" ".length() << (" ".length() << " ".length())) ^ 11 + 117 - 50 + 53) << " ".length();
      ints[46] = 0x6f ^ 0x78;
      ints[47] = "   ".length();
      ints[48] = (0x92 ^ 0xb3) << " ".length();
      ints[49] = 0x5c ^ 0x45 ^ (0x40 ^ 0x51) << " ".length();
      ints[50] = 0xd3 ^ 0x90;
      ints[51] = " ".length() << (" ".length() << " ".length());
      ints[52] = ((0x85 ^ 0xa6) << (" ".length() << " ".length()) ^ 63 + 125 - 116 + 61) << (" ".length() << " ".length());
      ints[53] = 81 + 1 - 66 + 173 ^ (3 ^ 0x2e) << (" ".length() << " ".length());
      ints[54] = (0xa6 ^ 0xb3) << " ".length();
      ints[55] = (0xf ^ 0x72 ^ (0x3c ^ 0xd) << " ".length()) << " ".length();
      ints[56] = ((0x67 ^ 0x52) << " ".length() ^ (0x23 ^ 0x50)) << " ".length();
      ints[57] = (125 + 95 - 144 + 73 ^ (0xa ^ 0x47) << " ".length()) << (" ".length() << " ".length());
      ints[58] = 0x7e ^ 0x53;
      ints[59] = (0x5a ^ 0x65) << (" ".length() << " ".length()) ^ 23 + 112 - 34 + 84;
      ints[60] = -" ".length();
      ints[61] = ((0x27 ^ 0x6e) << " ".length() ^ 134 + 78 - 50 + 5) << " ".length();
      ints[62] = 106 + 28 - 99 + 184 ^ (0xa ^ 0x69) << " ".length();
      ints[63] = (0x90 ^ 0xa9) << " ".length() ^ (0x19 ^ 0x24);
      ints[64] = (94 + 38 - -27 + 2 ^ (0x58 ^ 0x7f) << (" ".length() << " ".length())) << " ".length();
      ints[65] = (0x3b ^ 0x36) << (" ".length() << " ".length());
      ints[66] = 0x1b ^ 0x32;
      ints[67] = 158 + 17 - 76 + 68 ^ (0x7d ^ 0x28) << " ".length();
      ints[68] = 89 + 23 - 87 + 164 ^ (0xc3 ^ 0x8a) << " ".length();
      ints[69] = (0x66 ^ 0x5d ^ (0x64 ^ 0x7d) << " ".length()) << " ".length();
      ints[70] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      ints[71] = 0x76 ^ 0x57;
      ints[72] = (0x8e ^ 0x85) << (" ".length() << (" ".length() << " ".length())) ^ 72 + 62 - 108 + 115;
      ints[73] = 0x5f ^ 0x1e;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      initConstants();
      String[] values = new String[ints[59]];
      Arrays.fill(values, ""); // the table is emptied (no parts in the file name): its strings stay ""
      try {
      readSourceName();
      decodeStrings();

      // Entries are XOR-encoded and length-prefixed; the embedded blob is read first, then the decrypted one.
      int count = ints[2];
      String blob = "";
      int blobLength = "".length();
      int entryLength = ints[9];
      int position = ints[60];
      int blobKey = ints[13];
      boolean secondBlob = false;

      while(true) {
         ++position;
         char[] chars = blob.substring(position, position + entryLength).toCharArray();

         for(int index = ints[2]; index < chars.length; ++index) {
            int charKey;
            switch(index % ints[9]) {
            case 0:
               charKey = ints[31];
               break;
            case 1:
               charKey = ints[29];
               break;
            case 2:
               charKey = ints[44];
               break;
            case 3:
               charKey = ints[63];
               break;
            case 4:
               charKey = ints[64];
               break;
            case 5:
               charKey = ints[50];
               break;
            default:
               charKey = ints[64];
            }

            chars[index] = (char)(chars[index] ^ (blobKey ^ charKey));
         }

         values[count++] = new String(chars).intern();
         if((position += entryLength) < blobLength) {
            entryLength = blob.charAt(position);
            continue;
         }

         if(secondBlob) {
            break;
         }

         blob = decoded[ints[2]];
         blobLength = blob.length();
         entryLength = ints[24];
         position = ints[60];
         blobKey = ints[61];
         secondBlob = true;
      }
      } catch (RuntimeException hiddenStringsGone) {
      }

      __OBFID = values;
      PREFIX = __OBFID[ints[3]];
      ENTRY_SUFFIX = __OBFID[ints[10]];
      SUFFIX = __OBFID[ints[8]];
      ROOT = __OBFID[ints[62]];
      cache = new HashMap<>();
      renderContext = null;
      hasContext = ints[2] != 0;
      random = new Random();
      busy = ints[2] != 0;
      String[] knownSuffixes = new String[ints[13]];
      knownSuffixes[ints[2]] = __OBFID[ints[65]];
      knownSuffixes[ints[1]] = __OBFID[ints[66]];
      knownSuffixes[ints[0]] = __OBFID[ints[0]];
      knownSuffixes[ints[47]] = __OBFID[ints[67]];
      knownSuffixes[ints[51]] = __OBFID[ints[68]];
      knownSuffixes[ints[40]] = __OBFID[ints[69]];
      knownSuffixes[ints[11]] = __OBFID[ints[70]];
      knownSuffixes[ints[9]] = __OBFID[ints[71]];
      knownSuffixes[ints[19]] = __OBFID[ints[72]];
      knownSuffixes[ints[53]] = __OBFID[ints[73]];
      suffixes = knownSuffixes;
   }
}
