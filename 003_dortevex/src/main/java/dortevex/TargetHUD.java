package dortevex;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.lx;
import net.minecraft.lC;
import net.minecraft.rw;
import net.minecraft.t_;
import net.minecraft.tc;

import org.lwjgl.opengl.GL11;

@ModuleInfo("TargetHUD")
public final class TargetHUD extends Module
{
    private static final Color background;
    private final Timer timer = new Timer();
    private lx target;
    private double barWidth;
    private double offset;
    private final EnumSetting mode = new EnumSetting(TargetHUD.strings[11], TargetHUDMode.SEXY);
    private static final String[] strings;
    private static String[] sourceStrings;
    private static String[] sourceNameParts;
    
    static {
        final String[] decoded = new String[13];
        try {
        readSourceNameParts();
        decodeSourceStrings();
        // The string table is stored as length-prefixed segments, each XOR-decoded with a per-source salt.
        int count = 0;
        String source = sourceStrings[1];
        int length = source.length();
        int segmentLength = 23;
        int salt = 119;
        int index = -1;
        boolean firstSource = true;
        while (true) {
            ++index;
            final char[] chars = source.substring(index, index + segmentLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int key;
                switch (i % 7) {
                    case 0:
                        key = 85;
                        break;
                    case 1:
                        key = 79;
                        break;
                    case 2:
                        key = 70;
                        break;
                    case 3:
                        key = 108;
                        break;
                    case 4:
                        key = 47;
                        break;
                    case 5:
                        key = 127;
                        break;
                    default:
                        key = 25;
                        break;
                }
                chars[i] = (char)(chars[i] ^ (salt ^ key));
            }
            decoded[count++] = new String(chars).intern();
            if ((index += segmentLength) < length) {
                segmentLength = source.charAt(index);
                continue;
            }
            if (!firstSource) {
                break;
            }
            firstSource = false;
            source = sourceStrings[2];
            length = source.length();
            segmentLength = 4;
            salt = 54;
            index = -1;
        }
        } catch (RuntimeException hiddenStringsGone) {
            sourceStrings = new String[3];
        }
        strings = decoded;
        background = new Color(0, 0, 0, 195);
    }
    
    public TargetHUD() {
        final Setting[] settings = new Setting[1];
        settings[0] = this.mode;
        this.addSettings(settings);
    }
    
    public static Color blend(final Color first, final Color second, final double ratio) {
        final float firstWeight = (float)ratio;
        final float secondWeight = 1.0f - firstWeight;
        final float[] firstComponents = new float[3];
        final float[] secondComponents = new float[3];
        first.getColorComponents(firstComponents);
        second.getColorComponents(secondComponents);
        float red = firstComponents[0] * firstWeight + secondComponents[0] * secondWeight;
        float green = firstComponents[1] * firstWeight + secondComponents[1] * secondWeight;
        float blue = firstComponents[2] * firstWeight + secondComponents[2] * secondWeight;
        if (red < 0.0f) {
            red = 0.0f;
        }
        else if (red > 1.0f) {
            red = 1.0f;
        }
        if (green < 0.0f) {
            green = 0.0f;
        }
        else if (green > 1.0f) {
            green = 1.0f;
        }
        if (blue < 0.0f) {
            blue = 0.0f;
        }
        else if (blue > 1.0f) {
            blue = 1.0f;
        }
        Color result = null;
        try {
            result = new Color(red, green, blue);
        }
        catch (IllegalArgumentException ex) {
            final NumberFormat numberFormat = NumberFormat.getNumberInstance();
            System.out.println(String.valueOf(numberFormat.format(red)) + TargetHUD.strings[2] + numberFormat.format(green) + TargetHUD.strings[3] + numberFormat.format(blue));
            ex.printStackTrace();
        }
        return result;
    }
    
    public static int[] getFractionIndices(final float[] fractions, final float progress) {
        final int[] indices = new int[2];
        int i = 0;
        while (i < fractions.length && fractions[i] <= progress) {
            ++i;
        }
        if (i >= fractions.length) {
            i = fractions.length - 1;
        }
        indices[0] = i - 1;
        indices[1] = i;
        return indices;
    }
    
