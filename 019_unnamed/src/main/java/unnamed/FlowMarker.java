// Stands in for the flow guard ResourceTableLoader reads (not in the first commit): set, so that the regular path runs.
package unnamed;

public class FlowMarker {
    public static String[] current() {
        return new String[0];
    }
}
