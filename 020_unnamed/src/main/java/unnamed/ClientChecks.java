package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The world saver's checks, with the members its compiled callers read: whether they let an entity kind be saved at all
 * (active; BlockIdRegistry.isEnabled) and the id given for an entity kind's name (ids; -1 where none is). Nothing in the
 * first commit sets them.
 */
public class ClientChecks {
    public static boolean active;
    public static final Map<String, Integer> ids = new HashMap<>();

    public static boolean isActive() {
        return active;
    }

    public static int lookupId(String name) {
        Integer id = ids.get(name);
        return id == null ? -1 : id;
    }
}
