package net;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;

import net.minecraft.OR;
import net.minecraft.P8;
import net.minecraft.S2;
import net.minecraft.Sl;
import net.minecraft.client.O9;
import net.minecraft.hN;
import net.minecraft.hl;

public final class InventoryManager extends Module
{
	private static int initState;
	private static String[] strings;
	private static String[] stringCache;
	private static long[] keys;
	private static Integer[] intCache;
	
	// Decodes the encrypted string pools and the encrypted number pools
	static
	{
		try
		{
			String[] decoded = new String[13];
			int stringIndex = 0;
			String chunk = "";
			int chunkLength = "".length();
			setInitState(108);
			char partLength = '\u0004';
			int pos = -1;
			int keyIndex = 77;
			boolean secondChunk = false;
			
			for(; chunkLength > 0;)
			{
				pos++;
				char[] chars = chunk.substring(pos, pos + partLength).toCharArray();
				int decryptIndex = 0;
				
				do
				{
					chars[decryptIndex] ^= keyIndex ^ (decryptIndex % 7 == 0
							? 0x12
							: (decryptIndex % 7 == 1 ? 0x47
									: (decryptIndex % 7 == 2 ? 0x68 : (decryptIndex % 7 == 3 ? 0x2d
											: (decryptIndex % 7 == 4 ? 0x36 : (decryptIndex % 7 == 5 ? 0x44 : 0x18))))));
					decryptIndex++;
				}while(decryptIndex < chars.length);
				
				decoded[stringIndex++] = new String(chars).intern();
				
				if((pos += partLength) < chunkLength)
				{
					partLength = chunk.charAt(pos);
					continue;
				}
				
				if(secondChunk)
					break;
				
				chunk = "";
				chunkLength = "".length();
				partLength = '\u0013';
				pos = -1;
				keyIndex = 113;
				secondChunk = true;
			}
			
			strings = decoded;
			stringCache = new String[13];
			
			long xorKey = 1884592263723622117L;
			long[] cache = new long[6];
			int cacheIndex = 0;
			String data = "";
			int dataLength = "".length();
			int offset = 0;
			boolean secondData = false;
			
			for(; dataLength > 0;)
			{
				byte[] bytes = data.substring(offset, offset += 8).getBytes("");
				long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
				
				cache[cacheIndex++] = value ^ xorKey;
				
				if(offset >= dataLength)
				{
					if(secondData)
						break;
					
					data = "";
					dataLength = "".length();
					offset = 0;
					secondData = true;
				}
			}
			
			keys = cache;
			intCache = new Integer[6];
			
			actionDone = false;
		}catch(Throwable exception)
		{
			throw rethrow(exception);
		}
	}
	
	private final ParentSetting settings = new ParentSetting(decryptString(-22170, -15626), decryptString(-22165, -31515), decryptString(-22176, -15030), decryptString(-22174, 13160));
	private final NumberSetting<Integer> intSetting = new NumberSetting<>(decryptString(-22163, 32056), decryptInt(1164, 309522808769414755L), 0, decryptInt(10608, 7896431576565885853L), decryptInt(22427, 6699494568242730354L));
	private final BooleanOption enabled = new BooleanOption(decryptString(-22172, -29939), true);
	private final BooleanOption refillEnabled = new BooleanOption(decryptString(-22171, -25189), true);
	private final ToggleProperty modeSetting = new ToggleProperty(decryptString(-22162, -17897), refillEnabled::getValue, () ->
							{
								TypedElementArray.displayScreen(new SlotSetupScreen(TypedElementArray.currentScreen));
							});
	public static boolean actionDone;
	private final Timer slotTracker = new Timer();
	
	private ElementFinder config;
	
	public InventoryManager()
	{
		super(decryptString(-22175, -23920), decryptString(-22161, 1890), ModuleCategory.PLAYER);
		
		addSettings(settings, intSetting, enabled, refillEnabled, modeSetting);
		
		loadConfig();
	}
	
