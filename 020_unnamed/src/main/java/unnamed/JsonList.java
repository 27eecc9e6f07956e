/*
 * An ArrayList that renders itself as a JSON array, either streamed to a Writer or built into a
 * String, with toString returning the same text as toJsonString. The static methods accept any
 * List, write a fixed token for a null list or a null element, and hand every other element to
 * JsonValue for encoding.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonList extends ArrayList implements List, JsonWritable, JsonStringable {

   private static final long serialVersionUID = 3957988303675231981L;
   private static final String[] tokens;

   static {
      // XOR-masked literals, unmasked once at class load
      String[] encoded = {"", "", "", ""};
      String[] decoded = new String[encoded.length];
      for (int entry = 0; entry < encoded.length; entry++) {
         char[] chars = encoded[entry].toCharArray();
         int index = 0;
         while (index < chars.length) {
            int mask;
            switch (index % 5) {
               case 0:
                  mask = 71;
                  break;
               case 1:
                  mask = 29;
                  break;
               case 2:
                  mask = 87;
                  break;
               case 3:
                  mask = 5;
                  break;
               default:
                  mask = 91;
                  break;
            }
            chars[index] = (char) (chars[index] ^ mask);
            index++;
         }
         decoded[entry] = new String(chars).intern();
      }
      tokens = decoded;
   }

   /**
    * Streams the text straight to the writer element by element, so no intermediate string is
    * built.
    */
   public static void writeJson(List list, Writer writer) throws IOException {
      if (list == null) {
         writer.write(tokens[0]);
      } else {
         boolean first = true;
         Iterator iterator = list.iterator();
         // The char codes 91, 44 and 93 are '[', ',' and ']'.
         writer.write(91);

         while (iterator.hasNext()) {
            // first suppresses the comma before the opening element, so two elements yield exactly
            // one comma and none leading or trailing.
            if (!first) {
               writer.write(44);
            } else {
               first = false;
            }

            Object value = iterator.next();
            if (value == null) {
               writer.write(tokens[1]);
            } else {
               JsonValue.writeJson(value, writer);
            }
         }

         writer.write(93);
      }
   }

   @Override
   public void writeTo(Writer out) throws IOException {
      writeJson(this, out);
   }

   /**
    * Builds the same bracketed, comma-separated form as writeJson in a StringBuffer, but uses
    * tokens[2] and tokens[3] for a null list and for null elements.
    */
   public static String toJsonString(List list) {
      boolean enabled = JsonValue.enabled;

      if (list == null) {
         return tokens[2];
      }

      boolean first = true;
      StringBuffer buffer = new StringBuffer();
      Iterator iterator = list.iterator();
      buffer.append('[');

      while (iterator.hasNext()) {
         if (enabled) {
            return buffer.toString();
         }

         if (first) {
            first = false;
         } else {
            buffer.append(',');
         }

         Object value = iterator.next();
         if (value == null) {
            buffer.append(tokens[3]);
         } else {
            buffer.append(JsonValue.toJsonString(value));
         }
      }

      buffer.append(']');
      return buffer.toString();
   }

   @Override
   public String toJsonString() {
      return toJsonString(this);
   }

   @Override
   public String toString() {
      return this.toJsonString();
   }


}
