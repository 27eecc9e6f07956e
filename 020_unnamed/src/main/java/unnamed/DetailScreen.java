package unnamed;

import java.io.IOException;

import net.minecraft.client.aB;
import net.minecraft.client.aX;

/**
 * A screen the HUD-mod suite opens over its settings screens with the game's settings (only while a world is loaded);
 * nothing in the part tells what it shows, so it holds them and Done goes back.
 */
public class DetailScreen extends aX {
    private final aX parent;
    public final Object settings;

    public DetailScreen(aX parent, Object settings) {
        this.parent = parent;
        this.settings = settings;
    }

    @Override
    public void b() {
        m_2.add(new aB(0, k_2 / 2 - 100, l_2 - 30, "Done"));
    }

    @Override
    protected void a(aB button) throws IOException {
        i_2.a(parent);
    }
}
