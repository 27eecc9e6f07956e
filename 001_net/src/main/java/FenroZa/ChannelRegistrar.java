/*
 * Registers a key with the client's registry each time it is constructed. The key is built once,
 * at class load, by XOR-ing its characters with a mask that repeats every seven characters.
 */
package FenroZa;

public class ChannelRegistrar implements DorroNex.Marker {
  public ChannelRegistrar() {
    Client.instance.registry.register(KEY, new String[] {""});
  }
  
  private static final String KEY;
  
  static {
    // XOR-decode the key string
    char[] chars = "".toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int mask;
      switch (i % 7) {
        case 0: mask = 116; break;
        case 1: mask = 37; break;
        case 2: mask = 93; break;
        case 3: mask = 123; break;
        case 4: mask = 118; break;
        case 5: mask = 5; break;
        default: mask = 76; break;
      }
      // Each character is XORed with 96 and its position's mask, so position 7 reuses the mask of
      // position 0.
      chars[i] = (char) (chars[i] ^ (96 ^ mask));
    }
    KEY = new String(chars).intern();
  }
}
