package app.chunk;

public class EmptyListener implements Holder {
}
