package app.chunk;

/** A module that ModuleManager registers; its own code is not in this part. */
@ModuleInfo(name = "NoRecoil", category = Category.COMBAT)
public class NoRecoil extends Module {
}
