package renronor;

import java.util.ArrayList;
import java.util.List;

/** The lines that the last fetch brought. */
public final class LineStore {
    public static List lines = new ArrayList();
}
