/*
 * Gathers resource names from packs and loads property files. listAllResources walks the packs
 * returned by r_.ai() and merges each pack's names into a LinkedHashSet, so a name found in
 * several packs appears once, in first-seen order. For an i3 pack backed by a directory or an
 * archive file, every entry path is kept only if it begins with a root string from the messages
 * table and, once that root is removed, starts with any prefix and ends with any suffix. The
 * static initializer fills messages once, before any of these methods runs.
 */
package net;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.client.i3;
import net.minecraft.client.i7;
import net.minecraft.client.jf;
import net.minecraft.r_;
import net.minecraft.t3;

public class ResourceFinder {

   public static String[] listResources(String prefix, String suffix) {
      return listAllResources(new String[]{prefix}, new String[]{suffix});
   }

   public static String[] listAllResources(String[] prefixes, String[] suffixes) {
      Set names = new LinkedHashSet();
      jf[] packs = r_.ai();

      for(int i = 0; i < packs.length; ++i) {
         // With null default names, i7 packs add nothing here, because filterNames returns an
         // empty array for null.
         String[] packNames = listPackResources(packs[i], prefixes, suffixes, (String[])null);
         names.addAll(Arrays.asList(packNames));
      }

      return (String[])names.toArray(new String[names.size()]);
   }

   public static String[] listPackResources(jf pack, String prefix, String suffix, String[] defaultNames) {
      return listPackResources(pack, new String[]{prefix}, new String[]{suffix}, defaultNames);
   }

   public static String[] listPackResources(jf pack, String[] prefixes, String[] suffixes) {
      return listPackResources(pack, prefixes, suffixes, (String[])null);
   }

   /**
    * Unsupported pack types, a null file, and a path that is neither a file nor a directory all
    * return an empty array instead of null, so callers can always iterate the result.
    */
   public static String[] listPackResources(jf pack, String[] prefixes, String[] suffixes, String[] defaultNames) {
      if(pack instanceof i7) {
         return filterNames(pack, defaultNames);
      } else {
         if(!(pack instanceof i3)) {
            r_.c(messages[5] + pack);
            return new String[0];
         } else {
            i3 filePack = (i3)pack;
            File file = filePack.b;
            if(file == null) {
               return new String[0];
            } else if(file.isDirectory()) {
               return scanDirectory(file, "", prefixes, suffixes);
            } else if(file.isFile()) {
               return scanZipEntries(file, prefixes, suffixes);
            } else {
               r_.c(messages[4] + file);
               return new String[0];
            }
         }
      }
   }

   /**
    * Keeps, in input order, only the names for which pack.b accepts a t3 built from that name.
    */
   private static String[] filterNames(jf pack, String[] names) {
      if(names == null) {
         return new String[0];
      } else {
         List found = new ArrayList();

         for(int i = 0; i < names.length; ++i) {
            String name = names[i];
            t3 location = new t3(name);
            if(pack.b(location)) {
               found.add(name);
            }
         }

         String[] result = (String[])found.toArray(new String[found.size()]);
         return result;
      }
   }

   /**
    * Recurses into subdirectories and passes the accumulated path down in basePath. Names from a
    * subdirectory are already stripped and filtered, so they are added without being checked
    * again.
    */
   private static String[] scanDirectory(File directory, String basePath, String[] prefixes, String[] suffixes) {
      List found = new ArrayList();
      String root = messages[0];
      File[] files = directory.listFiles();
      // listFiles returns null when the directory cannot be read. That case yields no names and is
      // not treated as an error.
      if(files == null) {
         return new String[0];
      } else {
         for(int i = 0; i < files.length; ++i) {
            File file = files[i];
            if(file.isFile()) {
               String name = basePath + file.getName();
               // Files outside the root string are dropped entirely. They are not kept unstripped.
               if(name.startsWith(root)) {
                  name = name.substring(root.length());
                  if(StringUtil.startsWithAny(name, prefixes) && StringUtil.endsWithAny(name, suffixes)) {
                     found.add(name);
                  }
               }
            } else if(file.isDirectory()) {
               String subPath = basePath + file.getName() + "";
               String[] subNames = scanDirectory(file, subPath, prefixes, suffixes);

               for(int j = 0; j < subNames.length; ++j) {
                  String subName = subNames[j];
                  found.add(subName);
               }
            }
         }

         return (String[])found.toArray(new String[found.size()]);
      }
   }

