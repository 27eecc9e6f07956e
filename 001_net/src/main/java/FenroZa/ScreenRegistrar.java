package FenroZa;

import net.minecraft.jx;

public class ScreenRegistrar implements DorroNex.Marker {
  public ScreenRegistrar() {
    // The counter is read before registering, so what gets stored is the entry value plus one.
    int count = Counter.get();
    try {
      Client.instance.registry.register(KEY, new String[] {""});
      if (jx.aD() != null)
        Counter.set(++count);
    } catch (DorroNex.FlowException e) {
      throw e;
    }
  }
  
  private static final String KEY;
  
  static {
    // XOR-decode the key string
    char[] chars = "".toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int mask;
      switch (i % 7) {
        case 0: mask = 106; break;
        case 1: mask = 81; break;
        case 2: mask = 41; break;
        case 3: mask = 106; break;
        case 4: mask = 63; break;
        case 5: mask = 79; break;
        default: mask = 65; break;
      }
      chars[i] = (char) (chars[i] ^ (31 ^ mask));
    }
    KEY = new String(chars).intern();
  }
}
