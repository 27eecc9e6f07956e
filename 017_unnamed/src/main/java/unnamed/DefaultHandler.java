package unnamed;

public class DefaultHandler implements Event {
}
