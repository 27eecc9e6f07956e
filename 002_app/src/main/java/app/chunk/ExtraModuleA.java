package app.chunk;

/** A module that ModuleManager registers; neither its name nor its job is in the first commit. */
@ModuleInfo(name = "ExtraModuleA", category = Category.MOVEMENT)
public class ExtraModuleA extends Module {
}
