package Taltadex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.gv;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class InputHandler {
	public static HashMap keyStates = new HashMap();
	
	private static boolean plusKeyHeld = false;
	private static boolean minusKeyHeld = false;
	
	static boolean middleMouseHeld = false;
	
	public static boolean suppressed;
	
	public static void dispatchKey(int keyCode) {
		boolean supTemp = suppressed;
		
		for(Module m: Updater.getConfig().getModules()) {
			if(m.getKey() == keyCode)
				m.toggle();
			
			if(supTemp)
				break;
		}
		
		if(gv.ub != 0)
			suppressed = !supTemp;
	}
	
	/**
	 * This method polls keys and checks for some non-binary keys.
	 */
	public static void pollKeys() {
		boolean supressedTmp = suppressed;
		
		pollMouse();
		
		if(Updater.getMinecraft().G != null && Updater.getMinecraft().G != Updater.getModManager() && !(Updater.getMinecraft().G instanceof CubeEditor))
			return;
		
		Component[] components;
		boolean handles = false;
		
		for(Module2 group : Updater.getEventBus().getModuleGroups()) {
			components = group.getComponents();
			
			if(supressedTmp)
				break;
			
			for(Component comp : components) {
				if(comp instanceof KeyHandler && comp.isEnabled())
					return;
			}
		}
		
		boolean keyState;
		
		toggleScan: {
			for(Iterator iter = ClickGuiScreen.GameScreen.toggles.keySet().iterator(); iter.hasNext(); ) {
				net.minecraft.client.hg key = (net.minecraft.client.hg) iter.next();
				
				if(supressedTmp) {
					keyState = key.q;
					break toggleScan;
				}
				
				if(key.q && (Boolean) (ClickGuiScreen.GameScreen.toggles.get(key)))
					handles = true;
			}
			
			keyState = Keyboard.getEventKeyState();
		}
		
		if(keyState && !handles) {
			int k = Keyboard.getEventKey();
			Keyboard.getEventCharacter();
			
			if(Keyboard.isKeyDown(k)) {
				// BIND EVERY MODULE WAITING FOR A KEY
				
				for(Module m: Updater.getConfig().getModules()) {
					boolean b = m.isActive();
					
					if(supressedTmp)
						break;
					
					if(b) {
						m.setKey(k);
						m.setActive(false);
						keyStates.put(k, true);
					}
				}
			}
		}
		
		for(int i = 1; i < 256; i++) {
			boolean editorOpen = Updater.getMinecraft().G instanceof CubeEditor;
			
			if(supressedTmp)
				break;
			
			if(editorOpen && Keyboard.isKeyDown(i) && (!keyStates.containsKey(i) || !(Boolean) keyStates.get(i)))
				((CubeEditor) Updater.getMinecraft().G).handleKey(i);
			
			if(Keyboard.isKeyDown(i) && (!keyStates.containsKey(i) || !(Boolean) keyStates.get(i))) {
				dispatchKey(i);
				
				Updater.getRegistry().dispatchKey(i);
			}
			
			keyStates.put(i, Keyboard.isKeyDown(i));
		}
		
		if(!plusKeyHeld && Keyboard.isKeyDown(78)) { // NUMBER +
			Updater.getEventBus().increaseScale();
			plusKeyHeld = true;
		}
		
		if(plusKeyHeld && !Keyboard.isKeyDown(78))
			plusKeyHeld = false;
		
		if(!minusKeyHeld && Keyboard.isKeyDown(74)) { // NUMBER -
			Updater.getEventBus().decreaseScale();
			minusKeyHeld = true;
		}
			
		if(minusKeyHeld && !Keyboard.isKeyDown(74))
			minusKeyHeld = false;
	}
	
	public static void pollMouse() {
		if(Mouse.isButtonDown(2)) {
			middleMouseHeld = true;
			
			if(!suppressed)
				return;
		}
		
		if(middleMouseHeld)
			Updater.getRegistry().onMiddleClick();
			
		middleMouseHeld = false;
	}
}
