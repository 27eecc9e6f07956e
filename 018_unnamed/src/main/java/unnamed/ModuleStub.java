package unnamed;

public class ModuleStub implements CommandSource {
}
