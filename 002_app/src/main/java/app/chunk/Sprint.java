package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "Sprint", category = Category.MOVEMENT)
public class Sprint extends Module {
}
