/*
 * Keeps an ordered array of LayoutData elements and draws them. Which elements render depends on
 * the enabled flag and on whether LayoutData.getLabels returns null.
 */
package net;

import net.minecraft.ArrayUtil;
import net.minecraft.client.RenderContext;
import net.minecraft.client.Screen;

public class Panel2 {

    private LayoutData[] elements = new LayoutData[]{};
    private boolean enabled = false;

    public void render(Screen screen, RenderContext bounds, float alpha, float chromaOffset) {
        String[] labels = LayoutData.getLabels();
        // Enabled starts at element 1. With labels null and disabled, nothing renders. With labels
        // null and enabled, i resets to 0 and every element renders. With labels present, only
        // element 1 (enabled) or element 0 (disabled) renders, and none if the array is too short.
        int i = enabled ? 1 : 0;
        if (labels == null) {
            if (!enabled)
                return;
            i = 0;
        }
        while (i < elements.length) {
            int j = i++;
            elements[j].render(screen, bounds, alpha, chromaOffset);
            // With labels present only a single element is rendered
            if (labels != null) {
                break;
            }
        }

    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean v) {
        enabled = v;
    }

    public LayoutData[] getElements() {
        return elements;
    }

    public void addElement(LayoutData data) {
        elements = (LayoutData[]) ArrayUtil.append(elements, data);
    }

}
