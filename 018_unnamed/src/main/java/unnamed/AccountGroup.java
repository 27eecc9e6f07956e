package unnamed;

import java.util.ArrayList;

/** A saved set of GUI panels, with its name and id. */
public class AccountGroup extends ArrayList<Frame> {
    public String name;
    public int id;

    public AccountGroup(String name) {
        this.name = name;
    }
}
