package unnamed;

import net.minecraft.l_;

public class ChestStealer extends Module {

    private ElapsedTimer timer = new ElapsedTimer();
    private static final String[] STRINGS;

    static {
        String[] strings = new String[2];
        strings[0] = decrypt("");
        strings[1] = decrypt("");
        STRINGS = strings;
    }

    public ChestStealer() {
        super(STRINGS[1], 0, Category.FACTIONS, STRINGS[0], true);
    }

    @Subscribe
    public void onTick(MarkerD e) {
        if (mc.A.bt == null || !(mc.A.bt instanceof l_)) {
            return;
        }

        l_ chest = (l_) mc.A.bt;
        int i = 0;
        while (i < chest.a_3().a_5()) {
            if (chest.a_3().a_7(i) != null) {
                if (timer.hasElapsed(125L)) {
                    this.mc.m.a(chest.c, i, 0, 1, this.mc.A);
                    timer.reset();
                }
            }
            ++i;
        }
        if (chest.a().isEmpty()) {
            mc.a((net.minecraft.client.aX) null);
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
                    key = 79;
                    break;
                case 1:
                    key = 26;
                    break;
                case 2:
                    key = 67;
                    break;
                case 3:
                    key = 4;
                    break;
                default:
                    key = 11;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String(chars).intern();
    }

}
