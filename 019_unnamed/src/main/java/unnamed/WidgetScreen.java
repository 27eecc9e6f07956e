package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.rU;
import net.minecraft.ru;

import org.lwjgl.opengl.GL11;

public class WidgetScreen extends net.minecraft.client.fU {
    private final List<EnumBase> widgets = new ArrayList<>();
    private static final String panelTitle;

    public void initGui() {
        final String state = ru.U_2();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        widgets.add(new EnumConstantBody(this, panelTitle, 2, 2, 250, 250));

        widgets.forEach(EnumBase::onTick);

        if (state == null) {
            rU.b("");
        }
    }

    @Override
    public void a(int mouseX, int mouseY, float ticks) {
        super.a(mouseX, mouseY, ticks);
        widgets.forEach(w -> w.draw(mouseX, mouseY, ticks));
    }

    @Override
    protected void a(int mouseX, int mouseY, int button) throws IOException {
        super.a(mouseX, mouseY, button);
        widgets.forEach(w -> w.click(mouseX, mouseY, button));
    }

    @Override
    protected void b(int mouseX, int mouseY, int button) {
        ru.U_2();
        super.b(mouseX, mouseY, button);
        widgets.forEach(w -> w.release(mouseX, mouseY, button));

        if (rU.af() == null) {
            ru.c("");
        }
    }


    @Override
    public void a(char typedChar, int keyCode) {
        widgets.forEach(w -> w.keyTyped(typedChar, keyCode));

        if (keyCode == 1) {
            net.minecraft.client.O.b_3().w.z_3();
        }
    }


    // decodes the panel title
    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 126;
                    break;
                case 1:
                    mask = 21;
                    break;
                case 2:
                    mask = 1;
                    break;
                case 3:
                    mask = 76;
                    break;
                case 4:
                    mask = 95;
                    break;
                case 5:
                    mask = 117;
                    break;
                default:
                    mask = 30;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (76 ^ mask));
        }
        panelTitle = new String(chars).intern();
    }
}
