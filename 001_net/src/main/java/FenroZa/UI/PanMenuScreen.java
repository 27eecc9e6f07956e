/*
 * A menu screen that lays out six CustomButtons around the window centre and draws them over a
 * dimmed backdrop with a parallax pan that eases toward the mouse. It also sends button clicks to
 * other screens by button id. c() rebuilds the buttons and creates offset, so it must run before
 * the first draw or drawPannedScreen dereferences a null offset. a(int,int,float) dims the window
 * and then calls drawPannedScreen, which updates panX and panY every frame. A left press hit-tests
 * the buttons and hands each hit to a(ay), whose switch on the button id picks the next screen.
 */
package FenroZa.UI;

import FenroZa.Util.RenderUtil;
import com.google.common.collect.Lists;

import java.awt.Color;
import java.io.IOException;
import java.util.List;

import net.minecraft.client.aU;
import net.minecraft.client.a_;
import net.minecraft.client.ay;
import net.minecraft.client.bb;
import net.minecraft.client.bc;
import net.minecraft.client.bo;
import net.minecraft.client.bu;
import net.minecraft.client.bv;
import net.minecraft.client.cG;
import net.minecraft.client.ff;
import net.minecraft.client.ja;
import net.minecraft.client.le;
import net.minecraft.jx;
import net.minecraft.l3;
import net.minecraft.q9;
import net.minecraft.t3;

public class PanMenuScreen extends aU {
    /**
     * Rebuilt by each c() call in a fixed add order, so index 0 is always the id-1 button whose
     * label c() may replace.
     */
    protected List buttons;
    private ParticleSystem background;
    /**
     * Its y value shifts the mouse y passed to the particles and buttons, and also shifts the logo
     * layer; c() resets it to (0, -10).
     */
    PositionTracker offset;
    /**
     * Eases toward the mouse's distance from the centre: each frame adds 30% of the remaining gap
     * divided by cG.e(). With e() = 2, mouse 100 px right and panX 0, panX becomes 15, then 27.75,
     * and it keeps closing on 100.
     */
    private float panX;
    private float lastMouseX;
    private float panY;
    private float lastMouseY;
    private static final String[] strings;
    
