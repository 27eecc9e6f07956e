package DorroNex;

import java.util.ArrayList;
import java.util.List;

/** A state that StateMerger merges into another: its flags, and its attributes, slots and entries, each with flags of its own. */
public class Snapshot {
	public int flags;
	public List attributes = new ArrayList();
	public List slots = new ArrayList();
	public List entries = new ArrayList();
}
