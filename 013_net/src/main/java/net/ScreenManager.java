package net;

/** The client's screen manager: the first commit makes one and calls none of its members. */
public final class ScreenManager {
}
