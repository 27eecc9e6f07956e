package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.fP;
import net.minecraft.client.jS;
import net.minecraft.client.jX;
import net.minecraft.r_;

public class StateLogger {
    private static final String[] stringTable;

    static {
		// Decodes the string table
		String[] strings = new String[18]; java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
		int count = 0;
		String encoded = "";
		int encodedLength = "".length();
		char segmentLength = '\b';
		int position = -1;
		outer: while (encodedLength > 0) {
			int key = 61;
			position++;
			String segment = encoded.substring(position, position + segmentLength);
			int phase = -1;
			while (true) {
				char[] chars = segment.toCharArray();
				int index = 0;
				while (true) {
					if (chars.length <= index) {
						String decoded = new String(chars).intern();
						switch (phase) {
							case 0:
								strings[count++] = decoded;
								if ((position += segmentLength) < encodedLength) {
									segmentLength = encoded.charAt(position);
									break;
								}
								break outer;
							default:
								strings[count++] = decoded;
								if ((position += segmentLength) < encodedLength) {
									segmentLength = encoded.charAt(position);
									continue outer;
								}
								encoded = "";
								encodedLength = "".length();
								segmentLength = '\u0007';
								position = -1;
								break;
						}
						key = 91;
						position++;
						segment = encoded.substring(position, position + segmentLength);
						phase = 0;
						break;
					}
					int mask;
					switch (index % 7) {
						case 0:
							mask = 61;
							break;
						case 1:
							mask = 43;
							break;
						case 2:
							mask = 66;
							break;
						case 3:
							mask = 123;
							break;
						case 4:
							mask = 25;
							break;
						case 5:
							mask = 27;
							break;
						default:
							mask = 71;
							break;
					}
					chars[index] = (char) (chars[index] ^ (key ^ mask));
					index++;
				}
			}
		}
		stringTable = strings;
	}

	public static void logState(jS state)
	{
        if (ParallelLists.getGuard() == null)
        {
            if (state == null)
            {
                return;
            }
            r_.b(stringTable[11] + state + stringTable[7] + state.b() + stringTable[14] + state.c()
                    + stringTable[4] + state.d() + stringTable[8] + state.e());
        }
            
        for (net.minecraft.a3 se : net.minecraft.a3.VALUES){
            	
            List entries = state.a(se);  
            StateLogger.logEntries(se.a(), entries, stringTable[9]);
                
        }
            
        List entries2 = state.a();
            
        StateLogger.logEntries(stringTable[16], entries2, stringTable[2]);
    }
	
	
	private static void logEntries(String name, List entries, String indent)
	{
		Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
        	fP entry = (fP)iterator.next();
        	logEntry(name, entry, indent);
        }
	}
	
	public static void logEntry(String name, fP entry, String indent)
	{
		r_.b(indent + stringTable[13] + entry.getClass().getName() + stringTable[17] + name + stringTable[12] + entry.e() + stringTable[15] + entry.d() + stringTable[5] + entry.a());
        logVertices(entry.b(), stringTable[2] + indent);
	}
	
	public static void logVertices(int[] data, String indent)
	{
		int stride = data.length / 4;
        r_.b(indent + stringTable[10] + data.length + stringTable[0] + stride);

		for (int j = 0; j < 4; j++)
        {
            int start = j * stride;
            float x = Float.intBitsToFloat(data[start + 0]);
            float y = Float.intBitsToFloat(data[start + 1]);
            float z = Float.intBitsToFloat(data[start + 2]);
            int color = data[start + 3];
            float u = Float.intBitsToFloat(data[start + 4]);
            float v = Float.intBitsToFloat(data[start + 5]);
            r_.b(indent + j + stringTable[6] + x + "" + y + "" + z + stringTable[1] + color + stringTable[3] + u + "" + v);
        }
	}

	public static jS copyState(jS state)
	{
		List list = StateLogger.copyAll(state.a());
		List list2 = new ArrayList();

        net.minecraft.a3[] values = net.minecraft.a3.VALUES;

        int i;

        for (i = 0; i < values.length; i++)
        {
            net.minecraft.a3 se = values[i];
            List list1 = state.a(se);
            list2.add(copyAll(list1));
        }
        
		return new jX(list, list2, state.b(), state.c(), state.e(), state.f());
	}
	
	public static List copyAll(List src)
	{
		List copy = new ArrayList();

        Iterator iterator = src.iterator();

        while (iterator.hasNext())
        {
            fP entry = (fP) iterator.next();
            copy.add(copyEntry(entry));
        }

		return copy;
	}

	public static fP copyEntry(fP src)
	{
		return new fP((int[])src.b().clone(),src.d(), src.e(), src.a());
	}
}
