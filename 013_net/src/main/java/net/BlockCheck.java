package net;

import net.minecraft.wS;
import net.minecraft.xE;

public interface BlockCheck {

    int checkPos(xE entity, wS event, net.minecraft.Pg pos);

    boolean isValid();
}
