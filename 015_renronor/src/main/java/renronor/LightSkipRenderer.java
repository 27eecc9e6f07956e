/*
 * Wraps four overridden superclass calls so that the boolean skipping is set before each delegated
 * call and cleared after it returns. Other code reads the flag through isSkipping. Each override
 * passes its arguments and result through unchanged.
 */
package renronor;

import net.minecraft.ca;
import net.minecraft.iK;
import net.minecraft.ns;
import net.minecraft.nu;
import net.minecraft.qJ;
import net.minecraft.x;
import net.minecraft.client.al;
import net.minecraft.client.am;
import net.minecraft.client.g;
import net.minecraft.client.g4;
import net.minecraft.client.g_;

/**
 * Sets a flag while delegating these draw calls, so other code can tell
 * whether it runs inside one of them.
 */
public class LightSkipRenderer extends al {
    /**
     * Starts false and only the four overrides below change it; each one stores the result first
     * so the flag is cleared before returning.
     */
    private boolean skipping = false;

    public LightSkipRenderer(g mc, am itemModelRenderer) {
        super(mc, itemModelRenderer);
    }

    @Override
    public boolean b(nu item, x context) {
        skipping = true;
        boolean result = super.b(item, context);
        skipping = false;
        return result;
    }

    @Override
    public boolean c(nu item, x context) {
        skipping = true;
        boolean result = super.c(item, context);
        skipping = false;
        return result;
    }

    @Override
    public boolean a(ca entity, qJ stack, iK itemStack) {
        skipping = true;
        boolean result = super.a(entity, stack, itemStack);
        skipping = false;
        return result;
    }

    @Override
    public boolean a(g4 screen, g_ world, iK stack, nu item, x context, ns videoSettings) {
        skipping = true;
        boolean result = super.a(screen, world, stack, item, context, videoSettings);
        skipping = false;
        return result;
    }

    public boolean isSkipping() {
        return skipping;
    }
}
