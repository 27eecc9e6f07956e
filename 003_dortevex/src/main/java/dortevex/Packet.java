package dortevex;

/**
 * Posted with each chat line the user sends; a listener may replace the text.
 */
public final class Packet {
    private String text;

    public Packet(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
