/*
 * Parses the text with Gson, then walks the tree recursively, turning every node into plain Java
 * values. Gson's parse failures come back as JsonFormatException.
 */
package DorroNex;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.Map;

/** Reads JSON text into JsonObject2 maps, JsonArray2 lists, strings, numbers (Long or Double), booleans and null. */
public class JsonTextParser {
   public Object parse(String text) throws JsonFormatException {
      try {
         return toValue(JsonParser.parseString(text));
      } catch (JsonParseException e) {
         // Gson's syntax errors are JsonParseExceptions too, so malformed text ends up here.
         throw new JsonFormatException(e.getMessage(), e);
      }
   }

   private static Object toValue(JsonElement element) {
      if (element.isJsonObject()) {
         JsonObject2 map = new JsonObject2();
         for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
         }
         return map;
      }
      if (element.isJsonArray()) {
         JsonArray2 list = new JsonArray2();
         for (JsonElement item : element.getAsJsonArray()) {
            list.add(toValue(item));
         }
         return list;
      }
      if (element.isJsonNull()) {
         // JSON null becomes Java null, also as a map value or list item.
         return null;
      }
      JsonPrimitive primitive = element.getAsJsonPrimitive();
      if (primitive.isBoolean()) {
         return primitive.getAsBoolean();
      }
      if (primitive.isNumber()) {
         String number = primitive.getAsString();
         // The type follows the literal: "3" gives Long 3, while "3.0" and "1e2" give Double.
         return number.contains(".") || number.contains("e") || number.contains("E") ? (Object) primitive.getAsDouble() : (Object) primitive.getAsLong();
      }
      // Anything else is a string.
      return primitive.getAsString();
   }
}
