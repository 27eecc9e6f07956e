package FenroZa.UI;

import net.minecraft.client.K;

/** Draws a folder row of the file browser: its icon, name and description. */
public class ArrayFunction {
   public static void drawEntry(EntryBase entry, int x, int y, boolean selected) {
      entry.d();
      K.N().H.a(entry.c(), x + 34, y + 1, selected ? 0xFFFFA0 : 0xFFFFFF);
      K.N().H.a(entry.b(), x + 34, y + 12, 0x808080);
   }
}
