/*
 * Static hooks that pass client calls through reflective handles held in ReflectionUtil. Each
 * method first reads ReflectiveMethod.getMappings() and takes the reflective path only when that
 * result is null. On that path it checks that the method or field exists before using it. When it
 * does not, the method returns early with nothing, null or false, or calls the argument directly.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

import net.minecraft.client.hh;
import net.minecraft.jT;
import net.minecraft.lA;
import net.minecraft.rU;
import net.minecraft.xc;

public class ClientHooks
{
    /**
     * With null mappings, a missing send-message method drops the message silently; otherwise the
     * call runs on the object read from the hooks instance.
     */
    public static void sendMessage(final lA packet, final String message) {
        final rU[] mappings = ReflectiveMethod.getMappings();
        Object target = ReflectionUtil.sendMessageMethod;
        if (mappings == null) {
            if (!((ReflectiveMethod) target).exists()) {
                return;
            }
            target = ReflectionUtil.getInstance(ReflectionUtil.hooksInstance);
        }
        ReflectionUtil.invoke(target, ReflectionUtil.sendMessageMethod, packet, message);
    }
    
    public static void sendPacket(final lA packet) {
        final rU[] mappings = ReflectiveMethod.getMappings();
        Object target = ReflectionUtil.sendPacketMethod;
        if (mappings == null) {
            if (!((ReflectiveMethod) target).exists()) {
                return;
            }
            target = ReflectionUtil.getInstance(ReflectionUtil.hooksInstance);
        }
        ReflectionUtil.invoke(target, ReflectionUtil.sendPacketMethod, packet);
    }
    
    @SuppressWarnings("unchecked")
    public static void putProperty(final String key, final Object value) {
        final rU[] mappings = ReflectiveMethod.getMappings();
        // The map is written only under null mappings and when the field yields a non-null map; a
        // repeated key replaces its earlier value.
        final Map<String, Object> propertyMap = (Map<String, Object>) ReflectionUtil.getFieldValue(ReflectionUtil.propertiesField);
        if (mappings == null && propertyMap != null) {
            propertyMap.put(key, value);
        }
    }
    
    /**
     * Reports false when the render-event method is missing; otherwise returns whatever that
     * method returns for these three arguments.
     */
    public static boolean fireEvent(final hh renderer, final float partialTicks, final int mode) {
        final rU[] mappings = ReflectiveMethod.getMappings();
        ReflectiveMethod target = ReflectionUtil.renderEventMethod;
        if (mappings == null) {
            if (!target.exists()) {
                return false;
            }
            target = ReflectionUtil.renderEventMethod;
        }
        return ReflectionUtil.invokeBoolean(target, renderer, partialTicks, mode);
    }
    
    /**
     * Gets bytes from the loader held in the resource loader field and wraps them in a
     * ByteArrayInputStream; a missing field, a null loader or null bytes all give null.
     */
    public static InputStream getResourceStream(String name) {
        final rU[] mappings = ReflectiveMethod.getMappings();
        Object instance = ReflectionUtil.resourceLoaderField;
        if (mappings == null) {
            if (!((ReflectiveFieldAccessor) instance).isAvailable()) {
                return null;
            }
            instance = ReflectionUtil.getFieldValue(ReflectionUtil.resourceLoaderField);
        }
        if (instance == null) {
            return null;
        }
        Object result = name;
        if (mappings == null) {
            // The leading slash is stripped before the lookup, so "/a/b.png" is requested as
            // "a/b.png".
            if (name.startsWith("/")) {
                name = name.substring(1);
            }
            result = ReflectionUtil.invoke(instance, ReflectionUtil.getResourceMethod, name);
        }
        final byte[] contents = (byte[]) result;
        if (contents == null) {
            return null;
        }
        return new ByteArrayInputStream(contents);
    }
    
    public static boolean isActive(final net.minecraft.c4 context) {
        final rU[] mappings = ReflectiveMethod.getMappings();
        final net.minecraft.cZ blockState = context.a();
        boolean flag = ReflectionUtil.blockActiveMethod.exists();
        if (mappings == null) {
            // Calls the reflective block-active method on the block state when it exists, else
            // falls back to the state's own E() check.
            flag = !flag ? blockState.E() : ReflectionUtil.invokeBooleanOn(blockState, ReflectionUtil.blockActiveMethod, context);
        }
        return flag;
    }
    
    public static boolean canInteract(final xc stack) {
        final rU[] mappings = ReflectiveMethod.getMappings();
        boolean flag = ReflectionUtil.stackInteractMethod.exists();
        if (mappings == null) {
            // Same fallback shape: the reflective method on stack.t() when it exists, else
            // stack.j().
            flag = !flag ? stack.j() : ReflectionUtil.invokeBooleanOn(stack.t(), ReflectionUtil.stackInteractMethod, stack);
        }
        return flag;
    }
    
    public static boolean hasColor(final jT item, final xc stack) {
        final rU[] mappings = ReflectiveMethod.getMappings();
        int glintColor = item.d_3(stack);
        if (mappings == null) {
            // Any value other than 16777215 (0xFFFFFF) returns true at once; that exact value
            // becomes 0, so the bit test below gives false.
            if (glintColor != 16777215) {
                return true;
            }
            glintColor = 0;
        }
        return (glintColor & 0x1) != 0x0;
    }
}
