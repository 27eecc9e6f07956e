package unnamed;

import java.lang.reflect.Field;

import net.FieldProvider;

import net.minecraft.rU;

public class FieldLocator implements FieldProvider {

   private ClassHandle holder = null;
   private Class<?> targetType = null;
   private int occurrence;
   private static final String[] STRINGS;


   public FieldLocator(ClassHandle holder, Class<?> type) {
      this(holder, type, 0);
   }

   public FieldLocator(ClassHandle holder, Class<?> type, int occurrence) {
      this.holder = holder;
      this.targetType = type;
      this.occurrence = occurrence;
   }

   @Override
   public Field getField() {
      rU[] mappings = ReflectiveMethod.getMappings();
      Class<?> owner = this.holder.loadClass();
      if(mappings == null) {
         if(owner == null) {
            return null;
         }
      }

      try {
         Field[] fields = owner.getDeclaredFields();
         int matches = 0;
         int index = 0;
         boolean checkBounds = mappings == null;

         // returns the field of the target type at the requested occurrence
         while(true) {
            if(checkBounds) {
               if(index >= fields.length) {
                  Client.log(STRINGS[0] + owner.getName() + STRINGS[1] + this.targetType + STRINGS[2] + this.occurrence + "");
                  return null;
               }

               checkBounds = false;
            } else {
               Field field = fields[index];
               if(field.getType() == this.targetType) {
                  if(matches == this.occurrence) {
                     field.setAccessible(true);
                     return field;
                  }

                  ++matches;
               }

               ++index;
               checkBounds = true;
            }
         }
      } catch (SecurityException e) {
         e.printStackTrace();
         return null;
      } catch (Throwable e) {
         e.printStackTrace();
         return null;
      }
   }

   static {
      String[] decoded = new String[3];
      java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
      int count = 0;
      String data = "";
      int length = "".length();
      char chunk = '\u001f';
      int offset = -1;

      outer:
      while(true) {
         ++offset;
         char[] chars = data.substring(offset, Math.min(offset + chunk, data.length())).toCharArray();
         int charCount = chars.length;
         int seed = 62;
         int index = 0;

         while(true) {
            if(charCount <= index) {
               decoded[count++] = new String(chars).intern();
               if((offset += chunk) < length) {
                  chunk = data.charAt(offset);
                  break;
               }

               STRINGS = decoded;
               break outer;
            }

            char current = chars[index];
            int key;
            switch(index % 7) {
            case 0:
               key = 6;
               break;
            case 1:
               key = 89;
               break;
            case 2:
               key = 63;
               break;
            case 3:
               key = 126;
               break;
            case 4:
               key = 67;
               break;
            case 5:
               key = 76;
               break;
            default:
               key = 55;
               break;
            }

            chars[index] = (char)(current ^ (seed ^ key));
            ++index;
         }
      }
   }
}
