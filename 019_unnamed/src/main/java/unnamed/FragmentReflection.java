// FragmentReflection: the sky's blend helper (BlendMode under the name SkyRenderer calls).
package unnamed;

public class FragmentReflection extends BlendMode {
}
