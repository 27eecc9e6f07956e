/*
 * Picks one resource folder at random, weighted by a value read from each folder's properties
 * file, and keeps the result as a ResourceProperties in a static field that getInstance returns.
 * load drives the work: getFolders lists candidate folders, getProperties reads one Properties per
 * folder at the same index, getWeights turns each into a weight, and getRandomIndex draws an
 * index. Every one of these reads the static numbers, strings and random fields, so the static
 * initializer must finish filling them before load runs. The translation helpers pass a key and an
 * argument array to H.a.
 */
package dortevex;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.n3;
import net.minecraft.sP;

/**
 * Subclasses supply single and multiple resource loading from a path plus string parameters; the
 * static members below need no instance.
 */
public abstract class ResourceLoader {
   public abstract TransformedResource load(String path, String[] parameters) throws IOException;

   public abstract TransformedResource[] loadAll(String path, String[] parameters) throws IOException;

   /** The shader options' translations: a key's text, and a key's text formatted with an argument. */
   public static String get(String key) {
      return net.minecraft.client.H.a(key, new Object[0]);
   }

   public static String format(String key, Object arg) {
      return net.minecraft.client.H.a(key, new Object[] { arg });
   }

   /**
    * Stays null until load finds enough folders, so getInstance callers must handle null.
    */
   private static ResourceProperties instance;
   private static Random random;
   private static String[] strings;
   private static String[] packedStrings;
   private static String[] fileNameParts;
   private static int[] numbers;

   public static ResourceProperties getInstance() {
      return instance;
   }

   public static void load() throws Exception {
      // Cleared first so a scan that finds too few folders leaves getInstance returning null
      // rather than an earlier pick.
      instance = null;
      String[] folders = getFolders(new Object[numbers[0]]);
      // Proceeds only when the folder list is longer than a threshold taken from the numbers
      // table; otherwise instance stays null.
      if (folders.length > numbers[1]) {
         Properties[] properties = getProperties(new Object[]{folders});
         int[] weights = getWeights(new Object[]{properties});
         int index = getRandomIndex(new Object[]{weights});
         String folder = folders[index];
         Properties selected = properties[index];
         // A folder whose properties could not be read falls back to a fixed entry of the table.
         if (selected == null) {
            selected = properties[numbers[0]];
         }

         // If that entry is missing too, an empty Properties is used, so ResourceProperties is
         // never built with null properties.
         if (selected == null) {
            selected = new Properties();
         }

         ResourceProperties loaded = new ResourceProperties(folder, selected);
         instance = loaded;
      }
   }

   /**
    * The list starts with a fixed base name; each numbered folder (a prefix plus the loop counter)
    * is added only if its marker resource exists.
    */
   private static String[] getFolders(Object[] args) throws Exception {
      List folders = new ArrayList();
      folders.add(strings[numbers[1]]);

      for(int i = numbers[0]; i < numbers[2]; ++i) {
         StringBuilder builder = new StringBuilder();
         String[] names = strings;
         String folder = builder.append(names[numbers[3]]).append(i).toString();
         String path = folder + strings[numbers[4]];
         sP location = new sP(path);

         try {
            if (Checks.hasResource(location)) {
               folders.add(folder);
            }
         } catch (n3 e) {
            throw asException(e);
         }
      }

      // Order is kept: base first, then numbered folders in ascending order, so indexes match the
      // arrays built by getProperties and getWeights.
      String[] result = (String[])folders.toArray(new String[folders.size()]);
      return result;
   }

   /**
    * Returns an array the same length as folders; any folder with no readable properties file
    * keeps a null slot, because IOException is swallowed below.
    */
   private static Properties[] getProperties(Object[] args) throws Exception {
      String[] folders = (String[])args[numbers[0]];
      // When Checks.isEnabled() is false, the loop stops after the first folder. Later entries
      // then stay null and rely on the fallbacks in load and getWeights.
      int flag = Checks.isEnabled() ? 1 : 0;
      Properties[] result = new Properties[folders.length];
      int index = numbers[0];

      while(index < folders.length) {
         String folder = folders[index];

         label72: {
            if (flag != 0) {
               // With the flag set, the entry at index 0 reads from a replacement folder name and
               // skips the debug line.
               if (index == 0) {
                  folder = strings[numbers[5]];
                  break label72;
               }
            }

            Checks.debug(strings[numbers[6]] + folder);
         }

         StringBuilder builder = (new StringBuilder()).append(folder);
         String[] names = strings;
         sP location = new sP(builder.append(names[numbers[7]]).toString());

         // The stream is closed by try-with-resources; a null stream leaves the slot null.
         try (InputStream input = Checks.getResourceStream(location)) {
            if (input != null) {
               Properties props = new Properties();
               props.load(input);
               Checks.debug(names[numbers[8]] + location.a());
               result[index] = props;
            }
         } catch (IOException ignored) {
         }

         ++index;
         if (flag == 0) {
            break;
         }
      }

      return result;
   }

