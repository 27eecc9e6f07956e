package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "ArmorBreaker", category = Category.COMBAT)
public class ArmorBreakerModule extends Module {
}
