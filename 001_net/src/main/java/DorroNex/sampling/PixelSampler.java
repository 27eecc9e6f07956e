package DorroNex.sampling;

/**
 * Picks pixels from a buffer of pixel data
 */
public interface PixelSampler
{
    /**
     * Returns one value for pixel (x, y) of a width by height area.
     */
    public float sample(Raster pixels, Sampler sampler, int x, int y, int width, int height);
}