   private static String[] scanZipEntries(File file, String[] prefixes, String[] suffixes) {
      List found = new ArrayList();
      // Archive entries are matched against a different root slot, messages[3], than the directory
      // scan, which uses messages[0]. Entries are listed flat, so no recursion is needed.
      String root = messages[3];

      try {
         ZipFile zipFile = new ZipFile(file);
         Enumeration entries = zipFile.entries();

         while(entries.hasMoreElements()) {
            ZipEntry entry = (ZipEntry)entries.nextElement();
            String name = entry.getName();
            if(name.startsWith(root)) {
               name = name.substring(root.length());
               if(StringUtil.startsWithAny(name, prefixes) && StringUtil.endsWithAny(name, suffixes)) {
                  found.add(name);
               }
            }
         }

         zipFile.close();
         String[] result = (String[])found.toArray(new String[found.size()]);
         return result;
      } catch (IOException e) {
         // Any failure while opening or enumerating the archive discards the matches collected so
         // far and returns an empty array.
         e.printStackTrace();
         return new String[0];
      }
   }

   private static boolean isLowerCase(String text) {
      // Uses Locale.ROOT so the result does not depend on the default locale.
      return text.equals(text.toLowerCase(Locale.ROOT));
   }

   /**
    * Returns null when r_.a yields no stream or the file is not found. Other I/O failures also
    * return null, after r_.c is called with the module, a message piece and the path. On success,
    * r_.b is called with the same parts.
    */
   public static Properties loadProperties(String path, String module) {
      t3 location = new t3(path);

      try {
         InputStream stream = r_.a(location);
         if(stream == null) {
            return null;
         } else {
            Properties properties = new OrderedProperties();
            properties.load(stream);
            stream.close();
            r_.b(module + messages[2] + path);
            return properties;
         }
      } catch (FileNotFoundException e) {
         return null;
      } catch (IOException e) {
         r_.c(module + messages[1] + path);
         return null;
      }
   }

   /**
    * Same loading as loadProperties, but for a stream the caller supplies. Every failure returns
    * null without any message.
    */
   public static Properties readProperties(InputStream stream, String module) {
      if(stream == null) {
         return null;
      } else {
         try {
            Properties properties = new OrderedProperties();
            properties.load(stream);
            stream.close();
            return properties;
         } catch (FileNotFoundException e) {
            return null;
         } catch (IOException e) {
            return null;
         }
      }
   }

   /**
    * Six strings read by index. Slots 0 and 3 are the root strings for directory and archive
    * scans; slots 1, 2, 4 and 5 are message pieces.
    */
   private static final String[] messages;

   static {
      // Decodes the message table from two encoded blocks of length-prefixed chunks
      String[] decoded = new String[6]; java.util.Arrays.fill(decoded, "");
      int count = 0;
      String data = "";
      int dataLength = "".length();
      // Only the first chunk's length is fixed here. Each later length is read from the character
      // that follows the previous chunk.
      char chunkLength = '\u0011';
      int pos = -1;
      int seed = 67;
      boolean secondPart = false;

      while(dataLength > 0) {
         pos++;
         char[] chars = data.substring(pos, pos + chunkLength).toCharArray();

         for(int i = 0; i < chars.length; ++i) {
            int key;
            switch(i % 7) {
               case 0:
                  key = 78;
                  break;
               case 1:
                  key = 102;
                  break;
               case 2:
                  key = 20;
                  break;
               case 3:
                  key = 72;
                  break;
               case 4:
                  key = 48;
                  break;
               case 5:
                  key = 34;
                  break;
               default:
                  key = 87;
                  break;
            }

            // Each character is XORed with the current seed combined with a key that cycles by
            // position modulo 7.
            chars[i] = (char)(chars[i] ^ (seed ^ key));
         }

         decoded[count++] = new String(chars).intern();
         pos += chunkLength;
         // When the first block runs out, decoding switches once to the second block, which has
         // its own starting length and seed. When that block ends too, the loop stops.
         if(pos < dataLength) {
            chunkLength = data.charAt(pos);
         } else if(!secondPart) {
            secondPart = true;
            data = "";
            dataLength = "".length();
            chunkLength = '\u001c';
            pos = -1;
            seed = 31;
         } else {
            break;
         }
      }

      messages = decoded;
   }
}
