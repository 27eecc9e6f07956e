/*
 * Stores a named profile as two maps, one from setting to text and one from toggleable to flag,
 * and applies it by pushing each stored text into its Setting, then each flag into its Toggleable.
 * The one-argument constructor creates LinkedHashMaps, so apply walks entries in insertion order;
 * the other constructor and the setters keep whatever map they are given by reference.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.rU;

public class SettingsProfile {
   private Map<Setting<?>, String> values;
   private Map<Toggleable, Boolean> flags;
   private String name;


   public SettingsProfile(String name) {
      this.values = new LinkedHashMap();
      this.flags = new LinkedHashMap();
      this.name = name;
   }

   public SettingsProfile(Map<Setting<?>, String> values, String name) {
      this.values = values;
      this.flags = new LinkedHashMap();
      this.name = name;
   }

   public Map<Setting<?>, String> getValues() {
      return this.values;
   }

   public Map<Toggleable, Boolean> getFlags() {
      return this.flags;
   }

   public void setFlags(Map<Toggleable, Boolean> flags) {
      this.flags = flags;
   }

   public void setValues(Map<Setting<?>, String> values) {
      this.values = values;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void apply() {
      rU[] cache = ProfileStore.getCache();
      Iterator iterator = this.getValues().entrySet().iterator();
      // without a cache the first entry is taken without a hasNext check
      boolean checkNext = cache != null;

      // With a cache present, the loop walks every value entry, then switches the iterator to the
      // flags map, enables or disables each Toggleable and returns.
      while(true) {
         if(checkNext && !iterator.hasNext()) {
            iterator = this.getFlags().entrySet().iterator();
            if(cache != null) {
               while(iterator.hasNext()) {
                  Map.Entry flag = (Map.Entry)iterator.next();
                  ((Toggleable)flag.getKey()).setEnabled(((Boolean)flag.getValue()).booleanValue());
               }
               return;
            }
            continue;
         }

         Map.Entry entry = (Map.Entry)iterator.next();
         Setting setting = (Setting)entry.getKey();
         String value = (String)entry.getValue();
         if(cache != null) {
            // Enum and NumberSetting values take the same setFromString path as the final else
            // branch.
            if(setting.getCurrentValue() instanceof Enum || setting.getCurrentValue() instanceof NumberSetting) {
               setting.setFromString(value);
            } else if(setting.getCurrentValue() instanceof BooleanOption) {
               // Only BooleanOption values bypass setFromString: Boolean.parseBoolean turns "true"
               // in any letter case into true and every other string, null included, into false.
               setting.setValue(Boolean.valueOf(Boolean.parseBoolean(value)));
            } else {
               setting.setFromString(value);
            }
         } else {
            if(setting.getCurrentValue() instanceof Enum) {
               setting.setValue(Boolean.valueOf(Boolean.parseBoolean(value)));
            }
            setting.setFromString(value);
         }

         checkNext = true;
      }
   }

   private static WrappedException unwrap(WrappedException exception) {
      return exception;
   }
}
