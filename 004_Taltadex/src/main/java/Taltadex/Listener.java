package Taltadex;

/** A listener a component hands its events to (its clicks, its value changes). */
public interface Listener extends Marker {
}
