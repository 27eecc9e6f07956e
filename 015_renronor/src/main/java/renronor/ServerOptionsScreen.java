package renronor;

import net.minecraft.client.bd;
import net.minecraft.client.cb;

/** A screen of the server list whose controls are not known (nothing of the first commit names them): it goes back. */
public class ServerOptionsScreen extends bd {
    private final bd parent;

    public ServerOptionsScreen(bd parent) {
        this.parent = parent;
    }

    @Override
    public void b_3() {
        n.add(new cb(0, l / 2 - 50, m - 30, 100, 20, "Back"));
    }

    @Override
    protected void a(cb button) {
        j.a(parent);
    }
}
