package dortevex;

/**
 * The two looks of TargetHUD.
 */
public enum TargetHUDMode {
    SEXY, SEXTOLFO
}
