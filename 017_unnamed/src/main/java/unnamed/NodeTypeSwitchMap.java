package unnamed;

/** The case of PrimitiveAdapter's switch for each kind of node: a list 1, a value 2, a map 3, nothing 0. */
final class NodeTypeSwitchMap {
    static final int[] ordinals = new int[ValueType.values().length];

    static {
        ordinals[ValueType.LIST.ordinal()] = 1;
        ordinals[ValueType.SCALAR.ordinal()] = 2;
        ordinals[ValueType.MAP.ordinal()] = 3;
    }
}
