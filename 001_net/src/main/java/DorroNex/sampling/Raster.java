package DorroNex.sampling;

/** A grid of cells, some of them set (blocked), that RegionBuilder covers with boxes. */
public interface Raster {
    int getWidth();

    int getHeight();

    boolean isSet(RenderEvent event, int x, int y);
}
