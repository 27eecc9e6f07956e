package Taltadex;

public interface EventHandler2 extends Marker {
	void handle(ValueEvent event);
}
