package Taltadex;

import java.util.ArrayList;

/** The list of toggle entries (each a module it switches); refresh() brings the entries up to their modules. */
public class EntryList {
    public static ArrayList instances = new ArrayList();

    public void refresh() {
        for (Object entry : instances) {
            ((ToggleEntry) entry).refresh();
        }
    }
}
