// Environment: the mod's own lookup of the names an option expression reads (OptionRegistry: the shader pack's on/off
// options).
package net;

public interface Environment {
    Context find(String key);
}
