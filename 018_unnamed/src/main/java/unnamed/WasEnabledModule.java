package unnamed;

public class WasEnabledModule extends ModuleBase {
    public boolean wasEnabled;
    private static final String[] strings = decrypt("", "");

    // Each entry is XOR-decoded with a repeating five-value key
    private static String[] decrypt(String... encoded) {
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int key;
                switch (i % 5) {
                    case 0:
                        key = 121;
                        break;
                    case 1:
                        key = 24;
                        break;
                    case 2:
                        key = 46;
                        break;
                    case 3:
                        key = 82;
                        break;
                    default:
                        key = 125;
                        break;
                }
                chars[i] = (char) (chars[i] ^ key);
            }
            decoded[n] = new String(chars).intern();
        }
        return decoded;
    }

    public WasEnabledModule() {
        super(strings[0], Category.MOVEMENT, strings[1]);
    }

    @EventHandler
    public void onUpdate(MotionEvent event) {
        wasEnabled = event.player.x;
        event.player.x = true;
    }
}
