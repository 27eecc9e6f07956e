// Stand-in for the game's class rf (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

/**
 * 020's path finder, to a target entity (a) or place (b) within a range, in a region of the world. The stand-in game
 * finds no way round blocks: its path is the target's block itself, or none when that lies beyond the range.
 */
public class rf {
    /** The node processor it was made with (none for the plain finder). */
    public final AK processor;

    public rf(AK processor) {
        this.processor = processor;
    }

    public re a(vY region, id entity, id target, float range) {
        return b(region, entity, new vG(target), range);
    }

    public re b(vY region, id entity, vG target, float range) {
        if (entity.e(target.a() + 0.5, target.b(), target.c() + 0.5) > range) {
            return null;
        }
        return new re(new vE(target.a(), target.b(), target.c()));
    }
}
