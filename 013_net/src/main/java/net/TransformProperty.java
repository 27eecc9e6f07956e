package net;

/** The parts of a model part's transform an animation can set. */
public enum TransformProperty {
    POS_X, POS_Y, POS_Z, ANGLE_X, ANGLE_Y, ANGLE_Z, OFFSET_X, OFFSET_Y, OFFSET_Z, SCALE_X, SCALE_Y, SCALE_Z
}
