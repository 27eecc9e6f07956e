package app.chunk;

/** A module that ModuleManager registers; neither its name nor its job is in the first commit. */
@ModuleInfo(name = "ExtraModuleB", category = Category.MOVEMENT)
public class ExtraModuleB extends Module {
}
