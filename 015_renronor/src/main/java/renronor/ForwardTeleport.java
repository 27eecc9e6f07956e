package renronor;

import java.util.Random;

public class ForwardTeleport extends Module
{
    public Random random;
    public Timer timer;
    public static boolean teleporting;
    public static double distance;
    private static final String moduleName;

    public ForwardTeleport() {
        super(ForwardTeleport.moduleName, 0, Module.ElementLayer.elementlayerthree);
        this.random = new Random();
        this.timer = new Timer();
    }

    @Override
    public void onEnable() {
        final double yaw = Game.thePlayer.s;
        Client.localPlayer.get().a(Game.thePlayer.m + 5.0 * Math.cos(Math.toRadians(yaw + 90.0)), Game.thePlayer.n, Game.thePlayer.o + 5.0 * Math.sin(Math.toRadians(yaw + 90.0)));
        this.toggle();
    }

    @Override
    public void onDisable() {    }

    static {
        // decodes the obfuscated module name
        final char[] chars = "".toCharArray();
        final int length = chars.length;
        int index = 0;
        while (index < length) {
            final int key;
            switch (index % 7) {
                case 0:
                    key = 31;
                    break;
                case 1:
                    key = 46;
                    break;
                case 2:
                    key = 75;
                    break;
                case 3:
                    key = 45;
                    break;
                case 4:
                    key = 56;
                    break;
                case 5:
                    key = 118;
                    break;
                default:
                    key = 29;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (94 ^ key));
            ++index;
        }
        moduleName = new String(chars).intern();
    }
}
