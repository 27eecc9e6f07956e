package app.chunk;

/** The Stuck module as ModuleManager registers it; its job is {@link ModuleDependency}'s. */
@ModuleInfo(name = "Stuck", category = Category.MOVEMENT)
public class StuckModule extends ModuleDependency {
}