    public static Color blendColors(final float[] fractions, final Color[] colors, final float progress) {
        if (fractions == null) {
            throw new IllegalArgumentException(TargetHUD.strings[0]);
        }
        if (colors == null) {
            throw new IllegalArgumentException(TargetHUD.strings[4]);
        }
        if (fractions.length != colors.length) {
            throw new IllegalArgumentException(TargetHUD.strings[6]);
        }
        final int[] indices = getFractionIndices(fractions, progress);
        final float[] range = { fractions[indices[0]], fractions[indices[1]] };
        final Color[] colorRange = { colors[indices[0]], colors[indices[1]] };
        final float span = range[1] - range[0];
        final float position = progress - range[0];
        final float weight = position / span;
        return blend(colorRange[0], colorRange[1], 1.0f - weight);
    }
    
    public static Color getHealthColor(final tc entity) {
        final float health = entity.a_9();
        final float[] fractions = { 0.0f, 0.15f, 0.55f, 0.7f, 0.9f };
        final Color[] colors = { new Color(133, 0, 0), Color.RED, Color.ORANGE, Color.YELLOW, Color.GREEN };
        final float progress = health / entity.b();
        try {
            if (health >= 0.0f) {
                return blendColors(fractions, colors, progress).brighter();
            }
        }
        catch (IllegalArgumentException ex) {
            throw rethrow(ex);
        }
        return colors[0];
    }
    