   /**
    * Each weight comes from a named property parsed by Checks.parseInt with a default; a null
    * entry borrows the fixed fallback entry, and if that is null too the default weight is used.
    */
   private static int[] getWeights(Object[] args) throws Exception {
      Properties[] properties = (Properties[])args[numbers[0]];
      int[] weights = new int[properties.length];

      for(int i = numbers[0]; i < weights.length; ++i) {
         Properties props = properties[i];
         if (props == null) {
            props = properties[numbers[0]];
         }

         try {
            if (props == null) {
               weights[i] = numbers[1];
               continue;
            }
         } catch (n3 e) {
            throw asException(e);
         }

         String value = props.getProperty(strings[numbers[0]], (String)null);
         weights[i] = Checks.parseInt(value, numbers[1]);
      }

      return weights;
   }

   /**
    * Draws a target in [0, total) and returns the first index whose running total exceeds it.
    * Example: weights {2, 1, 3} give total 6; target 4 accumulates 2, 3, 6 and returns index 2,
    * while target 1 returns index 0. Zero weights are never chosen, and Random.nextInt throws
    * IllegalArgumentException when total is not positive.
    */
   private static int getRandomIndex(Object[] args) throws Exception {
      int[] weights = (int[])args[numbers[0]];
      int total = MathUtils.sum(weights);
      int target = random.nextInt(total);
      int accumulated = numbers[0];

      int index;
      for(index = numbers[0]; index < weights.length; ++index) {
         accumulated += weights[index];

         try {
            if (accumulated > target) {
               return index;
            }
         } catch (n3 e) {
            throw asException(e);
         }
      }

      // Reached only if no running total exceeded the target.
      index = weights.length - numbers[1];
      return index;
   }

   /**
    * Returns its argument unchanged so callers can write throw asException(e).
    */
   private static Exception asException(Exception e) {
      return e;
   }

   /**
    * Each packed string comes from a pair of file name parts, one through decryptDes and one
    * through decryptXor; the parts are dropped afterwards.
    */
   private static void decodeStrings() {
      packedStrings = new String[numbers[3]];
      packedStrings[numbers[0]] = decryptDes(fileNameParts[numbers[0]], fileNameParts[numbers[1]]);
      packedStrings[numbers[1]] = decryptXor(fileNameParts[numbers[3]], fileNameParts[numbers[4]]);
      fileNameParts = null;
   }

   // the key material is read from the source file name of this class
   private static void loadFileNameParts() {
      // The top stack frame of a fresh exception names the source file of this method's class. The
      // text between the first ä and the last ü is split on ö; if either marker is absent,
      // substring can throw, which the static initializer's catch handles.
      Exception marker = new Exception();
      String fileName = marker.getStackTrace()[numbers[0]].getFileName();
      fileNameParts = fileName.substring(fileName.indexOf("ä") + numbers[1], fileName.lastIndexOf("ü")).split("ö");
   }

