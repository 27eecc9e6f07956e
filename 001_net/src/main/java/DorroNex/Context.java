// Context: the texture a graphics-mod texture provider hands out (named by net.TextureProvider).
package DorroNex;

public class Context {
}
