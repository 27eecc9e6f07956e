/*
 * Describes a class reflectively so instances of it can be wrapped in an ObjectView. The
 * constructor keeps the class's no-argument constructor, if it has one, and walks from the class
 * up through its superclasses to Object, collecting each field marked with FieldDescription under
 * its annotation name. forClass asks the TypeRegistry singleton for a descriptor, and forInstance
 * binds an existing object to its descriptor. newBinding builds a fresh instance through
 * createInstance and binds it instead.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.checkerframework.checker.nullness.qual.NonNull;

public class TypeDescriptor<T> {
    // Decodes the message strings from two chunked, XOR-masked pools.
    static {
        final String[] strings = new String[4]; java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
        int cacheIndex = 0;
        String dataPool = "";
        int poolItemCount = dataPool.length();
        char chunkSize = 10;
        int poolIndex = -1;
        int transformMixer = 91;
        boolean secondPool = false;

        // Each pass cuts one chunk. Its length is the character just before it in the pool, except
        // the first chunk, which starts at position 0 with length 10.
        while (poolItemCount > 0) {
            poolIndex++;
            char[] chunkChars = dataPool.substring(poolIndex, poolIndex + chunkSize).toCharArray();
            int charIndex = 0;
            do {
                int curCharValue;
                switch (charIndex % 7) {
                    case 0: {
                        curCharValue = 118;
                        break;
                    }
                    case 1: {
                        curCharValue = 98;
                        break;
                    }
                    case 2: {
                        curCharValue = 29;
                        break;
                    }
                    case 3: {
                        curCharValue = 59;
                        break;
                    }
                    case 4: {
                        curCharValue = 6;
                        break;
                    }
                    case 5: {
                        curCharValue = 82;
                        break;
                    }
                    default: {
                        curCharValue = 107;
                    }
                }
                // Each character is XORed with transformMixer combined with one of seven
                // constants, chosen by the character's position modulo 7.
                chunkChars[charIndex] = (char) (chunkChars[charIndex] ^ (transformMixer ^ curCharValue));
            } while (++charIndex < chunkChars.length);

            String collectedString = new String(chunkChars).intern();
            strings[cacheIndex++] = collectedString;
            // When the pool has more characters, the character at the new index is read as the
            // next chunk's length, and the next pass's increment steps past it.
            if ((poolIndex += chunkSize) < poolItemCount) {
                chunkSize = dataPool.charAt(poolIndex);
                continue;
            }
            // After the first pool is spent, the loop switches once to the second pool with its
            // own mixer and first chunk length, then stops when that pool is spent too.
            if (secondPool) {
                break;
            }
            dataPool = "";
            poolItemCount = dataPool.length();
            chunkSize = '*';
            poolIndex = -1;
            transformMixer = 24;
            secondPool = true;
        }
        stringCache = strings;
    }

    public static <T> TypeDescriptor<T> forClass(@NonNull Class<T> clazz) throws DescriptorException {
        return TypeRegistry.getInstance()
                .getDescriptor(clazz);
    }

    /**
     * The descriptor is looked up for the object's runtime class, so a subclass instance gets the
     * subclass's descriptor; a null object fails in requireNonNull.
     */
    public static <T> ObjectView forInstance(@NonNull T object) throws DescriptorException {
        return forClass((Class<T>) Objects.requireNonNull(object)
                .getClass()).bind(object);
    }

    protected final Class<T> type;
    private final Constructor<T> constructor;
    /**
     * Maps annotation names to adapters in insertion order, with the class's own fields first and
     * then each superclass in turn.
     */
    private final Map<String, ValueAdapter> bindings;

    protected TypeDescriptor(Class<T> type) throws DescriptorException {
        this.bindings = new LinkedHashMap<String, ValueAdapter>();
        this.type = type;

        Constructor<T> constructor = null;

        try {
            // Only a declared no-argument constructor is used, and setAccessible lets a private
            // one be called. If it is absent the field stays null and the failure is deferred to
            // createInstance.
            constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
        } catch (NoSuchMethodException ignored) {}

        this.constructor = constructor;
        Class<? super T> searchClass = type;

        do {
            collectFields(this.bindings, searchClass);
        } while (!(searchClass = searchClass.getSuperclass()).equals(Object.class));
    }

    public Class<T> getType() {
        return this.type;
    }

    protected void collectFields(Map<String, ValueAdapter> bindings, Class<? super T> clazz) throws DescriptorException {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(FieldDescription.class)) {
                FieldDescription description = field.getAnnotation(FieldDescription.class);
                String fieldName = description.value();
                // An empty annotation name is rejected, since it cannot serve as a binding key.
                if (fieldName.isEmpty()) {
                    throw new DescriptorException(stringCache[0]);
                }
                ValueAdapter fieldAdapter = new ReflectiveFieldAdapter(field, description.hint());
                field.setAccessible(true);
                // The first field found under a name keeps it. Because subclasses are scanned
                // before their superclasses, a subclass field hides a superclass field with the
                // same annotation name.
                if (!bindings.containsKey(fieldName)) {
                    bindings.put(fieldName, fieldAdapter);
                }
            }
        }
    }

    protected T createInstance() throws DescriptorException {
        // With no usable constructor, the type is named between two cached message fragments.
        if (this.constructor == null) {
            throw new DescriptorException(new StringBuilder().append(stringCache[1])
                    .append(this.type)
                    .append(stringCache[3])
                    .toString());
        } else {
            try {
                return this.constructor.newInstance();
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException cause) {
                // Reflective failures are wrapped, and the original exception is kept as the
                // cause.
                throw new DescriptorException(stringCache[2] + this.type, cause);
            }
        }
    }

    public boolean hasConstructor() {
        return this.constructor != null;
    }

    public ObjectView bind(T instance) {
        return new ObjectView(this, instance);
    }

    public ObjectView newBinding() throws DescriptorException {
        return new ObjectView(this, this.createInstance());
    }

    public Class<T> getRawType() {
        return this.type;
    }

    private static final String[] stringCache;

    /**
     * Returns the descriptor's own map object as a raw Map, so changes made through it change this
     * descriptor's bindings.
     */
    static Map getBindings(TypeDescriptor typeDescriptor) {
        return typeDescriptor.bindings;
    }
}
