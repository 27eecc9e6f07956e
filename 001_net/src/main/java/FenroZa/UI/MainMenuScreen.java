package FenroZa.UI;

import com.google.common.collect.Lists;

import java.awt.Color;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import net.minecraft.a2;
import net.minecraft.client.aQ;
import net.minecraft.client.aU;
import net.minecraft.client.a_;
import net.minecraft.client.ay;
import net.minecraft.client.cG;
import net.minecraft.client.ff;
import net.minecraft.jx;
import net.minecraft.t3;
import net.minecraft.uh;

import org.lwjgl.opengl.GL11;

public class MainMenuScreen extends aU {

    protected List buttons = Lists.newArrayList();
    FenroZa.FontRenderer fontRenderer = FenroZa.Client.FontSet.menuFont;
    private ParticleSystem particles;
    PositionTracker backdropOffset;
    private float offsetX;
    private float offsetXBase;
    private float offsetY;
    private float offsetYBase;
    private static final String[] labels;

    public MainMenuScreen() {
        this.particles = new ParticleSystem();
    }

    @Override
    public void c() {
        final int height = new cG(this.i_2).b();
        final int width = new cG(this.i_2).a();
        this.backdropOffset = new PositionTracker(0.0f, -10.0f);
        final String s = labels[6];
        final String s2 = labels[1];
        this.buttons.clear();
        this.buttons.add(new CustomButton(0, width / 2 - 96, height / 2 + 12 + 0, 192, 16, s));
        this.buttons.add(new CustomButton(1, width / 2 - 96, height / 2 + 12 + 20, 192, 16, s2));
        super.c();
    }

    @Override
    public void a(final int x, final int y, final float zoom) {
        this.drawBackdrop(x, y, zoom);
        this.drawVersionInfo(x, y, zoom);
        this.drawComponents(x, y, zoom);
    }

    public void drawBackdrop(final int xMouse, final int yMouse, final float partialTicks) {
        final cG resolution = new cG(this.i_2);
        final int width = resolution.a();
        final int flag = uh.i();
        final int height = resolution.b();
        ff.C();
        final float deltaX = (xMouse - resolution.a() / 2 - this.offsetX) / resolution.e();
        final float deltaY = (yMouse - resolution.b() / 2 - this.offsetY) / resolution.e();
        final int shiftedMouseY = (int) (yMouse + this.backdropOffset.getY());
        final float y = this.backdropOffset.getY();
        this.offsetX += deltaX * 0.3f;
        this.offsetY += deltaY * 0.3f;
        ff.b(this.offsetX / 100.0f, this.offsetY / 100.0f, 0.0f);
        this.i_2.ad().a(new t3(labels[3]));
        a(-10, -10, 0.0f, 0.0f, width + 20, height + 20, width + 20, height + 20, width + 20, height + 20);
        ff.i(0);
        ff.b(-this.offsetX / 100.0f, -this.offsetY / 100.0f, 0.0f);
        ff.b(this.offsetX / 50.0f, this.offsetY / 50.0f - y, 0.0f);
        ff.l();
        FenroZa.Util.RenderUtil.drawTextureRegion(new t3(labels[5]), width / 2 - 64, height / 2 - 128, 128, 128);
        ff.k();
        ff.b(-this.offsetX / 50.0f, -this.offsetY / 50.0f + y, 0.0f);
        ff.C();
        ff.b(this.offsetX / 15.0f, this.offsetY / 15.0f, 0.0f);
        this.particles.updateParticles(xMouse, shiftedMouseY);
        ff.b(-this.offsetX / 15.0f, -this.offsetY / 15.0f, 0.0f);
        ff.D();
        ff.b(this.offsetX / 50.0f, this.offsetY / 50.0f - y, 0.0f);
        int index = 0;
        boolean checkBounds;
        if (flag != 0) {
            checkBounds = true;
        } else {
            jx.b(new jx[5]);
            checkBounds = false;
        }
        while (true) {
            if (checkBounds) {
                if (index < this.buttons.size()) {
                    checkBounds = false;
                    continue;
                }
                ff.D();
                if (flag != 0) {
                    return;
                }
            } else {
                ((ay) this.buttons.get(index)).a(this.i_2, xMouse, shiftedMouseY);
            }
            index++;
            checkBounds = true;
        }
    }

