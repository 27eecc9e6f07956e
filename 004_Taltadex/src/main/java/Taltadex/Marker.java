package Taltadex;

public interface Marker {
}
