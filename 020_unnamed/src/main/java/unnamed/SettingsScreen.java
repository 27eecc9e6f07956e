/*
 * Shows nine entries that open other screens, hand the storage directory to Desktop.open, or purge
 * stored entries, with labels from a twelve-string table decoded in the static initializer. b()
 * lays the entries out in a two-column grid, may set entry 5's m field to false, and flips id.au_2
 * when debugging. a() switches on the chosen entry's l field and mostly passes a new screen to
 * i_2.a. Several targets, such as OptionToggleScreen and DetailScreen, are shared with
 * OptionToggleScreen's own switch.
 */
package unnamed;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

import net.minecraft.id;

public class SettingsScreen extends net.minecraft.client.aX
{
    private static final String[] labels;
    @Override
    public void b() {
        this.m_2.clear();
        // Rows start at startY and step by 24 while entries are 20 tall, which leaves 4 units
        // between rows. With l_2 = 240 the rows sit at 68, 92 and 116. The columns span k_2 / 2 -
        // 150 to k_2 / 2 - 2 and k_2 / 2 + 2 to k_2 / 2 + 150, a 4-unit gap centred on k_2 / 2.
        final int startY = this.l_2 / 4 + 24 - 16;
        this.m_2.add(new net.minecraft.client.aB(1, this.k_2 / 2 - 150, startY, 148, 20, labels[9]));
        this.m_2.add(new net.minecraft.client.aB(2, this.k_2 / 2 + 2, startY, 148, 20, labels[8]));
        this.m_2.add(new net.minecraft.client.aB(3, this.k_2 / 2 - 150, startY + 24, 148, 20, labels[6]));
        this.m_2.add(new net.minecraft.client.aB(4, this.k_2 / 2 + 2, startY + 24, 148, 20, labels[11]));
        // This entry is kept in a local so its m field can be set after it is already in m_2. The
        // list holds this same object, so the change reaches the listed entry.
        final net.minecraft.client.aB optionsButton = new net.minecraft.client.aB(5, this.k_2 / 2 - 150, startY + 48, 148, 20, labels[7]);
        this.m_2.add(optionsButton);
        this.m_2.add(new net.minecraft.client.aB(6, this.k_2 / 2 + 2, startY + 48, 148, 20, labels[4]));
        // Ids 7 and 8 share a row 30 above l_2, each 98 wide on either side of the centre. Id 9
        // sits 24 above them and uses the shorter constructor.
        this.m_2.add(new net.minecraft.client.aB(7, this.k_2 / 2 - 100, this.l_2 - 30, 98, 20, labels[5]));
        this.m_2.add(new net.minecraft.client.aB(8, this.k_2 / 2 + 2, this.l_2 - 30, 98, 20, labels[3]));
        this.m_2.add(new net.minecraft.client.aB(9, this.k_2 / 2 - 100, this.l_2 - 54, labels[10]));
        net.minecraft.client.K.M();
        if (net.minecraft.client.K.M().v == null) {
            optionsButton.m = false;
        }
        // Each run of b() with debug set inverts id.au_2, so an even number of runs leaves it as
        // it began.
        if (ConfigFile.debug != 0) {
            final boolean debugRender = !id.au_2;
            id.au_2 = debugRender;
        }
    }
    
    @Override
    protected void a(final net.minecraft.client.aB issuedByButton) throws IOException {
        // with the debug flag set, each action also runs the ones listed after it
        final int debug = ConfigFile.debug;
        switch (issuedByButton.l) {
            case 1: {
                // ConfigScreen is handed this screen, as DetailScreen is in case 5.
                this.i_2.a(new ConfigScreen(this));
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
                this.i_2.a(new OptionToggleScreen());
                if (debug == 0) {
                    break;
                }
            }
            case 7: {
                this.i_2.a(new net.minecraft.client.bf(null, this.i_2.V));
                if (debug == 0) {
                    break;
                }
            }
            case 8: {
                // A successful open breaks whatever the debug flag says. Only the caught
                // IllegalArgumentException path can fall into case 9. An IOException from open
                // leaves through the throws clause.
                try {
                    ModController.getInstance().getConfig();
                    final File file = new File(StorageManager.basePath);
                    Desktop.getDesktop().open(file);
                    break;
                }
                catch (IllegalArgumentException ex) {
                    if (debug == 0) {
                        break;
                    }
                }
            }
            case 9: {
                // The purge runs before the screen change. If K.M().A is null, a new bc is passed
                // to i_2.a; otherwise null is passed. With debug set and A null, both calls happen
                // in that order.
                System.out.println(labels[2]);
                ModController.getInstance().purgeEntries();
                if (net.minecraft.client.K.M().A == null) {
                    this.i_2.a(new net.minecraft.client.bc());
                    if (debug == 0) {
                        break;
                    }
                }
                this.i_2.a((net.minecraft.client.aX) null);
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
        // labels[0] is drawn 40 down and labels[1] 70 above l_2, both centred on k_2 / 2, before
        // the superclass's a runs with the same arguments.
        this.a(this.p, labels[0], this.k_2 / 2, 40, 16777215);
        this.a(this.p, labels[1], this.k_2 / 2, this.l_2 - 70, 16777215);
        super.a(mouseX, mouseY, partialTicks);
    }
    
    static {
        // These twelve strings fill labels indexes 0 to 11, used by b(), case 9's message and
        // a(int, int, float). The mask cycle differs from OptionToggleScreen's: position 5 wraps
        // back to 56.
        final String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "" };
        final String[] decoded = new String[12];
        // each char is XOR-ed with a mask that repeats every five positions
        for (int index = 0; index < encoded.length; index++) {
            final char[] charArray = encoded[index].toCharArray();
            int position = 0;
            while (position < charArray.length) {
                int mask;
                switch (position % 5) {
                    case 0: {
                        mask = 56;
                        break;
                    }
                    case 1: {
                        mask = 17;
                        break;
                    }
                    case 2: {
                        mask = 61;
                        break;
                    }
                    case 3: {
                        mask = 13;
                        break;
                    }
                    default: {
                        mask = 111;
                        break;
                    }
                }
                charArray[position] = (char)(charArray[position] ^ mask);
                ++position;
            }
            decoded[index] = new String(charArray).intern();
        }
        labels = decoded;
    }
}
