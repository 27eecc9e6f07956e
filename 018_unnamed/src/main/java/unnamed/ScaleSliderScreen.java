package unnamed;

import net.minecraft.arb;
import net.minecraft.hqb;
import net.minecraft.nv;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class ScaleSliderScreen extends net.minecraft.client.hd {

    public ScaleSliderScreen(String text) {
        super(text);
    }

    public ScaleSliderScreen() {
    }

    @Override
    public void b() {
        int count = ScreenCounter.value;
        Keyboard.enableRepeatEvents(true);
        this.B = ((net.minecraft.client.gd) this).j.O.e().c().size();
        this.G = new net.minecraft.client.sf(0, this.q, 23, this.m_2 - 17, getSliderWidth() - 20, 12);
        this.G.f(100);
        this.G.a(false);
        this.G.b(true);
        this.G.a(this.H);
        this.G.d(false);
        this.G.f(false);
        this.G.g(0);
        if (count != 0) {
            nv.vb = !nv.vb;
        }
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        int count = ScreenCounter.value;
        this.a(5, this.m_2 - 21, 6 + this.getSliderWidth(), this.m_2 - 5, ColorUtil.getAccentColor() - 1073741824);
        Client.getMinecraft().Z().a(Client.getMinecraft().y.j_3());
        net.minecraft.client.ad.a(7, this.m_2 - 19, 8.0F, 8.0F, 8, 8, 12, 12, 64.0F, 64.0F);
        this.G.g();
        int x = Mouse.getX();
        int y = Mouse.getY();
        hqb Slider = ((net.minecraft.client.gd) this).j.O.e().a(x, y);
        if (Slider != null && Slider.a().i() != null) {
            this.a(Slider, mouseX, mouseY);
        }

        super.a(mouseX, mouseY, partialTicks);
        if (nv.vb) {
            count++;
            ScreenCounter.value = count;
        }
    }

    public float getScale() {
        return ((net.minecraft.client.gd) this).j.R.hc;
    }

    public int getSliderWidth() {
        float scale1 = scaleToWidth(((net.minecraft.client.gd) this).j.R.ic) / getScale();

        return arb.f(scale1);
    }

    public static int scaleToWidth(float value) {
        return arb.d(((value) * ((float) ((320 - 40))) + ((40))));
    }

}
