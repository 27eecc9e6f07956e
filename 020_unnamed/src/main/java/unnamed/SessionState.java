package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Whether the client's session has started, and the entries it gathered. */
public final class SessionState {
    public static boolean started;
    public static final List<Object> entries = new ArrayList<>();
}