    // Decodes the string table used by this screen.
    static {
        String[] decoded = new String[8]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\t';
        int pos = -1;
        outer: while (true) {
            if (data.isEmpty()) { strings = decoded; break; }
            // The first segment uses key 36 and a starting length of 9; the second segment
            // switches to key 25 and length 16.
            int key = 36;
            pos++;
            String chunk = data.substring(pos, pos + chunkLength);
            int mode = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                while (true) {
                    if (charCount <= index) {
                        String value = new String(chars).intern();
                        switch (mode) {
                            case 0:
                                decoded[count++] = value;
                                // After each chunk, the next character of data gives the next
                                // chunk's length, so data is read as a run of length-prefixed
                                // pieces.
                                if ((pos += chunkLength) < dataLength) {
                                    chunkLength = data.charAt(pos);
                                    break;
                                }
                                strings = decoded;
                                break outer;
                            default:
                                decoded[count++] = value;
                                if ((pos += chunkLength) < dataLength) {
                                    chunkLength = data.charAt(pos);
                                    continue outer;
                                }
                                data = "";
                                dataLength = "".length();
                                chunkLength = '\u0010';
                                pos = -1;
                                break;
                        }
                        key = 25;
                        pos++;
                        chunk = data.substring(pos, pos + chunkLength);
                        mode = 0;
                        break;
                    }
                    int salt;
                    switch (index % 7) {
                        case 0:
                            salt = 36;
                            break;
                        case 1:
                            salt = 37;
                            break;
                        case 2:
                            salt = 20;
                            break;
                        case 3:
                            salt = 123;
                            break;
                        case 4:
                            salt = 94;
                            break;
                        case 5:
                            salt = 83;
                            break;
                        default:
                            salt = 111;
                            break;
                    }
                    // Each character is XORed with key ^ salt, where salt cycles through seven
                    // values by index % 7.
                    chars[index] = (char) (chars[index] ^ (key ^ salt));
                    index++;
                }
            }
        }
    }
    
    public PanMenuScreen() {
        this.buttons = Lists.newArrayList();
        this.background = new ParticleSystem();
    }
    
    @Override
    public void c() {
        final int height = new cG(super.i_2).b();
        final int width = new cG(super.i_2).a();
        // Clearing first keeps repeated c() calls, such as on resize, from stacking duplicate
        // buttons.
        this.buttons.clear();
        this.buttons.add(new CustomButton(1, width / 2 - 96, height / 2 - 32 + 80, 192, 16, ja.a(PanMenuScreen.strings[7], new Object[0])));
        this.buttons.add(new CustomButton(4, width / 2 - 96, height / 2 - 32 + 0, 192, 16, ja.a(PanMenuScreen.strings[1], new Object[0])));
        final String r = l3.r();
        this.buttons.add(new CustomButton(5, width / 2 - 96, height / 2 - 32 + 20, 95, 16, ja.a(PanMenuScreen.strings[6], new Object[0])));
        this.buttons.add(new CustomButton(6, width / 2 + 1, height / 2 - 32 + 20, 95, 16, ja.a(PanMenuScreen.strings[0], new Object[0])));
        this.buttons.add(new CustomButton(0, width / 2 - 96, height / 2 - 32 + 60, 95, 16, ja.a(PanMenuScreen.strings[3], new Object[0])));
        final CustomButton customButton = new CustomButton(7, width / 2 + 1, height / 2 - 32 + 60, 95, 16, ja.a(PanMenuScreen.strings[2], new Object[0]));
        this.buttons.add(customButton);
        // The id-7 button is enabled only when i_2.T() is true and, if l3.r() is null,
        // i_2.U().d_4() is false.
        boolean enabled = super.i_2.T();
        if (r == null && enabled) {
            enabled = !super.i_2.U().d_4();
        }
        customButton.m = enabled;
        // Index 0 is the id-1 button, since it was added first.
        if (r == null && !this.i_2.S()) {
            ((ay) this.buttons.get(0)).k_2 = ja.a(PanMenuScreen.strings[4], new Object[0]);
        }
        this.offset = new PositionTracker(0.0f, -10.0f);
        if (r != null) {
            jx.b(new jx[5]);
        }
    }
    
    public void drawPannedScreen(final int n, final int n2, final float n3) {
        final cG cg = new cG(super.i_2);
        final int width = cg.a();
        final int height = cg.b();
        ff.C();
        final float n4 = (n - cg.a() / 2 - this.panX) / cg.e();
        final String r = l3.r();
        final float n5 = (n2 - cg.b() / 2 - this.panY) / cg.e();
        // Buttons and particles get the mouse y plus offset's y: a mouse at 200 with y = -10 gives
        // 190.
        final int n6 = (int)(n2 + this.offset.getY());
        final float y = this.offset.getY();
        this.panX += n4 * 0.3f;
        this.panY += n5 * 0.3f;
        ff.C();
        // The backdrop moves by pan/15 and the logo by pan/50, so a panX of 30 shifts them 2 px
        // and 0.6 px, which gives depth; each ff.b translation is followed by one with negated
        // values.
        ff.b(this.panX / 15.0f, this.panY / 15.0f, 0.0f);
        this.background.updateParticles(n, n6);
        ff.b(-this.panX / 15.0f, -this.panY / 15.0f, 0.0f);
        ff.D();
        ff.b(this.panX / 50.0f, this.panY / 50.0f - y, 0.0f);
        ff.i(0);
        ff.b(this.panX / 50.0f, this.panY / 50.0f - y, 0.0f);
        ff.l();
        // The 128x128 logo is centred horizontally with its top edge at height/2 - 192.
        RenderUtil.drawImage(new t3(PanMenuScreen.strings[5]), width / 2 - 64, height / 2 - 192, 128, 128);
        ff.k();
        ff.b(-this.panX / 50.0f, -this.panY / 50.0f + y, 0.0f);
        int index = 0;
        boolean check = r == null;
        // The check flag alternates between the bound test and drawing one button, so every button
        // is drawn with the adjusted mouse before the final ff.D().
        while (true) {
            if (check) {
                if (index < this.buttons.size()) {
                    check = false;
                    continue;
                }
                ff.D();
                if (r == null) {
                    if (jx.aD() != null) {
                        l3.d("");
                    }
                    return;
                }
            } else {
                ((ay) this.buttons.get(index)).a(super.i_2, n, n6);
            }
            ++index;
            check = true;
        }
    }
    
    @Override
    public void a(final int n, final int n2, final float n3) {
        final int height = new cG(super.i_2).b();
        final int width = new cG(super.i_2).a();
        // Black at alpha 120 (about 47% opaque) covers the whole window before the panned content
        // is drawn.
        RenderUtil.drawRect(0.0f, 0.0f, (float)width, (float)height, new Color(0, 0, 0, 120).getRGB());
        this.drawPannedScreen(n, n2, n3);
    }
    
    @Override
    protected void a(final int n, final int n2, final int n3) throws IOException {
        // When l3.r() is not null, the method returns before both hit-testing and super.a, so the
        // press is ignored.
        final String r = l3.r();
        final int height = new cG(super.i_2).b();
        final int width = new cG(super.i_2).a();
        if (r != null) {
            return;
        }
        // Only button 0, usually the left mouse button, hit-tests. Any button under the cursor
        // becomes q_2, gets a(i_2.ak()) and is dispatched through a(ay), so overlapping buttons
        // would all fire.
        if (n3 == 0) {
            int index = 0;
            boolean check = r == null;
            while (true) {
                if (check) {
                    if (index >= this.buttons.size()) {
                        break;
                    }
                    check = false;
                }
                else {
                    final ay button = (ay) this.buttons.get(index);
                    if (r != null || button.c(super.i_2, n, n2)) {
                        if (r == null) {
                            super.q_2 = button;
                        }
                        button.a(super.i_2.ak());
                        this.a(button);
                    }
                    ++index;
                    check = true;
                }
            }
        }
        // Every press that gets past the early return, whether or not it hit a button, still
        // reaches the superclass handler.
        super.a(n, n2, n3);
    }
    
    @Override
    protected void a(final ay button) throws IOException {
        final String r = l3.r();
        Label_0229: {
            // When l3.r() is null, each case breaks out of the labelled block to super.a(button).
            // Ids 2 and 3 hit the default and do nothing here. A non-null l3.r() forces case 1,
            // and with no breaks taken the cases after it fall through.
            switch (r != null ? 1 : button.l) {
                case 0: {
                    this.i_2.a(new bc(this, super.i_2.U));
                    break Label_0229;
                }
                case 1: {
                    final boolean integrated = this.i_2.S();
                    final boolean realms = this.i_2.ay();
                    // Disabling the button first stops a second click from repeating the teardown
                    // done by v.t() and a(null).
                    button.m = false;
                    this.i_2.v.t();
                    this.i_2.a((le) null);
                    boolean openRealms;
                    if (r != null) {
                        openRealms = integrated;
                    }
                    else if (integrated) {
                        this.i_2.a(new a_());
                        break Label_0229;
                    }
                    else {
                        openRealms = realms;
                    }
                    if (openRealms) {
                        final q9 q = new q9();
                        q.a(new a_());
                        if (r == null) {
                            break Label_0229;
                        }
                    }
                    this.i_2.a(new bb(new a_()));
                }
                default: {
                    if (r == null) {
                        break Label_0229;
                    }
                }
                case 4: {
                    // Clearing the current screen before calling y() keeps this menu from staying
                    // open.
                    this.i_2.a((aU) null);
                    this.i_2.y();
                    if (r == null) {
                        break Label_0229;
                    }
                }
                case 5: {
                    // Ids 5 and 6 both open a screen with this menu as parent and the same
                    // i_2.B.A_4() value.
                    this.i_2.a(new bu(this, this.i_2.B.A_4()));
                    if (r == null) {
                        break Label_0229;
                    }
                }
                case 6: {
                    this.i_2.a(new bv(this, this.i_2.B.A_4()));
                    if (r == null) {
                        break Label_0229;
                    }
                }
                case 7: {
                    this.i_2.a(new bo(this));
                    break Label_0229;
                }
            }
        }
        super.a(button);
    }
}
