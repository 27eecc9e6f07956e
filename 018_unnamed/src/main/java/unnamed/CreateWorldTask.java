package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;

/** Fills the new account's fields from a "name:password" line on the clipboard, where there is one. */
public class CreateWorldTask implements Runnable {
    private final AccountLoginScreen screen;

    public CreateWorldTask(WorldSlotList list, AccountLoginScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        try {
            String line = ((String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor)).trim();
            int colon = line.indexOf(':');
            if (colon > 0 && line.indexOf('\n') < 0) {
                screen.text = line.substring(0, colon);
                screen.password = line.substring(colon + 1);
            }
        } catch (Exception | Error noClipboard) {
            // no clipboard here: the fields stay as typed
        }
    }
}