    public void drawComponents(final int mouseX, final int mouseY, final float partialTicks) {
        final int flag = uh.i();
        int index = 0;
        boolean checkBounds = flag != 0;
        while (true) {
            if (checkBounds) {
                if (index < this.n_2.size()) {
                    checkBounds = false;
                    continue;
                }
                if (flag != 0) {
                    return;
                }
            } else {
                ((aQ) this.n_2.get(index)).a(this.i_2, mouseX, mouseY);
            }
            index++;
            checkBounds = true;
        }
    }

    public void drawVersionInfo(final int mouseXIn, final int mouseYIn, final float partialTicks) {
        final int flag = uh.i();
        final int height = new cG(this.i_2).b();
        final int width = new cG(this.i_2).a();
        GL11.glPushMatrix();
        int counter = flag;
        this.fontRenderer.drawString(
                new StringBuilder(labels[4]).append(a2.RED).append(labels[2]).toString(), 4,
                height - 10, new Color(233, 233, 233).getRGB());
        this.fontRenderer.drawString(
                String.valueOf(FenroZa.Client.name) + " " + FenroZa.Client.version
                        + MainMenuScreen.labels[0] + FenroZa.Client.channel + MainMenuScreen.labels[7]
                        + FenroZa.Client.build,
                width - this.fontRenderer.getStringWidth(String.valueOf(FenroZa.Client.name) + " "
                        + FenroZa.Client.version + MainMenuScreen.labels[7]
                        + FenroZa.Client.channel + MainMenuScreen.labels[7]
                        + FenroZa.Client.build)
                        - 2,
                height - 10, new Color(233, 233, 233).getRGB());
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glPopMatrix();
        if (jx.aD() != null) {
            counter++;
            uh.g(counter);
        }
    }

    public int packColor(final int red, final int green, final int blue) {
        return 16777216 + (red << 16) + (green << 8) + blue;
    }

    @Override
    protected void a(final int mouseX, final int mouseY, final int mouseButton) throws IOException {
        final int height = new cG(this.i_2).b();
        final int flag = uh.i();
        final int width = new cG(this.i_2).a();
        if (flag == 0) {
            return;
        }
        if (mouseButton == 0) {
            for (int index = 0; index < this.buttons.size(); index++) {
                final ay button = (ay) this.buttons.get(index);
                if (button.c(this.i_2, mouseX, mouseY)) {
                    this.q_2 = button;
                    button.a(this.i_2.ak());
                    this.a(button);
                }
            }
        }
        super.a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void a(final ay button) throws IOException {
        final int flag = uh.i();
        if (flag != 0 && button.l == 0) {
            try {
                FenroZa.Util.ClientUtil.openUri(new URI(FenroZa.Client.website));
            } catch (URISyntaxException ex) {
                ex.printStackTrace();
            }
            this.i_2.x();
        }
        if (button.l == 1) {
            this.i_2.a(new a_());
        }
        super.a(button);
    }

    // Decodes the label table once at class load.
    static {
        String[] labels2 = new String[8]; java.util.Arrays.fill(labels2, "");
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0003';
        int position = -1;
        outer:
        while (true) {
            if (packed.isEmpty()) { break; }
            int seed = 32;
            position++;
            String chunk = packed.substring(position, position + chunkLength);
            int stage = -1;
            while (true) {
                char[] charArray = chunk.toCharArray();
                for (int j = 0; j < charArray.length; j++) {
                    int mask;
                    switch (j % 7) {
                        case 0: {
                            mask = 19;
                            break;
                        }
                        case 1: {
                            mask = 69;
                            break;
                        }
                        case 2: {
                            mask = 116;
                            break;
                        }
                        case 3: {
                            mask = 112;
                            break;
                        }
                        case 4: {
                            mask = 107;
                            break;
                        }
                        case 5: {
                            mask = 80;
                            break;
                        }
                        default: {
                            mask = 14;
                            break;
                        }
                    }
                    charArray[j] = (char) (charArray[j] ^ (seed ^ mask));
                }
                final String s2 = new String(charArray).intern();
                labels2[count++] = s2;
                if (stage == 0) {
                    if ((position += chunkLength) >= packedLength) {
                        break outer;
                    }
                    chunkLength = packed.charAt(position);
                } else {
                    if ((position += chunkLength) < packedLength) {
                        chunkLength = packed.charAt(position);
                        continue outer;
                    }
                    packed = "";
                    packedLength = "".length();
                    chunkLength = '\u000e';
                    position = -1;
                }
                seed = 101;
                position++;
                chunk = packed.substring(position, position + chunkLength);
                stage = 0;
            }
        }
        labels = labels2;
    }
}
