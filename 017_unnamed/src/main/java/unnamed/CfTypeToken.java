package unnamed;

import com.google.common.reflect.TypeToken;

/** The type of a module's settings, which a profile stores as their plain values (through PrimitiveAdapter). */
class CfTypeToken extends TypeToken<Property2<?>> {
    CfTypeToken(DataFileManager owner) {
    }
}
