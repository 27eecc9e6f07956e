/*
 * Empty interface that types can implement as a tag without members.
 */
package net;

public interface Marker {
}
