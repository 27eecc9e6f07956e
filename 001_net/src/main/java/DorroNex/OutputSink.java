package DorroNex;

/** The owner of a NullOutputStream. */
public interface OutputSink {
}
