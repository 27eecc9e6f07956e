// MinecraftHandles: the mod's own reflection registry of game fields and methods, with the members its callers use.
// Fields are found by type on the game's classes; the handles to other loaders' classes and methods are named
// by the mod's hidden string table, so here they find nothing and their callers take their own fallbacks.
package net;

import net.minecraft.r_;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import net.minecraft.client.c2;
import net.minecraft.client.dO;

public class MinecraftHandles {
    private static final ClassRef hidden = new ClassRef("");

    public static FieldAccessor reportFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.gW.class), c2.class);
    public static FieldAccessor scriptFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.iO.class), c2.class);
    public static FieldAccessor logicFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.iO.class), c2.class);
    public static FieldAccessor objectiveFieldB = new FieldAccessor(new ClassRef(net.minecraft.client.iO.class), c2.class);
    public static FieldAccessor teamFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.iO.class), c2.class);
    public static FieldAccessor registryFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.iO.class), c2.class);
    public static FieldAccessor registryFieldB = new FieldAccessor(new ClassRef(net.minecraft.client.iO.class), c2.class);
    public static FieldAccessor goalFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.iO.class), c2.class);
    public static FieldAccessor sceneryFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.gM.class), c2.class);
    public static FieldAccessor entityListFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.hE.class), c2.class);
    public static FieldAccessor recipeFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.gS.class), c2.class);
    public static FieldAccessor dataFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.dn.class), dO[].class);
    public static FieldAccessor enchantFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.dn.class), dO.class, 0);
    public static FieldAccessor enchantFieldB = new FieldAccessor(new ClassRef(net.minecraft.client.dn.class), dO.class, 1);
    public static FieldAccessor enchantFieldC = new FieldAccessor(new ClassRef(net.minecraft.client.dn.class), dO[].class, 1);
    public static FieldAccessor statsFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.ds.class), dO.class);
    public static FieldAccessor statsFieldB = new FieldAccessor(new ClassRef(net.minecraft.client.ds.class), dO[].class);
    public static FieldAccessor biomeFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.dm.class), dO.class);
    public static FieldAccessor biomeFieldB = new FieldAccessor(new ClassRef(net.minecraft.client.dm.class), dO[].class);
    public static FieldAccessor itemStackFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.dl.class), dO[].class);
    public static FieldAccessor raidFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.dK.class), dO.class, 0);
    public static FieldAccessor raidFieldB = new FieldAccessor(new ClassRef(net.minecraft.client.dK.class), dO.class, 1);
    public static FieldAccessor pointFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.dL.class), dO[].class);
    public static FieldAccessor pointFieldB = new FieldAccessor(new ClassRef(net.minecraft.client.dL.class), dO.class);
    public static FieldAccessor profileFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.dc.class), dO.class);
    public static FieldAccessor profileFieldB = new FieldAccessor(new ClassRef(net.minecraft.client.dc.class), dO[].class);
    public static FieldAccessor contextFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.dE.class), dO.class);
    public static FieldAccessor lootFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.dM.class), dO.class, 0);
    public static FieldAccessor lootFieldB = new FieldAccessor(new ClassRef(net.minecraft.client.dM.class), dO.class, 1);
    public static FieldAccessor effectFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.dC.class), dO[].class, 0);
    public static FieldAccessor effectFieldB = new FieldAccessor(new ClassRef(net.minecraft.client.dC.class), dO[].class, 1);
    public static FieldAccessor eventFieldA = new FieldAccessor(new ClassRef(net.minecraft.ss.class), String.class, 0);
    public static FieldAccessor eventBusFieldA = new FieldAccessor(new ClassRef(net.minecraft.ss.class), String.class, 1);
    public static FieldAccessor commandFieldA = new FieldAccessor(new ClassRef(net.minecraft.ss.class), String.class, 2);
    public static FieldAccessor scoreboardFieldA = new FieldAccessor(new ClassRef(net.minecraft.ss.class), String.class, 3);
    public static FieldAccessor dimensionFieldA = new FieldAccessor(new ClassRef(net.minecraft.jR.class), int.class);
    public static FieldArray minecraftArrayField = new FieldArray(new ClassRef(net.minecraft.client.c4.class), dO.class, 2);
    public static FieldArray pathArrayField = new FieldArray(new ClassRef(net.minecraft.client.dF.class), dO.class, 2);
    public static FieldArray langArrayField = new FieldArray(new ClassRef(net.minecraft.client.dk.class), dO.class, 2);
    public static FieldArray achievementArrayField = new FieldArray(new ClassRef(net.minecraft.client.du.class), dO.class, 8);
    public static FieldArray advancementArrayField = new FieldArray(new ClassRef(net.minecraft.client.dA.class), dO.class, 8);
    public static FieldArray screenshotArrayField = new FieldArray(new ClassRef(net.minecraft.client.dj.class), dO.class, 2);
    public static FieldAccessor blockFieldA = hidden.fieldRef("");
    public static FieldAccessor blockFieldB = hidden.fieldRef("");
    public static FieldAccessor blockFieldC = hidden.fieldRef("");
    public static FieldAccessor clickFieldA = hidden.fieldRef("");
    public static FieldAccessor mapFieldA = hidden.fieldRef("");
    public static LazyMethod serverMethodA = hidden.methodRef("");
    public static LazyMethod serverMethodD = hidden.methodRef("");
    public static LazyMethod serverMethodE = hidden.methodRef("");
    public static LazyMethod fontMethodS = hidden.methodRef("");
    public static LazyMethod fontMethodV = hidden.methodRef("");
    public static LazyMethod mapMethodA = hidden.methodRef("");
    public static LazyMethod packetMethodJ = hidden.methodRef("");
    public static LazyMethod screenMethodE = hidden.methodRef("");
    public static LazyMethod modelPartMethodA = hidden.methodRef("");
    public static LazyMethod modelPartMethodB = hidden.methodRef("");
    public static LazyMethod animalMethodA = hidden.methodRef("");
    public static LazyMethod inventoryMethodB = hidden.methodRef("");
    public static LazyMethod inventoryMethodC = hidden.methodRef("");
    public static LazyMethod vertexMethod = hidden.methodRef("");
    /** Another loader's side check on the render cache's world (RegionCache; as 013's Settings.SIDE_CHECK). */
    public static LazyMethod chunkMethod = hidden.methodRef("");
    public static ClassRef fontClass = hidden;
    public static ClassRef modelPartClass = hidden;
    public static ClassRef animalClass = hidden;

    public static boolean sameParameterTypes(Class[] a, Class[] b) {
        if (a.length != b.length) {
            return false;
        }
        for (int i = 0; i < a.length; ++i) {
            if (a[i] != b[i]) {
                return false;
            }
        }
        return true;
    }

    public static Object getField(Object target, FieldAccessor handle) {
        try {
            Field field = handle.getField();
            return field == null ? null : field.get(target);
        } catch (Throwable e) {
            r_.e("Error getting field: " + handle.getField() + ": " + e);
            return null;
        }
    }

    public static Object getStaticField(FieldAccessor handle) {
        return getField(null, handle);
    }

    public static int getIntField(Object target, FieldAccessor handle, int fallback) {
        Object value = getField(target, handle);
        return value instanceof Integer ? (Integer) value : fallback;
    }

    public static boolean setField(Object target, FieldAccessor handle, Object value) {
        try {
            Field field = handle.getField();
            if (field == null) {
                return false;
            }
            field.set(target, value);
            return true;
        } catch (Throwable e) {
            r_.e("Error setting field: " + handle.getField() + ": " + e);
            return false;
        }
    }

    public static Object getArrayElement(Object target, FieldArray fields, int index) {
        FieldAccessor field = fields.getField(index);
        return field == null ? null : getField(target, field);
    }

    public static Object invokeObject(Object target, LazyMethod handle, Object[] args) {
        try {
            Method method = handle.getMethod();
            return method == null ? null : method.invoke(target, args);
        } catch (Throwable e) {
            r_.e("Error calling method: " + handle.getMethod() + ": " + e);
            return null;
        }
    }

    public static Object invokeStaticObject(LazyMethod handle, Object[] args) {
        return invokeObject(null, handle, args);
    }

    public static boolean invokeBoolean(Object target, LazyMethod handle, Object[] args) {
        return Boolean.TRUE.equals(invokeObject(target, handle, args));
    }

    public static boolean invokeStaticBoolean(LazyMethod handle, Object[] args) {
        return invokeBoolean(null, handle, args);
    }

    public static String invokeString(Object target, LazyMethod handle, Object[] args) {
        Object value = invokeObject(target, handle, args);
        return value instanceof String ? (String) value : null;
    }

    public static int invokeInt(Object target, LazyMethod handle, Object[] args) {
        Object value = invokeObject(target, handle, args);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public static void invoke(LazyMethod handle, Object[] args) {
        invokeObject(null, handle, args);
    }

    public static void call(LazyMethod handle, Object[] args) {
        invokeObject(null, handle, args);
    }
}
