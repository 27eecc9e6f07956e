package net;

public class CachedFloatArraySupplier implements FloatArrayProvider, Updatable {
   private FloatArrayProvider source;
   private boolean cached;
   private float[] values;
   private static final String prefix;

   public CachedFloatArraySupplier(FloatArrayProvider source) {
      this.source = source;
   }

   @Override
   public float[] toFloatArray() {
      if (!this.cached) {
         this.values = this.source.toFloatArray();
         this.cached = true;
      }

      return this.values;
   }

   @Override
   public void reset() {
      this.cached = false;
   }

   @Override
   public ValueType getType() {
      return ValueType.FLOAT_ARRAY;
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
               keyByte = 33;
               break;
            case 1:
               keyByte = 112;
               break;
            case 2:
               keyByte = 105;
               break;
            case 3:
               keyByte = 85;
               break;
            case 4:
               keyByte = 126;
               break;
            case 5:
               keyByte = 13;
               break;
            default:
               keyByte = 85;
         }

         chars[index] = (char)(chars[index] ^ (12 ^ keyByte));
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
