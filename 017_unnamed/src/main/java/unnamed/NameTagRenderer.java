package unnamed;

import java.awt.Color;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.List;

import net.minecraft.a3_;
import net.minecraft.a4v;
import net.minecraft.aeu;
import net.minecraft.amx;
import net.minecraft.awa;
import net.minecraft.awt;
import net.minecraft.ln;
import net.minecraft.client.ao;
import net.minecraft.client.d6;
import net.minecraft.client.hb;
import net.minecraft.client.jm;
import net.minecraft.client.tg;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

class NameTagRenderer {
    private final awt target;
    private double[] screenPos;
    final ComponentRegistry components;
    private static final String[] affixes;

    // decodes the string table: each chunk is XORed with the part key and a rotating mask
    static {
        String[] decoded = new String[10];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        char chunkLength = '\u0003';
        int index = -1;
        int key = 91;
        boolean lastPart = false;
        while (true) {
            index++;
            char[] chars = data.substring(index, index + chunkLength).toCharArray();
            int pos = 0;
            do {
                int mask;
                switch (pos % 7) {
                    case 0:
                        mask = 35;
                        break;
                    case 1:
                        mask = 38;
                        break;
                    case 2:
                        mask = 20;
                        break;
                    case 3:
                        mask = 33;
                        break;
                    case 4:
                        mask = 68;
                        break;
                    case 5:
                        mask = 52;
                        break;
                    default:
                        mask = 80;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ (key ^ mask));
                pos++;
            } while (pos < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((index += chunkLength) < dataLength) {
                chunkLength = data.charAt(index);
                continue;
            }
            if (lastPart) {
                break;
            }
            lastPart = true;
            data = "";
            dataLength = "".length();
            chunkLength = '\u0005';
            index = -1;
            key = 111;
        }
        affixes = decoded;
    }

    public NameTagRenderer(ComponentRegistry components, awt target) {
        this.components = components;
        this.screenPos = new double[]{0.0, 0.0, 0.0};
        this.target = target;
    }

    void renderNameTag() {
        tg resolution = new tg(ao.y());
        int disabled = CombatVisualsModule.isDisabled() ? 1 : 0;
        BooleanSetting nameModule = this.components.getModule(BooleanSetting.class);
        double scale = (Double) this.components.getModule(ComponentRegistry.class).getScaleSetting().getValue();
        SlotType relation = ClientContext.getInstance().getRelationManager().getByName(this.target.e());
        float x = (float) (this.screenPos[0] / resolution.c());
        float y = (float) (this.screenPos[1] / resolution.c());
        float z = (float) (this.screenPos[2] / resolution.c());
        List<String> elements = (List) this.components.getModule(ComponentRegistry.class).getElementsSetting().getValue();
        List<String> options = (List) this.components.getModule(ComponentRegistry.class).getOptionsSetting().getValue();
        String healthText = options.contains(affixes[4])
                ? this.components.getModule(ComponentRegistry.class).getStyleSetting().isSelected(affixes[8])
                        ? " " + (int) (this.target.b_7() + this.target.aa_2()) : ""
                : "";
        String distanceText = elements.contains(affixes[5]) ? " " + (int) ao.y().Y.d(this.target) + "" : "";
        String displayName = this.target.a_13().e();
        String name = this.target.e();
        boolean protectName = nameModule.isEnabled() && nameModule.getToggleSetting().getValue().booleanValue();
        String prefix;
        if (relation == SlotType.FRIEND) {
            prefix = ln.AQUA + affixes[1];
        } else if (this.components.getModule(KillAura.class).isEnabled()
                && this.components.getModule(KillAura.class).getModeSetting().hasMode(affixes[7])
                && KeyHandler.isTargeted(this.target)) {
            prefix = ln.GREEN + affixes[2];
        } else if (relation == SlotType.TARGET) {
            prefix = ln.RED + affixes[3];
        } else {
            prefix = "";
        }
        String text = prefix + ln.RESET + (protectName ? RenderUtils.wrapTextIfContains(name, displayName) : displayName)
                + ln.GRAY + distanceText;
        float tagWidth = Math.abs(-(FontRegistry.FONT_SMALL.getWidth(text) / 2) - 3 - (FontRegistry.FONT_SMALL.getWidth(text) / 2 + 4));
        float maxHealth = (int) (this.target.a() + this.target.aa_2());
        float healthScale = 100.0F / maxHealth;
        float healthPercent = (int) ((this.target.b_7() + this.target.aa_2()) * healthScale);
        float barScale = tagWidth / 100.0F;
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, z);
        if (!(this.screenPos[2] < 0.0) && !(this.screenPos[2] >= 1.0)) {
            switch (ao.y().p.bb) {
                case 0:
                    d6.b(0.5 * scale, 0.5 * scale, 0.5 * scale);
                    if (disabled == 0) {
                        break;
                    }
                case 2:
                    d6.b(1.0 * scale, 1.0 * scale, 1.0 * scale);
                    if (disabled == 0) {
                        break;
                    }
                case 3:
                    d6.b(0.7 * scale, 0.7 * scale, 0.7 * scale);
                    if (disabled == 0) {
                        break;
                    }
                default:
                    d6.b(1.0F, 1.0F, 1.0F);
            }
            d6.s();
            int offset = options.contains(affixes[4])
                    && this.components.getModule(ComponentRegistry.class).getStyleSetting().isSelected(affixes[8]) ? 5 : 0;
            float halfWidth = FontRegistry.FONT_SMALL.getWidth(text) / 2.0F;
            if (options.contains(affixes[6])) {
                float left = -halfWidth - 2.0F - offset;
                float top = -5.0F - this.getTagScale();
                float right = FontRegistry.FONT_SMALL.getWidth(text + healthText) / 2.0F
                        + (this.components.getModule(ComponentRegistry.class).getStyleSetting().isSelected(affixes[0])
                                ? 2 : FontRegistry.FONT_SMALL.getWidth(healthText) - 3 - offset);
                float bottom = (options.contains(affixes[4])
                        ? this.components.getModule(ComponentRegistry.class).getStyleSetting().isSelected(affixes[0]) ? 6 : 5
                        : 5) - this.getTagScale();
                RenderUtils.drawFilledRect(left, top, right, bottom, new Color(
                        relation == SlotType.TARGET ? 100 : 0,
                        relation == SlotType.FRIEND
                                || this.components.getModule(KillAura.class).isEnabled()
                                && this.components.getModule(KillAura.class).getModeSetting().hasMode(affixes[7])
                                && KeyHandler.isTargeted(this.target) ? 90 : 0,
                        relation == SlotType.FRIEND ? 120 : KeyHandler.isTargeted(this.target) ? 15 : 0,
                        ((Integer) this.components.getModule(ComponentRegistry.class).getAlphaSetting().getValue()).intValue()).getRGB());
            }
            if (elements.contains(affixes[9])) {
                this.renderEquipment((a3_) this.target);
            }
            FontRegistry.FONT_SMALL.drawString(text, -halfWidth - offset, -this.getTagScale() - 1.0F, 16777215);
            FontRegistry.FONT_SMALL.drawString(healthText, halfWidth - offset, -this.getTagScale() - 1.0F, this.getHealthColor());
            if (options.contains(affixes[4])
                    && this.components.getModule(ComponentRegistry.class).getStyleSetting().isSelected(affixes[0])) {
                jm.a(-halfWidth - 2.0F, 5.0F - this.getTagScale(), -halfWidth - 5.0F + healthPercent * barScale,
                        6.0F - this.getTagScale(), this.getHealthColor());
            }
            d6.d();
            GL11.glPopMatrix();
            if (!awa.m()) {
                CombatVisualsModule.setEnabled2(disabled == 0);
            }
        } else {
            d6.j();
        }
    }

