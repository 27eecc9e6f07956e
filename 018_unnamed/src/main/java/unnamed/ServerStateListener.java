package unnamed;

public class ServerStateListener {
    private boolean active = false;
    private static final String key;


    @EventHandler
    public void onStateCheck(MotionEvent event) {
        boolean state = Client.getInstance().getModuleManager().isEnabled(key);
        if (this.active != state) {
            if (state) {
                enableScreenOverride();

                if (Flags.mode != 0)
                    disableScreenOverride();
            } else
                disableScreenOverride();
        }
        this.active = state;
    }

    public void enableScreenOverride() {
        net.minecraft.client.dd m = Client.getMinecraft().O.m;
        EntryListOverlay o = new EntryListOverlay(Client.getMinecraft());
        o.j = m.j;
        o.i = m.i;
        o.m = m.m;
        Client.getMinecraft().O.m = o;
    }

    public void disableScreenOverride() {
        net.minecraft.client.dd m = Client.getMinecraft().O.m;
        net.minecraft.client.dd o = new net.minecraft.client.dd(Client.getMinecraft());
        o.j = m.j;
        o.i = m.i;
        o.m = m.m;
        Client.getMinecraft().O.m = o;
    }

    static {
        key = decode("");
    }

    // Reverses the XOR masking applied to the stored string
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 43;
                    break;
                case 1:
                    mask = 70;
                    break;
                case 2:
                    mask = 100;
                    break;
                case 3:
                    mask = 17;
                    break;
                default:
                    mask = 46;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }
}
