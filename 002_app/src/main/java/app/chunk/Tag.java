package app.chunk;

public @interface Tag {
}
