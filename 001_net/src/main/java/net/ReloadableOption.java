// ReloadableOption: the mod's own option whose value is read again when its page is redrawn.
package net;

public interface ReloadableOption {
    void reload();
}
