package app.chunk;

/** A module that ModuleManager registers; neither its name nor its job is in the first commit. */
@ModuleInfo(name = "ExtraModuleAe", category = Category.COMBAT)
public class ExtraModuleAe extends Module {
}
