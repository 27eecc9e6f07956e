package unnamed;

public class Speed extends ModuleBase {

    public Speed() {
        super(names[2], Category.MOVEMENT, names[1]);
    }

    @Override
    public void onUpdate() {
        if (Client.getGame().y == null) {
            enabled = false;
            return;
        }
        Client.getGame().y.bd.b = !this.isEnabled();
    }

    @EventHandler
    public void onEventUpdate(MotionEvent e) {
        Client.getGame().y.bd.b = true;
    }

    @EventHandler
    public void onEventMotion(MotionEvent2 e) {
        if (Client.getGame().y.x) {
            return;
        }
        float amount = getSettings().getFloat(names[0]);
        e.x *= amount;
        e.y *= amount;
        e.z *= amount;
    }

    private static final String[] names = new String[3];

    static {
        names[0] = decode("s{{w");
        names[1] = decode("r}vNv");
        names[2] = decode("id};}u");
    }

    // stored strings are XOR-encoded with a repeating five-value key
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 104;
                    break;
                case 1:
                    key = 121;
                    break;
                case 2:
                    key = 118;
                    break;
                case 3:
                    key = 73;
                    break;
                default:
                    key = 55;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
