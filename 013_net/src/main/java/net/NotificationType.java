package net;

/** Kind of a notification, which sets its colour. */
public enum NotificationType {
    INFO, SUCCESS, WARNING, FAIL
}
