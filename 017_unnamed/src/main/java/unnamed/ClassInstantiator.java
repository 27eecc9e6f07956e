/*
 * Maps values whose declared type is an interface or abstract class by storing the concrete class
 * name under a property key, then handing the value to the registry adapter for that class. On
 * write, the name goes out first and the runtime class's adapter writes the value. On read, the
 * name is read first, resolved to a class, checked against the declared type, and then the
 * matching adapter reads the value. Concrete declared types skip the name entirely. The static
 * table supplies the property key at index 4 and message prefixes at indices 0 to 3.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Modifier;

import net.minecraft.aaa;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

class ClassInstantiator implements TypeAdapter<Object> {
    private static final String[] errorMessages;
    
    static {
        // 解碼字串表
        String[] decoded = new String[5];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0018';
        int offset = -1;
        int key = 124;
        boolean secondPart = false;
        java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
        // Each pass takes a chunk of the packed text whose length comes from the preceding char.
        // Every char is XORed with the key and a mask that cycles through seven values, and the
        // result is stored interned. When the first text is used up, a second text with its own
        // key and chunk length is processed, and then the loop stops.
        while (packedLength > 0) {
            offset++;
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 77;
                        break;
                    case 1:
                        mask = 63;
                        break;
                    case 2:
                        mask = 16;
                        break;
                    case 3:
                        mask = 25;
                        break;
                    case 4:
                        mask = 84;
                        break;
                    case 5:
                        mask = 99;
                        break;
                    default:
                        mask = 85;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
            } else if (!secondPart) {
                secondPart = true;
                packed = "";
                packedLength = "".length();
                chunkLength = '\u0010';
                offset = -1;
                key = 24;
            } else {
                break;
            }
        }
        errorMessages = decoded;
    }
    
    ClassInstantiator() {}

    @Override
    public Object read(@NonNull TypeToken<?> type, @NonNull JsonStream in) throws MappedException {
        // The name property is read before the value, so the stream must present it first,
        // matching the order used by write.
        Class<?> clazz = resolveClass(type, in.name(errorMessages[4]).nextString());
        return in.getContext().getRegistry().getAdapter(clazz).nullSafe().read(in);
    }

    private Class<?> resolveClass(TypeToken<?> type, String className) throws MappedException {
        // Only interface or abstract types use the stored name; a concrete type returns its own
        // raw type even when className is null.
        if (type.getRawType().isInterface() || Modifier.isAbstract(type.getRawType().getModifiers())) {
            if (className == null) {
                throw new MappedException(errorMessages[1] + type);
            }
            Class<?> clazz;
            try {
                // The name is passed through aaa.a before lookup, so the stored name must be in
                // the form that call accepts.
                clazz = Class.forName(aaa.a(className));
            } catch (ClassNotFoundException e) {
                throw new MappedException(errorMessages[0] + className, e);
            }
            // The resolved class must be a subtype of the declared type; otherwise the message
            // joins the class name and the declared type's canonical name.
            if (!type.getRawType().isAssignableFrom(clazz)) {
                throw new MappedException(errorMessages[3] + className + errorMessages[2]
                        + type.getRawType().getCanonicalName());
            }
            return clazz;
        }
        return type.getRawType();
    }

    @Override
    public void write(@NonNull TypeToken<?> type, @Nullable Object value, @NonNull JsonStream out)
            throws MappedException {
        // A null value writes a plain null with no class name, and read relies on nullSafe to
        // handle it.
        if (value == null) {
            out.writeValue((Object) null);
            return;
        }
        if (type.getRawType().isInterface() || Modifier.isAbstract(type.getRawType().getModifiers())) {
            // Uses the same interface-or-abstract test as resolveClass, so a name is written
            // exactly when read will expect one.
            out.name(errorMessages[4]).writeValue((Object) value.getClass().getName());
        }
        // The adapter is chosen by the runtime class, not the declared type, so the subclass's own
        // mapping writes the value.
        out.getContext().getRegistry().getAdapter(value.getClass()).castTo(value).write(out);
    }
}
