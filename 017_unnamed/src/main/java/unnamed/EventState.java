/*
 * StateBase subclass that also implements Event, adding no members itself.
 */
package unnamed;

public class EventState extends StateBase implements Event {
}
