package Taltadex;

/** A frame that keeps a size larger than the one the click GUI's layout gives it. */
public interface BooleanToggle extends Module2 {
}
