package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "ModuleDependency", category = Category.MOVEMENT)
public class ModuleDependency extends Module {
}
