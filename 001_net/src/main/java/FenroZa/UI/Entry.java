/*
 * Account record: the key holds the e-mail and the value holds the password. getEmail and getKey
 * return the same field, as do getPassword and getValue. getName returns the label, which the
 * two-argument constructor sets to an empty string.
 */
package FenroZa.UI;

/** A stored account: e-mail (key), password (value) and an optional label. */
public class Entry {
   private String key;
   private String value;
   private final String label;

   public Entry(String key, String value) {
      this(key, value, "");
   }

   public Entry(String key, String value, String label) {
      this.key = key;
      this.value = value;
      this.label = label;
   }

   public String getKey() {
      return this.key;
   }

   public String getValue() {
      return this.value;
   }

   public String getLabel() {
      return this.label;
   }

   public String getName() {
      return this.label;
   }

   /**
    * Stores String.valueOf of the argument, so a null key becomes the text "null".
    */
   public void setPrimaryValue(Object key) {
      this.key = String.valueOf(key);
   }

   public void setSecondaryValue(String value) {
      this.value = value;
   }

   public String getEmail() {
      return this.key;
   }

   public String getPassword() {
      return this.value;
   }
}
