package dortevex;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Iterator;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.n3;
import net.minecraft.sP;

/**
 * Reading properties files from resources.
 * Also looks for alternate names for resources.
 */
public class ConfigLoader {
   /**
    * Filled exactly once by the static initializer. Every lookup in this class indexes it through
    * constants, so nothing here works before the initializer has finished.
    */
   private static final String[] strings;

   private static String[] decodedStrings;
   private static String[] encodedParts;
   private static int[] constants;

   /**
    * Returns an empty Properties, never null, whenever the renamed resource can't be used. A
    * missing file is ignored silently, and other read errors are printed.
    */
   public static Properties loadProperties(sP resource) throws Exception {
      boolean checkParse = Platform.isPrimary();
      String path = resource.a();
      boolean checkAbort = checkParse;
      Properties props = new Properties();
      String suffix = strings[constants[0]];

      String rnp = path;
      if (!checkAbort) {
         if (!path.endsWith(suffix)) {
            return props;
         }

         rnp = path.substring(constants[1], path.length() - suffix.length()) + strings[constants[2]];
      }

      String rnp_final = rnp;

      try {
         sP rp = new sP(resource.b(), rnp_final);
         InputStream is = Checks.open(Checks.getLoader(), rp);
         if (checkAbort) {
            return props;
         }

         if (is == null) {
            return props;
         }

         Checks.logInfo(strings[constants[3]] + rnp_final);
         props.load(is);
      } catch (FileNotFoundException e) {
      } catch (IOException e) {
         e.printStackTrace();
      }

      return props;
   }

   public static void readFloats(Properties props, float[] values) throws Exception {
      Iterator itr = props.keySet().iterator();
      boolean checkParse = Platform.isSecondary();

      do {
         if (!itr.hasNext()) {
            return;
         }

         String key = (String)itr.next();
         String prefix = strings[constants[4]];

         try {
            if (!checkParse || key.startsWith(prefix)) {
               String sizeStr = key.substring(prefix.length());
               // The text after the prefix is the array index. Unparseable text gives -1, and
               // indexes outside the array are skipped.
               int index = Checks.parseInt(sizeStr, constants[5]);

               try {
                  if (checkParse && index < 0) {
                     continue;
                  }

                  if (index >= values.length) {
                     continue;
                  }

                  String val = props.getProperty(key);
                  float valf = Checks.parseFloat(val, -1.0F);
                  // Negative or unparseable values leave the existing array entry unchanged.
                  if (valf >= 0.0F) {
                     values[index] = valf;
                  }
               } catch (n3 e) {
                  throw e;
               }
            }
         } catch (n3 e) {
            throw e;
         }
      } while (checkParse);

   }

   public static float getFloat(Properties props, String key, float dvalue) throws Exception {
      String value = props.getProperty(key);

      try {
         if (value == null) {
            return dvalue;
         }
      } catch (n3 e) {
         throw e;
      }

      float val = Checks.parseFloat(value, Float.MIN_VALUE);

      try {
         // Float.MIN_VALUE is the parse-failure sentinel, so a value equal to it also falls back
         // to dvalue with a warning.
         if (val == Float.MIN_VALUE) {
            Checks.logWarn(strings[constants[6]] + key + strings[constants[7]] + value);
            return dvalue;
         } else {
            return val;
         }
      } catch (n3 e) {
         throw e;
      }
   }

   public static boolean getBoolean(Properties props, String key, boolean dvalue) throws Exception {
      String value = props.getProperty(key);

      try {
         if (value == null) {
            return dvalue;
         }
      } catch (n3 e) {
         throw e;
      }

      // Matching ignores case and surrounding whitespace. Unrecognised text logs a warning and
      // returns dvalue.
      String valueLower = value.toLowerCase().trim();

      try {
         if (valueLower.equals(strings[constants[8]]) || valueLower.equals(strings[constants[1]])) {
            return constants[4] != 0;
         }
      } catch (n3 e) {
         throw e;
      }

      try {
         if (valueLower.equals(strings[constants[9]]) || valueLower.equals(strings[constants[10]])) {
            return constants[1] != 0;
         }
      } catch (n3 e) {
         throw e;
      }

      try {
         Checks.logWarn(strings[constants[11]] + key + strings[constants[12]] + value);
         return dvalue;
      } catch (n3 e) {
         throw e;
      }
   }

   /**
    * Returns resPack unchanged unless checks are enabled and active, it is non-null, its path has
    * the expected prefix, and the renamed resource exists.
    */
   public static sP resolve(sP resPack) {
      try {
         if (!Checks.isEnabled()) {
            return resPack;
         }
      } catch (n3 e) {
         throw e;
      }

      try {
         if (resPack == null) {
            return resPack;
         }

         if (!Checks.isActive()) {
            return resPack;
         }
      } catch (n3 e) {
         throw e;
      }

      String path = resPack.a();
      String ridp1 = strings[constants[13]];
      String ridp2 = strings[constants[14]];

      try {
         if (!path.startsWith(ridp1)) {
            return resPack;
         }
      } catch (n3 e) {
         throw e;
      }

      // Only the path prefix is swapped. The namespace from resPack.b() is kept.
      path = path.substring(ridp1.length());
      path = ridp2 + path;
      sP renamed = new sP(resPack.b(), path);

      try {
         if (!Checks.exists(Checks.getLoader(), renamed)) {
            return resPack;
         } else {
            return renamed;
         }
      } catch (n3 e) {
         throw e;
      }
   }

