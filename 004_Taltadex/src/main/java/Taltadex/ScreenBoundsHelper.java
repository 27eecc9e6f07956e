package Taltadex;

/** Keeps the click GUI's frames on the screen, by the height each shows (a collapsed one its title bar). */
public class ScreenBoundsHelper {
    public static void clampToScreen() {
        Client.Resolution screen = Client.getResolution();
        for (Module2 frame : Client.getEventBus().getItems()) {
            frame.setX(Math.max(0, Math.min(frame.getX(), screen.a() - frame.getWidth())));
            int shown = frame.isCollapsed() ? frame.getTheme().getRenderer(frame).getHitboxes(frame)[0].height : frame.getHeight();
            frame.setY(Math.max(0, Math.min(frame.getY(), screen.b() - shown)));
        }
    }
}
