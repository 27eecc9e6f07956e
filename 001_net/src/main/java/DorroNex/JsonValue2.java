/*
 * Turns a value into JSON text, either returned as a string by toJson or written to a Writer by
 * writeJSONString. Maps and lists go to JsonObject2 and JsonArray2. Strings and unknown objects
 * are quoted after escapeTo rewrites their special characters. Numbers and booleans are written as
 * their toString.
 */
package DorroNex;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

/** Writes any value as JSON text: strings quoted and escaped, maps as objects, lists as arrays. */
public class JsonValue2 {
   /**
    * A Writable writes itself, and maps and lists are handed the writer. Only the remaining values
    * are built as one string by toJson.
    */
   public static void writeJSONString(Object value, Writer writer) throws IOException {
      if (value instanceof Writable) {
         ((Writable) value).writeTo(writer);
      } else if (value instanceof Map) {
         JsonObject2.writeJSONString((Map) value, writer);
      } else if (value instanceof List) {
         JsonArray2.writeJSONString((List) value, writer);
      } else {
         writer.write(toJson(value));
      }
   }

   public static String toJson(Object value) {
      if (value == null) {
         return "null";
      }
      if (value instanceof String) {
         return "\"" + escape((String) value) + "\"";
      }
      // JSON has no infinity or NaN, so such a Double or Float becomes null rather than text like
      // Infinity that a JSON reader would reject.
      if (value instanceof Double && (((Double) value).isInfinite() || ((Double) value).isNaN())
            || value instanceof Float && (((Float) value).isInfinite() || ((Float) value).isNaN())) {
         return "null";
      }
      if (value instanceof Number || value instanceof Boolean) {
         return value.toString();
      }
      if (value instanceof Map) {
         return JsonObject2.toJson((Map) value);
      }
      if (value instanceof List) {
         return JsonArray2.toJson((List) value);
      }
      // Any other object is quoted through its toString; for example, the Character a becomes "a".
      return "\"" + escape(value.toString()) + "\"";
   }

   public static String escape(String text) {
      if (text == null) {
         return null;
      }
      StringBuffer out = new StringBuffer();
      escapeTo(text, out);
      return out.toString();
   }

   public static void escapeTo(String text, StringBuffer out) {
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         switch (c) {
            case '"': out.append("\\\""); break;
            case '\\': out.append("\\\\"); break;
            case '\b': out.append("\\b"); break;
            case '\f': out.append("\\f"); break;
            case '\n': out.append("\\n"); break;
            case '\r': out.append("\\r"); break;
            case '\t': out.append("\\t"); break;
            // The slash is escaped as well, so a/b becomes a\/b; JSON accepts either form.
            case '/': out.append("\\/"); break;
            default:
               if (c < ' ' || c >= '\u007f' && c <= '\u009f' || c >= '\u2000' && c <= '\u20ff') {
                  out.append(String.format("\\u%04X", (int) c));
               } else {
                  out.append(c);
               }
         }
      }
   }
}
