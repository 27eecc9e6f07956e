package app.chunk;

/** A sub-entity of the web API's entity record. The first commit names no field of it. */
public class ResourceInfo {
}
