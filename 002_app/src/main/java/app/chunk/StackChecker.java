package app.chunk;

import net.minecraft.u90edu660eu6770_Ua;
import net.minecraft.u90edu660eu6770_yp;

/**
 * The item checks behind the threat list and the player warnings: which stacks count as special. The item
 * markers these checks compare against are not in the first commit, so no stack matches here.
 */
public class StackChecker {
    private static boolean matches(u90edu660eu6770_Ua stack) {
        return false;
    }

    public static boolean checkFirstSlot(Object[] args) {
        return matches(((u90edu660eu6770_yp) args[0]).郭明杰_o());
    }

    public static boolean checkFirstSpecial(Object[] args) {
        return matches(((u90edu660eu6770_yp) args[0]).郭明杰_o());
    }

    public static boolean checkStackTags(Object[] args) {
        return matches((u90edu660eu6770_Ua) args[0]);
    }

    public static boolean checkTagsPredicate(Object[] args) {
        return matches((u90edu660eu6770_Ua) args[0]);
    }

    public static boolean isSpecialStack(Object[] args) {
        return matches((u90edu660eu6770_Ua) args[0]);
    }

    public static boolean checkWrappedTags(Object[] args) {
        return matches((u90edu660eu6770_Ua) args[0]);
    }
}
