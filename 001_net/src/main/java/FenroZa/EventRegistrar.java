package FenroZa;

public class EventRegistrar implements DorroNex.Marker {
  public EventRegistrar() {
    Client.instance.registry.register(KEY, new String[] {""});
  }
  
  private static final String KEY;
  
  static {
    // XOR-decode the key string
    char[] chars = "".toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int mask;
      switch (i % 7) {
        case 0: mask = 89; break;
        case 1: mask = 79; break;
        case 2: mask = 29; break;
        case 3: mask = 126; break;
        case 4: mask = 8; break;
        case 5: mask = 54; break;
        default: mask = 108; break;
      }
      // The per-position mask is combined with 126 before it is applied.
      chars[i] = (char) (chars[i] ^ (126 ^ mask));
    }
    KEY = new String(chars).intern();
  }
}
