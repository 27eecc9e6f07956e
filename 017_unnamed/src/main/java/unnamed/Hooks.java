package unnamed;

import net.minecraft.amr;
import net.minecraft.azu;

/**
 * HookBridge's name for the hook table, 019's ReflectionUtil (019's ClientHooks is HookBridge): the mod loader's hooks
 * instance, properties and resource fields and its methods, and the methods it adds to 017's blocks and items. Their
 * names are hidden (empty) strings, so none is found and HookBridge takes the game's own way.
 */
public class Hooks extends ReflectionUtil {
    public static final ReflectiveFieldAccessor registrarField = hooksInstance;
    public static final ReflectiveFieldAccessor resourceSource = resourceLoaderField;
    public static final ReflectiveMethod resourceBytesMethod = getResourceMethod;
    public static final ReflectiveMethod renderHook = renderEventMethod;
    public static final ReflectiveMethod namedRegister = sendMessageMethod;
    public static final ReflectiveMethod plainRegister = sendPacketMethod;
    public static final ReflectiveMethod collisionHook = new ReflectiveMethod(new ClassHandle(azu.class.getName()), "", null, true);
    public static final ReflectiveMethod visibilityHook = new ReflectiveMethod(new ClassHandle(amr.class.getName()), "", null, true);

    public static boolean callBoolean(ReflectiveMethod method, Object... args) {
        return invokeBoolean(method, args);
    }

    public static boolean callBooleanOn(Object target, ReflectiveMethod method, Object... args) {
        return invokeBooleanOn(target, method, args);
    }
}
