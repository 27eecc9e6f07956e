// Stand-in for the game's allowed-chat-characters helper under the name part 002_app's TextInputField gives it.
package net.minecraft;

public class TextUtils {
    /** Whether a typed character may stand in chat and text fields: no section sign, control or delete. */
    public static boolean isAllowedCharacter(char c) {
        return c != '\u00a7' && c >= ' ' && c != 127;
    }

    public static String filterAllowedCharacters(String text) {
        StringBuilder kept = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (isAllowedCharacter(c)) {
                kept.append(c);
            }
        }
        return kept.toString();
    }
}
