/*
 * When enabled, sends an rD packet with Y set to negative infinity through mc.aq.b9.a_3(), then
 * marks the module not persistent.
 */
package dortevex;

import net.minecraft.rD;

@DefaultKey("PAGEUP")
@ModuleInfo("Panic")
public final class Panic extends Module
{
    private static int[] constants;
    
    @Override
    public void onEnable() {
        mc.aq.b9.a_3().a(new rD(0.0, Double.NEGATIVE_INFINITY, 0.0, Panic.constants[0] != 0));
        this.setPersistent(Panic.constants[1] != 0);
    }
    
    private static void initConstants() {
        (Panic.constants = new int[2])[0] = 1;
        Panic.constants[1] = 0;
    }
    
    static {
        initConstants();
    }
}
