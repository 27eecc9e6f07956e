package net;

/** Posted each frame while the world is drawn, so modules can draw into it. */
public final class Event extends Event2 {
}
