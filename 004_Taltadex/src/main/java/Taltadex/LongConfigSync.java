package Taltadex;

/** The armour clicker (IntervalTask): delay between the clicks (in 10 ms) and its running and toggled states. */
public class LongConfigSync extends Module {
    public static int delay = 5;
    public static boolean running;
    private boolean toggled;

    public LongConfigSync() {
        super("LongConfigSync", new String[0], Category.AUTO, true, false);
    }

    @Override
    public void onEnable() {
        if (!running) {
            new Thread(new IntervalTask()).start();
        }
    }

    static boolean isActive(LongConfigSync module) {
        return running;
    }

    static boolean getGameConfig(LongConfigSync module) {
        return module.isEnabled();
    }

    static boolean isToggled(LongConfigSync module) {
        return module.toggled;
    }

    static void setToggled(LongConfigSync module, boolean toggled) {
        module.toggled = toggled;
    }
}
