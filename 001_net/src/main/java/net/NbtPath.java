package net;

import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Pattern;

import net.minecraft.jx;
import net.minecraft.n3;
import net.minecraft.n5;
import net.minecraft.n6;
import net.minecraft.n7;
import net.minecraft.n8;
import net.minecraft.n9;
import net.minecraft.n_;
import net.minecraft.ob;
import net.minecraft.oe;
import net.minecraft.of;
import net.minecraft.r_;

import org.apache.commons.lang3.StringEscapeUtils;

public class NbtPath
{
    private String[] parts;
    private String lastPart;
    private boolean negated;
    private int matchMode;
    private String value;
    private int numeric;
    private static final int MODE_EXACT;
    private static final int MODE_ROOT;
    private static final int MODE_ITEM;
    private static final int MODE_FIRST;
    private static final int MODE_INDEX;
    private static final String mode1Prefix;
    private static final String mode2Prefix;
    private static final String mode3Prefix;
    private static final String mode4Suffix;
    private static final int MODE_A;
    private static final int MODE_B;
    private static final String emptyString;
    private static final Pattern numberPattern;
    private static final String[] strings;
    
    public NbtPath(final String pathIn, String valueIn) {
    	String tag = MetaMatcher.getTag();
        this.parts = null;
        this.lastPart = null;
        this.negated = false;
        this.matchMode = NbtPath.MODE_EXACT;
        this.value = null;
        this.numeric = 0;
        final String[] as = r_.a(pathIn, NbtPath.emptyString);
        this.parts = Arrays.<String>copyOfRange(as, 0, as.length - 1);
        this.lastPart = as[as.length - 1];
        final boolean prefixed = valueIn.startsWith(NbtPath.emptyString);
        if (tag != null) {
            // with the tag set only the lower-case regex prefix is stripped and the value always matches exactly
            if (prefixed) {
                valueIn = valueIn.substring(NbtPath.mode4Suffix.length()).toLowerCase();
            }
            this.matchMode = NbtPath.MODE_EXACT;
        }
        else {
            if (prefixed) {
                this.negated = true;
                valueIn = valueIn.substring(1);
            }
            if (valueIn.startsWith(NbtPath.strings[7])) {
                this.matchMode = NbtPath.MODE_ROOT;
                valueIn = valueIn.substring(NbtPath.mode1Prefix.length());
            }
            else if (valueIn.startsWith(NbtPath.strings[1])) {
                this.matchMode = NbtPath.MODE_ITEM;
                valueIn = valueIn.substring(NbtPath.mode2Prefix.length()).toLowerCase();
            }
            else if (valueIn.startsWith(NbtPath.strings[8])) {
                this.matchMode = NbtPath.MODE_FIRST;
                valueIn = valueIn.substring(NbtPath.mode3Prefix.length());
            }
            else if (valueIn.startsWith(NbtPath.strings[2])) {
                this.matchMode = NbtPath.MODE_INDEX;
                valueIn = valueIn.substring(NbtPath.mode4Suffix.length()).toLowerCase();
            }
            else {
                this.matchMode = NbtPath.MODE_EXACT;
            }
        }
        final String valueUnescaped = StringEscapeUtils.unescapeJava(valueIn);
        if (tag == null && this.matchMode == NbtPath.MODE_EXACT && NbtPath.numberPattern.matcher(valueUnescaped).matches()) {
            this.numeric = 1;
        }
        this.value = valueUnescaped;
    }
    
    public boolean matches2(final ob tags) {
    	String tag = MetaMatcher.getTag();
        if (tag != null) {
            return this.negated;
        }
        if (this.negated) {
            return !this.matchesPath(tags);
        }
        return this.matchesPath(tags);
    }
    
