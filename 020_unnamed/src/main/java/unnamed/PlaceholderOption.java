package unnamed;

public class PlaceholderOption implements Event {

}
