package unnamed;

public class EmptyOption implements Event {

}
