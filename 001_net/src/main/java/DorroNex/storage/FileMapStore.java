/*
 * Persists a HashMap to disk with Java serialization and reads it back. The file lives under a
 * directory taken from a system property plus a fixed subfolder. save writes to a per-name file
 * inside that subfolder only when UrlMapStore.getCode() is non-zero, creating the subfolder if
 * needed; otherwise it writes to the subfolder path itself. After writing, save may advance the
 * mode shared with UrlMapStore. load returns an empty map when the file is absent or ends early.
 * It turns a class that cannot be resolved during deserialization into an IOException after
 * logging it.
 */
package DorroNex.storage;

import DorroNex.errors.ErrorLogger;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import net.minecraft.jx;

public class FileMapStore implements MapStore
{
   private static final String[] strings;

   static
   {
      // decodes the string table
      String[] table = new String[5]; java.util.Arrays.fill(table, "");
      int count = 0;
      String data = "";
      int length = data.length();
      char size = 9;
      int pos = -1;
      int seed = 125;
      int phase = -1;
      while (length > 0)
      {
         pos++;
         String part = data.substring(pos, pos + size);
         char[] cs = part.toCharArray();
         for (int s = 0; s < cs.length; s++)
         {
            int mask;
            switch (s % 7)
            {
               case 0:
                  mask = 124;
                  break;
               case 1:
                  mask = 85;
                  break;
               case 2:
                  mask = 89;
                  break;
               case 3:
                  mask = 5;
                  break;
               case 4:
                  mask = 107;
                  break;
               case 5:
                  mask = 85;
                  break;
               default:
                  mask = 39;
                  break;
            }
            cs[s] ^= (seed ^ mask);
         }
         table[count++] = new String(cs).intern();
         if ((pos += size) < length)
         {
            size = data.charAt(pos);
            continue;
         }
         if (phase == 0)
            break;
         data = "";
         length = data.length();
         size = 49;
         pos = -1;
         seed = 56;
         phase = 0;
      }
      strings = table;
   }

   @Override
   public void save(HashMap map, String name) throws IOException {
      // getCode returns 28 while the shared mode is 0 and returns 0 otherwise. So a save made in
      // mode 0 starts with i = 28 and targets a file named by name.
      int mod = UrlMapStore.getCode();
      String base = System.getProperty(strings[0]);
      File file1 = new File(base);
      int i = mod;
      File file2 = new File(file1, strings[2]);
      File file = file2;
      if (i != 0) {
         if (!file2.exists()) {
            file2.mkdir();
         }
         file = new File(file2, name);
      }

      // FileOutputStream replaces any existing content of the target file.
      FileOutputStream fo = new FileOutputStream(file);
      ObjectOutputStream oos = new ObjectOutputStream(fo);
      oos.writeObject(map);
      oos.close();
      // When jx.aD() is non-null, mode becomes i + 1. For example, a save made in mode 0 sets mode
      // to 29, after which getCode returns 0 and later saves take the other branch.
      if (jx.aD() != null) {
         UrlMapStore.setMode((i += 1));
      }
   }


   @Override
   public HashMap load(String name) throws IOException
   {
         HashMap map = new HashMap();

         String base = System.getProperty(strings[1]);
         File file1 = new File(base);

         // load always resolves base/subfolder/name and does not consult getCode, unlike save.
         File file2 = new File(file1, strings[4]);
         File file = new File(file2, name);
         if (file.exists()) {
            FileInputStream fi;

            ObjectInputStream ois;

            // An EOFException, as from an empty or truncated file, is swallowed, so the method
            // returns the fresh empty map created above.
            try
            {
                  fi = new FileInputStream(file);
                  
                  ois = new ObjectInputStream(fi);
                  // The cast is unchecked at runtime for element types; a file holding a
                  // non-HashMap object surfaces as a ClassCastException to the caller.
                  map = (HashMap)ois.readObject();
                  ois.close();
            }
            catch(EOFException e)
            {
            }
            catch(ClassNotFoundException e)
            {
               ErrorLogger.logException(e);
               throw new IOException(strings[3]);
            }
            

            }
         return map;
   }
}
