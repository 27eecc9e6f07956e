package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "TeamUtils", category = Category.COMBAT)
public class TeamUtils extends Module {
}
