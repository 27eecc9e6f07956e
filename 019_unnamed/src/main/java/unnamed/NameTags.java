package unnamed;

import com.mojang.realmsclient.gui.ChatFormatting;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.vecmath.Vector3d;
import javax.vecmath.Vector4d;

import net.minecraft.client.cU;
import net.minecraft.client.gG;
import net.minecraft.client.jA;
import net.minecraft.client.jf;
import net.minecraft.jv;
import net.minecraft.k8;
import net.minecraft.lX;
import net.minecraft.mY;
import net.minecraft.pW;
import net.minecraft.qR;
import net.minecraft.rA;
import net.minecraft.rU;
import net.minecraft.ru;
import net.minecraft.uO;
import net.minecraft.uz;
import net.minecraft.xS;
import net.minecraft.xc;

import org.lwjgl.opengl.GL11;

public class NameTags extends Module
{
    /** The game as 019 reads it (Module's mc is typed K, whose ad, ag and l mean other things). */
    private static final net.minecraft.client.O mc = net.minecraft.client.O.b_3();
    private BooleanOption showHealth;
    private BooleanOption showItems;
    private BooleanOption showEnchants;
    private BooleanOption showInvisible;
    private BooleanOption showBackground;
    private BooleanOption enabledCheck;
    private final DecimalFormat healthFormat;
    private NumberSetting<Integer> scale;
    private static final String[] strings;

