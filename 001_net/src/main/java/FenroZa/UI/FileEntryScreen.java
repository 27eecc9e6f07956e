package FenroZa.UI;

import java.io.File;

import net.minecraft.client.jo;
import net.minecraft.client.js;

/** The file browser's pack rows: a file of the folder shown, as an entry of the game's pack repository. */
public class FileEntryScreen {
   public static js createEntry(jo repository, File file) {
      return new js(file);
   }
}
