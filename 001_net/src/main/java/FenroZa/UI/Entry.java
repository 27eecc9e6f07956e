package FenroZa.UI;

/** A stored account: e-mail (key), password (value) and an optional label. */
public class Entry {
   private final String key;
   private final String value;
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

   public String getEmail() {
      return this.key;
   }

   public String getPassword() {
      return this.value;
   }
}
