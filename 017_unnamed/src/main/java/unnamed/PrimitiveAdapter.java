/*
 * Turns a JSON node into a Property2 and back. read maps the reader's value type through
 * NodeTypeSwitchMap.ordinals: a list is read through a ListTypeToken2 built on this adapter and
 * wrapped by ofCollection, a scalar goes to the factory matching its runtime type, one case is
 * refused with an AdapterException, and anything else gives null. write stores the wrapped value
 * or null. The nested ValueFactory forwards each call to the package-level factory of the same
 * name. currentPath is a static slot set to null on class load and read or replaced through its
 * accessors.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.Collection;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public final class PrimitiveAdapter implements TypeAdapter<Property2<?>> {
    private static String currentPath;
    private static final String typeErrorMessage;

    static {
        setCurrentPath((String) null);
        // Each char is XORed with '7' and a key picked by its index modulo 7, and the interned
        // result becomes the message read raises for case 3.
        char[] chars = "".toCharArray();
        int index = 0;
        while (index < chars.length) {
            chars[index] = (char) (chars[index] ^ '7' ^ switch (index % 7) {
                case 0 -> 97;
                case 1 -> 103;
                case 2 -> 100;
                case 3 -> 87;
                case 4 -> 122;
                case 5 -> 94;
                default -> 117;
            });
            index++;
        }

        typeErrorMessage = new String(chars).intern();
    }


    @Override
    public void write(TypeToken<?> type, @Nullable Property2<?> value, JsonStream writer) {
        // A null Property2 and one whose getValue() is null both write null.
        if (value == null || value.getValue() == null) {
            writer.setValue((Object) null);
        } else {
            writer.setValue(value.getValue());
        }
    }

    @Override
    public @Nullable Property2<?> read(@NonNull TypeToken<?> type, @NonNull JsonStream reader) throws AdapterException {
        try {
            switch (NodeTypeSwitchMap.ordinals[reader.getValueType().ordinal()]) {
                case 1:
                    // ListTypeToken2 is given this adapter, and the list read with it is passed
                    // whole to ofCollection.
                    return ValueFactory.ofCollection((Collection) reader.getList(new ListTypeToken2(this)));
                case 2:

                    // The scalar is tested against each type in turn and the first match picks the
                    // factory, so an Integer never reaches ofLong.
                    Object o = reader.getValue();
                    try {
                        if (o instanceof CharSequence) {
                            return ValueFactory.ofString(o.toString());
                        }
                    } catch (AdapterException ex) {
                        throw wrapException(ex);
                    }

                    try {
                        {
                            if (o instanceof Integer) {
                                return ValueFactory.ofInteger((Integer) o);
                            }
                        }
                    } catch (AdapterException ex) {
                        throw wrapException(ex);
                    }

                    try {
                        {
                            if (o instanceof Double) {
                                return ValueFactory.ofDouble((Double) o);
                            }
                        }
                    } catch (AdapterException ex) {
                        throw wrapException(ex);
                    }

                    try {
                        {
                            if (o instanceof Boolean) {
                                return ValueFactory.ofBoolean((Boolean) o);
                            }
                        }
                    } catch (AdapterException ex) {
                        throw wrapException(ex);
                    }

                    try {
                        {
                            // A Float is not a Double, so it fails the earlier test and lands
                            // here.
                            if (o instanceof Float) {
                                return ValueFactory.ofFloat((Float) o);
                            }
                        }
                    } catch (AdapterException ex) {
                        throw wrapException(ex);
                    }

                    try {
                        {
                            if (o instanceof Long) {
                                return ValueFactory.ofLong((Long) o);
                            }

                            // A null value or a scalar of any other type, such as a Short, gives
                            // null.
                            return null;
                        }
                    } catch (AdapterException ex) {
                        throw wrapException(ex);
                    }
                case 3:
                    // This value type is rejected outright instead of becoming null.
                    throw new AdapterException(typeErrorMessage);
                default:
                    // Any value type mapped to an ordinal other than 1, 2 or 3 reads as no
                    // setting.
                    return null;
            }
        } catch (AdapterException ex) {
            // wrapException returns its argument, so the exception that leaves read is the same
            // instance thrown inside it.
            throw wrapException(ex);
        }
    }

    public static void setCurrentPath(String arg) {
        PrimitiveAdapter.currentPath = arg;
    }

    public static String getCurrentPath() {
        return currentPath;
    }

    /**
     * Returns the exception unchanged; every catch in read rethrows through here.
     */
    private static AdapterException wrapException(AdapterException ex) {
        return ex;
    }

    /** The setting factories as this adapter calls them: each may refuse the value it is given. */
    private static final class ValueFactory {
        static Property2<?> ofCollection(Collection<?> values) throws AdapterException {
            return unnamed.ValueFactory.ofCollection(values);
        }

        static Property2<?> ofString(String value) throws AdapterException {
            return unnamed.ValueFactory.ofString(value);
        }

        static Property2<?> ofInteger(Integer value) throws AdapterException {
            return unnamed.ValueFactory.ofInteger(value);
        }

        static Property2<?> ofDouble(Double value) throws AdapterException {
            return unnamed.ValueFactory.ofDouble(value);
        }

        static Property2<?> ofBoolean(Boolean value) throws AdapterException {
            return unnamed.ValueFactory.ofBoolean(value);
        }

        static Property2<?> ofFloat(Float value) throws AdapterException {
            return unnamed.ValueFactory.ofFloat(value);
        }

        static Property2<?> ofLong(Long value) throws AdapterException {
            return unnamed.ValueFactory.ofLong(value);
        }
    }
}
