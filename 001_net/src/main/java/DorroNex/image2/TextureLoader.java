package DorroNex.image2;

import java.io.IOException;
import java.io.InputStream;

public class TextureLoader {
    public static TextureHandle load(String name, InputStream input) throws IOException {
        return TextureLoader.load(name, input, false, 9729);
    }

    public static TextureHandle load(String name, InputStream input, boolean blur) throws IOException {
        return TextureLoader.load(name, input, blur, 9729);
    }

    public static TextureHandle load(String name, InputStream input, int filter) throws IOException {
        return TextureLoader.load(name, input, false, filter);
    }

    public static TextureHandle load(String name, InputStream input, boolean blur, int filter) throws IOException {
        return EventBus.getInstance().getTexture(input, String.valueOf(input.toString()) + "." + name, blur, filter);
    }
}
