// ReflectionHelper: the mod's own reflection registry (MinecraftHandles, under the name some callers use), with the
// model-part fields of the game's model class dp that MobRenderer reads by index (39 of them).
package net;

public class ReflectionHelper extends MinecraftHandles {
    public static FieldArray potionArrayField = new FieldArray(new ClassRef(net.minecraft.client.dp.class), net.minecraft.client.dO.class, 39);
}
