package renronor;

import java.util.ArrayList;

/** The lines that the last fetch brought. */
public final class LineStore {
    public static ArrayList lines = new ArrayList();
}
