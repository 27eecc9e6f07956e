/*
 * An on/off setting; ObjectSetting holds its name, value and optional description.
 */
package FenroZa;

/** An on/off setting. */
public class BooleanSetting extends ObjectSetting {
   public BooleanSetting(String name, String description, Object value) {
      super(name, description, value);
   }

   public BooleanSetting(String name, Object value) {
      super(name, value);
   }
}
