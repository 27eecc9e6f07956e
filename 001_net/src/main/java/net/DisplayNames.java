/*
 * Reads and fills in display names on ss objects. resolveName reads a name field through
 * MinecraftHandles for sD, sE, sy and sI, and otherwise uses a uL's a_3 only while its d_4 is
 * true. applyDisplayName leaves an object that already has a name alone. Otherwise it takes the
 * name of the object found from its h() stack, passes it through r_.i, and writes it with
 * setNameIfSupported.
 */
package net;

import net.minecraft.r_;
import net.minecraft.sD;
import net.minecraft.sE;
import net.minecraft.sF;
import net.minecraft.sG;
import net.minecraft.sI;
import net.minecraft.sJ;
import net.minecraft.ss;
import net.minecraft.sy;
import net.minecraft.uH;
import net.minecraft.uL;
import net.minecraft.uh;

public class DisplayNames {

    /**
     * Turns item into an ss through opt, then returns that object's name the way getDisplayName
     * does.
     */
    public static String getNameFor(uH opt, uh item) {
        return getDisplayName(opt.a(item));
    }

    public static String getDisplayName(ss source) {
        if (!(source instanceof uL)) {
            return null;
        }
        uL living = (uL) source;
        // A name is filled in before d_4 is checked, so a uL without a name may receive one copied
        // from its stack.
        applyDisplayName(source);
        return living.d_4() ? living.a_3() : null;
    }

    public static void applyDisplayName(ss source) {
        uh stack = source.h();
        String name = resolveName(source);
        if (name != null) {
            return;
        }
        // Used as the fallback name: the name of the object that WorldAccess.getChunk finds for
        // the held stack.
        name = getNameOfItem(stack);

        setNameIfSupported(source, r_.i(name));
    }

    public static String getNameOfItem(uh stack) {
        ss innerItem = WorldAccess.getChunk(stack);
        return innerItem == null ? null : resolveName(innerItem);
    }

    public static String resolveName(ss item) {
        if (item instanceof sD) {
            return (String) MinecraftHandles.getField(item, MinecraftHandles.eventFieldA);
        } else if (item instanceof sE) {
            return (String) MinecraftHandles.getField(item, MinecraftHandles.eventBusFieldA);
        } else if (item instanceof sy) {
            return (String) MinecraftHandles.getField(item, MinecraftHandles.commandFieldA);
        } else if (item instanceof sI) {
            return (String) MinecraftHandles.getField(item, MinecraftHandles.scoreboardFieldA);
        } else if (!(item instanceof uL) || !((uL) item).d_4()) {
            return null;
        } else {
            uL living = (uL) item;
            return living.a_3();
        }
    }

    /**
     * Field-backed types return the result of MinecraftHandles.setField, sF, sG and sJ always
     * return true after their setter, and any other type returns false.
     */
    public static boolean setNameIfSupported(ss obj, String name) {
        if (obj instanceof sD) {
            return MinecraftHandles.setField(obj, MinecraftHandles.eventFieldA, name);
        } else if (obj instanceof sE) {
            return MinecraftHandles.setField(obj, MinecraftHandles.eventBusFieldA, name);
        } else if (obj instanceof sy) {
            return MinecraftHandles.setField(obj, MinecraftHandles.commandFieldA, name);
        } else if (obj instanceof sI) {
            return MinecraftHandles.setField(obj, MinecraftHandles.scoreboardFieldA, name);
        } else if (obj instanceof sF) {
            ((sF) obj).a(name);
            return true;
        } else if (obj instanceof sG) {
            ((sG) obj).a(name);
            return true;
        } else if (obj instanceof sJ) {
            ((sJ) obj).a(name);
            return true;
        } else {
            return false;
        }
    }
}
