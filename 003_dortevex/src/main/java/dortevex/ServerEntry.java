package dortevex;

/**
 * An element of an options screen that knows what it stands for.
 */
public interface ServerEntry {
	net.minecraft.client.hx getScreen();
}
