/*
 * Guava TypeToken capturing List<ListValue<?>>, with a PrimitiveAdapter kept in owner.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.List;

class ListTypeToken2 extends TypeToken<List<ListValue<?>>> {

    ListTypeToken2(PrimitiveAdapter primitiveAdapter) {
        this.owner = primitiveAdapter;
    }

    final PrimitiveAdapter owner;
}
