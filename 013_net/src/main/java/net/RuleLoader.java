package net;

/** 013's other name for the block rules BlockRules (001's BlockGroupLoader): its lookup of a block's id. */
public class RuleLoader extends BlockRules {
}
