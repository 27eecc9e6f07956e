package unnamed;

/** Base of the settings that a colour or level row of the GUI edits. */
public interface ColorHolder {
}
