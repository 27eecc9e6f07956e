package net;

/** The second colour map the block checks read (PassThroughResolver), 001's RouteRegistry.secondaryColormap; no line of 013 loads one. */
final class ColorProviders {
    static ColorMap active;

    static ColorMap getActive() {
        return active;
    }
}
