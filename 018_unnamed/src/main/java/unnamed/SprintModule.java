package unnamed;

public class SprintModule extends ModuleBase {
    private static final String[] strings;

    public SprintModule() {
        super(strings[0], Category.MOVEMENT, strings[1]);
    }

    @Override
    public void onEnable() {
        EventBus2.register(this);
    }

    @Override
    public void onDisable() {
        EventBus2.unregister(this);
    }

    @EventHandler
    public void onPlayerTick(PlayerTickEvent event) {
        if(!event.player.y && !event.player.Y_2() && event.player.p != 0.0D && event.player.r != 0.0D) {
            event.player.c(true);
            if(!MotionModule.debug) {
                return;
            }
        }

        event.player.c(false);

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
                    mask = 17;
                    break;
                case 1:
                    mask = 94;
                    break;
                case 2:
                    mask = 6;
                    break;
                case 3:
                    mask = 5;
                    break;
                default:
                    mask = 63;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }
}
