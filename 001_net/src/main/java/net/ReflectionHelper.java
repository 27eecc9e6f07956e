// ReflectionHelper: the mod's own reflection registry (the same registry under the name some callers use), with the members its callers use.
package net;

public class ReflectionHelper extends MinecraftHandles {
    public static Object potionArrayField;
    public static net.minecraft.client.dO getArrayElement(net.minecraft.client.dp a0, Object a1, int a2) { return null; }
}
