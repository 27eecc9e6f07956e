package unnamed;

import java.awt.Color;
import java.util.List;

import net.minecraft.a2;
import net.minecraft.client.K;
import net.minecraft.client.az;
import net.minecraft.client.eh;
import net.minecraft.client.fW;
import net.minecraft.client.fX;
import net.minecraft.client.fq;
import net.minecraft.client.ie;
import net.minecraft.h6;
import net.minecraft.hO;
import net.minecraft.i1;
import net.minecraft.id;
import net.minecraft.m3;
import net.minecraft.mM;
import net.minecraft.n9;
import net.minecraft.nK;
import net.minecraft.nL;
import net.minecraft.r1;

import org.lwjgl.opengl.GL11;

public class NameTags2
        extends Module {
    public BooleanSetting players = new BooleanSetting(this, strings[25], strings[16], true);
    public BooleanSetting items = new BooleanSetting(this, strings[17], strings[26], true);
    public BooleanSetting useDisplayNames = new BooleanSetting(this, strings[15], strings[24], false);
    public BooleanSetting enchants = new BooleanSetting(this, strings[21], strings[20], true);
    public DoubleSetting scale = new DoubleSetting(this, strings[18], strings[19], 0.6, 0.1, 10.0);
    private static final String[] strings;

    public NameTags2() {
        super(strings[22], 0, Category.RENDER, strings[23], true);
    }

    @Subscribe
    public void onRender(FinalFloatHolder event) {
        if (this.players.isEnabled()) {
            for (id entity : (List<id>) K.M().v.b) {
                double x = entity.M + (entity.m - entity.M) * (double) event.getValue();
                double y = entity.N + (entity.n - entity.N) * (double) event.getValue();
                double z = entity.O + (entity.o - entity.O) * (double) event.getValue();
                if (ModCore.getInstance().getEntityTag(entity) == strings[12]) continue;
                this.renderEntityTag(entity, ModCore.getInstance().getEntityTag(entity), x, y + 0.9, z);
            }
        }
        for (i1 player : (List<i1>) K.M().v.h) {
            if (player == null || player instanceof SpectatorPlayer || !player.L() || player == mc.A && !ModuleManager.getModule(strings[13]).isToggled()) continue;
            mc.aq();
            double x = player.M + (player.m - player.M) * (double) mc.t.d - ie.e;
            mc.aq();
            double y = player.N + (player.n - player.N) * (double) mc.t.d - ie.f;
            mc.aq();
            double z = player.O + (player.o - player.O) * (double) mc.t.d - ie.g;
            String name = this.useDisplayNames.isEnabled() ? player.b_7().e() : player.b_7().c();
            this.renderNameTag(player, name, x, y + 0.15, z);
        }
    }

    public void renderNameTag(final i1 player, final String name, final double x, final double y, final double z) {
        // shared control-flow state; a non-zero value sends each step below down its fallback path
        final int flag = ControlFlow.flag;
        final az fontRenderer = mc.H;
        final double heightOffset = player.Z_2() ? 0.5 : 0.7;
        float distanceScale = (float) (mc.A.a((id) player) / 4.0f * this.scale.getValue());
        if (ModuleManager.getModule(strings[0]).isToggled()) {
            distanceScale = (float) (Freecam2.cameraEntity.a((id) player) / 4.0f * this.scale.getValue());
        }
        if (distanceScale < 1.6f) {
            distanceScale = 1.6f;
        }
        final String plainName = this.useDisplayNames.isEnabled() ? name : a2.b(name);
        final String formattedName = ModCore.getInstance().applyFormatting(plainName);
        final double health = Math.ceil(player.b_4() + player.aj_2()) / 2.0;
        String healthText;
        if (Math.floor(health) == health) {
            healthText = String.valueOf((int)Math.floor(health));
            if (flag != 0) {
                id.au_2 = !id.au_2;
                healthText = String.valueOf(health);
            }
        }
        else {
            healthText = String.valueOf(health);
        }

        int healthColor;
        colorChoice: {
            if (player.aj_2() > 0.0f && player.b_4() + player.aj_2() >= player.a_5()) {
                healthColor = 5635925;
                if (flag == 0) {
                    break colorChoice;
                }
            }
            switch ((int)Math.floor(health * 2.0)) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7: {
                    healthColor = -43691;
                    break;
                }
                case 8:
                case 9:
                case 10:
                case 12: {
                    healthColor = -171;
                    break;
                }
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20: {
                    healthColor = -11141291;
                    break;
                }
                default: {
                    healthColor = -11141291;
                    break;
                }
            }
            if (flag != 0) {
                healthColor = -11141291;
            }
        }

        final var potionEffects = mc.A.b5.a(player.am());
        String prefix = "";
        if (potionEffects.c() <= 0) {
            prefix = "";
        }
        mc.aq();
        double distance = mc.A.d(player.m, player.n, player.o);
        float tagScale = 5.0f;
        scaling: {
            if (distance >= 1500.0) {
                if (distance < 3000.0) {
                    tagScale = (float)(tagScale / (150.0 / (distance / 750.0)));
                    if (flag == 0) {
                        break scaling;
                    }
                }
                tagScale = (float)(tagScale / (150.0 / (distance / 1000.0)));
                if (flag == 0) {
                    break scaling;
                }
            }
            if (distance <= 100.0) {
                if (distance > 35.0) {
                    tagScale = (float)(tagScale / (75.0 / (distance / 100.0)));
                    if (flag == 0) {
                        break scaling;
                    }
                }
                tagScale /= 175.0f;
                if (flag == 0) {
                    break scaling;
                }
            }
            tagScale /= 75.0f;
        }
        final float finalScale = (float)(tagScale * this.scale.getValue());
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)(y + heightOffset) + 1.4f, (float)z);
        GL11.glNormal3f(0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-ie.l, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(ie.m, 1.0f, 0.0f, 0.0f);
        GL11.glScalef(-finalScale, -finalScale, finalScale);
        GLStateCache.setCapability(2896, false);
        GLStateCache.setCapability(2929, false);
        fX.a().c();
        final int fullHalfWidth = mc.G.b(prefix + "" + formattedName + " " + healthText) / 2;
        GLStateCache.setCapability(3042, true);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        final int rgb = new Color(ModCore.getEntityColor((id) player)[0], ModCore.getEntityColor((id) player)[1], ModCore.getEntityColor((id) player)[2]).getRGB();
        GL11.glPushMatrix();
        try {
            if (this.items.isEnabled()) {

                r1 entity = K.M().v.K().f(player.a_4());
                String label = " " + entity.b_3();

                final int labelHalfWidth = mc.G.b(label) / 2;
                RenderUtils2.drawFilledRect((float)(-labelHalfWidth), (float)(-(mc.G.c * 2 + 3)), labelHalfWidth + 1.5f, (float)(-(mc.G.c + 1) - 1), 1593835520);
                mc.I_2.a(label, -labelHalfWidth, -(mc.G.c * 2 + 2), -26368);
            }
        } catch (Exception ex) {}
        String internalB = potionEffects.c() + "";
        if (potionEffects.c() > 1000 || potionEffects.c() < 1) {
            internalB = "";
        }
        final int textHalfWidth = mc.G.b(formattedName + " " + healthText) / 2;
        final int countHalfWidth = mc.G.b(internalB + " ") / 2;
        RenderUtils2.drawFilledRect(-textHalfWidth - countHalfWidth - 2, -(mc.G.c - 10.25f), textHalfWidth + countHalfWidth + 2, 1.9f, healthColor);
        RenderUtils2.drawFilledTriangle(-4.0f, -(mc.G.c - 10.25f), 4.0f, 7.0f, healthColor);
        RenderUtils2.drawRectOutline(-textHalfWidth - countHalfWidth - 2, -(mc.G.c + 1), textHalfWidth + countHalfWidth + 2, 1.5f, 1.0f, 0, 1593835520);
        final int countColor = new Color(255, 100, 0).getRGB();
        mc.I_2.a(internalB + "", -textHalfWidth - countHalfWidth + 1, -(mc.G.c - 1), countColor);
        mc.I_2.a(formattedName + "", -textHalfWidth - countHalfWidth + mc.G.b(internalB + " "), -(mc.G.c - 1), rgb);
        mc.I_2.a(healthText, -textHalfWidth - countHalfWidth + mc.G.b(internalB + " " + formattedName + " "), -(mc.G.c - 1), healthColor);

        if (this.enchants.isEnabled() && mc.A.b((id) player) <= 800.0) {
            int offsetX = 0;
            n9 heldStack;
            heldLookup: {
                for (n9 armorStack : player.bq.b) {
                    if (flag != 0) {
                        heldStack = armorStack;
                        break heldLookup;
                    }
                    if (armorStack != null) {
                        offsetX -= 8;
                    }
                }
                heldStack = player.P_3();
            }
            if (heldStack != null) {
                offsetX -= 8;
                final n9 heldCopy = player.P_3().l();
                if (heldCopy.v() && (heldCopy.c() instanceof nL || heldCopy.c() instanceof mM)) {
                    heldCopy.b = 1;
                }
                this.renderItemStack(heldCopy, offsetX, -30);
                offsetX += 16;
            }
            for (n9 armorStack : player.bq.b) {
                if (flag != 0) {
                    return;
                }
                if (armorStack != null) {
                    final n9 armorCopy = armorStack.l();
                    if (armorCopy.v() && (armorCopy.c() instanceof nL || armorCopy.c() instanceof mM)) {
                        armorCopy.b = 1;
                    }
                    this.renderItemStack(armorCopy, offsetX, -30);
                    offsetX += 16;
                }
            }
        }
        GL11.glPopMatrix();
        GLStateCache.restoreAll();
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glPopMatrix();
    }

    public void renderEntityTag(final id item, final String name, final double x, final double y, final double z) {
    }

    public void renderItemStack(final n9 stack, final int x, final int y) {
        GL11.glPushMatrix();
        GL11.glDepthMask(true);
        fq.k(256);
        fW.b();
        mc.ar().b = -150.0f;
        this.resetGlState();
        mc.ar().b(stack, x, y);
        mc.ar().a(mc.G, stack, x, y);
        mc.ar().b = 0.0f;
        fW.a();
        fq.p();
        fq.d();
        fq.k();
        fq.f();
        fq.a(0.35, 0.35, 0.35);
        fq.i();
        this.renderEnchantments(stack, x, y);
        fq.j();
        fq.a(2.0f, 2.0f, 2.0f);
        GL11.glPopMatrix();
    }

    public void renderEnchantments(final n9 stack, final int x, final int y) {
        int lineY = y - 50;
        if (stack.c() instanceof mM) {
            final int firstLevel = h6.a(hO.d.C, stack);
            final int secondLevel = h6.a(hO.k.C, stack);
            final int thirdLevel = h6.a(hO.u.C, stack);
            if (firstLevel > 0) {
                mc.G.a(strings[7] + firstLevel, x * 2.5f, lineY, 16777215);
                lineY += 7;
            }
            if (secondLevel > 0) {
                mc.G.a(strings[5] + secondLevel, x * 2.5f, lineY, 16777215);
                lineY += 7;
            }
            if (thirdLevel > 0) {
                mc.G.a(strings[1] + thirdLevel, x * 2.5f, lineY, 16777215);
                lineY += 7;
            }
        }
        if (stack.c() instanceof m3) {
            final int firstLevel = h6.a(hO.w.C, stack);
            final int secondLevel = h6.a(hO.x.C, stack);
            final int thirdLevel = h6.a(hO.y.C, stack);
            final int fourthLevel = h6.a(hO.u.C, stack);
            if (firstLevel > 0) {
                mc.G.a(strings[3] + firstLevel, (float)(x * 2), (float)lineY, 16777215);
                lineY += 7;
            }
            if (secondLevel > 0) {
                mc.G.a(strings[8] + secondLevel, x * 2.5f, lineY, 16777215);
                lineY += 7;
            }
            if (thirdLevel > 0) {
                mc.G.a(strings[10] + thirdLevel, x * 2.5f, lineY, 16777215);
                lineY += 7;
            }
            if (fourthLevel > 0) {
                mc.G.a(strings[11] + fourthLevel, x * 2.5f, lineY, 16777215);
                lineY += 7;
            }
        }
        if (stack.c() instanceof nK) {
            final int firstLevel = h6.a(hO.m.C, stack);
            final int secondLevel = h6.a(hO.p.C, stack);
            final int thirdLevel = h6.a(hO.q.C, stack);
            int fourthLevel = h6.a(hO.u.C, stack);
            if (firstLevel > 0) {
                mc.G.a(strings[9] + firstLevel, x * 2.5f, lineY, 16777215);
                lineY += 7;
            }
            if (secondLevel > 0) {
                mc.G.a(strings[4] + secondLevel, x * 2.5f, lineY, 16777215);
                lineY += 7;
            }
            if (thirdLevel > 0) {
                mc.G.a(strings[6] + thirdLevel, x * 2.5f, lineY, 16777215);
                lineY += 7;
            }
            if (fourthLevel > 0) {
                mc.G.a(strings[2] + fourthLevel, x * 2.5f, lineY, 16777215);
            }
        }
    }

    public void resetGlState() {
        fq.f();
        fq.i();
        fq.k();
        fq.e();
        fq.j();
        fq.f();
        fq.i();
        fq.c();
        fq.k();
        fq.l();
        fq.d();
        fq.e();
        fq.j();
    }

    @Override
    public String getDescription() {
        return strings[14];
    }

    // decodes the string table, one entry per step
    static {
        String[] table = new String[27];
        String[] target = table;
        int slot = 0;
        String encoded = "";
        int step = -1;
        nextString:
        while (true) {
            int currentStep = step;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int position = 0;
            boolean decodeNext = length == 1; // an emptied text (length 0) goes straight to the end check
            while (true) {
                if (decodeNext) {
                    char[] buffer = chars;
                    int cursor = position;
                    while (true) {
                        char c = buffer[cursor];
                        int key;
                        switch (position % 5) {
                            case 0: {
                                key = 59;
                                break;
                            }
                            case 1: {
                                key = 44;
                                break;
                            }
                            case 2: {
                                key = 37;
                                break;
                            }
                            case 3: {
                                key = 28;
                                break;
                            }
                            default: {
                                key = 14;
                                break;
                            }
                        }
                        buffer[cursor] = (char)(c ^ key);
                        ++position;
                        if (length != 0) break;
                        buffer = chars;
                        cursor = length;
                    }
                    decodeNext = false;
                    continue;
                }
                if (length <= position) {
                    String string = new String(chars).intern();
                    switch (currentStep) {
                        case 0: {
                            target[slot] = string;
                            target = table;
                            slot = 2;
                            encoded = "";
                            step = 1;
                            continue nextString;
                        }
                        case 1: {
                            target[slot] = string;
                            target = table;
                            slot = 3;
                            encoded = "";
                            step = 2;
                            continue nextString;
                        }
                        case 2: {
                            target[slot] = string;
                            target = table;
                            slot = 4;
                            encoded = "";
                            step = 3;
                            continue nextString;
                        }
                        case 3: {
                            target[slot] = string;
                            target = table;
                            slot = 5;
                            encoded = "";
                            step = 4;
                            continue nextString;
                        }
                        case 4: {
                            target[slot] = string;
                            target = table;
                            slot = 6;
                            encoded = "";
                            step = 5;
                            continue nextString;
                        }
                        case 5: {
                            target[slot] = string;
                            target = table;
                            slot = 7;
                            encoded = "";
                            step = 6;
                            continue nextString;
                        }
                        case 6: {
                            target[slot] = string;
                            target = table;
                            slot = 8;
                            encoded = "";
                            step = 7;
                            continue nextString;
                        }
                        case 7: {
                            target[slot] = string;
                            target = table;
                            slot = 9;
                            encoded = "";
                            step = 8;
                            continue nextString;
                        }
                        case 8: {
                            target[slot] = string;
                            target = table;
                            slot = 10;
                            encoded = "";
                            step = 9;
                            continue nextString;
                        }
                        case 9: {
                            target[slot] = string;
                            target = table;
                            slot = 11;
                            encoded = "";
                            step = 10;
                            continue nextString;
                        }
                        case 10: {
                            target[slot] = string;
                            target = table;
                            slot = 12;
                            encoded = "";
                            step = 11;
                            continue nextString;
                        }
                        case 11: {
                            target[slot] = string;
                            target = table;
                            slot = 13;
                            encoded = "";
                            step = 12;
                            continue nextString;
                        }
                        case 12: {
                            target[slot] = string;
                            target = table;
                            slot = 14;
                            encoded = "";
                            step = 13;
                            continue nextString;
                        }
                        case 13: {
                            target[slot] = string;
                            target = table;
                            slot = 15;
                            encoded = "";
                            step = 14;
                            continue nextString;
                        }
                        case 14: {
                            target[slot] = string;
                            target = table;
                            slot = 16;
                            encoded = "";
                            step = 15;
                            continue nextString;
                        }
                        case 15: {
                            target[slot] = string;
                            target = table;
                            slot = 17;
                            encoded = "";
                            step = 16;
                            continue nextString;
                        }
                        case 16: {
                            target[slot] = string;
                            target = table;
                            slot = 18;
                            encoded = "";
                            step = 17;
                            continue nextString;
                        }
                        case 17: {
                            target[slot] = string;
                            target = table;
                            slot = 19;
                            encoded = "";
                            step = 18;
                            continue nextString;
                        }
                        case 18: {
                            target[slot] = string;
                            target = table;
                            slot = 20;
                            encoded = "";
                            step = 19;
                            continue nextString;
                        }
                        case 19: {
                            target[slot] = string;
                            target = table;
                            slot = 21;
                            encoded = "";
                            step = 20;
                            continue nextString;
                        }
                        case 20: {
                            target[slot] = string;
                            target = table;
                            slot = 22;
                            encoded = "";
                            step = 21;
                            continue nextString;
                        }
                        case 21: {
                            target[slot] = string;
                            target = table;
                            slot = 23;
                            encoded = "";
                            step = 22;
                            continue nextString;
                        }
                        case 22: {
                            target[slot] = string;
                            target = table;
                            slot = 24;
                            encoded = "";
                            step = 23;
                            continue nextString;
                        }
                        case 23: {
                            target[slot] = string;
                            target = table;
                            slot = 25;
                            encoded = "";
                            step = 24;
                            continue nextString;
                        }
                        case 24: {
                            target[slot] = string;
                            target = table;
                            slot = 26;
                            encoded = "";
                            step = 25;
                            continue nextString;
                        }
                        case 25: {
                            target[slot] = string;
                            strings = table;
                            break nextString;
                        }
                        default: {
                            target[slot] = string;
                            target = table;
                            slot = 1;
                            encoded = "";
                            step = 0;
                            continue nextString;
                        }
                    }
                }
                decodeNext = true;
            }
        }
    }
}
