package app.chunk;

/** Where a HUD component stands on one axis: its place, and the place it had when loaded. */
public class HudPosition {
    public float val;
    public float defaultVal;
}
