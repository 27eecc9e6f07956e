/*
 * Event carrying a replaceable screen reference, plus a static state and limit shared by every
 * instance.
 */
package net;

public final class ScreenHolder2 extends Event2 {
    private net.minecraft.Dn<?> screen;

    @SuppressWarnings("unchecked")
    public <T extends net.minecraft.Dn<?>> T getScreen() {
        return (T) this.screen;
    }

    public ScreenHolder2(net.minecraft.Dn<?> screen) {
        this.screen = screen;
    }

    public void setScreen(net.minecraft.Dn<?> screen) {
        this.screen = screen;
    }

    private static int state;

    static {
        // State is still 0 when the class loads, so getLimit returns 0x3c, the test fails, and
        // state stays 0 until setState is called.
        if(getLimit() == 0) {
            setState(0x48);
        }
    }

    public static void setState(int state) {
        ScreenHolder2.state = state;
    }

    public static int getState() {
        return state;
    }

    public static int getLimit() {
        if(getState() == 0) {
            return 0x3c;
        }
        return 0;
    }

}