    public boolean matchesPath(final ob tags) {
    	String tag = MetaMatcher.getTag();
        if (tag == null && tags == null) {
            return false;
        }
        n3 nbtbase = tags;
        // with the tag set the first part is read before any bounds check and the last part is followed until no child is left
        boolean appendRoot = tag == null;
        int i = 0;
        while (true) {
        	String s;
        	if (appendRoot) {
        		if (i < this.parts.length) {
        			appendRoot = false;
        			continue;
        		}
        		s = this.lastPart;
        		if (tag == null) {
        			if (s.equals(NbtPath.emptyString)) {
        				return this.containsMatch(nbtbase);
        			}
        			final n3 child = getChild(nbtbase, this.lastPart);
        			if (child == null) {
        				return false;
        			}
        			return this.matchesNode(child);
        		}
        	}
        	else {
        		s = this.parts[i];
        	}
        	nbtbase = getChild(nbtbase, s);
        	if (nbtbase == null) {
        		return false;
        	}
        	++i;
        	appendRoot = true;
        }
    }
    
    private boolean containsMatch(final n3 nbt) {
    	String tag = MetaMatcher.getTag();
        if (tag != null) {
            return nbt instanceof ob;
        }
        if (nbt instanceof ob) {
            final ob nbttagcompound = (ob)nbt;
            final Iterator iterator = nbttagcompound.a_3().iterator();
            while (iterator.hasNext()) {
                if (this.matchesNode(nbttagcompound.a((String) iterator.next()))) {
                    return true;
                }
            }
        }
        if (nbt instanceof oe) {
            final oe nbttaglist = (oe)nbt;
            final int count = nbttaglist.a_3();
            for (int i = 0; i < count; ++i) {
                if (this.matchesNode(nbttaglist.g(i))) {
                    return true;
                }
            }
        }
        return false;
    }
    
    private static n3 getChild(final n3 nbt, final String key) {
    	String tag = MetaMatcher.getTag();
        final boolean compound = nbt instanceof ob;
        if (tag == null) {
            if (compound) {
                return ((ob)nbt).a(key);
            }
            if (!(nbt instanceof oe)) {
                return null;
            }
        }
        else if (!compound) {
            return null;
        }
        final oe list = (oe)nbt;
        int j;
        if (tag == null) {
            if (key.equals(NbtPath.strings[6])) {
                return new n8(list.a_3());
            }
            j = r_.b(key, -1);
            if (j < 0) {
                return null;
            }
        }
        else {
            j = key.equals(NbtPath.strings[6]) ? 1 : 0;
        }
        if (j < list.a_3()) {
            return list.g(j);
        }
        return null;
    }
    
    public boolean matchesNode(final n3 nbt) {
    	String tag = MetaMatcher.getTag();
        if (tag != null || nbt != null) {
            final String str = valueToString(nbt, this.numeric);
            return this.matchesString(str);
        }
        return false;
    }
    
    public boolean matchesString(final String str) {
        if (str != null) {
            switch (this.matchMode) {
                case 0: {
                    return str.equals(this.value);
                }
                case 1: {
                    return this.matchesWildcard(str, this.value);
                }
                case 2: {
                    return this.matchesWildcard(str.toLowerCase(), this.value);
                }
                case 3: {
                    return this.matchesRegex(str, this.value);
                }
                case 4: {
                    return this.matchesRegex(str.toLowerCase(), this.value);
                }
                default: {
                    throw new IllegalArgumentException(NbtPath.strings[9] + this.matchMode);
                }
            }
        }
        else {
            return false;
        }
    }
    
    private boolean matchesWildcard(final String str, final String pattern) {
        return StringUtil.matchesMask(str, pattern, '*', '?');
    }
    
    private boolean matchesRegex(final String str, final String pattern) {
        return str.matches(pattern);
    }
    
