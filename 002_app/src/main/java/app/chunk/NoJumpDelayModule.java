package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "NoJumpDelay", category = Category.MISC)
public class NoJumpDelayModule extends Module {
}
