package renronor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.jv;
import net.minecraft.la;
import net.minecraft.client.g5;

public class Freecam extends Module
{
    private List<la> trackedEntities;
    private double savedX;
    private double savedY;
    private double savedZ;
    private g5 fakePlayer;
    boolean savedFlag;
    private static final String moduleName;

    public Freecam() {
        super(Freecam.moduleName, 0, Module.ElementLayer.general);
        this.trackedEntities = new ArrayList<la>();
        this.savedX = -6900000.0;
        this.savedY = -6900000.0;
        this.savedZ = -6900000.0;
        this.fakePlayer = null;
        this.savedFlag = true;
    }

    @Override
    public void onEnable() {
        EventBus.register(this);
        if (Client.localPlayer.get() == null) {
            return;
        }
        this.savedX = Client.localPlayer.get().m;
        this.savedY = Client.localPlayer.get().n;
        this.savedZ = Client.localPlayer.get().o;
        this.savedFlag = Client.localPlayer.get().x_2;
        (this.fakePlayer = new g5(Game.world, Game.thePlayer.J_2())).a(Game.thePlayer, true);
        this.fakePlayer.i(Game.thePlayer);
        this.fakePlayer.aU = Game.thePlayer.aU;
        Game.world.a(-69, this.fakePlayer);
    }

    @Override
    public void onDisable() {
        this.fakePlayer = null;
        final String screen = Session.currentScreen();
        EventBus.unregister(this);
        Game.world.b_3(-69);
        final Iterator<la> iterator = this.trackedEntities.iterator();
        boolean checkNext = screen != null;
        while (true) {
            Object next;
            if (checkNext) {
                if (iterator.hasNext()) {
                    checkNext = false;
                    continue;
                }
                next = this.trackedEntities;
                if (screen != null) {
                    ((List<?>) next).clear();
                    return;
                }
            } else {
                next = iterator.next();
            }
            final la packet = (la) next;
            Client.localPlayer.get().b6.a(packet);
            checkNext = true;
        }
    }

    @EventHandler
    public void onScreenElement(final ScreenElement screenElement) {
        if (Client.mode == Client.ElementMode.elementlayerone) {
            EventBus.unregister(this);
        }
        if (this.savedX == -6900000.0) {
            this.savedX = Client.localPlayer.get().m;
            this.savedY = Client.localPlayer.get().n;
            this.savedZ = Client.localPlayer.get().o;
            this.savedFlag = Client.localPlayer.get().x_2;
        }
        if (!(screenElement.getScreen() instanceof jv)) {
            return;
        }
        if (Client.localPlayer.get().m != Client.localPlayer.get().M || Client.localPlayer.get().n != Client.localPlayer.get().N || Client.localPlayer.get().o != Client.localPlayer.get().O) {
            this.trackedEntities.add(screenElement.getScreen());
            screenElement.setScreen(new jv.a(this.savedX, this.savedY, this.savedZ, this.savedFlag));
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
                    key = 64;
                    break;
                case 1:
                    key = 9;
                    break;
                case 2:
                    key = 25;
                    break;
                case 3:
                    key = 111;
                    break;
                case 4:
                    key = 72;
                    break;
                case 5:
                    key = 111;
                    break;
                default:
                    key = 50;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (72 ^ key));
            ++index;
        }
        moduleName = new String(chars).intern();
    }
}
