/*
 * Declares a Module subclass with no members of its own, tagged only by its id and name
 * annotations.
 */
package dortevex;

@ModuleId("nuker")
@ModuleName("Nuker")
public class Nuker extends Module
{
}
