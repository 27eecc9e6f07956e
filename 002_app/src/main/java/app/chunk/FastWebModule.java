package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "FastWeb", category = Category.MOVEMENT)
public class FastWebModule extends Module {
}