    float getTagScale() {
        float distance = ao.y().Y.d(this.target);
        if (this.components.getModule(ComponentRegistry.class).getStyleSetting().isSelected(affixes[0])) {
            return (float) Math.max(this.getDistance() * (distance >= 110.0F ? 0.058 : 0.032 + 4.0F / distance), 1.0);
        }
        return (float) Math.max(this.getDistance() * (distance >= 110.0F ? 0.046 : 0.02 + 4.0F / distance), 1.0);
    }

    private int getHealthColor() {
        float health = this.target.b_7();
        float maxHealth = this.target.a();
        float ratio = Math.max(0.0F, Math.min(health, maxHealth) / maxHealth);
        return Color.HSBtoRGB(ratio / 3.0F, 1.0F, 1.0F) | -16777216;
    }

    int getDistance() {
        int dx = (int) Math.abs(ao.y().Y.ag - this.target.ag);
        int dy = (int) Math.abs(ao.y().Y.al - this.target.al);
        int dz = (int) Math.abs(ao.y().Y.X - this.target.X);
        return (int) Math.sqrt((double) (dx * dx + dy * dy + dz * dz));
    }

    private double[] projectToScreen(double x, double y, double z) {
        FloatBuffer screenCoords = BufferUtils.createFloatBuffer(3);
        IntBuffer viewport = BufferUtils.createIntBuffer(16);
        FloatBuffer modelView = BufferUtils.createFloatBuffer(16);
        FloatBuffer projection = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelView);
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projection);
        GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);
        boolean projected = GLU.gluProject((float) x, (float) y, (float) z, modelView, projection, viewport, screenCoords);
        return projected ? new double[]{(double) screenCoords.get(0), (double) Display.getHeight() - (double) screenCoords.get(1), (double) screenCoords.get(2)} : null;
    }

    private void renderEquipment(a3_ player) {
        aeu[] armor = player.bP.c;
        int x = 0;
        boolean disabled = CombatVisualsModule.isDisabled();
        aeu held;
        int index = 0;
        while (true) {
            if (index < armor.length) {
                held = armor[index];
                if (disabled) {
                    break;
                }
                if (held != null) {
                    x -= 8;
                }
                index++;
                continue;
            }
            held = player.l_5();
            break;
        }
        if (held != null) {
            x -= 8;
            aeu heldCopy = player.l_5().w();
            if (heldCopy.D() && (heldCopy.d() instanceof a4v || heldCopy.d() instanceof amx)) {
                heldCopy.c = 1;
            }
            this.renderItemStack(heldCopy, x, -25.0F - this.getTagScale() * 1.5F);
            x += 16;
        }
        armor = player.bP.c;
        int slot = 3;
        while (slot >= 0) {
            aeu stack = armor[slot];
            if (disabled) {
                return;
            }
            if (stack != null) {
                this.renderItemStack(stack, x, -25.0F - this.getTagScale() * 1.5F);
                x += 16;
            }
            slot--;
            if (disabled) {
                break;
            }
        }
        d6.a(1.0F, 1.0F, 1.0F, 1.0F);
    }

    private void renderItemStack(aeu stack, int x, float y) {
        d6.E();
        d6.a(true);
        d6.g(256);
        hb.b();
        ao.y().aa().a = -150.0F;
        d6.s();
        d6.i();
        d6.k();
        d6.t();
        d6.l();
        d6.m();
        d6.d();
        d6.b(0.7, 0.7, 0.7);
        ao.y().aa().b(stack, x, y);
        ao.y().aa().a(FontRegistry.FONT_SYSTEM, stack, x, (int) y);
        ao.y().aa().a = 0.0F;
        hb.a();
        d6.q();
        d6.t();
        d6.H();
        d6.w();
        float half = 0.5F;
        d6.b(half, half, half);
        d6.s();
        d6.d();
        d6.b(2.0F, 2.0F, 2.0F);
        d6.j();
    }
}
