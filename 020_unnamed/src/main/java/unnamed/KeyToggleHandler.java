/*
 * Runs once per tick to turn module key presses into toggles and to force certain modules off
 * under given conditions. tick polls the keyboard through toggleKey, which keeps a per-key memory
 * in keyStates so a held key counts only once. Later steps in tick disable modules looked up by
 * names from stringTable. That table is decoded once when the class loads. The static flag enabled
 * is flipped from the value of id.au_2, both in the constructor and at the end of each tick.
 */
package unnamed;

import net.minecraft.id;
import net.minecraft.client.K;
import net.minecraft.client.aX;

import org.lwjgl.input.Keyboard;

public class KeyToggleHandler {
    public static boolean enabled;
    public K minecraft = K.M();
    /**
     * Last seen down state for each key code, indexed 0 to 255; a key code outside that range
     * makes toggleKey throw.
     */
    private boolean[] keyStates = new boolean[256];
    public static int counter;
    private ElapsedTimer helper = new ElapsedTimer();

    public KeyToggleHandler() {
        if (enabled)
            id.au_2 = !id.au_2;
    }

    /**
     * Steps run in a fixed order: module toggles first, then the return-key branch, then the
     * forced disables. A module toggled on in this tick can therefore be turned off again in the
     * same tick.
     */
    public void tick() {
        if (ModCore.getInstance().isInGame()) {
            MouseTracker.updateMousePosition();
            if (this.minecraft.v != null) {
                // Each module whose key toggleKey reports as newly pressed is toggled once. The
                // keyboard is polled per module, so two modules that share a key both toggle.
                ModCore.getInstance().getWorldManager().getModuleList().stream()
                        .filter(module -> toggleKey(module.getKeyCode()))
                        .forEach(Module::toggle);
            }

            if (!ModCore.getInstance().shouldRenderHud() && Keyboard.isKeyDown(Keyboard.KEY_RETURN) && this.minecraft.A.b_4() <= 0) {
                this.minecraft.A.G_4();
                this.minecraft.a((aX) null);
                ModuleManager.getModule(stringTable[2]).disable();
            }
        }

        // Disables every module in the COMBAT category that passes the author-name comparison, and
        // then the module named by stringTable[1].
        if (ModCore.getInstance().isInGame() && this.minecraft.A.b_4() <= 0) {
            ModCore.getInstance().getWorldManager().getModuleList().stream()
                    .filter(module -> module.getCategory().equals(Category.COMBAT) && ModCore.getInstance().getAuthorName() != stringTable[0])
                    .forEach(Module::disable);
            ModuleManager.getModule(stringTable[1]).disable();
        }

        // Runs every tick, so while id.au_2 stays true the enabled flag alternates on each call.
        if (id.au_2)
            enabled = !enabled;
    }

    /**
     * Returns true only when the key goes from up to down. For example, on the first tick a key is
     * held, the stored value is false and the key is down, so the stored value becomes true and
     * true is returned. On the next tick the two match, so false is returned. On release the
     * stored value becomes false and false is returned.
     */
    public boolean toggleKey(int keyCode) {
        if (this.minecraft.K != null)
            return false;
        if (Keyboard.getEventKey() > -1 && Keyboard.isKeyDown(keyCode) != this.keyStates[keyCode])
            return this.keyStates[keyCode] = !this.keyStates[keyCode];
        return false;
    }

    /**
     * Filled by the static block before any instance exists, so tick can index it without null
     * checks.
     */
    private static final String[] stringTable;

    static {
        String[] table = new String[3];
        table[0] = decode("");
        table[1] = decode("");
        table[2] = decode("");
        stringTable = table;
        counter = 0;
    }

    // Strings are stored XOR-ed with a repeating five-value key
    private static String decode(String encoded) {
        // The character at index i is XORed with the key chosen by i % 5, so index 5 reuses the
        // key of index 0. The output has the same length as the input, and interning makes equal
        // results share one instance.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 62;
                    break;
                case 1:
                    key = 105;
                    break;
                case 2:
                    key = 94;
                    break;
                case 3:
                    key = 89;
                    break;
                default:
                    key = 17;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
