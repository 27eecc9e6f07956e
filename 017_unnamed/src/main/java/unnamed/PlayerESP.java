package unnamed;

import java.awt.Color;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.vecmath.Vector3d;
import javax.vecmath.Vector4d;

import net.minecraft.a3_;
import net.minecraft.aeu;
import net.minecraft.o9;
import net.minecraft.client.tg;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public final class PlayerESP extends Module {

    public List<a3_> targets = new ArrayList<>();
    private final IntBuffer viewport = net.minecraft.client.b4.b(16);
    private final FloatBuffer modelview = net.minecraft.client.b4.c(16);
    private final FloatBuffer projection = net.minecraft.client.b4.c(16);
    private final FloatBuffer result = net.minecraft.client.b4.c(4);
    @SettingKey("pESP-filter")
    private final ListValue<String> filter;
    @SettingKey("pESP-hurtTime")
    private final BooleanSetting2 hurtTime;
    @SettingKey("pESP-boxColor")
    private final ColorValue boxColor;
    @SettingKey("pESP-health/armor-mode")
    private final ModeSetting healthMode;
    @SettingKey("pESP-box_mode")
    private final ModeSetting boxMode;

    public PlayerESP(@NonNull ModuleManager e) {
        super(e, decodedStrings[10], decodedStrings[10], 0, Category.VISUALS, decodedStrings[1]);
        this.filter = ValueFactory.ofObject(decodedStrings[5]).setItems(decodedStrings[5], decodedStrings[6], decodedStrings[2]);
        this.hurtTime = ValueFactory.falseBoolean();
        this.boxColor = ValueFactory.ofIntegerValue(-7697665);
        this.healthMode = ValueFactory.ofString(decodedStrings[3]).of(decodedStrings[0],  decodedStrings[3]);
        this.boxMode = ValueFactory.ofString(decodedStrings[3]).of(decodedStrings[0],  decodedStrings[3]);

        Registry.register(new SettingEntry(decodedStrings[11], decodedStrings[16], ComponentType.SELECTBOX, this, filter));
        Registry.register(new SettingEntry(decodedStrings[4], decodedStrings[12], ComponentType.COMBOBOX, this, boxMode));
        Registry.register(new SettingEntry(decodedStrings[14], decodedStrings[13], ComponentType.COMBOBOX, this, healthMode));
        Registry.register(new SettingEntry(decodedStrings[7], decodedStrings[9], ComponentType.CHECKBOX, this, hurtTime));
        Registry.register(new SettingEntry(decodedStrings[8], decodedStrings[15], ComponentType.COLOR_PICKER, this, boxColor, null));
    }

    @Priority
    public void onRender(OptionValue e) {
        GL11.glPushMatrix();
        targets.clear();
        boolean disabled = CombatVisualsModule.isDisabled();
        collectTargets();
        final double scaleFactor = (e.getOption().c() / Math.pow(e.getOption().c(), 2D));
        net.minecraft.client.d6.b(scaleFactor, scaleFactor, scaleFactor);
        for (a3_ entity : targets) {
            if (disabled ) {
                mc.as.b();
                return;
            }
            if (!isValidTarget(entity)) continue;
            if (!RenderUtils.isEntityVisible(entity)) continue;
            final double x = (RenderUtils.lerp(entity.ag, entity.aw, e.getValue())),
                    y = (RenderUtils.lerp(entity.al, entity.a, e.getValue())),
                    z = (RenderUtils.lerp(entity.X, entity.D, e.getValue()));
            final double halfWidth = entity.q_2 / 1.4;
            final double boxHeight = entity.au + 0.2;
            final o9 axisAlignedBB = new o9(x - halfWidth, y, z - halfWidth, x + halfWidth, y + boxHeight, z + halfWidth);
            final List<Vector3d> list = Arrays.asList(
                    new Vector3d(axisAlignedBB.e, axisAlignedBB.a, axisAlignedBB.c),
                    new Vector3d(axisAlignedBB.e, axisAlignedBB.d, axisAlignedBB.c),
                    new Vector3d(axisAlignedBB.f, axisAlignedBB.a, axisAlignedBB.c),
                    new Vector3d(axisAlignedBB.f, axisAlignedBB.d, axisAlignedBB.c),
                    new Vector3d(axisAlignedBB.e, axisAlignedBB.a, axisAlignedBB.b),
                    new Vector3d(axisAlignedBB.e, axisAlignedBB.d, axisAlignedBB.b),
                    new Vector3d(axisAlignedBB.f, axisAlignedBB.a, axisAlignedBB.b),
                    new Vector3d(axisAlignedBB.f, axisAlignedBB.d, axisAlignedBB.b)
            );

            mc.as.b(e.getValue(), 0);

            Vector4d position = null;
            for (Vector3d vector : list) {
                vector = worldToScreen(e.getOption(), vector.x - mc.H().h, vector.y - ((net.minecraft.client.ao) mc).H().i, vector.z - mc.H().u);
                if (disabled) return;
                if (vector == null || vector.z < 0.0 || vector.z >= 1.0) continue;
                if (position == null) {
                    position = new Vector4d(vector.x, vector.y, vector.z, 0.0);
                }
                position.x = (Math.min(vector.x, position.x));
                position.y = (Math.min(vector.y, position.y));
                position.z = (Math.max(vector.x, position.z));
                position.w = (Math.max(vector.y, position.w));
                if (disabled) return;
            }
            mc.as.b();
            if (position == null) continue;
            final double x2;
            final double y2 = (x2 = position.x);
            final double z2 = (position.y);
            final double right = position.z;
            final double w = (position.w);
            final double height = Math.abs(w - z2);
            final double invertedHeight = (z2 - w) + 0.5;
            if (filter.contains(decodedStrings[5])) {
                final double maxHealth = entity.a();
                final double healthScale = 100.0 / maxHealth;
                final double healthPercent = entity.b_7() * healthScale;
                final double pixelsPerPercent = height / 100.0;
                RenderUtils.drawLineRectInverted(y2 - 2.5, w - healthPercent * pixelsPerPercent, y2 - 1.5, w, 1.0f,
                        new Color(0,  0 ,  0 , ((String) boxMode.get()).equalsIgnoreCase(decodedStrings[3] ) ? 255 : 0).getRGB(),
                        new Color(141, 255, 23, 255).getRGB());
                if (((String) healthMode.get()).equalsIgnoreCase(decodedStrings[3] ) && ((String) boxMode.get()).equalsIgnoreCase(decodedStrings[3] )) {
                    for (int j = 1; j <= entity.b_7() / 2.0f; ++j) {
                        final double offset = invertedHeight / 10.0 * j;
                        RenderUtils.drawQuad(x2 - 2.5, w - 0.5 + offset, x2 - 1.5, w + offset - 1.0,
                                new Color(0, 0, 0, 255).getRGB());
                        if (disabled) break;
                    }
                }
            }
            if (filter.contains(decodedStrings[2])) {
                RenderUtils.drawLineRectInverted(x2, z2, right, w, 1.0f,
                        (hurtTime.get() ? (entity.am >= 10 ? new Color(255, 4, 4, 255).getRGB() : boxColor.toColor().getRGB()) : boxColor.toColor().getRGB()),
                        new Color(2, 200, 122, 0).getRGB());
                if (((String) boxMode.get()).equalsIgnoreCase(decodedStrings[3] )) {
                    RenderUtils.drawLineRectInverted(x2 + 0.5, z2 + 0.5, right - 0.5, w - 0.5,
                            1.0f, new Color(0, 0, 0, 255).getRGB(), new Color(2, 2, 2, 0).getRGB());
                    RenderUtils.drawLineRectInverted(x2 - 0.5, z2 - 0.5, right + 0.5, w + 0.5,
                            1.0f, new Color(0, 0, 0, 255).getRGB(), new Color(2, 2, 2, 0).getRGB());
                }
            }
            if (!filter.contains(decodedStrings[6])) continue;
            int armorCount = 0;
            final double armorStep = height / 4.0;
            for (aeu itemStack2 : entity.bP.c) {
                if (disabled) break;
                if (itemStack2 != null) ++armorCount;
            }
            if (armorCount != 0) {
                RenderUtils.drawLineRectInverted(right + 1.5, w - armorCount * armorStep, right + 2.5,
                        w, 1.0f, new Color(0, 0, 0, ((String) boxMode.get()).equalsIgnoreCase(decodedStrings[3] )? 255 : 0).getRGB(),
                        new Color(255, 255, 255, 255).getRGB());
            }
            if (!((String) healthMode.get()).equalsIgnoreCase(decodedStrings[3] ) || !((String) boxMode.get()).equalsIgnoreCase(decodedStrings[3] )) continue;
            int k = 0;
            aeu[] array = entity.bP.c;
            for (int length = array.length, i = 0; i < length; ++i) {
                aeu itemStack3 = array[i];
                if (disabled) return;
                if (itemStack3 != null) ++k;
                final double offset = invertedHeight / entity.bP.c.length * k;
                if (k == 0) continue;
                RenderUtils.drawLineRectInverted(right + 1.5, w + offset, right + 2.5, w + offset, 1.0f,
                        new Color(0, 0, 0, 255).getRGB(), new Color(0, 0, 0, 255).getRGB());
                if(disabled) break;
            }
            if(disabled) break;
        }
        GL11.glPopMatrix();
        mc.as.b();
    }

    private void collectTargets() {
        boolean disabled = CombatVisualsModule.isDisabled();
        for (final Object object : ((net.minecraft.client.ao) mc).l.J()) { // ao's world: K's l has another type
            final a3_ entity2 = (a3_) object;
            if (isValidTarget(entity2)) {
                targets.add(entity2);
            }
            if(disabled)break;
        }
    }


    private Vector3d worldToScreen(final tg scaledResolution, double x, double y, final double z) {
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelview);
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projection);
        GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);
        if(GLU.gluProject((float)x, (float)y, (float)z, modelview, projection, viewport, result)) {
            return new Vector3d(result.get(0) / scaledResolution.c(), (Display.getHeight() - result.get(1)) / scaledResolution.c(), result.get(2));
        }
        return null;
    }

    private boolean isValidTarget(final a3_ entity) {
        return entity != mc.Y && !entity.r && !entity.ax();
    }


    private static final String[] decodedStrings = new String[17];
    // XORs every character with the group key and a rolling seven-entry table
    private static String decode(String string, int key) {
        char[] array = string.toCharArray();
        int n = 0;
        do {
            int n7;
            switch (n % 7) {
                case 0: {
                    n7 = 89;
                    break;
                }
                case 1: {
                    n7 = 64;
                    break;
                }
                case 2: {
                    n7 = 12;
                    break;
                }
                case 3: {
                    n7 = 53;
                    break;
                }
                case 4: {
                    n7 = 78;
                    break;
                }
                case 5: {
                    n7 = 57;
                    break;
                }
                default: {
                    n7 = 83;
                    break;
                }
            }
            array[n] = (char)(array[n] ^ (key ^ n7));
            ++n;
        } while (n < array.length);
        return new String(array).intern();
    }
    // Each packed string holds chunks: the first has a fixed length, every later one is preceded by its length character
    static {
        java.util.Arrays.fill(decodedStrings, "");
        int count = 0;
        String packed = "";
        int length = packed.length();
        int chunkLength = 5;
        int index = -1;
        while (length > 0) { // the table is empty: its strings stay ""
            index++;
            decodedStrings[count++] = decode(packed.substring(index, index + chunkLength), 70);
            if ((index += chunkLength) >= length) {
                break;
            }
            chunkLength = packed.charAt(index);
        }
        packed = "";
        length = packed.length();
        chunkLength = 9;
        index = -1;
        while (length > 0) { // the table is empty: its strings stay ""
            index++;
            decodedStrings[count++] = decode(packed.substring(index, index + chunkLength), 96);
            if ((index += chunkLength) >= length) {
                break;
            }
            chunkLength = packed.charAt(index);
        }
    }

}
