package app.chunk;

/** A module that ModuleManager registers; neither its name nor its job is in the first commit. */
@ModuleInfo(name = "ExtraModuleAf", category = Category.COMBAT)
public class ExtraModuleAf extends Module {
}
