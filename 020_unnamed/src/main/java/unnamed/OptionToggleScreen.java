/*
 * Presents an entry that flips the static flag BooleanConfig.enabled and an entry that leaves,
 * using labels from a string table decoded once in the static initializer. b() fills m_2 with
 * entries carrying ids 1 and 7, and a() switches on the chosen entry's l field. Toggling passes a
 * new instance of this class to i_2.a. In this file the flag is saved only in case 6.
 */
package unnamed;

import java.io.IOException;

public class OptionToggleScreen extends net.minecraft.client.aX
{
    /**
     * Holds three strings decoded by the static initializer: index 0 is the heading drawn in
     * a(int, int, float), 1 is entry 7's text, and 2 is the prefix of entry 1's text.
     */
    private static final String[] labels;
    @Override
    public void b() {
        this.m_2.clear();
        // Both entries start at k_2 / 2 - 100. The first sits at l_2 / 4 + 8 (68 when l_2 is 240),
        // and the second sits 30 above l_2. The text is concatenated with the flag when b() runs.
        this.m_2.add(new net.minecraft.client.aB(1, this.k_2 / 2 - 100, this.l_2 / 4 + 24 - 16, labels[2] + BooleanConfig.enabled));
        this.m_2.add(new net.minecraft.client.aB(7, this.k_2 / 2 - 100, this.l_2 - 30, labels[1]));
    }
    
    @Override
    protected void a(final net.minecraft.client.aB issuedByButton) throws IOException {
        // with the debug flag set, each action also runs the ones listed after it
        final int debug = ConfigFile.debug;
        switch (issuedByButton.l) {
            case 1: {
                // The flag is inverted before the new instance is made, so that instance reads the
                // new value. Because the field is static, the value outlives this screen.
                BooleanConfig.enabled = !BooleanConfig.enabled;
                this.i_2.a(new OptionToggleScreen());
                if (debug == 0) {
                    break;
                }
            }
            case 2: {
                this.i_2.a(new OptionsScreen());
                if (debug == 0) {
                    break;
                }
            }
            case 3: {
                this.i_2.a(new OptionsMenuScreen());
                if (debug == 0) {
                    break;
                }
            }
            case 4: {
                this.i_2.a(new SettingsScreen2());
                if (debug == 0) {
                    break;
                }
            }
            case 5: {
                this.i_2.a(new DetailScreen(this, GameContext.settings));
                if (debug == 0) {
                    break;
                }
            }
            case 6: {
                // The flag is saved before the same new bf that case 7 passes is handed over. Case
                // 7 does not save.
                ModController.getInstance().getConfig().booleanConfig.save();
                this.i_2.a(new net.minecraft.client.bf(null, this.i_2.V));
                if (debug == 0) {
                    break;
                }
            }
            case 7: {
                this.i_2.a(new net.minecraft.client.bf(null, this.i_2.V));
                break;
            }
        }
    }
    
    @Override
    public void f() {
        super.f();
    }
    
    @Override
    public void a(final int mouseX, final int mouseY, final float partialTicks) {
        this.h();
        this.a(this.p, labels[0], this.k_2 / 2, 40, 16777215);
        super.a(mouseX, mouseY, partialTicks);
    }
    
    static {
        final String[] encoded = { "", "", "" };
        final String[] decoded = new String[3];
        // each char is XOR-ed with a mask that repeats every five positions
        for (int index = 0; index < encoded.length; index++) {
            final char[] charArray = encoded[index].toCharArray();
            int position = 0;
            while (position < charArray.length) {
                int mask;
                switch (position % 5) {
                    case 0: {
                        // For example, position 7 gives 7 % 5 = 2 and so mask 90. XOR-ing with the
                        // same mask twice gives back the original char.
                        mask = 65;
                        break;
                    }
                    case 1: {
                        mask = 47;
                        break;
                    }
                    case 2: {
                        mask = 90;
                        break;
                    }
                    case 3: {
                        mask = 72;
                        break;
                    }
                    default: {
                        mask = 17;
                        break;
                    }
                }
                charArray[position] = (char)(charArray[position] ^ mask);
                ++position;
            }
            // intern() returns the pooled copy, so equal texts share one String. labels is
            // assigned only after every entry is decoded.
            decoded[index] = new String(charArray).intern();
        }
        labels = decoded;
    }
}