	@Priority
	private final Visitor<ChatEvent> eventListener = event ->
			{
				if(settings.nameEquals(decryptString(-22169, -21779)) && !(TypedElementArray.currentScreen instanceof O9)
						|| !slotTracker.isExpired(intSetting.getValue()) || TypedElementArray.Options.Kd instanceof P8)
					return;
				
				for(int slot = 5; slot < decryptInt(20749, 7891602114827604965L); slot++)
				{
					Sl slot1 = TypedElementArray.Options.K8
							.Z(slot);
					if(slot1.S())
					{
						S2 stack = TypedElementArray.Options.K8
								.Z(slot).Q();
						if(!InventoryUtils.isUseful(stack))
							continue;
						
						if(!InventoryUtils.isBestItem(stack))
						{
							InventoryUtils.dropItem(slot);
							slotTracker.reset();
							return;
						}
						
						if(stack.k() instanceof hl)
							if(slot != InventoryUtils.getArmorSlot(
									stack).slot)
								if(enabled.getValue())
								{
									InventoryUtils.equipArmor(slot);
									slotTracker.reset();
									return;
								}
						
						if(refillEnabled.getValue())
							for(Owner owner : Owner.values())
							{
								Sl slot2 = TypedElementArray.Options.K8
										.Z(
												decryptInt(10253, 2396570539612318435L) + config
														.findByKey(owner));
								
								if(Owner.getItemClass(owner) == null || !Owner.getItemClass(owner)
										.equals(stack.k().getClass()))
								{
									if(owner != Owner.BLOCK || !(stack.k() instanceof hN))
										continue;
									
									if(slot2.S() && slot2.Q().k() instanceof hN
											&& PathHelper2.isNotIgnored((hN)slot2.Q().k()))
										continue;
								}
								
								if(slot - decryptInt(11344, 6487709764298813116L) == config.findByKey(owner)
										|| slot2.S() && !InventoryUtils.isUseful(slot2.Q())
										|| owner == Owner.HEAL && slot2.S() && slot2.Q().k() instanceof OR)
									continue;
								
								InventoryUtils.swapToHotbar(slot, config.findByKey(owner));
								slotTracker.reset();
								
								actionDone = true;
								
								return;
							}
					}
				}
			};
	
	@Override
	public String getName()
	{
		return settings.getValue();
	}
	
	public void loadConfig()
	{
		if(!new File(decryptString(-22173, 18132)).exists())
		{
			createDefaultConfig();
			return;
		}
		
		try
		{
			config = new Gson().fromJson(new FileReader(decryptString(-22164, 9832)), ElementFinder.class);
		}catch(Exception e)
		{
			createDefaultConfig();
		}
	}
	
	private void createDefaultConfig()
	{
		CategorySlot[] slots = new CategorySlot[Owner.values().length];
		
		int i = 0;
		
		for(Owner owner : Owner.values())
			slots[i] = new CategorySlot(owner, i++);
		
		config = new ElementFinder(slots);
	}
	
	public ElementFinder getConfig()
	{
		return config;
	}
	
	public static void setInitState(int initState2)
	{
		InventoryManager.initState = initState2;
	}
	
	public static int getInitState()
	{
		return InventoryManager.initState;
	}
	
	public static int getStateCode()
	{
		return (getInitState() != 0 ? 0 : 58);
	}
	
