/*
 * Builds a text field with Connect and Cancel buttons. Connect with some text starts a
 * ServerPinger on it and stores it in ServerListScreen.pinger, and every path ends back on the
 * parent screen.
 */
package renronor;

import net.minecraft.client.bd;
import net.minecraft.client.cb;
import net.minecraft.client.ck;

/** Reaches a server by an address typed in, without adding it to the list. */
public class DirectConnectScreen extends bd {
    private final bd parent;
    ck addressField;

    public DirectConnectScreen(bd parent) {
        this.parent = parent;
    }

    @Override
    public void b_3() {
        addressField = new ck(0, j.F, l / 2 - 100, m / 2 - 20, 200, 20);
        addressField.g(128);
        addressField.b(true);
        n.add(new cb(0, l / 2 - 100, m / 2 + 10, 98, 20, "Connect"));
        n.add(new cb(1, l / 2 + 2, m / 2 + 10, 98, 20, "Cancel"));
    }

    @Override
    protected void a(cb button) {
        // Both pinger arguments take the field's text. An empty field skips the ping but still
        // closes the screen.
        if (button.m == 0 && !addressField.b_3().isEmpty()) {
            ServerListScreen.pinger = new ServerPinger(addressField.b_3(), addressField.b_3());
            ServerListScreen.pinger.start();
        }
        j.a(parent);
    }

    @Override
    protected void a(char typedChar, int keyCode) {
        // Key code 28 presses the first button added, Connect; key code 1 leaves as Cancel does.
        if (keyCode == 28) {
            a(n.get(0));
        } else if (keyCode == 1) {
            j.a(parent);
        } else {
            addressField.a(typedChar, keyCode);
        }
    }
}
