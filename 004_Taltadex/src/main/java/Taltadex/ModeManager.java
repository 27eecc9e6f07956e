package Taltadex;

import java.util.ArrayList;

public class ModeManager {
	
	public static boolean enabledFlag = true;
	public static boolean enabledAlt = true;
	private static Mode currentMode;
	private static ArrayList<Mode> modeList;


	public static ArrayList<Mode> getModes() {
		if (modeList == null) {
			modeList = new ArrayList<>();
			modeList.add(Mode.CTF);
			modeList.add(Mode.TDM);
			modeList.add(Mode.ZOMBIE);
			modeList.add(Mode.GEIST);
			modeList.add(Mode.FFA);
			modeList.add(Mode.ONEIN);
		}

		return modeList;
	}
	

	public static void setMode(Mode md) {
		if (currentMode == null) {
			currentMode = Mode.NONE;
		}
		
		if (currentMode == md) {
			currentMode = Mode.NONE;
			Mode.NONE.enable();

			if (!ConfigurableModule2.enabled) {
				return;
			}
		}
		
		currentMode = md;
		md.enable();
	}
	public static void enableCurrent() {
		currentMode.enable();
	}
	
	public static void forceMode(Mode md) {
		if (currentMode == null) {
			currentMode = Mode.NONE;
		}
		
		currentMode = md;
		md.enable();
	}

	public static boolean isMode(Mode md) {
		if (currentMode == null) {
			currentMode = Mode.NONE;
		}
		
		return currentMode == md;
	}
	
	public static Class[] moduleClasses = { 
        CombatModule.class,
		AutoSwitchModule.class,
		MovementModule.class, 
		PlayerModule.class, 
		Tracers.class, 
        WorldModule.class, 
        MiscModule.class,
        AutoMine.class, 
        MinerLevelModule.class, 
        HudModule.class,
		EspModule.class, };
	
	
}
