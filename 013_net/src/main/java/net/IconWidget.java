/*
 * Holds a 16×16 icon with an owner, an origin and a current position. draw renders at the current
 * position, then moves it to origin plus offset, so a new offset shows on the next call. The
 * shared static zW array affects the update: when it is null, an invisible widget keeps its
 * position.
 */
package net;

import net.minecraft.EN;
import net.minecraft.zW;

public final class IconWidget {
    private final EN icon;
    private final Owner owner;
    private int originX;
    private int originY;
    private int x;
    private int y;
    private boolean visible;

    private static zW[] cache;

    public void draw(int offsetX, int offsetY) {
        zW[] cacheSnapshot = getCache();
        // Drawn before the position update, so it uses the previous call's coordinates.
        RenderHelper.drawTexture(this.icon, this.x, this.y, 16.0F, 16.0F);
        if (cacheSnapshot == null) {
            if (!this.visible) {
                return;
            }
            // With originX 10 and offsetX 5, x becomes 15.
            this.setX(this.originX + offsetX);
        }
        // Reached whenever the method has not returned early.
        this.setY(this.originY + offsetY);
    }

    public IconWidget(EN icon, Owner owner) {
        this.icon = icon;
        this.owner = owner;
    }

    public EN getIcon() {
        return this.icon;
    }

    public Owner getOwner() {
        return this.owner;
    }

    public int getOriginX() {
        return this.originX;
    }

    public int getOriginY() {
        return this.originY;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setOriginX(int originX) {
        this.originX = originX;
    }

    public void setOriginY(int originY) {
        this.originY = originY;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Shared by every instance and read by draw.
     */
    public static void setCache(zW[] cache) {
        IconWidget.cache = cache;
    }

    public static zW[] getCache() {
        return cache;
    }

    static {
        if (getCache() != null) setCache(new zW[2]);
    }
}
