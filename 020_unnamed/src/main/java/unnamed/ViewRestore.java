package unnamed;

import net.minecraft.pY;

public class ViewRestore extends Module {

    private float savedYaw;
    private float savedPitch;
    private static final String[] STRINGS;

    static {
        String[] strings = new String[2];
        strings[0] = decrypt("");
        strings[1] = decrypt("");
        STRINGS = strings;
    }

    public ViewRestore() {
        super(STRINGS[0], 0, Category.FACTIONS, STRINGS[1], true);
    }

    @Subscribe
    public void onPlayerUpdate(TargetFlagHolder event) {
        if (event.getPacket() instanceof pY) {
            pY player = (pY) event.getPacket();
            savedYaw = this.mc.A.s;
            savedPitch = this.mc.A.t;
        }
    }

    @Subscribe
    public void onSendPacket(TargetHolder event) {
        if (event.getPacket() instanceof pY) {
            if (savedYaw == 0 || savedPitch == 0) {
                return;
            }

            mc.A.u = savedYaw;
            mc.A.cp = savedPitch;
            mc.A.s = savedYaw;
            mc.A.t = savedPitch;
        }

    }

    // XOR-decodes an obfuscated string literal with a rotating five-value key.
    private static String decrypt(String encrypted) {
        char[] chars = encrypted.toCharArray();
        int index = 0;
        while (index < chars.length) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 20;
                    break;
                case 1:
                    key = 111;
                    break;
                case 2:
                    key = 114;
                    break;
                case 3:
                    key = 97;
                    break;
                default:
                    key = 81;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String(chars).intern();
    }

}
