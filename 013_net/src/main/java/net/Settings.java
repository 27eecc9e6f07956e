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

    /** The game method a biome's colour is read through where another loader gives it (001's MinecraftHandles.vertexMethod, named by the hidden table). */
    public static final LazyMethod override = MinecraftHandles.vertexMethod;

    /** That method's int answer for a target (PassthroughFilter), 001's MinecraftHandles.invokeInt with no arguments. */
    public static int resolve(Object target, LazyMethod method) {
        return MinecraftHandles.invokeInt(target, method, new Object[0]);
    }

    /** Another loader's side-solid check of a block (IndexedBlockCache; 001's RegionCache's MinecraftHandles.chunkMethod, named by the hidden table). */
    public static final LazyMethod SIDE_CHECK = MinecraftHandles.chunkMethod;

    /** That check asked of the wrapped world for a block's side (false where no loader gives it). */
    public static boolean evaluate(Object target, LazyMethod method, Object pos, Object side, boolean fallback) {
        return MinecraftHandles.invokeBoolean(target, method, new Object[] {pos, side, fallback});
    }

    /** The engine's log (InfoMessage writes to it): a java.util.logging logger handing on to the game's log4j log. */
    public static java.util.logging.Logger getLogger() {
        return LOGGER;
    }
}
