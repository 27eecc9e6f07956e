package Taltadex;

/** Keeps the click GUI's frames on the screen. */
public class ScreenBoundsHelper {
    public static void clampToScreen() {
        Client.Resolution screen = Client.getResolution();
        for (Module2 frame : Client.getEventBus().getItems()) {
            frame.setX(Math.max(0, Math.min(frame.getX(), screen.a() - frame.getWidth())));
            frame.setY(Math.max(0, Math.min(frame.getY(), screen.b() - frame.getHeight())));
        }
    }
}
