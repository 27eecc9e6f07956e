// ConfigProperties: properties kept in the order they were read (017's OrderedProperties under the name ResourceTableLoader uses).
package unnamed;

public class ConfigProperties extends OrderedProperties {
}
