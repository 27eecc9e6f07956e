/*
 * Captures the generic type Map<String, JsonValue> in a TypeToken subclass and keeps the
 * JsonConfig passed to it.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, JsonValue>> {
    final JsonConfig parent;

    MapTypeToken(JsonConfig parent) {
        this.parent = parent;
    }
}
