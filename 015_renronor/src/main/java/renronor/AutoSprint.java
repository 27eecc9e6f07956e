package renronor;

import java.util.Random;

public class AutoSprint extends Module
{
    public Random random;
    private boolean active;
    private boolean wasActive;
    private int savedValue;
    public double speed;
    public Timer timer;
    private static final String moduleName;

    public AutoSprint() {
        super(AutoSprint.moduleName, 0, Module.ElementLayer.general);
        this.random = new Random();
        this.speed = 15.0;
        this.timer = new Timer();
    }

    @Override
    public void onEnable() {
        EventBus.register(this);
    }

    @Override
    public void onDisable() {
        EventBus.unregister(this);
    }

    @Override
    public void tick() {
        if (!this.isToggled()) {
            return;
        }
        this.updateState();
        super.tick();
    }

    public void updateState() {
        final String screen = Session.currentScreen();
        if (!this.active && Client.itemHelper.hasItem()) {
            this.savedValue = Client.localPlayer.get().bq.c;
        }
        this.active = (Client.itemHelper.hasItem() && (Client.localPlayer.get().V_3().a() <= 17.0 || (this.active && Client.localPlayer.get().V_3().a() < 18 && Client.itemHelper.hasItem())));
        if (this.active && Client.itemHelper.hasItem()) {
            Client.itemHelper.setSlot(Client.itemHelper.getSlot());
        }
        if (this.active && Client.itemHelper.hasItem()) {
            Game.gameSettings.an.h = true;
            this.wasActive = true;
            if (screen != null) {
                return;
            }
        }
        if (this.wasActive && !this.active && Client.itemHelper.hasItem()) {
            Client.localPlayer.get().bq.c = this.savedValue;
            Game.gameSettings.an.h = false;
            this.wasActive = false;
        }
    }

    static {
        // decodes the obfuscated module name
        final char[] chars = "".toCharArray();
        final int length = chars.length;
        int index = 0;
        while (index < length) {
            final int key;
            switch (index % 7) {
                case 0:
                    key = 81;
                    break;
                case 1:
                    key = 71;
                    break;
                case 2:
                    key = 75;
                    break;
                case 3:
                    key = 104;
                    break;
                case 4:
                    key = 3;
                    break;
                case 5:
                    key = 5;
                    break;
                default:
                    key = 31;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (120 ^ key));
            ++index;
        }
        moduleName = new String(chars).intern();
    }
}
