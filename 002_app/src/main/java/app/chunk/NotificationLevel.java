package app.chunk;

import java.awt.Color;

/** How a notification is coloured. */
public enum NotificationLevel {
    INFO(new Color(70, 130, 220)),
    SUCCESS(new Color(60, 180, 90)),
    WARNING(new Color(230, 170, 40)),
    ERROR(new Color(210, 60, 60));

    public final Color color;

    NotificationLevel(Color color) {
        this.color = color;
    }
}