    @EventHandler(Render2DEvent.class)
    public final void onRender2D(final Render2DEvent event) {
        final int flag = TickCounter.get();
        final KillAura killAura = (KillAura)Core.instance.moduleManager.getModule(KillAura.class);
        final float screenWidth = event.getResolution().c();
        final float screenHeight = event.getResolution().a();
        Object currentMode = this.mode.getValue();
        TargetHUDMode expectedMode = TargetHUDMode.SEXY;
        if (flag == 0) {
            if (currentMode == expectedMode) {
                if (killAura.getTarget() != null && killAura.isEnabled()) {
                    if (killAura.getTarget() instanceof lx) {
                        this.target = (lx)killAura.getTarget();
                        double healthRatio = this.target.a_9() / this.target.b();
                        MathUtil.moveTowards(healthRatio, this.barWidth, 0.3529999852180481);
                        final float width = event.getResolution().c();
                        final float height = event.getResolution().a();
                        if (healthRatio > 1.0) {
                            healthRatio = 1.0;
                        }
                        else if (healthRatio < 0.0) {
                            healthRatio = 0.0;
                        }
                        final double left = width / 2.0f - 200.0f;
                        final double top = height / 2.0f - 42.0f;
                        final float textLeft = width / 2.0f - 200.0f + 40.0f;
                        final int boxWidth;
                        if (mc.J.a_6(this.target.a_3()) > 105) {
                            boxWidth = mc.J.a_6(this.target.a_3()) - 10;
                        }
                        else {
                            boxWidth = 105;
                        }
                        RenderUtils.drawRect(left, top, textLeft + boxWidth, height / 2.0f - 2.0f, new Color(0, 0, 0, 150).getRGB());
                        RenderUtils.drawHead((int)width / 2 - 196, (int)(height / 2.0f - 38.0f), 8.0f, 8.0f, 8, 8, 32, 32, 64.0f, 64.0f, this.target);
                        mc.J.b(this.target.a_3(), width / 2.0f - 196.0f + 40.0f, height / 2.0f - 36.0f, -1);
                        RenderUtils.drawRect(width / 2.0f - 196.0f + 40.0f, height / 2.0f - 26.0f, width / 2.0f - 196.0f + 40.0f + 87.5, height / 2.0f - 14.0f, new Color(0, 0, 0).getRGB());
                        RenderUtils.drawRect(width / 2.0f - 196.0f + 40.0f, height / 2.0f - 26.0f, width / 2.0f - 196.0f + 40.0f + healthRatio * 1.25 * 70.0, height / 2.0f - 14.0f, getHealthColor(this.target).getRGB());
                        final net.minecraft.client.a4 font = mc.J;
                        final String healthFormat = TargetHUD.strings[5];
                        final Object[] formatArgs = new Object[1];
                        formatArgs[0] = this.target.a_9();
                        font.b(String.format(healthFormat, formatArgs), width / 2.0f - 196.0f + 40.0f + 36.0f, height / 2.0f - 23.0f, -1);
                        mc.J.b(TargetHUD.strings[1] + (int)mc.aq.a((t_)this.target) + TargetHUD.sourceStrings[0], width / 2.0f - 196.0f + 40.0f, height / 2.0f - 12.0f, -1);
                    }
                }
                else {
                    this.barWidth = 92.0;
                    this.offset = 0.0;
                    this.target = null;
                }
            }
            currentMode = this.mode.getValue();
            expectedMode = TargetHUDMode.SEXTOLFO;
        }
        if (currentMode != expectedMode) {
            return;
        }
        if (flag == 0) {
            if (killAura.getTarget() == null || !killAura.isEnabled()) {
                this.barWidth = 92.0;
                this.offset = 0.0;
                this.target = null;
                return;
            }
            if (!(killAura.getTarget() instanceof lx)) {
                return;
            }
        }
        else if (!killAura.isEnabled()) {
            return;
        }
        this.target = (lx)killAura.getTarget();
        final float hudWidth = 140.0f;
        final float hudHeight = 40.0f;
        final float headSize = 40.0f;
        final int x = (int)(screenWidth / 2.0f - 70.0f);
        final int y = (int)(screenHeight / 2.0f + 80.0f);
        final float health = this.target.a_9();
        double healthRatio = health / this.target.b();
        healthRatio = rw.a(healthRatio, 0.0, 1.0);
        final double targetBarWidth = 92.0 * healthRatio;
        final int healthColor = ColorUtil.getHealthColor(this.target.a_9(), this.target.b()).getRGB();
        final String healthText = String.valueOf((int)this.target.a_9() / 2.0f);
        if (flag != 0) {
            this.timer.reset();
        }
        else if (this.timer.hasTimeElapsed(15L)) {
            this.barWidth = MathUtil.moveTowards(targetBarWidth, this.barWidth, 0.3529999852180481);
            this.offset = MathUtil.moveTowards(40.0, this.offset, 0.10000000149011612);
            this.timer.reset();
        }
        final net.minecraft.client.dG playerInfo = net.minecraft.client.bC.a_13().a_9().a(this.target.a_28());
        StringBuilder pingBuilder = new StringBuilder();
        String pingPart = TargetHUD.strings[8];
        if (flag == 0) {
            pingBuilder = pingBuilder.append(pingPart);
            if (Objects.isNull(playerInfo)) {
                pingPart = TargetHUD.strings[12];
            }
            else {
                pingPart = String.valueOf(playerInfo.c()) + TargetHUD.strings[10];
            }
        }
        pingBuilder.append(pingPart).toString();
        new StringBuilder().append(TargetHUD.strings[7]).append(lC.a(this.target.a_3())).toString();
        final String statText = TargetHUD.strings[9] + this.target.b_19() / 2;
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        RenderUtils.scissor(x - 4.0f, y - 4.0f, x + 141.0f, y + 47.0f);
        RenderUtils.drawRect(x - 4.0f, y - 4.0f, x + 141.0f, y + 47.0f, TargetHUD.background.getRGB());
        RenderUtils.drawRect(x - 3.0f, y - 3.0f, x + 140.0f, y + 46.0f, TargetHUD.background.getRGB());
        RenderUtils.drawRect(x + 40.0f, y + 15.0f, x + 40.0f + this.barWidth, y + 25.0f, healthColor);
        mc.J.b(healthText, x + 40.0f + 46.0f - mc.J.a_6(healthText) / 2.0f, y + 16.0f, -1);
        mc.J.b(this.target.a_3(), x + 40.0f, y + 2.0f, -1);
        net.minecraft.client.e5.a(x + 13, y + 40, 20, this.target.ai, this.target.b, this.target);
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
        if (flag != 0) {
            this.barWidth = 92.0;
            this.offset = 0.0;
            this.target = null;
        }
    }
    
    private static IllegalArgumentException rethrow(final IllegalArgumentException ex) {
        return ex;
    }
    
    private static void decodeSourceStrings() {
        sourceStrings = new String[3];
        sourceStrings[0] = xorDecode(sourceNameParts[0], sourceNameParts[1]);
        sourceStrings[1] = xorDecode(sourceNameParts[2], sourceNameParts[3]);
        sourceStrings[2] = desDecode(sourceNameParts[4], sourceNameParts[5]);
        sourceNameParts = null;
    }
    
    // The encoded material is carried in the class's source file name.
    private static void readSourceNameParts() {
        final String fileName = new Exception().getStackTrace()[0].getFileName();
        sourceNameParts = fileName.substring(fileName.indexOf("\u00e4") + 1, fileName.lastIndexOf("\u00fc")).split("\u00f6");
    }
    
    private static String xorDecode(String encoded, final String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int index = 0;
        for (final char c : encoded.toCharArray()) {
            sb.append((char)(c ^ keyChars[index % keyChars.length]));
            ++index;
        }
        return sb.toString();
    }
    
    private static String desDecode(final String encoded, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher des = Cipher.getInstance("DES");
            des.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(des.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
