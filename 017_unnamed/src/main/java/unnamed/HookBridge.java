/*
 * Bridges game code to optional hooks held by Hooks: each method first checks that the reflective
 * member exists or is available and, if not, does nothing, returns null or falls back to the
 * game's own call. Registration fetches the registrar instance through Hooks.registrarField before
 * invoking; property and resource calls read a map or handler from a Hooks field.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

import net.minecraft.aeh;
import net.minecraft.aeu;
import net.minecraft.amx;
import net.minecraft.azu;

public class HookBridge {

    public static void registerWithName(aeh target, String name) {
        if (Hooks.namedRegister.exists()) {
            Object h = Hooks.getInstance(Hooks.registrarField);
            Hooks.invoke(h, Hooks.namedRegister, target, name);
        }
    }

    public static void register(aeh target) {
        if (Hooks.plainRegister.exists()) {
            Object h = Hooks.getInstance(Hooks.registrarField);
            Hooks.invoke(h, Hooks.plainRegister, target);
        }
    }

    public static void putProperty(String key, Object value) {
        // Raw Map cast; a null field value means there is no property map, so the put is skipped.
        var tp = (Map) Hooks.getFieldValue(Hooks.propertiesField);

        if (tp == null)
            return;

        tp.put(key, value);
    }

    public static boolean handleRenderHook(net.minecraft.client.em renderView, float partialTicks, int renderPass) {
        return Hooks.renderHook.exists() && Hooks.callBoolean(Hooks.renderHook, renderView, partialTicks, renderPass);
    }

    public static InputStream openResource(String name) {
        if (!Hooks.resourceSource.isAvailable())
            return null;

        var handler = Hooks.getFieldValue(Hooks.resourceSource);

        if (handler == null)
            return null;

        // A leading slash is dropped, so "/a/b.png" is requested as "a/b.png".
        if (name.startsWith("/"))
            name = name.substring(1);

        var bytes = (byte[]) Hooks.invoke(handler, Hooks.resourceBytesMethod, name);

        if (bytes == null)
            return null;

        var bais = new ByteArrayInputStream(bytes);
        return bais;
    }

    public static boolean shouldCollide(net.minecraft.gy block) {
        azu state = block.c();
        // Without the collision hook the state's own h() result is used; otherwise the hook is
        // called on the state with the block as argument.
        return !Hooks.collisionHook.exists() ? state.h() : Hooks.callBooleanOn(state, Hooks.collisionHook, block);
    }

    public static boolean isVisible(aeu item) {
        return !Hooks.visibilityHook.exists() ? item.y() : Hooks.callBooleanOn(item.d(), Hooks.visibilityHook, item);
    }

    public static boolean hasCustomColor(amx itemColor, aeu item) {
        int color = itemColor.a_12(item);
        // 16777215 is 0xFFFFFF; any other color counts as custom.
        return color != 16777215;
    }

}
