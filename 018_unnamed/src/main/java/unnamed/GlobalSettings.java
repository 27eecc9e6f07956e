package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The rows of the GUI's panel-settings panel. */
public class GlobalSettings {
    public static final List<Account> settings = new ArrayList<>();
}
