// Stand-in for the obfuscated attribute modifier (part 002_app's ScoreRules): its amount.
package net.minecraft;

public class u90edu660eu6770_ys {
    private final double amount;

    public u90edu660eu6770_ys(double amount) {
        this.amount = amount;
    }

    public double 郭明杰_L() {
        return amount;
    }
}
