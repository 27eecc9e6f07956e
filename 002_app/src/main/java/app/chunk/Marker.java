package app.chunk;

public @interface Marker {
}
