package unnamed;

import com.google.common.reflect.TypeToken;

/** The type key of the enum adapter: every enum. */
class EnumTypeToken extends TypeToken<Enum<?>> {
}
