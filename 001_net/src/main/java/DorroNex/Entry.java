package DorroNex;

/** An entry of a Snapshot, found by its key. */
public class Entry {
	public String key;
	public int flags;
}
