package FenroZa;

public class KeyRegistrar implements DorroNex.Marker {
  public KeyRegistrar() {
    Client.instance.registry.register(KEY, new String[] {""});
  }
  
  private static final String KEY;
  
  static {
    // XOR-decode the key string
    char[] chars = "".toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int mask;
      switch (i % 7) {
        case 0: mask = 55; break;
        case 1: mask = 98; break;
        case 2: mask = 75; break;
        case 3: mask = 53; break;
        case 4: mask = 19; break;
        case 5: mask = 9; break;
        default: mask = 60; break;
      }
      // The position's mask is combined with 16 before each XOR.
      chars[i] = (char) (chars[i] ^ (16 ^ mask));
    }
    KEY = new String(chars).intern();
  }
}
