package app.chunk;

/** A module that ModuleManager registers; neither its name nor its job is in the first commit. */
@ModuleInfo(name = "ExtraModuleC", category = Category.MOVEMENT)
public class ExtraModuleC extends Module {
}
