package net;

import java.util.ArrayList;
import java.util.List;

/** Short messages shown to the user for a few seconds. */
public final class NotificationManager {
    /** One message, with when it goes away. */
    public static final class Notification {
        public final String title;
        public final String message;
        public final NotificationType type;
        public final long until;

        Notification(String title, String message, NotificationType type, long until) {
            this.title = title;
            this.message = message;
            this.type = type;
            this.until = until;
        }
    }

    private final List<Notification> notifications = new ArrayList<>();

    public void show(String title, String message, NotificationType type, int seconds) {
        notifications.add(new Notification(title, message, type, System.currentTimeMillis() + seconds * 1000L));
        ClientLog.print(type + " " + title + ": " + message, true);
    }

    /** The messages still showing. */
    public List<Notification> getActive() {
        long now = System.currentTimeMillis();
        notifications.removeIf(n -> n.until < now);
        return notifications;
    }
}
