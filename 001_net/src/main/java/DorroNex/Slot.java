package DorroNex;

/** A slot of a Snapshot, found by its kind and name; an OwnedList it owns records the element last added to it. */
public class Slot {
	public int kind;
	public String name;
	public int flags;
	public Object lastAdded;
}
