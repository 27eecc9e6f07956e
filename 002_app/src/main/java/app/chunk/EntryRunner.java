/*
 * Queues notifications and draws them each frame, stacked upward from the bottom-right of the
 * scaled screen. Each entry has x and y AnimatedFloats that ease it in and, after its duration,
 * back out before removal. onRender sets targets and advances the animations, while drawShadows
 * reuses the current positions without advancing them.
 */
package app.chunk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.ClientContext;
import net.minecraft.client.GlStateHelper;
import net.minecraft.client.ScaledResolution;

public class EntryRunner {
    /**
     * The copy-on-write list lets onRender remove entries mid-loop, because its iterator walks a
     * snapshot instead of throwing ConcurrentModificationException.
     */
    private final List<Notification> entries = new CopyOnWriteArrayList<Notification>();
    private static boolean enabled;

    static {
        // canRun is true only while enabled is false, so loading the class sets enabled and canRun
        // returns false from then on.
        if (EntryRunner.canRun()) {
            EntryRunner.setEnabled(true);
        }
    }

    public void post(Object[] os) {
        this.addEntry(os);
    }

    public void addEntry(Object[] os) {
        Notification entry = (Notification) os[0];
        this.entries.add(entry);
    }

    @Priority
    public void onRender(HandleWrapper handle) {
        ScaledResolution sr = new ScaledResolution(ClientContext.getMinecraft());
        boolean z = EntryRunner.canRun();
        float offsetY = 5.0f;
        for (Notification entry : this.entries) {
            GlStateHelper.push();
            float targetX = entry.getTargetX(new Object[0]);
            // Heights are added before use, so each y target is measured up from the bottom to the
            // entry's top; e.g. heights 20 and 30 give targets 25 and 55. An expired entry keeps
            // its space until it is removed.
            offsetY += entry.getHeight(new Object[0]);
            AnimatedFloat x = entry.getXAnimation(new Object[0]);
            AnimatedFloat y = entry.getYAnimation(new Object[0]);
            float elapsed = System.currentTimeMillis() - entry.getStartTime(new Object[0]);
            if (z) {
                y.value = offsetY;
            } else if (elapsed > entry.getDuration(new Object[0])) {
                // expired: slide out and drop the entry once it has arrived
                x.value = 0.0f;
                y.value = 0.0f;
                // Value was just set to 0, so this passes once x.current is exactly 0, which
                // leaves the entry 2 pixels past the right edge.
                if (x.isAtTarget(new Object[]{true})) {
                    this.entries.remove(entry);
                }
            } else {
                x.value = targetX;
                y.value = offsetY;
            }
            x.animate(new Object[]{true});
            y.animate(new Object[]{true});
            // x.current is the offset in from the right edge, shifted by 2, and y.current is the
            // offset up from the bottom.
            GlStateHelper.translate(sr.getScaledWidth() - x.current + 2.0f, sr.getScaledHeight() - y.current, 0.0f);
            entry.draw(new Object[0]);
            GlStateHelper.pop();
            if (!z) continue;
            break;
        }
    }

    @Priority
    public void drawShadows(RenderContext event) {
        boolean z = EntryRunner.isEnabled();
        if (event.getType(new Object[0]) == EventType.SHADOW) {
            ScaledResolution sr = new ScaledResolution(ClientContext.getMinecraft());
            for (Notification entry : this.entries) {
                GlStateHelper.push();
                AnimatedFloat x = entry.getXAnimation(new Object[0]);
                AnimatedFloat y = entry.getYAnimation(new Object[0]);
                GlStateHelper.translate(sr.getScaledWidth() - x.current + 2.0f, sr.getScaledHeight() - y.current, 0.0f);
                entry.drawShadow(new Object[0]);
                GlStateHelper.pop();
                // When enabled is false, only the first entry's shadow is drawn.
                if (z) continue;
                return;
            }
        }
    }

    public static void setEnabled(boolean enabledIn) {
        enabled = enabledIn;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean canRun() {
        boolean z = EntryRunner.isEnabled();
        // Equivalent to !z.
        return !false & !z;
    }
}
