package dortevex;

import net.minecraft.client.a4;
import net.minecraft.client.b1;
import net.minecraft.client.bC;

/**
 * One notification: its text and kind, how long it shows, and where it is on its way in or out.
 */
public class NotificationEntry {
    private static final long DURATION = 2500L;
    private final String title, description;
    private final Icon type;
    private final int width;
    private final Timer timer = new Timer();
    private final AnimatedPosition position;
    public double progress;

    public NotificationEntry(String title, String description, Icon type, a4 font) {
        this.title = title;
        this.description = description;
        this.type = type;
        this.width = Math.max(font.a_6(title), font.a_6(description)) + 30;
        b1 screen = new b1(bC.a_13());
        this.position = new AnimatedPosition(screen.c(), screen.a() - 30);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Icon getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public long getDuration() {
        return DURATION;
    }

    public Timer getTimer() {
        return timer;
    }

    public AnimatedPosition getPosition() {
        return position;
    }
}
