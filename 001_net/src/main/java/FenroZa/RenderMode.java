package FenroZa;

/** How HitboxESP draws a box. */
public enum RenderMode {
   None,
   Outline,
   Full,
   FullWithoutOutline
}
