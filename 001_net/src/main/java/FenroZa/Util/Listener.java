package FenroZa.Util;

/** Called back with the result of a profile look-up. */
public interface Listener {
   void onEvent(Object argument);
}
