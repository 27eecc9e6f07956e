package net;

/** The passes of a shader pack's programs. */
public enum ProgramStage {
    GBUFFERS, DEFERRED, COMPOSITE, SHADOW
}