    private static String valueToString(final n3 nbt, final int numericMode) {
    	String tag = MetaMatcher.getTag();
        if (tag != null) {
            // with the tag set the typed conversions are skipped
            if (nbt instanceof of) {
                return Double.toString(((n6)nbt).e_3());
            }
            return nbt.toString();
        }
        if (nbt == null) {
            return null;
        }
        if (nbt instanceof of) {
            return ((of)nbt).d();
        }
        if (nbt instanceof n8) {
            final n8 nbtintarray = (n8)nbt;
            if (numericMode == 1) {
                return new StringBuilder(NbtPath.emptyString).append(StringUtil.pad(Integer.toHexString(nbtintarray.b_3()), 6, '0')).toString();
            }
            return Integer.toString(nbtintarray.b_3());
        }
        if (nbt instanceof n5) {
            return Byte.toString(((n5)nbt).d_3());
        }
        if (nbt instanceof n_) {
            return Short.toString(((n_)nbt).c_3());
        }
        if (nbt instanceof n9) {
            final long l = ((n9)nbt).a_3();
            return Long.toString(l);
        }
        if (nbt instanceof n7) {
            final float num1 = ((n7)nbt).f_3();
            return Float.toString(num1);
        }
        if (nbt instanceof n6) {
            final double num2 = ((n6)nbt).e_3();
            return Double.toString(num2);
        }
        return nbt.toString();
    }
    
    @Override
    public String toString() {
    	String tag = MetaMatcher.getTag();
        final StringBuffer sb = new StringBuffer();
        // with the tag set the first part is read before any bounds check and nothing is appended
        boolean checkBounds = tag == null;
        int j = 0;
        while (!checkBounds || j < this.parts.length) {
            final String s = this.parts[j];
            if (tag == null) {
                if (j > 0) {
                    sb.append(NbtPath.emptyString);
                }
                sb.append(s);
            }
            ++j;
            checkBounds = true;
        }
        if (tag == null) {
            if (sb.length() > 0) {
                sb.append(NbtPath.emptyString);
            }
            sb.append(this.lastPart);
            sb.append(NbtPath.strings[4]);
            sb.append(this.value);
        }
        final String str = sb.toString();
        if (jx.aD() != null) {
        	MetaMatcher.setTag(NbtPath.emptyString);
        }
        return str;
    }
    
	static {
		MODE_EXACT = 0;
		MODE_ROOT = 1;
		MODE_ITEM = 2;
		MODE_FIRST = 3;
		MODE_INDEX = 4;
		MODE_A = 0;
		MODE_B = 1;
		emptyString = "".intern();
		final String[] decoded = new String[12];
		int count = 0;
		String blob = "";
		int blobLength = blob.length();
		char chunkLength = '\u000f';
		int pos = -1;
		decoding:
		while (true) {
			int key = 7;
			++pos;
			String chunk = blob.substring(pos, pos + chunkLength);
			boolean secondBlob = false;
			while (true) {
				final char[] chars = chunk.toCharArray();
				for (int index = 0; index < chars.length; ++index) {
					int mask;
					switch (index % 7) {
					case 0: {
						mask = 23;
						break;
					}
					case 1: {
						mask = 70;
						break;
					}
					case 2: {
						mask = 99;
						break;
					}
					case 3: {
						mask = 109;
						break;
					}
					case 4: {
						mask = 125;
						break;
					}
					case 5: {
						mask = 88;
						break;
					}
					default: {
						mask = 20;
						break;
					}
					}
					chars[index] = (char) (chars[index] ^ (key ^ mask));
				}
				final String string = new String(chars).intern();
				decoded[count++] = string;
				pos += chunkLength;
				if (secondBlob) {
					if (pos >= blobLength) {
						break decoding;
					}
					chunkLength = blob.charAt(pos);
				}
				else {
					if (pos < blobLength) {
						chunkLength = blob.charAt(pos);
						continue decoding;
					}
					blob = "";
					blobLength = blob.length();
					chunkLength = '\u0006';
					pos = -1;
				}
				key = 33;
				++pos;
				chunk = blob.substring(pos, pos + chunkLength);
				secondBlob = true;
			}
		}
		strings = decoded;
		mode1Prefix = NbtPath.strings[5];
		mode3Prefix = NbtPath.strings[10];
		mode2Prefix = NbtPath.strings[11];
		mode4Suffix = NbtPath.strings[3];
		numberPattern = Pattern.compile(NbtPath.strings[0]);
	}
}
