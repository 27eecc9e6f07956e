package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "AimAssist", category = Category.COMBAT)
public class AimAssist extends Module {
}
