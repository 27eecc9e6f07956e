package FenroZa;

/** Which target TargetHud shows. */
public enum TargetMode {
   Single,
   Near,
   Remiaft
}
