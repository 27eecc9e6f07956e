package app.chunk;

/** A module that ModuleManager registers; neither its name nor its job is in the first commit. */
@ModuleInfo(name = "ExtraModuleM", category = Category.RENDER)
public class ExtraModuleM extends Module {
}
