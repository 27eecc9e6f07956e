/*
 * An empty class that implements Marker2 and adds no members of its own.
 */
package app.chunk;

public class Placeholder implements Marker2
{
}
