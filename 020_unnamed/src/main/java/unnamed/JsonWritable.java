package unnamed;

/** What writes itself as JSON to a writer (JsonList): 001's DorroNex.Writable, under the name 020 gives it. */
public interface JsonWritable extends DorroNex.Writable {
}
