package net;

import net.minecraft.client.oj;

public class SlotPosition {
    public int screenX, screenY;
    public oj screen;
    public int index;

    public SlotPosition(int screenX, int screenY, oj screen) {
        this.screenX = screenX;
        this.screenY = screenY;
        this.screen = screen;
    }
}