    // Decodes the packed string table.
    static {
        final String[] decoded = new String[28];
        java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\b';
        int offset = -1;
        int key = 83;
        boolean lastBlock = false;
        while (true) {
            offset++;
            final char[] chars = packed.substring(offset, Math.min(offset + chunkLength, packed.length())).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                final int mask;
                switch (i % 7) {
                    case 0:
                        mask = 93;
                        break;
                    case 1:
                        mask = 34;
                        break;
                    case 2:
                        mask = 7;
                        break;
                    case 3:
                        mask = 57;
                        break;
                    case 4:
                        mask = 95;
                        break;
                    case 5:
                        mask = 21;
                        break;
                    default:
                        mask = 43;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            offset += chunkLength;
            if (offset < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            if (lastBlock) {
                break;
            }
            packed = "";
            packedLength = "".length();
            chunkLength = '\u0003';
            offset = -1;
            key = 82;
            lastBlock = true;
        }
        strings = decoded;
    }
    
    public NameTags()
    {
        super(unnamed.NameTags.strings[27], Category.RENDER, new Color(122, 122, 122, 255).getRGB(), 0, true);
        this.showHealth = new BooleanOption(unnamed.NameTags.strings[24], true);
        this.showItems = new BooleanOption(unnamed.NameTags.strings[19], true);
        this.showEnchants = new BooleanOption(unnamed.NameTags.strings[7], true);
        this.showInvisible = new BooleanOption(unnamed.NameTags.strings[6], true);
        this.showBackground = new BooleanOption(unnamed.NameTags.strings[0], true);
        this.enabledCheck = new BooleanOption(unnamed.NameTags.strings[18], true);
        this.healthFormat = new DecimalFormat(unnamed.NameTags.strings[9]);
        this.scale = new NumberSetting<>(unnamed.NameTags.strings[11], 13, 5, 25, 1);
        this.addSettings(this.showHealth, this.enabledCheck, this.showItems, this.showEnchants, this.showInvisible, this.showBackground, this.scale);
    }
    
    @EventSubscribe
    public void onUpdate(final DefaultValueEntry defaultValueEntry) {
        defaultValueEntry.setValue(true);
    }
    
    @EventSubscribe
    public void onRender2D(final FloatSetting floatSetting) {
        if (net.minecraft.client.O.b_3().T()) {
            mc.ad.p.forEach(player -> this.renderTarget(floatSetting, player));
        }
    }
    
    @EventSubscribe
    public void onRender3D(final TargetFloat targetFloat) {
        if (this.enabledCheck.isEnabled() && mc.ad != null) {
            mc.ad.D.forEach(entity -> this.renderNameTag(targetFloat, entity));
        }
    }
    
    private void renderEntityTag(final ru entity, final FloatSetting floatSetting) {
        final float partialTicks = floatSetting.getFloatValue();
        final rA player = (rA) entity;
        mc.g();
        final double x = entity.ai + (entity.am - entity.ai) * partialTicks - net.minecraft.client.bM.d;
        mc.g();
        final double y = entity.ak + (entity.z - entity.ak) * partialTicks - net.minecraft.client.bM.q;
        mc.g();
        final double z = entity.as + (entity.T_2 - entity.as) * partialTicks - net.minecraft.client.bM.c;
        if (this.showItems.isEnabled() && !this.enabledCheck.isEnabled()) {
            this.renderArmor(entity, x, y + 0.08, z);
        }
        if (this.showEnchants.isEnabled() && !this.enabledCheck.isEnabled()) {
            this.renderPotionEffects(player);
        }
        if (!this.enabledCheck.isEnabled()) {
            this.renderNameLabel(entity, x, y + 0.08, z);
        }
    }
    
    private boolean isValidTarget(final Object o) {
        return this.isVisibleEntity((rU)o);
    }
    
    private boolean isVisibleEntity(final rU rU) {
        return rU != null && rU != mc.w && rU.r();
    }
    
    private void renderArmor(final ru entity, final double x, final double y, final double z) {
        String name = entity.e();
        if (this.getEntityColor(entity) != -1) {
            name = jv.a(name);
        }
        if (entity.as() && !this.showInvisible.isEnabled()) {
            return;
        }
        if (entity != mc.w) {
            final float distance = mc.w.f(entity);
            final float distanceScale = distance / 5.0f <= 2.0f ? 2.0f : distance / 5.0f;
            final float renderScale = 0.001f * this.scale.getValue().intValue() * distanceScale;
            cU.s();
            gG.b();
            cU.b(x + 0.0, y + entity.j + 0.5, z);
            GL11.glNormal3f(0.0f, 1.0f, 0.0f);
            // Face the camera, flipped in front-facing third person view
            if (mc.y.z == 2) {
                mc.g();
                cU.c(-net.minecraft.client.bM.s, 0.0f, 1.0f, 0.0f);
                cU.c(mc.g().p, -1.0f, 0.0f, 0.0f);
            }
            else {
                mc.g();
                cU.c(-net.minecraft.client.bM.s, 0.0f, 1.0f, 0.0f);
                cU.c(mc.g().p, 1.0f, 0.0f, 0.0f);
            }
            cU.c(-renderScale, -renderScale, renderScale);
            cU.z();
            cU.a(false);
            cU.c();
            cU.r();
            cU.b(770, 771, 1, 0);
            jf.c().b();
            int yOffset = 1;
            if (entity.aw()) {
                yOffset += 4;
            }
            yOffset = (int)(yOffset - distance / 4.0f);
            if (yOffset < -12) {
                yOffset = -12;
            }
            cU.h();
            final int halfWidth = FontRenderers.primary.getStringWidth(name) / 2;
            cU.m();
            final rA player = (rA)entity;
            final List<xc> items = new ArrayList<>();
            if (player.L_3() != null) {
                items.add(player.L_3());
            }
            for (int slot = 3; slot >= 0; slot--) {
                final xc armorPiece = player.bO.b[slot];
                if (armorPiece != null) {
                    items.add(armorPiece);
                }
            }
            final int startX = halfWidth - (items.size() - 1) * 9 - 9;
            int offsetX = 0;
            final Iterator<xc> iterator = items.iterator();
            while (iterator.hasNext()) {
                final xc stack = iterator.next();
                cU.s();
                gG.b();
                mc.a_4().g = -100.0f;
                mc.a_4().b(stack, -halfWidth + startX + offsetX, yOffset - 20);
                mc.a_4().a(mc.u, stack, -halfWidth + startX + offsetX, yOffset - 20);
                mc.a_4().g = 0.0f;
                gG.a();
                cU.G();
                cU.e();
                cU.z();
                cU.I();
                cU.s();
                cU.z();
                cU.a(false);
                cU.c();
                cU.c(0.5f, 0.5f, 0.5f);
                drawStack: {
                    if (stack.t() == qR.bI && stack.i()) {
                        FontRenderers.primary.drawString(unnamed.NameTags.strings[2], (double)((-halfWidth + startX + offsetX) * 2), (double)((yOffset - 20) * 2), -65536);
                        cU.l();
                        cU.I();
                        break drawStack;
                    }
                    final uz enchantments = stack.B();
                    if (enchantments != null) {
                        int enchantY = 0;
                        final pW[] shownEnchantments = { pW.s, pW.F, pW.v, pW.d, pW.k, pW.r, pW.j, pW.q, pW.m, pW.h, pW.n, pW.C };
                        if (enchantments.b() >= 6) {
                            FontRenderers.primary.drawString(unnamed.NameTags.strings[25], (double)((-halfWidth + startX + offsetX) * 2), (double)((yOffset - 20) * 2), -65536);
                            cU.l();
                            cU.I();
                            break drawStack;
                        }
                        for (int index = 0; index < enchantments.b(); index++) {
                            final uO tag = enchantments.g(index);
                            final short id = tag.a(unnamed.NameTags.strings[10]);
                            final short level = enchantments.g(index).a(unnamed.NameTags.strings[12]);
                            final pW enchantment = pW.d(id);
                            if (enchantment == null) {
                                continue;
                            }
                            for (final pW shown : shownEnchantments) {
                                if (enchantment != shown) {
                                    continue;
                                }
                                String text = enchantment.c(level).substring(0, 1).toLowerCase();
                                if (level > 99) {
                                    text = new StringBuilder(String.valueOf(text)).append(unnamed.NameTags.strings[16]).toString();
                                }
                                else {
                                    text = new StringBuilder(String.valueOf(text)).append(level).toString();
                                }
                                FontRenderers.primary.drawString(text, (double)((-halfWidth + startX + offsetX) * 2), (double)((yOffset - 20 + enchantY) * 2), -5592406);
                                enchantY += 5;
                                break;
                            }
                        }
                        cU.l();
                        cU.I();
                    }
                    else {
                        cU.l();
                        cU.I();
                    }
                }
                offsetX += 18;
            }
        }
        cU.b();
        cU.a(true);
        cU.l();
        cU.e();
        cU.a(1.0f, 1.0f, 1.0f, 1.0f);
        gG.a();
        cU.I();
    }
    
    private void renderNameLabel(final ru entity, final double x, final double y, final double z) {
        String name = entity.e();
        if (this.getEntityColor(entity) != -1) {
            name = jv.a(name);
        }
        if (entity.as() && !this.showInvisible.isEnabled()) {
            return;
        }
        if (entity == mc.w) {
            return;
        }
        final double health = Math.ceil(entity.a_7());
        final double percent = 100.0 * (health / entity.b());
        final ChatFormatting chatFormatting;
        if (percent > 75.0) {
            chatFormatting = ChatFormatting.DARK_GREEN;
        }
        else if (percent > 50.0) {
            chatFormatting = ChatFormatting.YELLOW;
        }
        else if (percent > 25.0) {
            chatFormatting = ChatFormatting.RED;
        }
        else {
            chatFormatting = ChatFormatting.DARK_RED;
        }
        final String replace = new StringBuilder(" ").append(new DecimalFormat(unnamed.NameTags.strings[14]).format((health > 20.0 ? 20.0 : health) * 5.0)).append("").toString().replace(unnamed.NameTags.strings[17], "");
        this.healthFormat.format(Math.floor((entity.b() + 0.25) / 0.5) * 0.5);
        if (this.showHealth.getValue().booleanValue()) {
            name = String.format(unnamed.NameTags.strings[15], name, chatFormatting, replace);
        }
        final float distance = mc.w.f(entity);
        final float distanceScale = distance / 5.0f <= 2.0f ? 2.0f : distance / 5.0f;
        final float renderScale = 0.001f * this.scale.getValue().intValue() * distanceScale;
        cU.s();
        gG.b();
        cU.b(x + 0.0, y + entity.j + 0.5, z);
        GL11.glNormal3f(0.0f, 1.0f, 0.0f);
        // Face the camera, flipped in front-facing third person view
        if (mc.y.z == 2) {
            mc.g();
            cU.c(-net.minecraft.client.bM.s, 0.0f, 1.0f, 0.0f);
            cU.c(mc.g().p, -1.0f, 0.0f, 0.0f);
        }
        else {
            mc.g();
            cU.c(-net.minecraft.client.bM.s, 0.0f, 1.0f, 0.0f);
            cU.c(mc.g().p, 1.0f, 0.0f, 0.0f);
        }
        cU.c(-renderScale, -renderScale, renderScale);
        cU.z();
        cU.a(false);
        cU.c();
        cU.r();
        cU.b(770, 771, 1, 0);
        jf.c().b();
        int yOffset = 1;
        if (entity.aw()) {
            yOffset += 4;
        }
        yOffset = (int)(yOffset - distance / 5.0f);
        if (yOffset < -8) {
            yOffset = -8;
        }
        cU.h();
        final double halfWidth = FontRenderers.primary.getStringWidth(name) / 2;
        cU.m();
        if (this.showBackground.isEnabled()) {
            DrawUtils.drawRect(-halfWidth - 1.5, yOffset - 3, halfWidth + 2.5, yOffset + FontRenderers.primary.getHeight() + 1, new Color(0, 0, 0, 120).getRGB());
        }
        FontRenderers.primary.drawString(name, -halfWidth, yOffset - 0.5, this.getEntityColor(entity));
        cU.b();
        cU.a(true);
        cU.l();
        cU.e();
        cU.a(1.0f, 1.0f, 1.0f, 1.0f);
        gG.a();
        cU.I();
    }
    
    private void renderItems(final ru ru, final int n, final int n2) {
        final rA rA = (rA)ru;
        GL11.glPushMatrix();
        // new jA(mc.n(), mc.b_2): a scaled resolution made and dropped; jA is another part's interface
        final List<xc> list = new ArrayList<>();
        if (rA.L_3() != null) {
            list.add(rA.L_3());
        }
        for (int slot = 3; slot >= 0; slot--) {
            final xc armorPiece = rA.bO.b[slot];
            if (armorPiece != null) {
                list.add(armorPiece);
            }
        }
        int offsetX = 0;
        final int totalWidth = list.size() * 10;
        final Iterator<xc> iterator = list.iterator();
        while (iterator.hasNext()) {
            final xc stack = iterator.next();
            drawStack: {
                if (mc.ad != null) {
                    gG.b();
                    GL11.glDepthMask(false);
                    mc.a_4().g = -100.0f;
                    mc.a_4().b(stack, n + offsetX - totalWidth, n2);
                    mc.a_4().a(mc.u, stack, n + offsetX - totalWidth, n2);
                    mc.a_4().g = 0.0f;
                    gG.a();
                    if (stack.t() == qR.bI && stack.i()) {
                        FontRenderers.secondary.drawString(unnamed.NameTags.strings[25], (double)(n + offsetX - totalWidth), (double)n2, -65536);
                        break drawStack;
                    }
                    final uz enchantments = stack.B();
                    if (enchantments != null) {
                        int enchantY = 0;
                        final pW[] shownEnchantments = { pW.s, pW.F, pW.v, pW.d, pW.k, pW.r, pW.j, pW.q, pW.m, pW.h, pW.n, pW.C };
                        if (enchantments.b() >= 6) {
                            FontRenderers.secondary.drawString(unnamed.NameTags.strings[25], (double)(n + offsetX - totalWidth), (double)n2, -65536);
                            break drawStack;
                        }
                        for (int index = 0; index < enchantments.b(); index++) {
                            final uO tag = enchantments.g(index);
                            final short id = tag.a(unnamed.NameTags.strings[8]);
                            final short level = enchantments.g(index).a(unnamed.NameTags.strings[26]);
                            final pW enchantment = pW.d(id);
                            if (enchantment == null) {
                                continue;
                            }
                            for (final pW shown : shownEnchantments) {
                                if (enchantment != shown) {
                                    continue;
                                }
                                String text = enchantment.c(level).substring(0, 1).toLowerCase();
                                if (level > 99) {
                                    text = new StringBuilder(String.valueOf(text)).append(unnamed.NameTags.strings[1]).toString();
                                }
                                else {
                                    text = new StringBuilder(String.valueOf(text)).append(level).toString();
                                }
                                FontRenderers.secondary.drawString(text, (double)(n + offsetX - totalWidth), (double)(n2 + enchantY), -5592406);
                                enchantY += 5;
                                break;
                            }
                        }
                    }
                }
            }
            GL11.glDepthMask(true);
            cU.G();
            cU.D();
            cU.e();
            cU.z();
            cU.c(256);
            offsetX += 20;
        }
        GL11.glPopMatrix();
    }
    
    private int getEntityColor(final ru ru) {
        if (Client2.INSTANCE.getFriendManager().isFriend(ru.e())) {
            return 7783414;
        }
        if (ru.d_6(mc.w)) {
            return 15528513;
        }
        if (EntityHighlighter.enemies.contains(ru)) {
            return 16711680;
        }
        if (EntityHighlighter.friends.contains(ru)) {
            return 39423;
        }
        if (ru.aw()) {
            return 12255237;
        }
        return -1;
    }
    
    private void renderPotionEffects(final rA rA) {
        final xc[] armor = rA.P_3();
        final boolean noEquipment = rA.ae() == null && armor[0] == null && armor[1] == null && armor[2] == null && armor[3] == null;
        final int n = 0;
        int n2 = -35;
        int n3 = -26;
        if (this.showItems.getValue().booleanValue() && !noEquipment) {
            n2 -= 26;
            n3 -= 25;
        }
        final Iterator iterator = rA.c_6().iterator();
        while (iterator.hasNext()) {
            final mY my = (mY)iterator.next();
            final lX lx = lX.y[my.e()];
            final boolean hasDuration = my.d() != 0.0;
            String s2 = "";
            if (lx == null || !rA.a(lx)) {
                continue;
            }
            if (!hasDuration) {
                continue;
            }
            if (my.c() == 1) {
                s2 = unnamed.NameTags.strings[22];
            }
            else if (my.c() == 2) {
                s2 = unnamed.NameTags.strings[5];
            }
            else if (my.c() == 3) {
                s2 = unnamed.NameTags.strings[23];
            }
            rA.c_6().size();
            cU.s();
            cU.b(1.0f, 1.0f, 1.0f);
            cU.c(0.6f, 0.6f, 0.6f);
            FontRenderers.primary.drawString(new StringBuilder(String.valueOf(net.minecraft.client.ev.a(lx.e()))).append(" ").append(k8.GRAY).append(s2).toString(), (double)(n - FontRenderers.primary.getStringWidth(new StringBuilder(String.valueOf(net.minecraft.client.ev.a(lx.e()))).append(" ").append(s2).toString()) / 2), (double)n2, lx.i());
            FontRenderers.primary.drawString(lX.a(my), (double)(n - FontRenderers.primary.getStringWidth(lX.a(my)) / 2), (double)(n3 + 2), this.getPotionColor(my));
            n3 -= 20;
            n2 -= 20;
            cU.I();
        }
    }
    
    private void renderPotionEffectsAt(final ru ru, final int n, final int n2) {
        final rA rA = (rA)ru;
        final xc[] armor = rA.P_3();
        final boolean noEquipment = rA.ae() == null && armor[0] == null && armor[1] == null && armor[2] == null && armor[3] == null;
        int n3 = n2 - 3;
        int n4 = n2 + 6;
        if (this.showItems.getValue().booleanValue() && !noEquipment) {
            n3 -= 20;
            n4 -= 19;
        }
        final Iterator iterator = rA.c_6().iterator();
        while (iterator.hasNext()) {
            final mY my = (mY)iterator.next();
            final lX lx = lX.y[my.e()];
            final boolean hasDuration = my.d() != 0.0;
            String s2 = "";
            if (lx == null || !rA.a(lx)) {
                continue;
            }
            if (!hasDuration) {
                continue;
            }
            if (my.c() == 1) {
                s2 = unnamed.NameTags.strings[13];
            }
            else if (my.c() == 2) {
                s2 = unnamed.NameTags.strings[20];
            }
            else if (my.c() == 3) {
                s2 = unnamed.NameTags.strings[4];
            }
            rA.c_6().size();
            FontRenderers.primary.drawString(new StringBuilder(String.valueOf(net.minecraft.client.ev.a(lx.e()))).append(" ").append(k8.GRAY).append(s2).toString(), (double)(n - FontRenderers.primary.getStringWidth(new StringBuilder(String.valueOf(net.minecraft.client.ev.a(lx.e()))).append(" ").append(s2).toString()) / 2), (double)n3, lx.i());
            FontRenderers.primary.drawString(lX.a(my), (double)(n - FontRenderers.primary.getStringWidth(lX.a(my)) / 2), (double)(n4 + 2), this.getPotionColor(my));
            n4 -= 20;
            n3 -= 20;
        }
    }
    
    private int getPotionColor(final mY mY) {
        final float n = 1000.0f;
        return Color.HSBtoRGB(Math.max(0.0f, Math.min(mY.d(), n) / n) / 3.0f, 1.0f, 1.0f) | 0xFF000000;
    }
    
    private void renderTarget(final FloatSetting floatSetting, final rA rA) {
        if (this.isValidTarget(rA)) {
            this.renderEntityTag(rA, floatSetting);
        }
    }
    
    private void renderNameTag(final TargetFloat targetFloat, final rU rU) {
        if (!(rU instanceof ru)) {
            return;
        }
        final ru ru = (ru)rU;
        if (!this.isValidTarget(rU)) {
            return;
        }
        if (!(rU instanceof rA)) {
            return;
        }
        if (ru.as() && !this.showInvisible.isEnabled()) {
            return;
        }
        if (!DrawUtils.isEntityVisible(ru)) {
            return;
        }
        final double lerp = DrawUtils.lerp(ru.am, ru.ai, targetFloat.getValue());
        final double lerp2 = DrawUtils.lerp(ru.z, ru.ak, targetFloat.getValue());
        final double lerp3 = DrawUtils.lerp(ru.T_2, ru.as, targetFloat.getValue());
        final double halfWidth = ru.r / 2.0;
        final double height = ru.j;
        final double extraHeight = ru.aw() ? -0.3 : 0.2;
        final xS xs = new xS(lerp - halfWidth, lerp2, lerp3 - halfWidth, lerp + halfWidth, lerp2 + (height + extraHeight), lerp3 + halfWidth);
        final List<Vector3d> corners = Arrays.asList(new Vector3d(xs.c, xs.e, xs.f), new Vector3d(xs.c, xs.d, xs.f),
                new Vector3d(xs.a, xs.e, xs.f), new Vector3d(xs.a, xs.d, xs.f), new Vector3d(xs.c, xs.e, xs.b),
                new Vector3d(xs.c, xs.d, xs.b), new Vector3d(xs.a, xs.e, xs.b), new Vector3d(xs.a, xs.d, xs.b));
        mc.N.b(targetFloat.getValue(), 0);
        // Screen-space bounds of the projected box: x/y = min, z/w = max
        Vector4d vector4d = null;
        for (final Vector3d corner : corners) {
            final Vector3d projected = DrawUtils.projectToVector(corner.x - mc.g().e, corner.y - mc.g().o, corner.z - mc.g().l);
            if (projected == null) {
                continue;
            }
            if (projected.z >= 0.0 && projected.z < 1.0) {
                if (vector4d == null) {
                    vector4d = new Vector4d(projected.x, projected.y, projected.z, 0.0);
                }
                vector4d.x = Math.min(projected.x, vector4d.x);
                vector4d.y = Math.min(projected.y, vector4d.y);
                vector4d.z = Math.max(projected.x, vector4d.z);
                vector4d.w = Math.max(projected.y, vector4d.w);
            }
        }
        final double health = Math.ceil(ru.a_7());
        final double percent = 100.0 * (health / ru.b());
        final String replace = new StringBuilder(" ").append(new DecimalFormat(unnamed.NameTags.strings[3]).format(health * 5.0)).append("").toString().replace(unnamed.NameTags.strings[21], "");
        final ChatFormatting chatFormatting;
        if (percent > 75.0) {
            chatFormatting = ChatFormatting.DARK_GREEN;
        }
        else if (percent > 50.0) {
            chatFormatting = ChatFormatting.YELLOW;
        }
        else if (percent > 25.0) {
            chatFormatting = ChatFormatting.RED;
        }
        else {
            chatFormatting = ChatFormatting.DARK_RED;
        }
        mc.N.i();
        final String label = new StringBuilder(String.valueOf(rU.e())).append(this.showHealth.isEnabled() ? chatFormatting + replace : "").toString();
        if (vector4d == null) {
            return;
        }
        GL11.glPushMatrix();
        if (this.showItems.isEnabled()) {
            this.renderItems(ru, (int)vector4d.x + (int)(vector4d.z - vector4d.x) / 2, (int)vector4d.y - 32);
        }
        if (this.showEnchants.isEnabled()) {
            this.renderPotionEffectsAt(ru, (int)vector4d.x + (int)(vector4d.z - vector4d.x) / 2, (int)vector4d.y - 32);
        }
        if (this.showBackground.isEnabled()) {
            net.minecraft.client.eo.a(vector4d.x - 1.5 + (vector4d.z - vector4d.x) / 2.0 - FontRenderers.primary.getStringWidth(label) / 2, vector4d.y - 2.0, vector4d.x + 2.5 + (vector4d.z - vector4d.x) / 2.0 + FontRenderers.primary.getStringWidth(label) / 2, vector4d.y - 7.0 - FontRenderers.primary.getStringHeight(label), new Color(0, 0, 0, 120).getRGB());
        }
        FontRenderers.primary.drawString(label, vector4d.x + (vector4d.z - vector4d.x) / 2.0 - FontRenderers.primary.getStringWidth(label) / 2, vector4d.y - 4.0 - FontRenderers.primary.getStringHeight(label), this.getEntityColor(ru));
        GL11.glPopMatrix();
    }
}
