/*
 * Manages a fixed set of directories and files under a root folder: it creates them on
 * construction and offers UTF-8 text reads, whole-file writes and case-insensitive lookup by name.
 * Every path name and error message comes from a static strings table that the static initializer
 * builds before it creates the root File, so no instance can exist until that initializer
 * finishes. The initializer also installs a shared entities array, which read checks before it
 * opens a file.
 */
package dortevex;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.t_;

public final class FileStore {
   /**
    * Files that the constructor makes sure exist and that findFile searches. It starts with one
    * entry added in the constructor; entries added later are not created automatically.
    */
   public final List files = new ArrayList();
   /**
    * Assigned last in the static initializer, from the strings table, so it is set only after that
    * table exists.
    */
   public static final File root;
   /**
    * Instance field initializers run before the constructor body, so this one subdirectory of root
    * is in the list before the creation loop below.
    */
   private final List dirs = new ArrayList(Arrays.asList(new File(FileStore.root, strings[constants[3]])));
   /**
    * Shared by all instances; set in the static initializer and replaceable through setEntities.
    */
   private static t_[] entities;
   private static final String[] strings;
   private static String[] parts;
   /**
    * Encrypted inputs cut from the recorded source file name; cleared once parts holds their
    * decrypted text.
    */
   private static String[] rawParts;
   private static int[] constants;

   public FileStore() {
      this.files.add(new File(FileStore.root, strings[constants[0]]));
      // Root is created first so the subdirectories have a parent. Its result is not checked here;
      // the per-directory check below catches a failure.
      FileStore.root.mkdirs();
      Iterator iterator = this.dirs.iterator();

      while(iterator.hasNext()) {
         File dir = (File)iterator.next();
         // Only a directory that is missing and cannot be made aborts construction with a
         // RuntimeException; existing ones are left as they are.
         if(!dir.exists() && !dir.mkdirs()) {
            throw new RuntimeException(strings[" ".length() << (" ".length() << " ".length())] + dir.getName());
         }
      }

      iterator = this.files.iterator();

      while(iterator.hasNext()) {
         File file = (File)iterator.next();

         // A file that cannot be created does not stop construction, because the IOException
         // thrown here is caught just below.
         try {
            if(!file.exists() && !file.createNewFile()) {
               throw new IOException(strings["   ".length() << " ".length()] + file.getName());
            }
         } catch (IOException ignored) {
            // a file that cannot be created is skipped
         }
      }

   }

   public final String read(File file) {
      t_[] entities = getEntities();
      StringBuilder builder = new StringBuilder();
      // Reads when no entities array is installed or when the file exists. With an array installed
      // and the file missing, the result is an empty string.
      if(entities == null || file.exists()) {
         try {
            // The line stream holds an open file handle. The finally block closes it and, if
            // reading already failed, attaches any close error to that failure as suppressed.
            Stream lines = Files.lines(file.toPath(), StandardCharsets.UTF_8);
            Throwable primary = null;

            try {
               Iterator iterator = lines.iterator();

               while(iterator.hasNext()) {
                  String line = (String)iterator.next();
                  // Every line gets the platform separator, so a two-line file gives line1,
                  // separator, line2, separator, even if the file had no final newline.
                  builder.append(line).append(System.lineSeparator());
               }
            } catch (Throwable thrown) {
               primary = thrown;
               throw thrown;
            } finally {
               if(lines != null) {
                  if(primary != null) {
                     try {
                        lines.close();
                     } catch (Throwable closeError) {
                        primary.addSuppressed(closeError);
                     }
                  } else {
                     lines.close();
                  }
               }

            }
         } catch (IOException ignored) {
            // an unreadable file yields whatever was read so far
         }
      }

      return builder.toString();
   }

   public final void write(File file, String content) {
      // Writes only to an existing file, which FileWriter empties before the new content goes in.
      // A missing file raises NullPointerException with its name in the message.
      if(file.exists()) {
         try {
            BufferedWriter writer = new BufferedWriter(new FileWriter(file));
            writer.write(content);
            writer.close();
         } catch (IOException ignored) {
         }

      } else {
         throw new NullPointerException(String.valueOf(new StringBuilder().append(strings[constants[2]]).append(file.getName()).append(strings[constants[6]])));
      }
   }

   public File findFile(String name) {
      Iterator iterator = this.files.iterator();

      File file;
      // Linear search that returns the first name match, ignoring case, in insertion order, and
      // throws NullPointerException rather than returning null when nothing matches.
      do {
         if(!iterator.hasNext()) {
            throw new NullPointerException(strings[constants[7]]);
         }

         file = (File)iterator.next();
      } while(!file.getName().equalsIgnoreCase(name));

      return file;
   }

   /**
    * Same search as findFile, run over the directory list with its own message.
    */
   public File findDir(String name) {
      Iterator iterator = this.dirs.iterator();

      File dir;
      do {
         if(!iterator.hasNext()) {
            throw new NullPointerException(strings[constants[1]]);
         }

         dir = (File)iterator.next();
      } while(!dir.getName().equalsIgnoreCase(name));

      return dir;
   }

   /**
    * Affects every instance. Passing null makes read try every file whether it exists or not; a
    * missing file then gives an empty string.
    */
   public static void setEntities(t_[] entities) {
      FileStore.entities = entities;
   }

   public static t_[] getEntities() {
      return entities;
   }

