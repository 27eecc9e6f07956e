package unnamed;

public class DoubleSpeedModule extends ModuleBase {
    private static final String[] strings;

    public DoubleSpeedModule() {
        super(strings[1], Category.MOVEMENT, strings[0]);
    }

    @EventHandler
    public void onMotion(MotionEvent2 event) {
        if (Client.getMinecraft().y.x()) {
            event.x *= 2.0;
            event.y *= 2.0;
            event.z *= 2.0;
        }
    }

    static {
        String[] decoded = new String[2];
        decoded[0] = decode("");
        decoded[1] = decode("");
        strings = decoded;
    }

    // Reverses the XOR masking applied to the stored strings
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 11;
                    break;
                case 1:
                    mask = 35;
                    break;
                case 2:
                    mask = 98;
                    break;
                case 3:
                    mask = 125;
                    break;
                default:
                    mask = 124;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }
}
