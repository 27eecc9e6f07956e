/*
 * Guava TypeToken capturing Property2<?>, with a DataFileManager kept in owner.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

class PropertyTypeToken extends TypeToken<Property2<?>> {

    PropertyTypeToken(DataFileManager dataFileManager) {
        this.owner = dataFileManager;
    }

    final DataFileManager owner;
}
