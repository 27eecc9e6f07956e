package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class MapTypeToken2 extends TypeToken<Map<String, JsonValue>> {
    final ConfigStore owner;

    MapTypeToken2(ConfigStore owner) {
        this.owner = owner;
    }
}
