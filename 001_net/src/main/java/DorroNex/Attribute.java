package DorroNex;

/** An attribute of a Snapshot, found by its key. */
public class Attribute {
	public String key;
	public int flags;
}
