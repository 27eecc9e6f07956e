package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionSpec extends PropertyEntry {

   private static final Pattern PATTERN;
   private static final String[] strings;


   public VersionSpec(String name, String extra, String label, String value) {
      super(name, extra, label, value);
   }

   @Override
   public String describe() {
      return strings[4] + this.getPattern() + strings[3] + this.getLabel() + strings[2] + this.getLabel();
   }

   public static Setting2 parse(String input, String source) {
      String[] flags = Setting2.getFlags();
      Matcher matcher = PATTERN.matcher(input);
      if(flags != null) {
         try {
            if(!matcher.matches()) {
               return null;
            }
         } catch (WrappedException e) {
            throw passThrough(e);
         }
      }

      String name = matcher.group(1);
      String label = matcher.group(2);
      String extra = matcher.group(3);
      String value = name;
      if(flags != null) {
         if(value == null) {
            return null;
         }
      }

      if(flags != null) {
         if(value.length() <= 0) {
            return null;
         }

         value = PathFilter.stripPrefix(source, strings[1]); // the source path less its prefix, as 017's FieldDescriptor takes it
      }

      Setting2 setting = new VersionSpec(name, extra, label, value);
      setting.setVisible(false);
      return setting;
   }

   @Override
   public boolean matches2(String input) {
      String[] flags = Setting2.getFlags();
      Matcher matcher = PATTERN.matcher(input);
      if(flags != null) {
         try {
            if(!matcher.matches()) {
               return false;
            }
         } catch (WrappedException e) {
            throw passThrough(e);
         }
      }

      return matcher.group(1).matches(this.getPattern());
   }

   @Override
   public boolean isDynamic() {
      return false;
   }

   private static WrappedException passThrough(WrappedException e) {
      return e;
   }

   static {
      String[] decoded = new String[5];
      java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
      int count = 0;
      String data = "";
      int length = "".length();
      char chunk = 'D';
      int offset = -1;

      outer:
      while(true) {
         int seed = 90;
         ++offset;
         String part = data.substring(offset, Math.min(offset + chunk, data.length()));
         int pass = -1;

         while(true) {
            int currentPass = pass;
            char[] chars = part.toCharArray();
            int charCount = chars.length;
            int currentSeed = seed;
            int index = 0;

            while(true) {
               if(charCount <= index) {
                  String value = new String(chars).intern();
                  switch(currentPass) {
                  case 0:
                     decoded[count++] = value;
                     if((offset += chunk) < length) {
                        chunk = data.charAt(offset);
                        break;
                     }

                     strings = decoded;
                     PATTERN = Pattern.compile(strings[0]);
                     break outer;
                  default:
                     decoded[count++] = value;
                     if((offset += chunk) < length) {
                        chunk = data.charAt(offset);
                        continue outer;
                     }

                     // switch to the second encoded block
                     data = "";
                     length = "".length();
                     chunk = '\u0003';
                     offset = -1;
                     break;
                  }

                  seed = 35;
                  ++offset;
                  part = data.substring(offset, Math.min(offset + chunk, data.length()));
                  pass = 0;
                  break;
               }

               char current = chars[index];
               int key;
               switch(index % 7) {
               case 0:
                  key = 62;
                  break;
               case 1:
                  key = 33;
                  break;
               case 2:
                  key = 27;
                  break;
               case 3:
                  key = 36;
                  break;
               case 4:
                  key = 6;
                  break;
               case 5:
                  key = 53;
                  break;
               default:
                  key = 93;
                  break;
               }

               chars[index] = (char)(current ^ (currentSeed ^ key));
               ++index;
            }
         }
      }
   }
}
