package Taltadex;

/** The client's own keys: its GUI key opens and closes the click GUI; a middle click friends the player looked at. */
public class KeyRegistry {
    /** Right shift. */
    public int guiKey = 54;

    public void dispatchKey(int keyCode) {
        if (keyCode == guiKey) {
            Object screen = Client.getMinecraft().G;
            Client.getMinecraft().a((net.minecraft.client.wd) (screen == Client.getModManager() ? null : Client.getModManager()));
        }
    }

    public void onMiddleClick() {
        net.minecraft.frb target = Client.getMinecraft().t.lookAt(Client.getMinecraft().y);
        if (target != null && target.e != null) {
            Client.getStatsTracker().add(target.e.name);
            Client.getStatsTracker().save();
        }
    }
}