   static {
      // The order is fixed. constants must exist before anything else because every other step
      // indexes through it. readParts must run before initStrings, which reads encodedParts and
      // then clears it.
      initConstants(); // 24 constants
      String[] table = new String[constants[15]];
      try {
      readParts();
      initStrings();

      // The second run starts at the slot returned by the first, so both decoded sources fill one
      // shared table without overlapping.
      int count = decodeChunks(decodedStrings[constants[1]], constants[9], constants[16], table, constants[1]);
      decodeChunks(decodedStrings[constants[4]], constants[14], constants[17], table, count);
      } catch (RuntimeException hiddenStringsGone) {
      }
      strings = table;
   }

   // Decodes a run of length-prefixed chunks into the string table and returns the next free slot.
   private static int decodeChunks(String source, int firstLength, int salt, String[] table, int count) {
      int length = source.length();
      int chunkLen = firstLength;
      int pos = constants[1];

      while(true) {
         char[] chars = source.substring(pos, pos + chunkLen).toCharArray();

         for(int j = constants[1]; j < chars.length; ++j) {
            int key;
            // The key cycles with the character's position inside the chunk and restarts at each
            // chunk. XOR with salt^key is its own inverse, so the same pass both encodes and
            // decodes.
            switch(j % constants[11]) {
               case 0:
                  key = constants[18];
                  break;
               case 1:
                  key = constants[19];
                  break;
               case 2:
                  key = constants[20];
                  break;
               case 3:
                  key = constants[21];
                  break;
               case 4:
                  key = constants[22];
                  break;
               case 5:
                  key = constants[16];
                  break;
               default:
                  key = constants[23];
                  break;
            }

            chars[j] = (char)(chars[j] ^ (salt ^ key));
         }

         table[count++] = new String(chars).intern();
         pos += chunkLen;
         // The source must end exactly on a chunk boundary. A length prefix that runs past the end
         // makes substring throw inside the static initializer.
         if (pos >= length) {
            return count;
         }

         chunkLen = source.charAt(pos);
         ++pos;
      }
   }

   // this has to be before decode
   private static void initConstants() {
      constants = new int[24];
      constants[0] = 3 << 1 << 1;
      constants[1] = (3 << 1 ^ 123 ^ 118) << 1 << 1 & (((151 ^ 190) << 1 ^ 116 ^ 45) << 1 << 1 ^ -1);
      constants[2] = 48 ^ 53;
      constants[3] = 3;
      constants[4] = 1;
      constants[5] = -1;
      constants[6] = 1 << 3;
      constants[7] = 63 ^ 50;
      constants[8] = 3 << 1;
      constants[9] = 1 << 1;
      constants[10] = 123 ^ 114;
      constants[11] = (100 ^ 107) << 3 ^ (17 + 84 - -22 + 4);
      constants[12] = (159 + 15 - 117 + 110) ^ (157 ^ 182) << 1 << 1;
      constants[13] = (210 ^ 175 ^ (20 ^ 27) << 3) << 1;
      constants[14] = 1 << 1 << 1;
      constants[15] = (160 ^ 167) << 1;
      constants[16] = ((100 ^ 113) << 1 << 1 & ~((10 ^ 31) << 1 << 1) ^ (163 ^ 164)) << 3;
      constants[17] = 3 << 1 << 1 << 1 << 1;
      constants[18] = ((60 ^ 55) << 1 ^ (182 ^ 189)) << 1;
      constants[19] = 92 ^ 123;
      constants[20] = (149 ^ 174) << 1 ^ (192 ^ 143);
      constants[21] = (220 ^ 129) ^ (66 ^ 81) << 1 << 1;
      constants[22] = 231 ^ 162;
      constants[23] = (178 ^ 163) << 1 << 1;
   }

   private static void initStrings() {
      decodedStrings = new String[constants[9]];
      decodedStrings[constants[1]] = blowfishDecode(encodedParts[constants[1]], encodedParts[constants[4]]);
      decodedStrings[constants[4]] = xorDecode(encodedParts[constants[9]], encodedParts[constants[3]]);
      // Cleared after both decodes, so initStrings cannot run a second time.
      encodedParts = null; // no longer needed
   }

   // The encoded parts are carried in the compiled source file name.
   private static void readParts() {
      // This relies on the source file name being recorded in the class file. If it is absent,
      // getFileName returns null and initialization fails.
      String fileName = new Exception().getStackTrace()[constants[1]].getFileName();
      // Only the text between the first "ä" and the last "ü" is used, split on "ö" into encoded
      // text and key pairs.
      encodedParts = fileName.substring(fileName.indexOf("ä") + constants[4], fileName.lastIndexOf("ü")).split("ö");
   }

   private static String xorDecode(String encodedString, String key) {
      encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder newString = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int ch = constants[1];

      for(char c1 : encodedString.toCharArray()) {
         // The key repeats cyclically, so char i uses key char i mod key length. An empty key
         // throws ArithmeticException.
         newString.append((char)(c1 ^ keyChars[ch % keyChars.length]));
         ++ch;
      }

      return newString.toString();
   }

   private static String blowfishDecode(String encodedString, String key) {
      try {
         MessageDigest digest = MessageDigest.getInstance("MD5");
         // MD5 always yields 16 bytes, so the Blowfish key length is fixed whatever the key text's
         // length.
         byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
         SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "Blowfish");
         // The bare algorithm name uses the provider's default mode and padding. The encrypted
         // text must have been produced with the same defaults.
         Cipher cipher = Cipher.getInstance("Blowfish");
         cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
         String decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
         return decrypted;
      } catch (Exception e) {
         e.printStackTrace();
         // A null result fails later, when decodeChunks reads its length in the static
         // initializer.
         return null;
      }
   }
}
