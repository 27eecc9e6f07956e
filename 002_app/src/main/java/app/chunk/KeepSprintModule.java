package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "KeepSprint", category = Category.COMBAT)
public class KeepSprintModule extends Module {
}
