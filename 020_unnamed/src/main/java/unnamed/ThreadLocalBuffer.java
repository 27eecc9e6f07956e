/*
 * A ThreadLocal that gives each thread its own ObjectPool, created with the arguments 300 and 2000
 * the first time that thread calls get(). The text field is unmasked once at class load by XORing
 * each character with a mask that cycles through five values.
 */
package unnamed;

final class ThreadLocalBuffer extends ThreadLocal {
   private static final String text;

   static {
      // XOR-masked literal, unmasked once at class load
      char[] chars = "".toCharArray();
      int index = 0;
      while (index < chars.length) {
         int mask;
         switch (index % 5) {
            case 0:
               mask = 37;
               break;
            case 1:
               mask = 65;
               break;
            case 2:
               mask = 67;
               break;
            case 3:
               mask = 113;
               break;
            default:
               mask = 84;
               break;
         }
         chars[index] = (char) (chars[index] ^ mask);
         index++;
      }
      text = new String(chars).intern();
   }

   @Override
   protected ObjectPool initialValue() {
      return new ObjectPool(300, 2000);
   }
}
