package unnamed;

import com.google.common.primitives.Primitives;

import net.minecraft.rU;

public final class NumberConverter {

   private static final String format = "";

   public static <T extends Number, V extends Number> T convert(Class<T> type, V number) {
      rU[] flags = BooleanFlagRegistry.getHolder();
      Class wrapped = Primitives.wrap(type);
      // Without flags only the first type is checked and the value ends up as a double.
      Class expected = Byte.class;
      if(flags != null) {
         if(wrapped == Byte.class) {
            return (T)Byte.valueOf(number.byteValue());
         }

         if(wrapped == Short.class) {
            return (T)Short.valueOf(number.shortValue());
         }

         if(wrapped == Integer.class) {
            return (T)Integer.valueOf(number.intValue());
         }

         if(wrapped == Long.class) {
            return (T)Long.valueOf(number.longValue());
         }

         if(wrapped == Float.class) {
            return (T)Float.valueOf(number.floatValue());
         }

         expected = Double.class;
      }

      if(wrapped != expected) {
         throw new ClassCastException(String.format(format, new Object[]{number.getClass(), wrapped}));
      }

      return (T)Double.valueOf(number.doubleValue());
   }
}
