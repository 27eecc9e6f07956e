package net;

/** Short messages shown to the user. */
public final class NotificationManager {
    public void show(String title, String message, NotificationType type, int seconds) {
        ClientLog.print(type + " " + title + ": " + message, true);
    }
}
