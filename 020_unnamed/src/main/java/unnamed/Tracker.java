package unnamed;

/** The tracker ModCore makes at its start; nothing in the part reads it. */
public class Tracker {
}
