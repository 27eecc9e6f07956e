/*
 * Stores a HashMap in a remote file reached through services from ServiceLocator. The URL is the
 * UrlProvider base URL resolved against the given name, and a ConnectionManager deletes, creates
 * and opens it. Each entry is written as a UTF key followed by either a UTF string or, for names
 * with a particular suffix, a double; load reads the same layout back. A static mode, also
 * advanced by FileMapStore.save, picks the layout. save tests getCode, which maps mode 0 to 28 and
 * any other mode to 0, while load tests mode directly, so both apply the typed layout only while
 * mode is 0.
 */
package DorroNex.storage;

import DorroNex.ConnectionManager;
import DorroNex.RemoteFile;
import DorroNex.ServiceLocator;
import DorroNex.UrlProvider;
import DorroNex.errors.ErrorLogger;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.jx;

public class UrlMapStore implements MapStore
{
   /**
    * mode is shared by every instance and by FileMapStore, and is only written through setMode.
    */
   private static int mode;
   private static final String[] strings;
  
   static
   {
      // decodes the string table
      String[] table = new String[10]; java.util.Arrays.fill(table, "");
      int count = 0;
      String data = "";
      int length = data.length();
      char size = 16;
      int pos = -1;
      // mode is reset to 0 during class initialization, before the table is filled.
      setMode(0);
      int seed = 63;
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
                  mask = 98;
                  break;
               case 1:
                  mask = 18;
                  break;
               case 2:
                  mask = 89;
                  break;
               case 3:
                  mask = 41;
                  break;
               case 4:
                  mask = 121;
                  break;
               case 5:
                  mask = 114;
                  break;
               default:
                  mask = 43;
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
         size = 33;
         pos = -1;
         seed = 15;
         phase = 0;
      }
      strings = table;
   }

   /**
    * Any int is accepted, and every non-zero value behaves the same in getCode.
    */
   public static void setMode(int mode)
   {
      UrlMapStore.mode = mode;
   }

   public static int getMode() {
      return mode;
   }
   @Override
   public void save(HashMap map, String name) throws IOException
   {
     // mod is 28 when mode is 0, so mod != 0 below means mode 0.
     int mod = getCode();
         RemoteFile file;
         URL url;
         DataOutputStream dos;
         ConnectionManager cs;

         Iterator i;
         try {
               // Lookup or URL resolution failures are logged and rethrown as one IOException
               // before any remote change is made.
               cs = (ConnectionManager) ServiceLocator.lookup(strings[5]);
               UrlProvider urlProvider = (UrlProvider) ServiceLocator.lookup(strings[0]);
               url = new URL(urlProvider.getBaseUrl(), name);
         }
         catch (Exception ex1)
         {
            ErrorLogger.logException(ex1);
            throw new IOException(strings[6]);
         }
         try
         {
               // A failed delete, as when no earlier file exists, is logged as a warning and the
               // save continues.
               cs.delete(url);
         }
         catch (Exception ex1)
         {
            ErrorLogger.logWarning(strings[1]);
         }
         try
         {
            cs.create(url, 1024L);
            file = cs.open(url);
            dos = new DataOutputStream(file.openOutput(false));
            // HashMap iteration order is unspecified, so entry order in the remote file can differ
            // between saves of equal maps.
            i = map.keySet().iterator();
            // with a zero code the first entry is read without checking hasNext
            boolean check = true;
            if (mod == 0)
            {
               // This path runs only when mode is non-zero. jx.b is called with a one-element
               // array of nulls before the first key is written.
               jx.b(new jx[1]);
               check = false;
            }
            while (true)
            {
               if (check && !i.hasNext())
               {
                  dos.flush();
                  dos.close();
                  return;
               }
               check = true;
               String key = (String) i.next();
               dos.writeUTF(key);
               // With mod 0 every key is followed by the name string itself rather than the map's
               // value.
               String value = name;
               if (mod != 0)
               {
                  if (name.endsWith(strings[2])) {
                     // Unboxing a null or non-Double value throws, and the catch below turns that
                     // into an IOException.
                     double db = (Double) map.get(key);
                     dos.writeDouble(db);
                     // continue skips the UTF value, so a double entry is the key's UTF bytes plus
                     // 8 bytes.
                     continue;
                  }
                  value = (String) map.get(key);
               }
               dos.writeUTF(value);
            }
         }
         catch (Exception ex1)
         {
            ErrorLogger.logException(ex1);
            throw new IOException(strings[8]);
         }
   }

   @Override
   public HashMap load(String name) throws IOException
   {
               // load reads mode directly, and mod == 0 here matches mod != 0 in save.
               int mod = getMode();
         HashMap map = new HashMap();
         RemoteFile file = null;
         DataInputStream dis = null;
         
         String keyValue = null;

            try {
            ConnectionManager cs = (ConnectionManager)
                  ServiceLocator.lookup(strings[3]);
            UrlProvider urlProvider = (UrlProvider) ServiceLocator.lookup(strings[9]);
            URL url = urlProvider.getBaseUrl();
            file = cs.open(new URL(url, name));
            dis = new DataInputStream(file.openInput());

            String key = name;
            keyValue = strings[4];
            // The suffix test mirrors save. Because DataInputStream.readUTF returns a string or
            // throws, this loop ends with an EOFException at end of stream, and the catch below
            // returns the map filled so far.
            if (mod == 0 && name.endsWith(keyValue))
            {
               while ((key = dis.readUTF()) != null)
               {
                  double value = dis.readDouble();
                  map.put(key, new Double(value));
               }
               dis.close();
               return map;
            }

            // a non-zero mode stores the first value without reading a key
            boolean read = (mod == 0);
            while (true)
            {
               if (read)
               {
                  key = dis.readUTF();
                  // keyValue is the map key actually used. Before the first read it holds the
                  // table string assigned above, so in a non-zero mode the first value is stored
                  // under that string.
                  keyValue = key;
               }
               read = true;
               if (key == null && mod == 0)
               {
                  dis.close();
                  return map;
               }
               // A later duplicate key replaces the earlier value.
               map.put(keyValue, dis.readUTF());
            }
            
            }catch (EOFException e)
        {}
        catch (IOException e)
        { }
        catch (Exception e1)
        {
           ErrorLogger.logException(e1);
           throw new IOException(strings[7]);
        }
        
        // Reached after EOFException or any other IOException, so a failed open or read returns
        // whatever entries were read, possibly none.
        return map;
   }

   /**
    * Mode 0 yields 28; any other mode, such as 29 after FileMapStore.save, yields 0.
    */
   public static int getCode() {
      int mode = getMode();
      int code = 28;
      if (mode == 0) {
         return code;
      }
      return 0;
   }
}
