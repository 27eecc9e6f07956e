/*
 * Holds an immutable group of settings: a cache factory, an optional name, an adapter registry, an
 * optional set of accepted classes, a typed service lookup and an enabled flag. Each withX method
 * returns this when the value is unchanged and otherwise a new snapshot copying the other five
 * fields, so instances can be shared. matches accepts classes through the type set. A static
 * level, set during class initialization, and a static STRINGS table used for null-check messages
 * and toString are shared by every instance.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Objects;
import java.util.Set;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public class SettingsSnapshot {

    private final @NonNull  CacheFactory key;
    private final @Nullable String name;
    private final @NonNull AdapterRegistry2 mode;
    private final @Nullable ImmutableSet<Class<?>> types;
    private final @NonNull TypedServiceLookup options;
    private final boolean enabled;
    private static final String[] STRINGS;

    static {
        String[] decoded = new String[10];
        java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
        // The level is set before the chunks are decoded, so matches sees 15 unless setLevel is
        // called later.
        setLevel(15);
        // The first call returns how many entries it wrote, and the second starts writing at that
        // index, so both blobs fill one table; with an empty blob a call returns its starting
        // count.
        int count = decodeChunks("", 21, 3, decoded, 0);
        decodeChunks("", 4, 74, decoded, count);
        STRINGS = decoded;
    }

    // Reads length-prefixed chunks from the blob (the first length is given) and stores them decoded.
    private static int decodeChunks(String blob, int firstLength, int key, String[] out, int count) {
        // A chunk of firstLength chars comes first, and each later chunk is preceded by one char
        // holding its length; e.g. with firstLength 3 the chunk is 0..2, char 3 gives the next
        // length n, and the next chunk is 4..4+n.
        int chunkLength = firstLength;
        // Starting at -1 lets the increment at the top of the loop step over the length char on
        // every pass after the first.
        int position = -1;
        while (!blob.isEmpty()) {
            position++;
            out[count++] = decode(blob.substring(position, position + chunkLength), key);
            position += chunkLength;
            // Returns once the position reaches the blob end, leaving count as the index after the
            // last stored entry.
            if (position >= blob.length()) {
                return count;
            }
            chunkLength = blob.charAt(position);
        }
        return count;
    }

    // Each character is XOR-ed with the key and a seven-entry table indexed by position.
    private static String decode(String chunk, int key) {
        // Needs at least one char, since the do-while reads index 0 before testing the length.
        char[] chars = chunk.toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 72;
                    break;
                case 1:
                    mask = 2;
                    break;
                case 2:
                    mask = 92;
                    break;
                case 3:
                    mask = 113;
                    break;
                case 4:
                    mask = 74;
                    break;
                case 5:
                    mask = 81;
                    break;
                default:
                    mask = 55;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    private SettingsSnapshot(@NonNull CacheFactory key, @Nullable String name, @NonNull AdapterRegistry2 mode, @Nullable Set<Class<?>> types, @NonNull TypedServiceLookup options, boolean enabled) {
        this.key = key;
        this.name = name;
        this.mode = mode;
        // Copied to an ImmutableSet so later changes to the caller's set don't reach this
        // snapshot; null is kept and means every class matches.
        this.types = types==null ? null : ImmutableSet.copyOf(types);
        this.options = options;
        this.enabled = enabled;
    }

    public static @NonNull SettingsSnapshot createDefault(){
        return new SettingsSnapshot(
                OrderingFactory.insertionOrdered(),
                null,
                AdapterRegistry.getRegistry(),
                null,
                TypeRegistry.defaultLookup(),
                false
        );
    }

    public @NonNull CacheFactory getKey(){
        return key;
    }

    public @NonNull SettingsSnapshot withKey(@NonNull CacheFactory key){
        Objects.requireNonNull(key,STRINGS[4]);
        // Identity, not equals, decides whether a new snapshot is needed.
        if(this.key==key) return this;
        return new SettingsSnapshot(key,name,mode,types,options,enabled);
    }

    public @Nullable String getName(){
        return name;
    }

    public @NonNull SettingsSnapshot withName(@Nullable String name){
        if(Objects.equals(this.name,name)) return this;
        return new SettingsSnapshot(key,name,mode,types,options,enabled);
    }

    public @NonNull AdapterRegistry2 getMode(){
        return mode;
    }

    public @NonNull SettingsSnapshot withMode(@NonNull AdapterRegistry2 mode){
        Objects.requireNonNull(mode,STRINGS[1]);
        if(this.mode==mode) return this;
        return new SettingsSnapshot(key,name,mode,types,options,enabled);
    }

    /** These options with another mapper factory. */
    public @NonNull SettingsSnapshot withTypeCache(@NonNull TypedServiceLookup options){
        return withOptions(options);
    }

    public @NonNull TypedServiceLookup getOptions(){
        return options;
    }

    public @NonNull SettingsSnapshot withOptions(@NonNull TypedServiceLookup options){
        Objects.requireNonNull(options,STRINGS[7]);
        if(this.options==options) return this;
        return new SettingsSnapshot(key,name,mode,types,options,enabled);
    }

    public boolean matches(@NonNull Class<?> type){
        Objects.requireNonNull(type,STRINGS[8]);
        // With level 0 the loop stops after the first candidate that is not a supertype, otherwise
        // every candidate is tried; with the 15 set at class initialization, a subclass of any
        // listed class matches.
        int flags = SettingsSnapshot.getLevel();
        if(types ==null) return true;
        if(types.contains(type)) return true;
        for(Class<?> candidate : types){
            if(candidate.isAssignableFrom(type)) return true;
            if(flags==0) return false;
        }
        return false;
    }

    public @NonNull SettingsSnapshot withTypes(@Nullable Set<Class<?>> types){
        // Set equality is used, so a different Set implementation holding the same classes returns
        // this.
        if(Objects.equals(this.types,types)) return this;
        return new SettingsSnapshot(key,name,mode,types,options,enabled);
    }

    public boolean isEnabled(){
        return enabled;
    }

    public @NonNull SettingsSnapshot withEnabled(boolean enabled){
        if(this.enabled==enabled) return this;
        return new SettingsSnapshot(key,name,mode,types,options,enabled);
    }

    public @Nullable ImmutableSet<Class<?>> getTypes() {
        return types;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof SettingsSnapshot)) return false;
        SettingsSnapshot that = (SettingsSnapshot) obj;
        // Compares the same six fields that hashCode hashes, keeping the two consistent.
        return Objects.equals(enabled, that.enabled)
                && Objects.equals(key, that.key)
                && Objects.equals(name, that.name)
                && Objects.equals(mode, that.mode)
                && Objects.equals(types, that.types)
                && Objects.equals(options, that.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key,name,mode,types,options,enabled);
    }

    @Override
    public String toString() {
        return STRINGS[2] + key +
                STRINGS[6] + name + '\'' +
                STRINGS[3] + mode +
                STRINGS[5] + types +
                STRINGS[9] + options +
                STRINGS[0] + enabled +
                '}';
    }

    /**
     * Has no initializer; since static initializers run in textual order, one here would overwrite
     * the 15 stored by the static block.
     */
    private static int level;


    public static void setLevel(int level) {
        SettingsSnapshot.level = level;
    }

    public static int getLevel() {
        return level;
    }

    /**
     * Returns 32 (1 << 5) only when level is 0, otherwise 0.
     */
    public static int levelFlags(){
        if(getLevel()!=0){
            return 0;
        }else {
            return 1<<5;
        }
    }
}
