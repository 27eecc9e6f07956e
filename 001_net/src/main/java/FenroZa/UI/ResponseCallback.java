package FenroZa.UI;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

/** Opens a folder in the system's file browser, where the system has one. */
public class ResponseCallback {
   public static void openFile(File file) {
      try {
         if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
            Desktop.getDesktop().open(file);
         }
      } catch (IOException e) {
         e.printStackTrace();
      }
   }
}
