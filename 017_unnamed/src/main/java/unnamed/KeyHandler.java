package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.awa;
import net.minecraft.client.th;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.lwjgl.input.Keyboard;

public final class KeyHandler {
    private static int keyHoldCount;
    private static final String pattern = decode("");

    private static String decode(String text) {
        int[] masks = {100, 53, 90, 42, 11, 17, 67};
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ (18 ^ masks[i % 7]));
        }
        return new String(chars).intern();
    }

    public static void handleKeyboard() {
        awa[] cache = RenderUtils.getCachedEntities();
        if (Keyboard.getEventKeyState()) {

            final int eventKey = Keyboard.getEventKey();

            // Keys without a key code are identified by their character offset by 256
            final int keyPressed = eventKey == 0 ? Keyboard.getEventCharacter() + 256 : eventKey;

            for (EntryHolder<?> entry : ClientContext.getInstance().getModuleManager().getModules().values()) {
                Module module = entry.getValue();
                if (cache != null) {
                    return;
                }
                if (module.getBind() instanceof IntHolder) {
                    if (module.getBind().getValue() == keyPressed) {
                        // a key without a key code has no key state: its press counts
                        keyHoldCount += keyPressed >= Keyboard.KEYBOARD_SIZE || Keyboard.isKeyDown(keyPressed) ? 1 : 0;
                        if (keyHoldCount == 1) {
                            module.toggle();
                        }
                    }
                }
            }
            if (cache == null) {
                return;
            }
        }
        keyHoldCount = 0;
    }

    public static boolean sameTeam(@NonNull awa self, @NonNull awa entity) {
        return self.a_13().e().contains("" + extractTeam(self)) && entity.a_13().e().contains("" + extractTeam(self));
    }

    public static boolean isTeammate(@NonNull awa entity) {
        return sameTeam(net.minecraft.client.ao.y().Y, entity);
    }

    public static String extractTeam(@NonNull awa entity) {
        Matcher matcher = Pattern.compile(pattern).matcher(entity.a_13().e());
        return matcher.find() ? matcher.group(1) : "";
    }

    public static double getYawRadians() {
        return Math.toRadians(net.minecraft.client.ao.y().Y.n);
    }

    public static void moveForward(double velocity) {
        th player = net.minecraft.client.ao.y().Y;
        player.i(player.ag + -net.minecraft.bt.b(getYawRadians()) * velocity, player.al, player.X + net.minecraft.bt.k(getYawRadians()) * velocity);
    }

}
