/*
 * Builds and draws the settings pane for one Module: the constructor makes a widget for each
 * setting, render draws the visible widgets in a clipped, scrollable column under a title, and
 * mouseClicked hands clicks to the widgets in list order. A static suppressed flag shared by every
 * instance gates all three, and render may flip it. Integer drawing values come from decodeInt,
 * backed by tables the static initializer fills.
 */
package net;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import net.minecraft.client.kI;
import net.minecraft.zW;

import org.apache.commons.lang3.StringUtils;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public final class ModuleSettingsPanel implements Component {
    /**
     * Widgets in the order the module's settings were returned, each wrapping one setting.
     */
    private final List<Widget3<?>> children;
    private final Module module;
    /**
     * Subtracted from each widget's Y position; render keeps it between zero and the children's
     * total height.
     */
    private int scrollOffset = 0;

    private static boolean suppressed;
    private static final String TITLE_SEPARATOR;
    private static final long[] CONSTANTS;
    private static final Integer[] CONSTANT_CACHE;

    // Decodes the title separator and the table of encoded integer constants.
    static {
        try {
            if (!isActive()) {
                setSuppressed(true);
            }

            char[] chars = "".toCharArray();
            int length = chars.length;
            int charIndex = 0;
            while (charIndex < length) {
                int charKey;
                switch (charIndex % 7) {
                    case 0:
                        charKey = 115;
                        break;
                    case 1:
                        charKey = 20;
                        break;
                    case 2:
                        charKey = 92;
                        break;
                    case 3:
                        charKey = 87;
                        break;
                    case 4:
                        charKey = 2;
                        break;
                    case 5:
                        charKey = 54;
                        break;
                    default:
                        charKey = 119;
                        break;
                }
                // Each character is XORed with 24 ^ a key that cycles through seven values by
                // position.
                chars[charIndex] = (char) (chars[charIndex] ^ (24 ^ charKey));
                charIndex++;
            }
            TITLE_SEPARATOR = new String(chars).intern();

            long mask = 3990429127471810444L;
            long[] values = new long[7];
            int valueIndex = 0;
            String data = "";
            int dataLength = "".length();
            int offset = 0;
            boolean lastSegment = false;
            // Each pass packs eight bytes big-endian into a long, XORs it with the mask and stores
            // it; when a segment runs out a second one is loaded once, and the loop stops after
            // that.
            while (dataLength > 0) {
                byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                offset += 8;
                values[valueIndex++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
                if (offset >= dataLength) {
                    if (lastSegment) {
                        break;
                    }
                    data = "";
                    dataLength = "".length();
                    offset = 0;
                    lastSegment = true;
                }
            }
            CONSTANTS = values;
            CONSTANT_CACHE = new Integer[7];
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public ModuleSettingsPanel(Module module) {
        this.children = new ArrayList<>();
        this.module = module;

        if (module.hasSettings()) {
            SettingsManager.getInstance().getFeatureManager().getSettings(module).forEach(setting -> {
                boolean active = isActive();
                if (active) {
                    if (setting == null) {
                        return;
                    }
                }

                // Every check requires active, so while suppressed no widget is added; settings of
                // any other type get no widget.
                if ((active && setting instanceof ParentSetting)) {
                    children.add(new ListSelectorWidget((ParentSetting) setting));
                }
                if ((active && setting instanceof NumberSetting)) {
                    children.add(new SliderWidget2((NumberSetting) setting));
                }
                if ((active && setting instanceof BooleanOption)) {
                    children.add(new ToggleButton2((BooleanOption) setting));
                }
            });
        }
    }

    @Override
    public void render(float x, float y, int mouseX, int mouseY) {
        boolean wasSuppressed = isSuppressed();
        boolean hovered = kI.p(x + 35 + 150, y, mouseX, mouseY, 200.0, 320.0);
        if (!wasSuppressed && hovered) {
            // The wheel is polled only when not suppressed and kI.p returns true; a positive value
            // (wheel up) scrolls back toward the top.
            int wheel = Mouse.getDWheel();
            if (wheel > 0) {
                scrollOffset -= decodeInt(17354, 6542066225094089395L);
            } else if (wheel < 0) {
                scrollOffset += decodeInt(21562, 2625791226404130113L);
            }
        }

        AtomicInteger count = new AtomicInteger();
        children.forEach((w) -> count.addAndGet(w.getHeight()));
        // The total counts hidden widgets too; with three children of height 20 the total is 60,
        // so an offset of 75 becomes 60 and -10 becomes 0.
        this.scrollOffset = Math.min(Math.max(0, this.scrollOffset), count.get());

        // The category name is lowercased and then capitalized, so COMBAT becomes Combat, before
        // the separator and module name are appended.
        AnchorSide.DEFAULT.drawString(StringUtils.capitalize(this.module.getCategory().name().toLowerCase()) + TITLE_SEPARATOR + this.module.getName(), x + 35 + 150 + 16, y + 16,
                new Color(decodeInt(19134, 1650272689929900992L), decodeInt(17630, 772292980471455137L),
                        decodeInt(17630, 772292980471455137L)).getRGB());
        GL11.glPushMatrix();
        GL11.glEnable(decodeInt(23044, 3066110720448742270L));
        // Clips drawing to a band 200 wide running from y + 40 to y + 320, so scrolled rows
        // outside the pane are cut off.
        RenderHelper.applyScissor(x + 35 + 150, y + 40, x + 35 + 150 + 200, y + 320);
        int capability;
        if (wasSuppressed) {
            // While suppressed no widget is placed or drawn.
            capability = children.isEmpty() ? 1 : 0;
        } else {
            if (!children.isEmpty()) {
                // Only visible widgets advance index, so hidden settings leave no gap: the third
                // visible widget sits at y + 50 + 2 * step - scrollOffset.
                int index = 0;
                for (Widget3<?> widget : children) {
                    if (!widget.getSetting().isVisible()) {
                        continue;
                    }
                    widget.setX(x + 35 + 150);
                    widget.setY(y + 50 + index * decodeInt(4255, 8130224321288800738L) - scrollOffset);

                    // Parent-setting widgets get their position in this pass but are drawn in the
                    // second pass.
                    if (!(widget.getSetting() instanceof ParentSetting)) {
                        widget.draw(mouseX, mouseY);
                    }
                    index++;
                }

                // Parent settings are drawn after all others, last one first.
                final List<Widget3<?>> filtered = children.stream()
                        .filter(w -> w.getSetting() instanceof ParentSetting)
                        .collect(Collectors.toList());

                Collections.reverse(filtered);

                filtered.stream()
                        .filter(w -> w.getSetting().isVisible())
                        .forEach(w -> w.draw(mouseX, mouseY));
            }
            capability = decodeInt(13530, 8403720623769562530L);
        }
        GL11.glDisable(capability);
        GL11.glPopMatrix();

        // When zW.jk() returns null the flag is left as it was; otherwise it is set to the
        // opposite of its value at the start of this call.
        if (zW.jk() == null) {
            return;
        }

        setSuppressed(!wasSuppressed);
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int button) {
        // When active, widgets are tried in list order until one reports handled; when not active,
        // the first widget's result is returned without trying the rest, and an empty list gives
        // false.
        boolean active = isActive();
        for (Widget3<?> widget : children) {
            boolean handled = widget.mouseClicked(mouseX, mouseY, button);
            if (!active || handled) {
                return handled;
            }
        }

        return false;
    }

    public Module getModule() {
        return module;
    }

    public static void setSuppressed(boolean suppressed) {
        ModuleSettingsPanel.suppressed = suppressed;
    }

    public static boolean isSuppressed() {
        return suppressed;
    }

    public static boolean isActive() {
        if (isSuppressed()) {
            return false;
        } else {
            return true;
        }
    }

    private static Failure wrapException(Failure failure) {
        return failure;
    }

    private static int decodeInt(int key, long seed) {
        // The index must fall in 0 to 6, the size of both tables, or an
        // ArrayIndexOutOfBoundsException is thrown.
        int index = key ^ (int) (seed & 0x7FFF) ^ 0x197B;

        // The first call for an index stores the low 32 bits of CONSTANTS[index] ^ seed; later
        // calls for that index return the stored value whatever seed they pass.
        if (CONSTANT_CACHE[index] == null) {
            CONSTANT_CACHE[index] = (int) (CONSTANTS[index] ^ seed);
        }
        return CONSTANT_CACHE[index];
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is rethrown unchanged; the return
     * type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
