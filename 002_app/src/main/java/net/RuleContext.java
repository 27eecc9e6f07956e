// RuleContext: 002's name for 001's ResourceSource (where a model part's rules find their properties).
package net;

public interface RuleContext extends ResourceSource {
}