	private static String decryptString(int variableSeed, int keySeed)
	{
		int stringIndex = ((variableSeed ^ 0xffffa967) & 0xFFFF);
		if(strings[stringIndex] == null) return "";
		
		if(stringCache[stringIndex] == null)
		{
			char[] chars = strings[stringIndex].toCharArray();
			
			// per-string seed picked by the first encrypted character
			int seed;
			switch(chars[0] & 0xff)
			{
				case 0: seed = 195; break;
				case 1: seed = 46; break;
				case 2: seed = 96; break;
				case 3: seed = 44; break;
				case 4: seed = 61; break;
				case 5: seed = 58; break;
				case 6: seed = 243; break;
				case 7: seed = 128; break;
				case 8: seed = 221; break;
				case 9: seed = 151; break;
				case 10: seed = 225; break;
				case 11: seed = 153; break;
				case 12: seed = 175; break;
				case 13: seed = 74; break;
				case 14: seed = 10; break;
				case 15: seed = 8; break;
				case 16: seed = 15; break;
				case 17: seed = 238; break;
				case 18: seed = 252; break;
				case 19: seed = 187; break;
				case 20: seed = 194; break;
				case 21: seed = 254; break;
				case 22: seed = 71; break;
				case 23: seed = 102; break;
				case 24: seed = 78; break;
				case 25: seed = 92; break;
				case 26: seed = 9; break;
				case 27: seed = 245; break;
				case 28: seed = 119; break;
				case 29: seed = 84; break;
				case 30: seed = 157; break;
				case 31: seed = 75; break;
				case 32: seed = 72; break;
				case 33: seed = 206; break;
				case 34: seed = 104; break;
				case 35: seed = 172; break;
				case 36: seed = 190; break;
				case 37: seed = 77; break;
				case 38: seed = 170; break;
				case 39: seed = 87; break;
				case 40: seed = 186; break;
				case 41: seed = 138; break;
				case 42: seed = 97; break;
				case 43: seed = 64; break;
				case 44: seed = 165; break;
				case 45: seed = 123; break;
				case 46: seed = 135; break;
				case 47: seed = 145; break;
				case 48: seed = 146; break;
				case 49: seed = 105; break;
				case 50: seed = 211; break;
				case 51: seed = 183; break;
				case 52: seed = 219; break;
				case 53: seed = 139; break;
				case 54: seed = 246; break;
				case 55: seed = 169; break;
				case 56: seed = 191; break;
				case 57: seed = 199; break;
				case 58: seed = 27; break;
				case 59: seed = 148; break;
				case 60: seed = 237; break;
				case 61: seed = 203; break;
				case 62: seed = 233; break;
				case 63: seed = 240; break;
				case 64: seed = 1; break;
				case 65: seed = 51; break;
				case 66: seed = 149; break;
				case 67: seed = 59; break;
				case 68: seed = 150; break;
				case 69: seed = 66; break;
				case 70: seed = 81; break;
				case 71: seed = 22; break;
				case 72: seed = 235; break;
				case 73: seed = 207; break;
				case 74: seed = 198; break;
				case 75: seed = 57; break;
				case 76: seed = 11; break;
				case 77: seed = 204; break;
				case 78: seed = 159; break;
				case 79: seed = 200; break;
				case 80: seed = 82; break;
				case 81: seed = 176; break;
				case 82: seed = 231; break;
				case 83: seed = 41; break;
				case 84: seed = 106; break;
				case 85: seed = 152; break;
				case 86: seed = 89; break;
				case 87: seed = 48; break;
				case 88: seed = 239; break;
				case 89: seed = 107; break;
				case 90: seed = 33; break;
				case 91: seed = 55; break;
				case 92: seed = 218; break;
				case 93: seed = 124; break;
				case 94: seed = 85; break;
				case 95: seed = 114; break;
				case 96: seed = 181; break;
				case 97: seed = 196; break;
				case 98: seed = 161; break;
				case 99: seed = 86; break;
				case 100: seed = 45; break;
				case 101: seed = 241; break;
				case 102: seed = 68; break;
				case 103: seed = 230; break;
				case 104: seed = 17; break;
				case 105: seed = 188; break;
				case 106: seed = 80; break;
				case 107: seed = 116; break;
				case 108: seed = 223; break;
				case 109: seed = 216; break;
				case 110: seed = 19; break;
				case 111: seed = 18; break;
				case 112: seed = 227; break;
				case 113: seed = 42; break;
				case 114: seed = 178; break;
				case 115: seed = 20; break;
				case 116: seed = 158; break;
				case 117: seed = 28; break;
				case 118: seed = 174; break;
				case 119: seed = 147; break;
				case 120: seed = 155; break;
				case 121: seed = 79; break;
				case 122: seed = 101; break;
				case 123: seed = 215; break;
				case 124: seed = 14; break;
				case 125: seed = 167; break;
				case 126: seed = 110; break;
				case 127: seed = 3; break;
				case 128: seed = 54; break;
				case 129: seed = 201; break;
				case 130: seed = 69; break;
				case 131: seed = 253; break;
				case 132: seed = 248; break;
				case 133: seed = 226; break;
				case 134: seed = 5; break;
				case 135: seed = 125; break;
				case 136: seed = 205; break;
				case 137: seed = 180; break;
				case 138: seed = 38; break;
				case 139: seed = 133; break;
				case 140: seed = 251; break;
				case 141: seed = 244; break;
				case 142: seed = 213; break;
				case 143: seed = 30; break;
				case 144: seed = 121; break;
				case 145: seed = 156; break;
				case 146: seed = 193; break;
				case 147: seed = 70; break;
				case 148: seed = 173; break;
				case 149: seed = 25; break;
				case 150: seed = 56; break;
				case 151: seed = 98; break;
				case 152: seed = 21; break;
				case 153: seed = 202; break;
				case 154: seed = 88; break;
				case 155: seed = 39; break;
				case 156: seed = 37; break;
				case 157: seed = 249; break;
				case 158: seed = 189; break;
				case 159: seed = 12; break;
				case 160: seed = 35; break;
				case 161: seed = 162; break;
				case 162: seed = 184; break;
				case 163: seed = 99; break;
				case 164: seed = 136; break;
				case 165: seed = 111; break;
				case 166: seed = 160; break;
				case 167: seed = 31; break;
				case 168: seed = 137; break;
				case 169: seed = 140; break;
				case 170: seed = 220; break;
				case 171: seed = 50; break;
				case 172: seed = 115; break;
				case 173: seed = 134; break;
				case 174: seed = 166; break;
				case 175: seed = 229; break;
				case 176: seed = 250; break;
				case 177: seed = 141; break;
				case 178: seed = 49; break;
				case 179: seed = 29; break;
				case 180: seed = 90; break;
				case 181: seed = 234; break;
				case 182: seed = 118; break;
				case 183: seed = 24; break;
				case 184: seed = 171; break;
				case 185: seed = 7; break;
				case 186: seed = 113; break;
				case 187: seed = 73; break;
				case 188: seed = 182; break;
				case 189: seed = 100; break;
				case 190: seed = 197; break;
				case 191: seed = 209; break;
				case 192: seed = 23; break;
				case 193: seed = 143; break;
				case 194: seed = 117; break;
				case 195: seed = 224; break;
				case 196: seed = 255; break;
				case 197: seed = 177; break;
				case 198: seed = 34; break;
				case 199: seed = 130; break;
				case 200: seed = 93; break;
				case 201: seed = 126; break;
				case 202: seed = 210; break;
				case 203: seed = 76; break;
				case 204: seed = 164; break;
				case 205: seed = 43; break;
				case 206: seed = 168; break;
				case 207: seed = 108; break;
				case 208: seed = 67; break;
				case 209: seed = 6; break;
				case 210: seed = 217; break;
				case 211: seed = 132; break;
				case 212: seed = 163; break;
				case 213: seed = 112; break;
				case 214: seed = 91; break;
				case 215: seed = 242; break;
				case 216: seed = 36; break;
				case 217: seed = 53; break;
				case 218: seed = 144; break;
				case 219: seed = 83; break;
				case 220: seed = 122; break;
				case 221: seed = 4; break;
				case 222: seed = 127; break;
				case 223: seed = 228; break;
				case 224: seed = 62; break;
				case 225: seed = 142; break;
				case 226: seed = 185; break;
				case 227: seed = 208; break;
				case 228: seed = 47; break;
				case 229: seed = 154; break;
				case 230: seed = 131; break;
				case 231: seed = 179; break;
				case 232: seed = 13; break;
				case 233: seed = 222; break;
				case 234: seed = 95; break;
				case 235: seed = 103; break;
				case 236: seed = 0; break;
				case 237: seed = 236; break;
				case 238: seed = 94; break;
				case 239: seed = 26; break;
				case 240: seed = 212; break;
				case 241: seed = 16; break;
				case 242: seed = 247; break;
				case 243: seed = 52; break;
				case 244: seed = 214; break;
				case 245: seed = 32; break;
				case 246: seed = 40; break;
				case 247: seed = 109; break;
				case 248: seed = 63; break;
				case 249: seed = 65; break;
				case 250: seed = 120; break;
				case 251: seed = 2; break;
				case 252: seed = 232; break;
				case 253: seed = 129; break;
				case 254: seed = 60; break;
				default: seed = 192; break;
			}
			
			int key1 = ((keySeed & 0xff) - seed);
			if(key1 < 0)
				key1 += 256;
			int key2 = (((keySeed & 0xFFFF) >>> 8) - seed);
			if(key2 < 0)
				key2 += 256;
			
			for(int i = 0; i < chars.length; i++)
				if(i % 2 == 0)
				{
					chars[i] ^= key1;
					key1 = (((key1 >>> 3) | (key1 << 5)) ^ chars[i]) & 0xff;
				}else
				{
					chars[i] ^= key2;
					key2 = (((key2 >>> 3) | (key2 << 5)) ^ chars[i]) & 0xff;
				}
			
			stringCache[stringIndex] = new String(chars).intern();
		}
		
		return stringCache[stringIndex];
	}
	
	private static int decryptInt(int variableSeed, long keySeed)
	{
		variableSeed ^= ((int)(keySeed & 0x7fff) ^ 0x2ed);
		
		if(intCache[variableSeed] == null)
			intCache[variableSeed] = new Integer((int)(keys[variableSeed] ^ keySeed));
		
		return intCache[variableSeed];
	}
	
	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
