package DorroNex.sampling;

/** How a PixelSampler reads the pixels; no caller reads a member of it. */
public interface Sampler {
}
