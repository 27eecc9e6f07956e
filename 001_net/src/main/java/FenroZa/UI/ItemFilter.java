package FenroZa.UI;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.client.jk;
import net.minecraft.client.jm;

public class ItemFilter {
   private final List sourceEntries;
   private final List filteredEntries;
   private Comparator comparator;
   private Pattern filterPattern;
   private static boolean enabled;
   public static final Comparator ASCENDING;
   public static final Comparator DESCENDING;
   private static final String[] strings;

   public ItemFilter(List sourceEntries, List filteredEntries) {
      this.sourceEntries = sourceEntries;
      this.filteredEntries = filteredEntries;
      this.refresh();
   }

   public void setComparator(Comparator comparator) {
      this.comparator = comparator;
      this.refresh();
   }

   public void setFilter(String filter) {
      boolean disabled = isDisabled();
      String regex = filter;
      Pattern pattern;
      if (!disabled && (regex == null || regex.isEmpty())) {
         pattern = null;
      } else {
         if (!disabled) {
            // the typed characters are matched as themselves, the table's pieces between them
            regex = filter.chars().mapToObj(c -> Pattern.quote(String.valueOf((char)c))).collect(Collectors.joining(strings[0], strings[1] + strings[0], strings[0] + strings[3]));
         }

         pattern = Pattern.compile(regex, 2);
      }

      this.filterPattern = pattern;
      this.refresh();
   }

   public void refresh() {
      boolean disabled = isDisabled();
      this.filteredEntries.clear();
      Iterator entries = this.sourceEntries.iterator();
      // While disabled the first element is taken without checking hasNext()
      boolean checkNext = !disabled;

      while(true) {
         if (checkNext && !entries.hasNext()) {
            if (disabled || this.comparator != null) {
               Collections.sort(this.filteredEntries, this.comparator);
            }

            return;
         }

         jk entry = (jk)entries.next();
         boolean matched = this.matches(getName(entry));
         if (!disabled && (matched || this.matches(getAltName(entry)))) {
            this.filteredEntries.add(entry);
         }

         checkNext = true;
      }
   }

   private boolean matches(String text) {
      return isEnabled() && this.filterPattern == null || this.filterPattern.matcher(text.toLowerCase(Locale.ENGLISH)).find();
   }

   private static String getName(jk entry) {
      boolean matched = entry instanceof NamedEntry;
      if (isEnabled()) {
         if (matched) {
            return ((NamedEntry)entry).getName();
         }

         matched = entry instanceof jm;
      }

      if (!matched) {
         return strings[2];
      }

      return ((jm)entry).a_3().d();
   }

   private static String getAltName(jk entry) {
      boolean matched = entry instanceof NamedEntry;
      if (isEnabled()) {
         if (matched) {
            return ((NamedEntry)entry).getAltName();
         }

         matched = entry instanceof jm;
      }

      if (!matched) {
         return strings[4];
      }

      return ((jm)entry).a_3().e();
   }

   private static String buildLabel(jk entry, boolean alternate) {
      String activePrefix = !alternate ? "" : "";
      String inactivePrefix = !alternate ? "" : "";
      String prefix = !alternate ? "" : "";
      boolean matched = entry instanceof WorldEntry;
      if (isEnabled()) {
         if (matched) {
            WorldEntry toggle = (WorldEntry)entry;
            if (toggle.active) {
               return activePrefix + toggle.name;
            }

            return inactivePrefix + toggle.name;
         }

         matched = entry instanceof NamedEntry;
         if (matched) {
            return prefix + ((NamedEntry)entry).getName();
         }

         matched = entry instanceof jm;
      }

      if (matched) {
         return prefix + ((jm)entry).a_3().d();
      }

      return prefix + strings[2];
   }

   static String getLabel(jk entry, boolean alternate) {
      return buildLabel(entry, alternate);
   }

   public static void setEnabled(boolean enabled) {
      ItemFilter.enabled = enabled;
   }

   public static boolean isEnabled() {
      return enabled;
   }

   public static boolean isDisabled() {
      return !isEnabled();
   }

   // Decodes the packed string table and creates the comparators.
   static {
      String[] decoded = new String[5];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0006';
      setEnabled(true);
      int pos = -1;

      outer:
      while(true) {
         if (packed.isEmpty()) { java.util.Arrays.fill(decoded, ""); strings = decoded; ASCENDING = new AscendingComparator(); DESCENDING = new DescendingComparator(); break; }
         int seed = 105;
         ++pos;
         String chunk = packed.substring(pos, pos + chunkLength);
         int stage = -1;

         while(true) {
            char[] chars = chunk.toCharArray();

            for(int k = 0; k < chars.length; ++k) {
               int mask;
               switch(k % 7) {
               case 0:
                  mask = 116;
                  break;
               case 1:
                  mask = 109;
                  break;
               case 2:
                  mask = 58;
                  break;
               case 3:
                  mask = 120;
                  break;
               case 4:
                  mask = 14;
                  break;
               case 5:
                  mask = 3;
                  break;
               default:
                  mask = 59;
                  break;
               }

               chars[k] = (char)(chars[k] ^ (seed ^ mask));
            }

            String value = (new String(chars)).intern();
            decoded[count++] = value;
            pos += chunkLength;
            if (stage == 0) {
               if (pos >= packedLength) {
                  strings = decoded;
                  ASCENDING = new AscendingComparator();
                  DESCENDING = new DescendingComparator();
                  break outer;
               }

               chunkLength = packed.charAt(pos);
            } else {
               if (pos < packedLength) {
                  chunkLength = packed.charAt(pos);
                  continue outer;
               }

               packed = "";
               packedLength = "".length();
               chunkLength = '\u0002';
               pos = -1;
            }

            seed = 13;
            ++pos;
            chunk = packed.substring(pos, pos + chunkLength);
            stage = 0;
         }
      }
   }
}
