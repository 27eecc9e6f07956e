// Stands in for the obfuscator's flag holder that MiscUtils reads (Measure.control); nothing sets it.
package unnamed;

class Measure {
    static boolean control;
}
