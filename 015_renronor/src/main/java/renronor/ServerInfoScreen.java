package renronor;

import net.minecraft.client.bd;
import net.minecraft.client.cb;

/** Shows the selected server: its name, address and label, and the last answer of the pinger. */
public class ServerInfoScreen extends bd {
    private final bd parent;

    public ServerInfoScreen(bd parent) {
        this.parent = parent;
    }

    @Override
    public void b_3() {
        n.add(new cb(0, l / 2 - 50, m - 30, 100, 20, "Back"));
    }

    /** The lines the screen shows. */
    public String[] lines() {
        ServerEntry entry = ServerListScreen.selectedEntry;
        return entry == null ? new String[0] : new String[] {entry.getName(), entry.getAddress(), entry.getLabel(),
                ServerListScreen.pinger == null ? "" : ServerListScreen.pinger.getStatus()};
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        int y = 20;
        for (String line : lines()) {
            FontRenderers.labelFont.c(line, l / 2, y, -1);
            y += 12;
        }
        super.a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void a(cb button) {
        j.a(parent);
    }
}
