package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "NameFilter", category = Category.MISC)
public class NameFilter extends Module {
}
