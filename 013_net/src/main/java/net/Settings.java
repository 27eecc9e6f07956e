package net;

import net.minecraft.AP;
import net.minecraft.Ag;
import net.minecraft.Ak;

/**
 * 013's name for the engine's reflection registry (001's MinecraftHandles, read and set through 002's FieldAccess):
 * the name fields of the game's nameable block entities, found by type as 001's are.
 */
public class Settings extends FieldAccess {
    public static final FieldAccessor AK_NAME = new FieldAccessor(new ClassRef(Ak.class), String.class);
    public static final FieldAccessor AP_NAME = new FieldAccessor(new ClassRef(AP.class), String.class);
    public static final FieldAccessor T_NAME = new FieldAccessor(new ClassRef(net.minecraft.t.class), String.class);
    public static final FieldAccessor AG_NAME = new FieldAccessor(new ClassRef(Ag.class), String.class);
    private static final java.util.logging.Logger LOGGER = new Log4jLoggerBridge(org.apache.logging.log4j.LogManager.getLogger());

    /** The engine's log (InfoMessage writes to it): a java.util.logging logger handing on to the game's log4j log. */
    public static java.util.logging.Logger getLogger() {
        return LOGGER;
    }
}
