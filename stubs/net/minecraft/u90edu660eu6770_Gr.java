// Stand-in for the obfuscated item registry (part 002_app): the items the client compares against.
package net.minecraft;

/**
 * Holds one new item instance per field: four plain items and twenty armour items, each built from
 * two numbers.
 */
public class u90edu660eu6770_Gr {
    public static final Item 郭明杰_h = new Item();
    public static final Item 郭明杰_m = new Item();
    public static final Item 郭明杰_H = new Item();
    public static final Item 郭明杰__G = new Item();
    /** Armour by piece (helmet, chestplate, leggings, boots), each in leather, chain, iron, gold, diamond. */
    public static final Item 郭明杰__H = new u90edu660eu6770_IR(0, 1);
    public static final Item 郭明杰_XL = new u90edu660eu6770_IR(0, 2);
    public static final Item 郭明杰__Z = new u90edu660eu6770_IR(0, 2);
    public static final Item 郭明杰_XS = new u90edu660eu6770_IR(0, 2);
    public static final Item 郭明杰__n = new u90edu660eu6770_IR(0, 3);
    public static final Item 郭明杰_u = new u90edu660eu6770_IR(1, 3);
    public static final Item 郭明杰__L = new u90edu660eu6770_IR(1, 5);
    public static final Item 郭明杰__9 = new u90edu660eu6770_IR(1, 6);
    public static final Item 郭明杰__t = new u90edu660eu6770_IR(1, 5);
    public static final Item 郭明杰__V = new u90edu660eu6770_IR(1, 8);
    public static final Item 郭明杰_Xl = new u90edu660eu6770_IR(2, 2);
    public static final Item 郭明杰_N = new u90edu660eu6770_IR(2, 4);
    public static final Item 郭明杰__a = new u90edu660eu6770_IR(2, 5);
    public static final Item 郭明杰__0 = new u90edu660eu6770_IR(2, 3);
    public static final Item 郭明杰__r = new u90edu660eu6770_IR(2, 6);
    public static final Item 郭明杰_X4 = new u90edu660eu6770_IR(3, 1);
    public static final Item 郭明杰__w = new u90edu660eu6770_IR(3, 1);
    public static final Item 郭明杰__c = new u90edu660eu6770_IR(3, 2);
    public static final Item 郭明杰_XA = new u90edu660eu6770_IR(3, 1);
    public static final Item 郭明杰_Xw = new u90edu660eu6770_IR(3, 3);
}