   /**
    * Must run after initRawParts. It decrypts two ciphertext and key pairs into parts, then drops
    * the raw inputs. A failed decryption leaves that part null.
    */
   private static void initParts() {
      parts = new String[constants[6]];
      parts[0] = decryptDes(rawParts[0], rawParts[" ".length()]);
      parts[" ".length()] = decryptBlowfish(rawParts[constants[6]], rawParts["   ".length()]);
      rawParts = null;
   }

   private static void initRawParts() {
      // Reads this class's recorded source file name from a fresh stack trace, takes the text
      // between two marker characters and splits it on a third. A missing marker makes substring
      // throw, and the static initializer catches that.
      String fileName = (new Exception()).getStackTrace()[0].getFileName();
      rawParts = fileName.substring(fileName.indexOf("\u00e4") + " ".length(), fileName.lastIndexOf("\u00fc")).split("\u00f6");
   }

   private static String decryptDes(String encoded, String key) {
      try {
         // DES needs a fixed-size key, so the MD5 digest of the key text is cut to a length from
         // the constants table. The cipher mode also comes from that table.
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), constants[7]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(constants[6], keySpec);
         // Input is Base64 text and the output is read as UTF-8. Any failure prints the stack
         // trace and returns null instead of throwing.
         return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static String decryptBlowfish(String encoded, String key) {
      try {
         // Unlike the DES version, this uses the whole MD5 digest as the key, since Blowfish
         // accepts that key length directly.
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
         Cipher cipher = Cipher.getInstance("Blowfish");
         cipher.init(constants[6], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Fills the integer table used to index strings and parts and to supply the loop keys. It must
    * run before anything else in the static initializer.
    */
   private static void initConstants() {
      constants = new int[19];
      constants[0] = 191 ^ 186;
      constants[" ".length()] = " ".length();
      constants[2] = ((161 ^ 166) << (" ".length() << (" ".length() << " ".length())) ^ (127 ^ 74)) & ((0 ^ 43) << " ".length() ^ (176 ^ 163) ^ - " ".length());
      constants["   ".length()] = 27 + 11 - -103 + 24 ^ (212 ^ 133) << " ".length();
      constants[" ".length() << " ".length()] = " ".length() << (" ".length() << " ".length());
      constants[5] = "   ".length() << " ".length();
      constants[6] = " ".length() << " ".length();
      constants[7] = " ".length() << "   ".length();
      constants[8] = (92 ^ 107) & ~(88 ^ 111) ^ (49 ^ 56);
      constants[9] = - " ".length();
      constants[10] = 140 ^ 159;
      constants[11] = 81 ^ 4;
      constants[12] = (146 ^ 185 ^ " ".length() << (112 ^ 117)) << "   ".length();
      constants[13] = (2 ^ 9) << " ".length();
      constants[14] = (187 ^ 172) << (" ".length() << " ".length()) ^ (114 ^ 11);
      constants[15] = (32 ^ 17) << " ".length();
      constants[16] = "   ".length() << (" ".length() << " ".length());
      constants[17] = 38 + 79 - 40 + 50;
      constants[18] = "   ".length();
   }

   static {
      initConstants();
      String[] decoded = new String[constants[8]];
      try {
      initRawParts();
      initParts();
      // If an earlier step throws, this never runs and entities stays null, which changes how read
      // behaves.
      t_[] flags = new t_[constants[4]];
      int count = constants[2];
      setEntities(flags);
      // each part holds length-prefixed chunks xored with a rotating key
      String source = parts[constants[2]];
      int sourceLength = source.length();
      int chunkLength = constants[0];
      // Position is advanced before each chunk is cut, so the loop always steps past the length
      // character in front of a chunk.
      int position = constants[9];
      int xorBase = constants[10];
      boolean secondPart = false;

      while(true) {
         position++;
         // A length that runs past the end of the part makes substring throw, and the catch below
         // then empties the table.
         char[] chars = source.substring(position, position + chunkLength).toCharArray();

         for(int index = constants[2]; index < chars.length; index++) {
            int key;
            // The key cycles through table entries by character index modulo a table value; a
            // remainder outside the listed cases falls to the default entry.
            switch(index % constants[3]) {
            case 0:
               key = constants[12];
               break;
            case 1:
               key = constants[13];
               break;
            case 2:
               key = constants[14];
               break;
            case 3:
               key = constants[15];
               break;
            case 4:
               key = constants[16];
               break;
            case 5:
               key = constants[17];
               break;
            default:
               key = constants[10];
               break;
            }

            // Each character is xored with the part's base combined with the cycling key, so both
            // parts share the key cycle but differ in base.
            chars[index] = (char)(chars[index] ^ (xorBase ^ key));
         }

         decoded[count++] = new String(chars).intern();
         // After a chunk, the next character, if there is one, holds the following chunk's length
         // as its char code.
         if((position += chunkLength) < sourceLength) {
            chunkLength = source.charAt(position);
            continue;
         }

         // The second part is the last one, so reaching its end finishes decoding.
         if(secondPart) {
            break;
         }

         // Switches to the other decrypted part, with its own start position, first-chunk length
         // and xor base.
         source = parts[constants[1]];
         sourceLength = source.length();
         chunkLength = constants[3];
         position = constants[9];
         xorBase = constants[11];
         secondPart = true;
      }
      } catch (RuntimeException hiddenStringsGone) {
         // Any runtime failure above, such as a null part or a malformed file name, overwrites the
         // whole table instead of leaving it partly filled.
         java.util.Arrays.fill(decoded, "");
      }

      strings = decoded;
      // Root depends on the strings table, so it is assigned only after the table is set.
      root = new File(strings[constants[18]]);
   }
}
