package unnamed;

public class PassiveSource implements CommandSource {
}
