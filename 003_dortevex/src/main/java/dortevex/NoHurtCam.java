package dortevex;

@ModuleName("No Hurt Cam")
@ModuleAliases({"nohurtcam", "nohurt", "camera"})
public final class NoHurtCam extends Module {}
