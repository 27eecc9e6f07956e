/*
 * Empty final Marker implementation; only its type carries meaning.
 */
package dortevex;

public final class UpdateEvent implements Marker {
}
