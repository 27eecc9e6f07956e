/*
 * Base for short-lived drawn widgets: each holds position, alpha, width and fade, and subclasses
 * call update once per frame to fade before moving and drawing. A static int array shared by all
 * instances acts as a switch, and while it is non-null each update zeroes fade.
 */
package FenroZa.UI;

import java.util.Random;

import net.minecraft.client.cG;

public class Widget {

    private float x, y, fade, alpha, width;
    public net.minecraft.client.K minecraft = net.minecraft.client.K.N();

    static {
        if (Widget.getCache() != null) {
            Widget.setCache(new int[4]);
        }
    }

    public Widget(float x, float y, float alpha, float width, float fade) {
        this.setX(x);
        this.setY(y);
        this.setAlpha(alpha);
        this.setWidth(width);
        this.setFade(fade);
    }

    /**
     * Returns a value in [min, max): randomInt(2, 5) yields 2, 3 or 4. max must exceed min, or
     * Random.nextInt throws IllegalArgumentException.
     */
    public int randomInt(int min, int max) {
        Random rand = new Random();
        return rand.nextInt(max - min) + min;
    }

    public cG createRenderer() {
        return new cG(minecraft);
    }

    public void update(ParticleSystem renderer) {
        int[] current = Widget.getCache();
        // Fade falls by 0.3 per call and is clamped at 0; starting from 255 it reaches 0 after
        // about 850 updates.
        this.setFade(this.getFade() - 0.3f);
        if (current != null || this.getFade() < 0.0f) {
            this.setFade(0.0f);
        }
    }

    public float getX() {
        return this.x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return this.y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getFade() {
        return this.fade;
    }

    public void setFade(float fade) {
        this.fade = fade;
    }

    public float getAlpha() {
        return this.alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getWidth() {
        return this.width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public static void setCache(int[] value) {
        cache = value;
    }
    public static int[] getCache() {
        return cache;
    }
    private static int[] cache;
}
