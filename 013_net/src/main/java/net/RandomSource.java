// RandomSource: 013's name for the colour maps' registry, 001's RouteRegistry (its random source and biome look-up).
package net;

public class RandomSource extends RouteRegistry {
}
