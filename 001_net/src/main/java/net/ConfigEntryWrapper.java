// ConfigEntryWrapper: the name under which ModelBaker holds a model part's animation (001's first-commit
// PropertyGroup, left out as a duplicate of 013's: its bindings loaded against the bake, then updated each frame).
// Its members wait on ModelBaker, which doesn't compile yet (JsonModelLoader, ObjectRegistry, BakeContext).
package net;

public class ConfigEntryWrapper {
}
