/*
 * Empty class implementing Marker2; it adds no fields or methods.
 */
package app.chunk;

public class ItemMarkerB implements Marker2 {
}
