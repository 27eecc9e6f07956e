// Factory: the obfuscator's guard holder that the tone curve classes read (getHooks); set as the class loads.
package DorroNex;

import net.minecraft.jx;

public class Factory {
    private static jx[] hooks = new jx[0];

    public static jx[] getHooks() {
        return hooks;
    }
}
