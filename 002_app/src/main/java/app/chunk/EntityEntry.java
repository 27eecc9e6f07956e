package app.chunk;

/** An entity of the web API's entity list, found by its name. */
public class EntityEntry extends EntityInfo {
}
