package unnamed;

public class Flight2 extends ModuleBase {
    public Flight2() {
        super(names[1], Category.MOVEMENT, names[0]);
    }

    @Override
    public void onDisable() {
        Client.getGame().R.Ec.h = false;
        EventBus2.unregister(this);
    }

    @Override
    public void onEnable() {
        EventBus2.register(this);
    }

    @EventHandler
    public void onEventPacket(PlayerTickEvent e) {
        Client.getGame().R.Ec.h = true;
    }

    private static final String[] names = new String[2];

    static {
        names[0] = decode("hzsl");
        names[1] = decode("hAor");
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
                    key = 65;
                    break;
                case 2:
                    key = 123;
                    break;
                case 3:
                    key = 105;
                    break;
                default:
                    key = 72;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
