// ResourcePaths: the mod's own paths of a random texture's variants (the base and the numbered ones), which
// WeightedBiomeSelector asks for; the folder names are in no line of the tree, and its caller doesn't compile yet.
package net;

public class ResourcePaths {
}
