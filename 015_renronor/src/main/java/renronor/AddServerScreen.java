/*
 * Screen with a name field, an address field, and Done and Cancel buttons placed around the
 * screen's center. Done adds a ServerEntry with an empty third value to the client's list and
 * writes the server list file. Cancel, Done and key 1 then return to the parent screen.
 */
package renronor;

import net.minecraft.client.bd;
import net.minecraft.client.cb;
import net.minecraft.client.ck;

/** Adds a server to the list: its name and address typed into two fields (tab moves between them), then saved. */
public class AddServerScreen extends bd {
    private final bd parent;
    ck nameField;
    ck addressField;

    public AddServerScreen(bd parent) {
        this.parent = parent;
    }

    @Override
    public void b_3() {
        nameField = new ck(0, j.F, l / 2 - 100, m / 2 - 50, 200, 20);
        addressField = new ck(1, j.F, l / 2 - 100, m / 2 - 20, 200, 20);
        addressField.g(128);
        nameField.b(true);
        n.add(new cb(0, l / 2 - 100, m / 2 + 10, 98, 20, "Done"));
        n.add(new cb(1, l / 2 + 2, m / 2 + 10, 98, 20, "Cancel"));
    }

    @Override
    protected void a(cb button) {
        if (button.m == 0) {
            // An empty address keeps the screen open and saves nothing; an empty name is accepted.
            if (addressField.b_3().isEmpty()) {
                return;
            }
            Client.getInstance().getEntries().add(new ServerEntry(nameField.b_3(), addressField.b_3(), ""));
            ServerListFile.save();
        }
        j.a(parent);
    }

    @Override
    protected void a(char typedChar, int keyCode) {
        if (keyCode == 15) {
            // Key 15 passes the name field's answer to the address field's b and its opposite to
            // the name field's b, swapping the two.
            boolean onName = nameField.a((char) 0, -1);
            nameField.b(!onName);
            addressField.b(onName);
        } else if (keyCode == 28) {
            // Key 28 acts as a press of the first button b_3 added, Done, with the same
            // empty-address check.
            a(n.get(0));
        } else if (keyCode == 1) {
            j.a(parent);
        } else {
            // Every other key goes to both fields.
            nameField.a(typedChar, keyCode);
            addressField.a(typedChar, keyCode);
        }
    }
}
