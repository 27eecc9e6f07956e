package DorroNex.sampling;

/** Who asks a Raster about a cell, and which cell it is looking at. */
public interface RenderEvent {
    Subject getSubject();

    int getDepth();

    int getCursorX();

    int getCursorY();
}
