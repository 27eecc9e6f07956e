/*
 * Loads a properties file of numbered rules and turns it into an array that lookup uses to replace
 * an int. load builds one rule per key from the number after the key's prefix and the matchers
 * parsed from its value, then files that rule under every value the rule reports. It then freezes
 * those lists into a jagged array. lookup scans the rules filed under an index and returns the
 * first match's result, falling back to the index itself. load always calls reset first, so the
 * table is null until a file with at least one valid rule has been read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class ResourceTableLoader {
   private static RuleGroup[][] table;
   private static final String[] strings;

   static {
      // Decodes the string table: each chunk is xored with a section key and a repeating 7-entry mask.
      String[] decoded = new String[8];
      java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
      int count = 0;
      String packed = "";
      int packedLength = packed.length();
      char chunkLength = '\u0019';
      int pos = -1;

      outer:
      while(true) {
         int key = 127;
         ++pos;
         String chunk = packed.substring(pos, Math.min(pos + chunkLength, packed.length()));
         int section = -1;

         while(true) {
            char[] chars = chunk.toCharArray();

            for(int j = 0; j < chars.length; ++j) {
               int mask;
               switch(j % 7) {
               case 0:
                  mask = 4;
                  break;
               case 1:
                  mask = 93;
                  break;
               case 2:
                  mask = 125;
                  break;
               case 3:
                  mask = 112;
                  break;
               case 4:
                  mask = 33;
                  break;
               case 5:
                  mask = 44;
                  break;
               default:
                  mask = 12;
                  break;
               }

               chars[j] = (char)(chars[j] ^ (key ^ mask));
            }

            String value = new String(chars).intern();
            decoded[count++] = value;
            pos += chunkLength;
            // Section 0 is the second packed string; reaching its end finishes decoding.
            if(section == 0) {
               if(pos >= packedLength) {
                  break outer;
               }

               chunkLength = packed.charAt(pos);
            } else {
               // While the first packed string lasts, the char after each chunk gives the next
               // chunk's length and decoding restarts with the first key.
               if(pos < packedLength) {
                  chunkLength = packed.charAt(pos);
                  continue outer;
               }

               // The first packed string is used up, so decoding moves to the second one with its
               // own starting length and key.
               packed = "";
               packedLength = packed.length();
               chunkLength = '"';
               pos = -1;
            }

            key = 99;
            ++pos;
            chunk = packed.substring(pos, Math.min(pos + chunkLength, packed.length()));
            section = 0;
         }
      }

      strings = decoded;
      // Starting with no table means lookup returns its input unchanged until load succeeds.
      table = null;
   }

   public static int lookup(int index, int def) throws Exception {
      // The regular path runs while the guard is set.
      String[] guard = FlowMarker.current();
      // With no table loaded, every index maps to itself.
      if(table == null) {
         return index;
      }

      // Indexes outside the table, and slots with no rules, fall back to the input index.
      if(guard != null && index >= 0 && index < table.length) {
         RuleGroup[] rules = table[index];
         if(rules == null) {
            return index;
         }

         // Rules are tried in the order they were filed, which follows the properties' iteration
         // order; if two rules under slot 5 both match, the earlier one's result wins.
         for(int i = 0; i < rules.length; ++i) {
            RuleGroup rule = rules[i];
            if(rule.matchesAny(index, def)) {
               return rule.getResult();
            }
         }
      }

      return index;
   }

   public static void load(ResourceSource source) {
      String[] guard = FlowMarker.current();
      // Clearing first means a missing or unreadable file leaves no stale table behind.
      reset();
      String path = strings[0];

      try {
         InputStream stream = source.openStream(path);
         // A missing file is not an error; the table simply stays cleared.
         if(stream == null) {
            return;
         }

         Properties props = new ConfigProperties();
         props.load(stream);
         stream.close();
         Client.logInfo(strings[6] + path);
         // Sparse list where slot n holds the rules filed under value n, or null where none were.
         List<List<RuleGroup>> fromItems = new ArrayList<>();
         PropertyParser parser = new PropertyParser(strings[2]);
         Iterator ientry = props.keySet().iterator();
         // Without the guard the first key is read before hasNext is checked.
         boolean checkNext = guard != null;

         while(!checkNext || ientry.hasNext()) {
            checkNext = true;
            String key = (String)ientry.next();
            String value = props.getProperty(key);
            String prefix = strings[3];
            // Keys without the expected prefix are reported and skipped.
            if(guard != null && !key.startsWith(prefix)) {
               Client.logWarning(strings[4] + key);
               continue;
            }

            String suffix = PathFilter.stripPrefix(key, prefix);
            // The text after the prefix must parse to a non-negative int; -1 marks a parse
            // failure, so a suffix such as "abc" is warned about and skipped.
            int index = Client.parseIntOrDefault(suffix, -1);
            if(guard != null && index < 0) {
               Client.logWarning(strings[7] + key);
               continue;
            }

            IntMatcher2[] matchers = parser.parse(value);
            // A rule is kept only when its value yields at least one matcher; otherwise control
            // falls through to the warning below.
            if((guard == null || matchers != null) && matchers.length >= 1) {
               RuleGroup rule = new RuleGroup(index, matchers);
               addEntry(fromItems, rule);
               if(guard != null) {
                  continue;
               }
            }

            Client.logWarning(strings[5] + key + "" + value);
         }

         // If no rule was filed, the table stays null rather than becoming an empty array.
         if(guard != null && fromItems.size() <= 0) {
            return;
         }

         // The table is assigned only after every key has been processed.
         table = buildTable(fromItems);
      } catch (IOException ex) {
         // Read errors are logged with the path and leave the table cleared.
         Client.logWarning(strings[1] + path);
      }

   }

   /**
    * Files the rule once under each value it reports, so values {2, 5} place it in slots 2 and 5
    * and grow the list to six entries; a repeated value files it twice in that slot.
    */
   private static void addEntry(List<List<RuleGroup>> list, RuleGroup rule) {
      int[] values = rule.getValues();

      for(int i = 0; i < values.length; ++i) {
         int value = values[i];

         // Pad the list so that the slot for this value exists.
         while(value >= list.size()) {
            list.add(null);
         }

         List<RuleGroup> group = list.get(value);
         // Slots are created lazily, so untouched indexes stay null in the list and later in the
         // table.
         if(group == null) {
            group = new ArrayList<>();
            list.set(value, group);
         }

         group.add(rule);
      }

   }

   /**
    * Copies the list of lists into a jagged array of the same length, keeping empty slots null so
    * lookup treats them as having no rules.
    */
   private static RuleGroup[][] buildTable(List<List<RuleGroup>> list) {
      RuleGroup[][] table = new RuleGroup[list.size()][];

      for(int i = 0; i < table.length; ++i) {
         List<RuleGroup> group = list.get(i);
         if(group != null) {
            RuleGroup[] r = group.toArray(new RuleGroup[group.size()]);
            table[i] = r;
         }
      }

      return table;
   }

   /**
    * Dropping the table makes lookup map every index to itself.
    */
   public static void reset() {
      table = null;
   }
}
