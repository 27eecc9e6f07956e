package dortevex;

@ModuleName("ModuleNotifier")
@ModuleAliases("moduleshower")
public class ModuleNotifier extends Module{
	
	private static int[] constants;

	public ModuleNotifier(){
		setEnabled(ModuleNotifier.constants[0] != 0);
	}
	
	private static void initConstants(){
		(constants = new int[1])[0] = " ".length();
	}
	
	static{
		initConstants();
	}
}
