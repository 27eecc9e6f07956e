package dortevex;

/**
 * The client's messages to the user, shown on the game's console.
 */
public final class Chat {
    public static void print(String message) {
        System.out.println(message);
    }
}
