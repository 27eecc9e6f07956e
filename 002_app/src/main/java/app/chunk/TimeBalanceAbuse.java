package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "TimeBalanceAbuse", category = Category.MISC)
public class TimeBalanceAbuse extends Module {
}
