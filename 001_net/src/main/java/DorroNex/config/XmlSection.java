/*
 * Builds an in-memory view of one XML element. It reads the element's name, size and priority
 * attributes, using attribute names held in a static string table. It collects key/value pairs
 * from a nested properties element and wraps each matching child element in a ChildEntry that
 * records its position. A global flag from LoaderContext changes the path: when the flag is set,
 * properties are never read and the child search runs inside the properties element instead of the
 * section element. The static initializer fills the table once, before any constructor can run.
 */
package DorroNex.config;

import DorroNex.ClientError;

import java.util.ArrayList;
import java.util.Properties;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XmlSection
{
   final LoaderContext context;
   public String name;
   public int index;
   public int size;
   public int priority;
   public ArrayList children;
   public Properties properties;
   private static final String[] strings;

   /**
    * Each segment of packed data is a run of chars whose length comes from the char just before
    * it. Each char is XORed with seed ^ a mask chosen by its position modulo 7, and the result is
    * interned into the next table slot. When the first block runs out, the loop switches to a
    * second block with its own seed and first length, and phase 0 stops it after that block.
    */
   static
   {
      // decodes the string table
      String[] table = new String[8]; java.util.Arrays.fill(table, "");
      int count = 0;
      String data = "";
      int length = data.length();
      char size = 6;
      int pos = -1;
      int seed = 17;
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
                  mask = 12;
                  break;
               case 1:
                  mask = 14;
                  break;
               case 2:
                  mask = 22;
                  break;
               case 3:
                  mask = 38;
                  break;
               case 4:
                  mask = 111;
                  break;
               case 5:
                  mask = 105;
                  break;
               default:
                  mask = 118;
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
         size = 4;
         pos = -1;
         seed = 58;
         phase = 0;
      }
      strings = table;
   }

   public XmlSection(LoaderContext context, Element e) throws ClientError
   {
      boolean flag = LoaderContext.isFlagged();
      String[] table;

      this.context = context;
      table = strings;
      name = e.getAttribute(table[4]);
      // Integer.parseInt throws NumberFormatException when the attribute is absent or not a
      // decimal integer, so a malformed section fails the whole constructor.
      size = Integer.parseInt(e.getAttribute(table[7]));
      priority = Integer.parseInt(e.getAttribute(table[0]));
      children = new ArrayList();
      // Only the first matching descendant counts, and item(0) yields null when there is none.
      Element props = (Element) e.getElementsByTagName(table[2]).item(0);
      Element source = e;
      if (flag)
      {
         // Under the flag the child lookup below searches inside props, so a properties element
         // has to exist for this path.
         source = props;
      }
      else if (props != null)
      {
         NodeList entries = props.getElementsByTagName(table[1]);
         if (entries != null)
         {
            // A repeated key overwrites the earlier one. With two entries keyed the same, the
            // second entry's value is what remains.
            properties = new Properties();
            for (int j = 0; j < entries.getLength(); j++)
            {
               Element entry = (Element) entries.item(j);
               String key = entry.getAttribute(table[6]);
               String value = entry.getAttribute(table[3]);
               properties.setProperty(key, value);
            }
         }
      }

      NodeList nodes = source.getElementsByTagName(table[5]);
      // with the flag set the first node is taken before the length is checked
      for (int j = 0; (flag && j == 0) || (j < nodes.getLength()); j++)
      {
         Element node = (Element) nodes.item(j);
         ChildEntry child = new ChildEntry(context, node);
         // index is the position in document order, starting at 0, which is the same order
         // children are appended to the list.
         child.index = j;
         children.add(child);
      }
   }
}
