package unnamed;

import java.awt.Color;

public class AutoSprint extends Module {
    private BooleanOption setting;
    private static final String[] strings;
    
    public AutoSprint() {
        super(AutoSprint.strings[1], Category.MOVEMENT, new Color(102, 255, 51, 255).getRGB(), 0, false);
        this.setting = new BooleanOption(AutoSprint.strings[0], true);
        this.addSettings(new Setting[] { this.setting });
    }
    
    @EventSubscribe
    public void onTick(final ConfigValue configValue) {
        mc.w.d(this.canSprint());
    }
    
    private boolean canSprint() {
        if (mc.w.l || mc.w.aw() || mc.w.A_2().c() <= 6) {
            return false;
        }
        if (this.setting.isEnabled()) {
            return mc.w.Y_4();
        }
        return mc.w.aO > 0.0f;
    }
    
    static {
        // Decodes the obfuscated string table
        final String[] array = new String[2];
        java.util.Arrays.fill(array, ""); // the table is emptied: its strings stay ""
        int index = 0;
        final String packed = "";
        final int packedLength = "".length();
        char partLength = '\u0010';
        int offset = -1;
        while (true) {
            ++offset;
            final char[] charArray = packed.substring(offset, Math.min(offset + partLength, packed.length())).toCharArray();
            final int key = 35;
            for (int i = 0; i < charArray.length; ++i) {
                int mask;
                switch (i % 7) {
                    case 0: {
                        mask = 42;
                        break;
                    }
                    case 1: {
                        mask = 71;
                        break;
                    }
                    case 2: {
                        mask = 30;
                        break;
                    }
                    case 3: {
                        mask = 59;
                        break;
                    }
                    case 4: {
                        mask = 80;
                        break;
                    }
                    case 5: {
                        mask = 49;
                        break;
                    }
                    default: {
                        mask = 4;
                        break;
                    }
                }
                charArray[i] = (char)(charArray[i] ^ (key ^ mask));
            }
            array[index++] = new String(charArray).intern();
            if ((offset += partLength) >= packedLength) {
                break;
            }
            partLength = packed.charAt(offset);
        }
        strings = array;
    }
}
