package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.Map;

/** The type key of the map adapter: every Map. */
class ConstructorMarker extends TypeToken<Map<?, ?>> {
}
