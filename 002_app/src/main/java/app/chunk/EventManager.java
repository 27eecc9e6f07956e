package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "EventManager", category = Category.COMBAT)
public class EventManager extends Module {
}
