// Stands in for the settings GUI window whose QuinaryOptionsAction panels name it as their menu; nothing in the first commit
// makes one or calls a member of it.
package unnamed;

class QuinaryOptionsMenu {
}
