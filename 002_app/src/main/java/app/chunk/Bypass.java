package app.chunk;

import java.util.List;

import net.minecraft.client.FontRenderer;
import net.minecraft.client.u90edu660eu6770_SB;

import org.lwjgl.opengl.GL11;

import tech.NavenLoader.Naven;

/**
 * The ClickGUI screen: category tabs on the left, the chosen category's modules on the right, in as many columns as
 * the panel's height needs (click to toggle, enabled ones lit). Its place and size are kept in the config by SettingsIO.
 */
public class Bypass extends u90edu660eu6770_SB {
    public static float posX = 100.0F;
    public static float posY = 20.0F;
    public static float width = 300.0F;
    public static float height = 200.0F;
    private static final float TAB_WIDTH = 80.0F;
    private static final float ROW = 14.0F;
    private final EnumFloatMap categoryAnimations = new EnumFloatMap(this);
    private final ModuleValueMap moduleAnimations = new ModuleValueMap(this);
    private final FloatValueMap settingAnimations = new FloatValueMap(this);
    private Category selected = Category.COMBAT;

    @SuppressWarnings("unchecked")
    private List<Module> modules() {
        return Naven.getInstance().getModuleManager().getModulesByCategory(new Object[]{this.selected});
    }

    /** A left click picks a tab or toggles the module under the mouse. */
    public void mouseClicked(int mouseX, int mouseY, int button) {
        float x = mouseX - posX;
        float y = mouseY - posY;
        if (button != 0 || x < 0 || y < 0 || x > width || y > height) {
            return;
        }
        int row = (int) (y / ROW);
        if (x < TAB_WIDTH) {
            if (row < Category.values().length) {
                this.selected = Category.values()[row];
            }
        } else {
            List<Module> modules = this.modules();
            int index = (int) ((x - TAB_WIDTH) / columnWidth(modules.size())) * perColumn() + row;
            if (row < perColumn() && index < modules.size()) {
                modules.get(index).toggle(new Object[0]);
            }
        }
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (keyCode == 1) {
            Module.mc.displayGuiScreen(null);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        FontRenderer font = Module.mc.fontRendererObj;
        rect(posX, posY, posX + width, posY + height, 0xD0101018);
        Category[] categories = Category.values();
        for (int i = 0; i < categories.length; i++) {
            AnimatedFloat light = this.categoryAnimations.get(categories[i]);
            light.value = categories[i] == this.selected ? 1.0F : 0.0F;
            light.animate(new Object[]{true});
            rect(posX, posY + i * ROW, posX + TAB_WIDTH, posY + (i + 1) * ROW, blend(0xFF202030, 0xFF3050A0, light.current));
            font.drawString(categories[i].name(), posX + 4, posY + i * ROW + 3, -1);
        }
        List<Module> modules = this.modules();
        for (int i = 0; i < modules.size(); i++) {
            Module module = modules.get(i);
            AnimatedFloat light = this.moduleAnimations.get(module);
            light.value = module.isEnabled() ? 1.0F : 0.0F;
            light.animate(new Object[]{true});
            float top = posY + i % perColumn() * ROW;
            float left = posX + TAB_WIDTH + i / perColumn() * columnWidth(modules.size());
            rect(left, top, left + columnWidth(modules.size()), top + ROW, blend(0xFF181820, 0xFF208040, light.current));
            font.drawString(module.getName(), left + 4, top + 3, -1);
        }
    }

    /** The module rows run down the panel and on in further columns, so that each lies in it. */
    private static int perColumn() {
        return Math.max(1, (int) (height / ROW));
    }

    private static float columnWidth(int rows) {
        return (width - TAB_WIDTH) / Math.max(1, (rows + perColumn() - 1) / perColumn());
    }

    private static int blend(int from, int to, float amount) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = from >>> shift & 255;
            int b = to >>> shift & 255;
            result |= (int) (a + (b - a) * amount) << shift;
        }
        return result;
    }

    private static void rect(float x1, float y1, float x2, float y2, int argb) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f((argb >> 16 & 255) / 255.0F, (argb >> 8 & 255) / 255.0F, (argb & 255) / 255.0F, (argb >>> 24) / 255.0F);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2f(x1, y1);
        GL11.glVertex2f(x1, y2);
        GL11.glVertex2f(x2, y2);
        GL11.glVertex2f(x2, y1);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
}
