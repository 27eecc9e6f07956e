/*
 * Wraps four of the superclass's rendering calls so that inHandler is true while the superclass
 * call runs and false again once it returns, passing each result through unchanged. getInHandler
 * lets other code ask, during that work, whether it is running inside one of these calls.
 */
package unnamed;

import net.minecraft.a3_;
import net.minecraft.aeu;
import net.minecraft.az;
import net.minecraft.ci;
import net.minecraft.oc;
import net.minecraft.client.ao;
import net.minecraft.client.ax;
import net.minecraft.client.r2;
import net.minecraft.client.rx;
import net.minecraft.client.th;
import net.minecraft.sq;

public class FlagTrackingRenderer extends rx {

    /**
     * A single boolean, not a count: a nested wrapped call sets it to false on return while the
     * outer call is still running.
     */
    private boolean inHandler = false;

    public FlagTrackingRenderer(ao client, r2 rendererCache) {
        super(client, rendererCache);
    }

    @Override
    public boolean b(oc block, az pos) {
        inHandler = true;
        final boolean result = super.b(block, pos);
        inHandler = false;
        return result;
    }

    @Override
    public boolean a(oc block, az pos) {
        inHandler = true;
        final boolean result = super.a(block, pos);
        inHandler = false;
        return result;
    }

    @Override
    public boolean a(a3_ world, ci tile, aeu type) {
        inHandler = true;
        final boolean result = super.a(world, tile, type);
        inHandler = false;
        return result;
    }

    @Override
    public boolean a(th world, ax renderer, aeu pass,
                     oc block, az pos, sq rng) {
        inHandler = true;
        final boolean result = super.a(world, renderer,
                pass, block, pos, rng);
        inHandler = false;
        return result;
    }

    public boolean getInHandler() {
        return inHandler;
    }
}
