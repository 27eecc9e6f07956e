package DorroNex;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

/**
 * Common system functions.
 */
public class SystemUtil {
	public static final String appName;
	
	private static final String[] strings;
	
	private static int[] guardState;
	
	static {
		String[] table = new String[23]; java.util.Arrays.fill(table, "");
		int[] state = new int[3];
		int count = 0;
		// the string table is packed as length-prefixed parts in two encoded strings
		String packed = "";
		int packedLength = "".length();
		setGuardState(state);
		char partLength = '\u0005';
		int pos = -1;
		int key = 81;
		boolean secondPacked = false;
		while (!packed.isEmpty()){
			pos++;
			String part = packed.substring(pos, pos + partLength);
			table[count++] = decode(part, key);
			if((pos += partLength) < packedLength){
				partLength = packed.charAt(pos);
				continue;
			}
			if(secondPacked){
				break;
			}
			packed = "";
			packedLength = "".length();
			partLength = '\u0005';
			pos = -1;
			key = 80;
			secondPacked = true;
		}
		strings = table;
		appName = strings[6];
	}
	
	private static String decode(String part, int key){
		char[] chars = part.toCharArray();
		for(int i = 0; i<chars.length; i++){
			int mask;
			switch(i % 7){
			case 0:
				mask = 47;
				break;
			case 1:
				mask = 18;
				break;
			case 2:
				mask = 32;
				break;
			case 3:
				mask = 13;
				break;
			case 4:
				mask = 100;
				break;
			case 5:
				mask = 90;
				break;
			default:
				mask = 126;
				break;
			}
			chars[i] = (char)(chars[i] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}
	
	private SystemUtil(){
		//prevent instantiation
	}
	
	public static File getAppDirectory(){
		return getAppDataDir(strings[3]);
	}
	
	public static File getAppDataDir(String app){
		String userHome = System.getProperty(strings[1], "");
		File workingDirectory;
		switch (getOperatingSystem())
		{
		case LINUX:
		case SOLARIS:
			workingDirectory = new File(userHome, '.' + app + '/');
			break;
		case WINDOWS:
			String applicationData = System.getenv(strings[11]);
			if (applicationData != null)
				workingDirectory = new File(applicationData, app + '/');
			else
				workingDirectory = new File(userHome, '.' + app + '/');
			break;
		case MACOS:
			workingDirectory = new File(userHome, strings[19] + app);
			break;
		default:
			workingDirectory = new File(userHome, app + '/');
		}
		if ((!workingDirectory.exists()) && (!workingDirectory.mkdirs())){
			throw new RuntimeException(strings[4] + workingDirectory);
		}
		return workingDirectory;
	}
	
	public static OperatingSystem getOperatingSystem(){
		String s = System.getProperty(strings[17]).toLowerCase();
		if (s.contains(strings[8])){
			return OperatingSystem.WINDOWS;
		}
		if (s.contains(strings[9])){
			return OperatingSystem.MACOS;
		}
		if (s.contains(strings[22])){
			return OperatingSystem.SOLARIS;
		}
		if (s.contains(strings[15])){
			return OperatingSystem.SOLARIS;
		}
		if (s.contains(strings[16])){
			return OperatingSystem.LINUX;
		}
		if (s.contains(strings[20])){
			return OperatingSystem.LINUX;
		}
		return OperatingSystem.UNKNOWN;
	}

	/**
	 * Returns the start index of the specified sequence in the specified
	 * data, starting from the beginning of the array.
	 */
	public static int indexOf(byte[] data, byte[] sequence){
		return indexOf(data, 0, sequence);
	}
	
	/**
	 * Returns the start index of the specified sequence in the specified
	 * data, starting from the specified start index in the array.
	 */
	public static int indexOf(byte[] data, int start, byte[] sequence){
		for(int i = start; i<=data.length-sequence.length; i++){
			boolean equal = true;
			for(int j = 0; j<sequence.length; j++){
				if(sequence[j]!=data[i+j]){
					equal = false;
					break;
				}
			}
			if(equal){
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Returns all bytes read from the specified stream, and then
	 * closes the stream.
	 */
	public static byte[] readFully(InputStream in) throws IOException{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		int read;
		while((read = in.read(buf))>=0){
			out.write(buf, 0, read);
		}
		in.close();
		return out.toByteArray();
	}
	
	public static void print(String message){
		System.out.println(message);
	}
	
	/**
	 * Splits a string into parts separated by the given delimiters.
	 */
	public static String[] split(String toSplit, String delimiter){
		List<String> list = new ArrayList<String>();
		StringTokenizer tokenizer = new StringTokenizer(toSplit, delimiter);
		while(tokenizer.hasMoreTokens()){
			String token = tokenizer.nextToken();
			list.add(token);
		}
		return list.toArray(new String[list.size()]);
	}
	
	/**
	 * Converts a throwable's stack trace to a String.
	 */
	public static String stackTraceToString(Throwable e){
		StringWriter writer = new StringWriter();
		PrintWriter printer = new PrintWriter(writer);
		e.printStackTrace(printer);
		printer.close();
		try{
			writer.close();
		} catch(IOException exc){}
		return writer.getBuffer().toString();
	}
	
	public static void copyFile(File in, File target) throws IOException{
		if(!in.getCanonicalPath().equals(target.getCanonicalPath())){
			FileInputStream inStream = new FileInputStream(in);
			FileOutputStream outStream = new FileOutputStream(target);
			copyStream(inStream, outStream);
			outStream.flush();
			inStream.close();
			outStream.close();
		}
	}
	
	public static void copyStream(InputStream inStream, OutputStream outStream)
			throws IOException{
		byte[] buffer = new byte[1024];
		int read;
		while((read = inStream.read(buffer))>=0){
			outStream.write(buffer, 0, read);
		}
	}
	
	public static void showInfo(String message){
		JOptionPane.showMessageDialog(null, message, strings[13], JOptionPane.INFORMATION_MESSAGE);
	}
	
	public static void showError(String message){
		JOptionPane.showMessageDialog(null, message, strings[0], JOptionPane.ERROR_MESSAGE);
	}
	
	public static String readFileText(File file) throws IOException{
		return readFileText(file, strings[21]);
	}
	
	public static String readFileText(File file, String encoding)
			throws IOException{
		return readStream(new FileInputStream(file), encoding);
	}
	
	/**
	 * Returns the contents of the given stream, and closes the stream.
	 */
	public static String readStream(InputStream inStream, String encoding)
			throws IOException{
		InputStreamReader inReader = new InputStreamReader(inStream, encoding);
		BufferedReader reader = new BufferedReader(inReader);
		StringBuffer buffer = new StringBuffer();
		String line;
		while((line = reader.readLine())!=null){
			buffer.append(line);
			buffer.append("\n");
		}
		reader.close();
		inReader.close();
		inStream.close();
		return buffer.toString();
	}
	
	public static String[] readLines(InputStream inStream, String encoding)
			throws IOException{
		String text = readStream(inStream, encoding);
		return split(text, strings[18]);
	}
	
	/**
	 * Centers the 'toCenter' component on the 'on' component, or on the
	 * screen if 'on' is missing or not visible.
	 */
	public static void centerOn(Component toCenter, Component on){
		if(toCenter==null){
			return;
		}
		Rectangle aBounds = toCenter.getBounds();
		Rectangle bBounds;
		if(on==null||!on.isVisible()){
			Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
			bBounds = new Rectangle(0, 0, size.width, size.height);
		} else{
			bBounds = on.getBounds();
		}
		int toX = bBounds.x+(bBounds.width-aBounds.width)/2;
		int toY = bBounds.y+(bBounds.height-aBounds.height)/2;
		if(toX<0){
			toX = 0;
		}
		if(toY<0){
			toY = 0;
		}
		
		toCenter.setBounds(toX, toY, aBounds.width, aBounds.height);
	}
	
	/**
	 * Returns the specified bytes as a hexidecimal String.
	 */
	public static String toHex(byte[] data){
		if(data==null){
			return "";
		}
		StringBuffer buffer = new StringBuffer();
		for(int i = 0; i<data.length; i++){
			byte cur = data[i];
			buffer.append(hexDigits[cur>>4&0xf]);
			buffer.append(hexDigits[cur&0xf]);
		}
		return buffer.toString();
	}
	
	private final static char[] hexDigits = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
	
	/**
	 * Converts this array to a string, using the 'toString' method on the
	 * child elements; nested arrays are expanded.
	 */
	public static String arrayToString(Object[] array){
		if(array==null){
			return "";
		}
		StringBuffer buffer = new StringBuffer();
		for(int i = 0; i<array.length; i++){
			if(i>0){
				buffer.append(strings[5]);
			}
			Object cur = array[i];
			if(cur==null){
				buffer.append(strings[10]);
				continue;
			}
			
			if(!(cur.getClass().isArray())){
				buffer.append(array[i]);
				continue;
			}
			
			buffer.append("");
			if(cur instanceof Object[]){
				Object[] subArray = (Object[])cur;
				String toString = arrayToString(subArray);
				buffer.append(toString);
			} else{
				for(int j = 0; j<Array.getLength(cur); j++){
					if(j>0){
						buffer.append(strings[2]);
					}
					Object next = Array.get(cur, j);
					buffer.append(next);
				}
			}
			buffer.append("");
		}
		return buffer.toString();
	}
	
	public static String removePrefix(String text, String prefix){
		if(text==null){
			return text;
		}
		if(prefix==null){
			return text;
		}
		if(text.startsWith(prefix)){
			text = text.substring(prefix.length());
		}
		return text;
	}
	
	public static String removePrefixes(String text, String[] prefixes){
		if(text==null||prefixes==null){
			return text;
		}
		int size = text.length();
		for(String prefix : prefixes){
			text = removePrefix(text, prefix);
			if(text.length()!=size){
				break;
			}
		}
		return text;
	}
	
	public static String removeSuffix(String text, String suffix){
		if(text==null){
			return text;
		}
		if(suffix==null){
			return text;
		}
		if(text.endsWith(suffix)){
			text = text.substring(0, (text.length() - suffix.length()));
		}
		return text;
	}
	
	public static String removeSuffixes(String text, String[] suffixes){
		if(text==null||suffixes==null){
			return text;
		}
		int size = text.length();
		for(String suffix : suffixes){
			text = removeSuffix(text, suffix);
			if(text.length()!=size){
				break;
			}
		}
		return text;
	}
	
	public static String addPrefix(String text, String prefix){
		if(text==null){
			return text;
		}
		if(prefix==null){
			return text;
		}
		if(!text.startsWith(prefix)){
			text = (prefix + text);
		}
		return text;
	}
	
	public static boolean equal(Object a, Object b){
		if(a==b){
			return true;
		}
		if(a==null){
			return false;
		}
		return a.equals(b);
	}
	
	public static int parseIntOrDefault(String text, int def){
		try{
			if(text!=null){
				text = text.trim();
			}
			return Integer.parseInt(text);
		} catch(NumberFormatException e){
			return def;
		}
	}
	
	/**
	 * Checks whether the text matches the pattern 'other', in which the
	 * delimiter stands for any sequence of characters.
	 */
	public static boolean matchesDelimited(String text, String other,
			char delimiter){
		if(other==null){
			return text==other;
		}
		if(text==null){
			return false;
		}
		int index = other.indexOf(delimiter);
		if(index<0){
			return other.equals(text);
		}
		List<String> sections = new ArrayList<String>();
		String delimiterString = delimiter + "";
		if(other.startsWith(delimiterString)){
			sections.add("");
		}
		StringTokenizer tokenizer = new StringTokenizer(other, delimiterString);
		while(tokenizer.hasMoreElements()){
			String next = tokenizer.nextToken();
			sections.add(next);
		}
		if(other.endsWith(delimiterString)){
			sections.add("");
		}
		
		String first = sections.get(0);
		if(!text.startsWith(first)){
			return false;
		}
		String last = sections.get(sections.size() - 1);
		if(!text.endsWith(last)){
			return false;
		}
		
		int lastIndex = 0;
		for(int i = 0; i<sections.size(); i++){
			String section = sections.get(i);
			if(section.length()>0){
				index = text.indexOf(section, lastIndex);
				if(index<0){
					return false;
				}
				lastIndex = index + section.length();
			}
		}
		return true;
	}
	
	public static Object[] append2(Object[] array, Object value){
		if(array==null){
			throw new NullPointerException(strings[14]);
		}
		int length = array.length;
		Object[] newArray = (Object[])Array.newInstance(array.getClass()
				.getComponentType(), length+1);
		System.arraycopy(array, 0, newArray, 0, length);
		newArray[length] = value;
		return newArray;
	}
	
	public static Object[] insert(Object[] array, Object value, int index){
		List<Object> list = new ArrayList<Object>(Arrays.asList(array));
		list.add(index, value);
		return list.toArray((Object[])Array.newInstance(array.getClass()
				.getComponentType(), list.size()));
	}
	
	public static Object[] concat(Object[] array1, Object[] array2){
		if(array1==null){
			throw new NullPointerException(strings[12]);
		}
		int firstLength;
		if(array2.length==0){
			return array1;
		} else{
			firstLength = array1.length;
		}
		
		int targetLength = firstLength+array2.length;
		Object[] array = (Object[])Array.newInstance(array1.getClass()
				.getComponentType(), targetLength);
		System.arraycopy(array1, 0, array, 0, firstLength);
		System.arraycopy(array2, 0, array, firstLength, array2.length);
		return array;
	}
	
	public static Object[] remove(Object[] array, Object value){
		List<Object> list = new ArrayList<Object>(Arrays.asList(array));
		list.remove(value);
		return toTypedArray(list, array.getClass().getComponentType());
	}
	
	public static Object[] toTypedArray(Collection collection, Class cls){
		if(collection==null){
			return null;
		}
		if(cls==null){
			return null;
		}
		if(cls.isPrimitive()){
			throw new IllegalArgumentException(strings[7] + cls);
		}
		Object[] array = (Object[])Array.newInstance(cls, collection.size());
		return collection.toArray(array);
	}
	
	public static void setGuardState(int[] param){
		guardState = param;
	}
	
	public static int[] getGuardState(){
		return guardState;
	}
}