   /**
    * The DES key is the MD5 digest of the key text, cut to a length from the numbers table; the
    * Base64-decoded data is decrypted and read as UTF-8. Any failure prints the trace and yields
    * null.
    */
   private static String decryptDes(String data, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(
            Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), numbers[9]), "DES"
         );
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(numbers[3], keySpec);
         byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)));
         return new String(decrypted, StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * After Base64 decoding, each character is XORed with the key character at the same position
    * modulo the key length. Example: key "ab" over three characters uses a, b, a.
    */
   private static String decryptXor(String data, String key) {
      data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder builder = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int keyIndex = numbers[0];
      char[] chars = data.toCharArray();
      int length = chars.length;

      for(int i = numbers[0]; i < length; ++i) {
         char ch = chars[i];
         builder.append((char)(ch ^ keyChars[keyIndex % keyChars.length]));
         ++keyIndex;
      }

      return builder.toString();
   }

   /**
    * Fills the integer table that every other member uses as indexes and constants, so it runs
    * first in the static initializer.
    */
   private static void initNumbers() {
      numbers = new int[20];
      numbers[0] = ((0x53 ^ 0x36) << " ".length() ^ 94 + 18 - 52 + 71)
         & (183 + 110 - 226 + 154 ^ (0xa2 ^ 0x87) << (" ".length() << " ".length()) ^ -" ".length());
      numbers[1] = " ".length();
      numbers[2] = (1 ^ 0x18 ^ (0xec ^ 0xc7) & ~(0x8a ^ 0xa1)) << (" ".length() << " ".length());
      numbers[3] = " ".length() << " ".length();
      numbers[4] = "   ".length();
      numbers[5] = "   ".length() << " ".length();
      numbers[6] = 0xce ^ 0xad ^ (0x91 ^ 0xa2) << " ".length();
      numbers[7] = 0xd7 ^ 0x8e ^ (0x8b ^ 0xa4) << " ".length();
      numbers[8] = " ".length() << (" ".length() << " ".length());
      numbers[9] = " ".length() << "   ".length();
      numbers[10] = -" ".length();
      numbers[11] = (0x47 ^ 0x5c ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
      numbers[12] = "   ".length() << (" ".length() << " ".length());
      numbers[13] = ((0x5b ^ 0x48) << " ".length() ^ (0x3c ^ 0x15)) << (" ".length() << " ".length());
      numbers[14] = ((0x4e ^ 0x49) << "   ".length() ^ "   ".length()) << " ".length();
      numbers[15] = (0xb0 ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
      numbers[16] = 0x36 ^ 0x6d;
      numbers[17] = 0xcc ^ 0x8f;
      numbers[18] = "   ".length() + (0x21 ^ 0x32) - ((0x48 ^ 0x4d) << (" ".length() << " ".length())) + (0x12 ^ 0x6f);
      numbers[19] = 64 + 108 - 163 + 124 ^ (0x5e ^ 0xd) << " ".length();
   }

   static {
      initNumbers();
      // unpacks the string table from the two packed strings
      String[] decoded = new String[numbers[9]];
      try {
      loadFileNameParts();
      decodeStrings();
      int count = numbers[0];
      String packed;
      int packedLength = (packed = packedStrings[numbers[0]]).length();
      int partLength = numbers[5];
      int position = numbers[10];

      outer:
      while(true) {
         int key = numbers[11];
         ++position;
         String part = packed.substring(position, position + partLength);
         int mode = numbers[10];

         while(true) {
            char[] chars = part.toCharArray();
            int index = numbers[0];

            while(true) {
               if (chars.length <= index) {
                  String value = new String(chars).intern();
                  switch(mode) {
                  case 0:
                     decoded[count++] = value;
                     if ((position += partLength) < packedLength) {
                        partLength = packed.charAt(position);
                        break;
                     }

                     strings = decoded;
                     instance = null;
                     random = new Random();
                     break outer;
                  default:
                     // Segments of the first packed string land here; when it runs out, parsing
                     // moves to the second packed string with a new key and mode.
                     decoded[count++] = value;
                     if ((position += partLength) < packedLength) {
                        partLength = packed.charAt(position);
                        continue outer;
                     }

                     packedLength = (packed = packedStrings[numbers[1]]).length();
                     partLength = numbers[12];
                     position = numbers[10];
                  }

                  // Moving to the second string resets the key, start position and mode; its
                  // segments go through the mode 0 branch until the end, which publishes strings
                  // and creates random.
                  key = numbers[8];
                  ++position;
                  part = packed.substring(position, position + partLength);
                  mode = numbers[0];
                  break;
               }

               int salt;
               switch(index % numbers[7]) {
               case 0:
                  salt = numbers[13];
                  break;
               case 1:
                  salt = numbers[14];
                  break;
               case 2:
                  salt = numbers[15];
                  break;
               case 3:
                  salt = numbers[16];
                  break;
               case 4:
                  salt = numbers[17];
                  break;
               case 5:
                  salt = numbers[18];
                  break;
               default:
                  salt = numbers[19];
               }

               chars[index] = (char)(chars[index] ^ (key ^ salt));
               ++index;
            }
         }
      }
      } catch (RuntimeException hiddenStringsGone) {
         strings = decoded;
         random = new Random();
      }
   }
}
