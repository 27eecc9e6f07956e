/*
 * Computes message digests and their hex form, and folds boxed numbers into hash values. The first
 * static block fills the seven-entry values table before any method runs. It reads pieces of this
 * class's source file name, Base64-decodes them and XOR-unmasks them into two strings. It then
 * cuts those strings into length-prefixed chunks and unmasks each chunk again. The hashString and
 * digest methods look up algorithm and charset names in values by index, so they depend on that
 * block having filled it.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public class Hashes {
   /**
    * Filled once by the first static block; index 6 is read as a charset name and the other used
    * indexes as digest algorithm names.
    */
   private static final String[] values;
   /**
    * Two intermediate strings made by decodeStrings; index 0 feeds the first chunk pass and index
    * 1 the second.
    */
   private static String[] decodedStrings;
   /**
    * Pieces cut from the file name by loadEncodedParts, set to null once decodeStrings has used
    * them.
    */
   private static String[] encodedParts;
   /**
    * Index table set by initConstants, which must run first because every other step reads it.
    */
   private static int[] constants;

   static {
      initConstants();
      // Splits the decoded tables into length-prefixed chunks and XOR-decrypts each chunk
      String[] result = new String[constants[9]];
      try {
      loadEncodedParts();
      decodeStrings();
      int count = constants[4];
      String source = decodedStrings[constants[4]];
      int sourceLength = source.length();
      int chunkLength = constants[2];
      // Starts one before the text because each chunk read pre-increments the position.
      int position = constants[10];

      outer:
      while(true) {
         // Chunks of the first source are unmasked with key 65, those of the second source with 85
         // (set further down).
         int key = constants[11];
         position++;
         String chunk = source.substring(position, position + chunkLength);
         // Mode -1 marks the first source, whose end switches to the second source; mode 0 marks
         // the second, whose end ends the loop.
         int mode = constants[10];

         while(true) {
            char[] chars = chunk.toCharArray();
            int charCount = chars.length;
            int index = constants[4];

            while(true) {
               if (charCount > index) {
                  char current = chars[index];
                  int mask;
                  // The mask cycles with the character index modulo 7, so index 8 uses the same
                  // mask as index 1.
                  switch(index % constants[9]) {
                  case 0:
                     mask = constants[13];
                     break;
                  case 1:
                     mask = constants[14];
                     break;
                  case 2:
                     mask = constants[15];
                     break;
                  case 3:
                     mask = constants[16];
                     break;
                  case 4:
                     mask = constants[17];
                     break;
                  case 5:
                     mask = constants[18];
                     break;
                  default:
                     mask = constants[19];
                  }

                  // Each char is XORed with key and mask together, e.g. index 0 of a first-source
                  // chunk uses 65 ^ 91.
                  current = (char)(current ^ (key ^ mask));
                  chars[index] = current;
                  index++;
               } else {
                  String decoded = (new String(chars)).intern();
                  switch(mode) {
                  case 0:
                     result[count++] = decoded;
                     position += chunkLength;
                     if (position < sourceLength) {
                        // The char after a chunk gives the next chunk's length, and the
                        // pre-increment before the next substring skips over it.
                        chunkLength = source.charAt(position);
                        break;
                     }

                     break outer;
                  default:
                     result[count++] = decoded;
                     position += chunkLength;
                     if (position < sourceLength) {
                        chunkLength = source.charAt(position);
                        continue outer;
                     }

                     // The second source starts with a fixed chunk length of 7 rather than a
                     // prefix char.
                     source = decodedStrings[constants[1]];
                     sourceLength = source.length();
                     chunkLength = constants[9];
                     position = constants[10];
                  }

                  key = constants[12];
                  ++position;
                  chunk = source.substring(position, position + chunkLength);
                  mode = constants[4];
                  break;
               }
            }
         }
      }
      } catch (RuntimeException hiddenStringsGone) {
      }
      // Any RuntimeException during decoding is swallowed, so values is always assigned, holding
      // whatever slots were filled.
      values = result;
   }

   public static String hashString1(String input) {
      return hashString(input, values[constants[0]]);
   }

   public static String hashString2(String input) {
      return hashString(input, values[constants[1]]);
   }

   public static String hashString3(String input) {
      return hashString(input, values[constants[2]]);
   }

   public static String hashString(String input, String algorithm) {
      try {
         // Encodes the input with the charset named in values[6], digests it and hex-encodes it;
         // checked exceptions such as an unknown algorithm or charset are rethrown as
         // RuntimeException.
         return toHex(digest(input.getBytes(values[constants[3]]), algorithm));
      } catch (Exception e) {
         throw new RuntimeException(e.getMessage(), e);
      }
   }

   public static String toHex(byte[] bytes) {
      // When Platform.isActive() returns true, only the first byte is appended, giving a
      // two-character result.
      boolean stopAfterFirst = Platform.isActive();
      StringBuffer buffer = new StringBuffer();

      for(int i = constants[4]; i < bytes.length; i++) {
         // Masking with 255 gives 0 to 255, and OR 256 forces three hex digits; dropping the first
         // keeps a zero-padded pair, e.g. byte 10 gives 266, then "10a", then "0a".
         buffer.append(Integer.toHexString(bytes[i] & constants[5] | constants[6]).substring(constants[1], constants[2]));
         if (stopAfterFirst) {
            break;
         }
      }

      return buffer.toString();
   }

   public static byte[] digest1(byte[] input) throws NoSuchAlgorithmException {
      return digest(input, values[constants[4]]);
   }

   public static byte[] digest2(byte[] input) throws NoSuchAlgorithmException {
      return digest(input, values[constants[7]]);
   }

   public static byte[] digest3(byte[] input) throws NoSuchAlgorithmException {
      return digest(input, values[constants[8]]);
   }

   public static byte[] digest(byte[] input, String algorithm) throws NoSuchAlgorithmException {
      // getInstance throws NoSuchAlgorithmException for an unknown name, and callers pass it on.
      MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
      byte[] hash = messageDigest.digest(input);
      return hash;
   }

   private static RuntimeException unwrap(RuntimeException exception) {
      return exception;
   }

   private static void decodeStrings() {
      decodedStrings = new String[constants[0]];
      decodedStrings[constants[4]] = decode(encodedParts[constants[4]], encodedParts[constants[1]]);
      decodedStrings[constants[1]] = decode(encodedParts[constants[0]], encodedParts[constants[2]]);
      encodedParts = null;
   }

   private static void loadEncodedParts() {
      // Element 0 of a fresh stack trace is this method's own frame, so its file name is this
      // class's source file.
      String fileName = (new Exception()).getStackTrace()[constants[4]].getFileName();
      int start = fileName.indexOf("ä");
      int end = fileName.lastIndexOf("ü");
      // Takes the text between the first ä and the last ü and splits it on ö; decodeStrings reads
      // the first four parts.
      encodedParts = fileName.substring(start + constants[1], end).split("ö");
   }

   private static String decode(String encoded, String key) {
      // Decodes Base64 to UTF-8 text, then XORs each char with the key's chars in turn, wrapping
      // round through the modulo when the key is shorter.
      encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder builder = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int keyIndex = constants[4];
      char[] chars = encoded.toCharArray();
      int length = chars.length;

      for(int i = constants[4]; i < length; i++) {
         char current = chars[i];
         builder.append((char)(current ^ keyChars[keyIndex % keyChars.length]));
         keyIndex++;
      }

      return builder.toString();
   }

   private static void initConstants() {
      constants = new int[20];
      constants[0] = 2;
      constants[1] = 1;
      constants[2] = 3;
      constants[3] = 6;
      constants[4] = 0;
      constants[5] = 255;
      constants[6] = 256;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 7;
      constants[10] = -1;
      constants[11] = 65;
      constants[12] = 85;
      constants[13] = 91;
      constants[14] = 50;
      constants[15] = 107;
      constants[16] = 10;
      constants[17] = 37;
      constants[18] = 44;
      constants[19] = 59;
   }


   static final long hashLongPair(final Object[] attrs) {

      // Unboxes both elements as Long, so any other type throws ClassCastException; e.g. 2 and 5
      // give 67.
      return ((long) attrs[0] * 31) + (long) attrs[1];
   }

   static final long hashFloat(final Object[] attrs) {

      long hash = (long) attrs[0] * 31;
      final float f = (float) attrs[1];

      // The float bits are added only when Environment3.getEntries() returns null and f is
      // non-zero; otherwise the result is the first element times 31.
      if (Environment3.getEntries() == null && f != 0)

         hash += Float.floatToIntBits(f);

      return hash;
   }

   static final long hashDouble(final Object[] attrs) {

      long hash = (long) attrs[0] * 31;

      final double d = (double) attrs[1];

      // Same rule as hashFloat, using the double's 64-bit pattern.
      if (Environment3.getEntries() == null && d != 0)
         hash += Double.doubleToLongBits(d);

      return hash;
   }

   static final int hashLong(final Object[] attrs) {

      final long tmp = (long) attrs[0];
      // Folds the high 32 bits into the low ones; with the arithmetic shift, 1L << 32 gives 1.
      return (int) (tmp ^ (tmp >> 32));
   }

   @SuppressWarnings("unused")
   private static int[] hashConstants = null;

   private static void initHashConstants() {
      Hashes.hashConstants = new int[3];
      Hashes.hashConstants[0] = 0;
      Hashes.hashConstants[1] = 1;
      Hashes.hashConstants[2] = 32;
   }

   static {
      // Runs after the first static block, in textual order.
      Hashes.initHashConstants();
   }
}
