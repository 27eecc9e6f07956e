/*
 * Parses text as a double, then passes it with type to NumberConverter.convert, which returns it
 * as the requested type T.
 */
package unnamed;

public final class NumberParser {
   public static <T extends Number> T parseNumber(String text, Class<T> type) throws NumberFormatException {
      double parsed = Double.parseDouble(text);
      return NumberConverter.convert(type, parsed);
   }
}
