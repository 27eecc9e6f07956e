package Taltadex;

public interface EventHandler2 extends Listener {
	void handle(ValueEvent event);
}
