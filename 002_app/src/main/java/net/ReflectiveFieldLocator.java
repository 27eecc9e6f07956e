/*
 * Finds a field by name on a class supplied by a ClassRef, searching that class's declared fields
 * and then each superclass in turn up to Object. getField resolves the class, hands the search to
 * findField and makes the found field accessible. Every failure returns null, with a missing field
 * logged through Logger2 and other exceptions printed as stack traces.
 */
package net;

import java.lang.reflect.Field;

public class ReflectiveFieldLocator implements FieldProvider {

   private ClassRef classSource = null;
   private String fieldName = null;

   private static final String errorPrefix;

   static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      while (index < length) {
         int key;
         switch (index % 7) {
            case 0:
               key = 61;
               break;
            case 1:
               key = 104;
               break;
            case 2:
               key = 10;
               break;
            case 3:
               key = 114;
               break;
            case 4:
               key = 65;
               break;
            case 5:
               key = 21;
               break;
            default:
               key = 104;
               break;
         }
         chars[index] = (char) (chars[index] ^ (96 ^ key));
         index++;
      }
      errorPrefix = new String(chars).intern();
   }


   public ReflectiveFieldLocator(ClassRef classSource, String fieldName) {
      this.classSource = classSource;
      this.fieldName = fieldName;
   }

   @Override
   public Field getField() {
      Class ownerClass = this.classSource.resolveClass();
      if(ownerClass == null) {
         // An unresolved class yields null without any search, so callers must handle null from
         // either path.
         return null;
      } else {
         try {
            Field field = this.findField(ownerClass, this.fieldName);
            // Lets callers reach private and protected fields, and a refusal here is caught by the
            // handlers below.
            field.setAccessible(true);
            return field;
         } catch (NoSuchFieldException e) {
            Logger2.log(errorPrefix + ownerClass.getName() + "" + this.fieldName);
            return null;
         } catch (SecurityException e) {
            e.printStackTrace();
            return null;
         } catch (Throwable e) {
            e.printStackTrace();
            return null;
         }
      }
   }

   private Field findField(Class ownerClass, String name)
         throws NoSuchFieldException {
      String marker = NetRefs.getMarker();
      Field[] fields = ownerClass.getDeclaredFields();

      for (int i = 0; i < fields.length; ++i) {
         if (marker != null) {
            break;
         }

         if (fields[i].getName().equals(name)) {
            return fields[i];
         }
      }

      // Object has no superclass left to search, so the name is reported missing there, and a
      // field shadowed in a subclass is found before the superclass one.
      if (ownerClass == Object.class) {
         throw new NoSuchFieldException(name);
      } else {
         // Walk up the hierarchy until Object is reached
         return this.findField(ownerClass.getSuperclass(), name);
      }
   }
}
