package Taltadex;

class ModeOrdinalMap {
    static final int[] ordinals = new int[ValueType.values().length];
    
    static {
        try {
            ordinals[ValueType.DECIMAL.ordinal()] = 1;
        } catch (NoSuchFieldError Error) {
        }
        
        try {
            ordinals[ValueType.INTEGER.ordinal()] = 2;
        } catch (NoSuchFieldError Error) {
        }
        
        try {
            ordinals[ValueType.PERCENTAGE.ordinal()] = 3;
        } catch (NoSuchFieldError Error) {
        }
    }
}
