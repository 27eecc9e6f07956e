package app.chunk;

import lombok.Generated;

public class FloatValue2 extends AbstractToggle {

    private float amount;

    @Generated
    public void setAmount(Object[] os) {
        amount = (Float) os[0];
    }

    @Generated
    public float getAmount(Object[] os) {
        return amount;
    }

    @Generated
    public FloatValue2(float amount) {
        this.amount = amount;
    }
}
