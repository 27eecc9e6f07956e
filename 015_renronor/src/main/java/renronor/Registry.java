package renronor;

import java.util.ArrayList;
import java.util.List;

/** The entities the client lists (written to its list file by name). */
public final class Registry {
    public static List<Object> entries = new ArrayList<>();
}
