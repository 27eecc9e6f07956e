package DorroNex.sampling;

/** What moves over a Raster (RenderEvent.getSubject); no caller reads a member of it. */
public interface Subject {
}
