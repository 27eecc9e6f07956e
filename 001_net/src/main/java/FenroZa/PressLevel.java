package FenroZa;

/** What the CPS HUD shows: the click count with its label (low) or the count alone (click). */
public enum PressLevel {
   low,
   click
}
