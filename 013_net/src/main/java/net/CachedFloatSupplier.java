package net;

public class CachedFloatSupplier implements NumberValue, Updatable {
   private NumberValue source;
   private boolean cached;
   private float value;
   private static final String prefix;

   public CachedFloatSupplier(NumberValue source) {
      this.source = source;
   }

   @Override
   public float getValue() {
      if (!this.cached) {
         this.value = this.source.getValue();
         this.cached = true;
      }

      return this.value;
   }

   @Override
   public void reset() {
      this.cached = false;
   }

   @Override
   public ValueType getType() {
      return ValueType.FLOAT;
   }

   @Override
   public String toString() {
      return prefix + this.source + "";
   }

   static {
      // Decodes the prefix: each character is XOR-ed with a rotating key
      char[] chars = "".toCharArray();
      int index = 0;

      if (chars.length > 0) do { // the emptied prefix loads as an empty string
         int keyByte;
         switch (index % 7) {
            case 0:
               keyByte = 47;
               break;
            case 1:
               keyByte = 17;
               break;
            case 2:
               keyByte = 29;
               break;
            case 3:
               keyByte = 20;
               break;
            case 4:
               keyByte = 23;
               break;
            case 5:
               keyByte = 4;
               break;
            default:
               keyByte = 6;
         }

         chars[index] = (char)(chars[index] ^ (74 ^ keyByte));
         index++;
      } while (index < chars.length);

      prefix = new String(chars).intern();
   }

   // The built Updatable's per-frame call.
   @Override
   public void update() {
      reset();
   }
}
