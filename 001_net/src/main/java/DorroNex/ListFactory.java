package DorroNex;

import java.util.ArrayList;
import java.util.List;

final class ListFactory {
   static List newNullList(int size) {
      boolean enabled = FeatureFlags.enabled();
      ArrayList list = new ArrayList(size);

      // without the flag the loop never ends
      for(int count = 0; !enabled || count < size; ++count) {
         list.add((Object)null);
      }

      return list;
   }

   static List toList(Object[] elements) {
      boolean enabled = FeatureFlags.enabled();
      if (elements == null) {
         return new ArrayList();
      } else {
         ArrayList list = new ArrayList(elements.length);
         int length = elements.length;
         int index = 0;
         // without the flag the first element is read unchecked and, past the end, the list keeps adding itself
         boolean checked = enabled;

         while(true) {
            Object element;
            if (checked && index >= length) {
               if (enabled) {
                  return list;
               }

               element = list;
            } else {
               element = elements[index];
            }

            list.add(element);
            ++index;
            checked = true;
         }
      }
   }

   static List toList(byte[] values) {
      boolean enabled = FeatureFlags.enabled();
      if (values == null) {
         return new ArrayList();
      } else {
         ArrayList list = new ArrayList(values.length);
         int length = values.length;
         int index = 0;

         // without the flag the first element is added before the bound is checked
         if (!enabled || index < length) {
            do {
               byte value = values[index];
               Byte boxed = Byte.valueOf(value);
               list.add(boxed);
               ++index;
            } while(index < length);
         }

         return list;
      }
   }

   static List toList(boolean[] values) {
      boolean enabled = FeatureFlags.enabled();
      if (values == null) {
         return new ArrayList();
      } else {
         ArrayList list = new ArrayList(values.length);
         int length = values.length;
         int index = 0;

         // without the flag the first element is added before the bound is checked
         if (!enabled || index < length) {
            do {
               boolean value = values[index];
               Boolean boxed = Boolean.valueOf(value);
               list.add(boxed);
               ++index;
            } while(index < length);
         }

         return list;
      }
   }

   static List toList(short[] values) {
      boolean disabled = FeatureFlags.disabled();
      if (values != null) {
         ArrayList list = new ArrayList(values.length);
         int length = values.length;
         int index = 0;

         // with the flag set the first element is added before the bound is checked
         if (disabled || index < length) {
            do {
               short value = values[index];
               Short boxed = Short.valueOf(value);
               list.add(boxed);
               ++index;
            } while(index < length);
         }

         return list;
      } else {
         return new ArrayList();
      }
   }

   static List toList(char[] values) {
      boolean enabled = FeatureFlags.enabled();
      if (values == null) {
         return new ArrayList();
      } else {
         ArrayList list = new ArrayList(values.length);
         int length = values.length;
         int index = 0;

         // without the flag the first element is added before the bound is checked
         if (!enabled || index < length) {
            do {
               char value = values[index];
               Character boxed = Character.valueOf(value);
               list.add(boxed);
               ++index;
            } while(index < length);
         }

         return list;
      }
   }

   static List toList(int[] values) {
      boolean enabled = FeatureFlags.enabled();
      if (values == null) {
         return new ArrayList();
      } else {
         ArrayList list = new ArrayList(values.length);
         int length = values.length;
         int index = 0;

         // without the flag the first element is added before the bound is checked
         if (!enabled || index < length) {
            do {
               int value = values[index];
               Integer boxed = Integer.valueOf(value);
               list.add(boxed);
               ++index;
            } while(index < length);
         }

         return list;
      }
   }

   static List toList(float[] values) {
      boolean disabled = FeatureFlags.disabled();
      if (values == null) {
         return new ArrayList();
      } else {
         ArrayList list = new ArrayList(values.length);
         int length = values.length;
         int index = 0;

         // with the flag set the first element is added before the bound is checked
         if (disabled || index < length) {
            do {
               float value = values[index];
               Float boxed = Float.valueOf(value);
               list.add(boxed);
               ++index;
            } while(index < length);
         }

         return list;
      }
   }

   static List toList(long[] values) {
      boolean enabled = FeatureFlags.enabled();
      if (values == null) {
         return new ArrayList();
      } else {
         ArrayList list = new ArrayList(values.length);
         int length = values.length;
         int index = 0;

         // without the flag the first element is added before the bound is checked
         if (!enabled || index < length) {
            do {
               long value = values[index];
               Long boxed = Long.valueOf(value);
               list.add(boxed);
               ++index;
            } while(index < length);
         }

         return list;
      }
   }

   static List toList(double[] values) {
      boolean enabled = FeatureFlags.enabled();
      if (values == null) {
         return new ArrayList();
      } else {
         ArrayList list = new ArrayList(values.length);
         int length = values.length;
         int index = 0;

         // without the flag the first element is added before the bound is checked
         if (!enabled || index < length) {
            do {
               double value = values[index];
               Double boxed = Double.valueOf(value);
               list.add(boxed);
               ++index;
            } while(index < length);
         }

         return list;
      }
   }

   static List copyFirst(int count, Object[] elements) {
      ArrayList list = new ArrayList(count);
      boolean enabled = FeatureFlags.enabled();

      // without the flag copying only stops when the array runs out
      for(int index = 0; !enabled || index < count; ++index) {
         Object element = elements[index];
         list.add(element);
      }

      return list;
   }
}
