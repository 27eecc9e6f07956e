// Stand-in for the game screen's static key and clipboard helpers under the name part 002_app's TextInputField gives them.
package net.minecraft.client;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;

import org.lwjgl.input.Keyboard;

public class Client {
    private static String clipboard = "";
    /** The screen's size in GUI units. */
    public int width;
    public int height;

    private static boolean down(int key) {
        return Keyboard.isCreated() && Keyboard.isKeyDown(key);
    }

    /**
     * The game also counts the Command keys on macOS; this checks only the two Control keys.
     */
    public static boolean isCtrlKeyDown() {
        return down(Keyboard.KEY_LCONTROL) || down(Keyboard.KEY_RCONTROL);
    }

    public static boolean isShiftKeyDown() {
        return down(Keyboard.KEY_LSHIFT) || down(Keyboard.KEY_RSHIFT);
    }

    private static boolean withCtrl(int keyCode, int key) {
        // The game's combos also need Alt up; Alt is not checked here.
        return keyCode == key && isCtrlKeyDown() && !isShiftKeyDown();
    }

    public static boolean isSelectAll(int keyCode) {
        return withCtrl(keyCode, Keyboard.KEY_A);
    }

    public static boolean isCopy(int keyCode) {
        return withCtrl(keyCode, Keyboard.KEY_C);
    }

    public static boolean isPaste(int keyCode) {
        return withCtrl(keyCode, Keyboard.KEY_V);
    }

    public static boolean isCut(int keyCode) {
        return withCtrl(keyCode, Keyboard.KEY_X);
    }

    /** The system clipboard where there is one, else this program's own. */
    public static String getClipboardString() {
        try {
            return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
        } catch (Exception | Error noClipboard) {
            return clipboard;
        }
    }

    public static void setClipboardString(String text) {
        clipboard = text;
        try {
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
        } catch (Exception | Error noClipboard) {
        }
    }
}
