/*
 * Event with no state; only its type carries meaning.
 */
package unnamed;

public class MarkerA implements Event {
}
