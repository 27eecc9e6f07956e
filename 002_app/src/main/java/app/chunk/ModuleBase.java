package app.chunk;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.u90edu660eu6770_yp;

/** The hacker list: `.hacker <name>` marks a player (or unmarks one already marked); name tags show the mark. */
@ModuleInfo(name = "ModuleBase", category = Category.MISC)
public class ModuleBase extends Module {
    private static final Set<String> hackers = ConcurrentHashMap.newKeySet();

    /** With no argument, whether the module is on; with a player's name, marks it and answers true, or unmarks it. */
    @Override
    public boolean isEnabled(Object[] args) {
        if (args.length == 0) {
            return super.isEnabled(args);
        }
        String name = (String) args[0];
        if (hackers.add(name)) {
            return true;
        }
        hackers.remove(name);
        return false;
    }

    public static boolean isFriend(u90edu660eu6770_yp player) {
        return isWhitelisted(player.getName());
    }

    public static boolean isWhitelisted(String name) {
        return hackers.contains(name);
    }
}
