/*
 * Guava TypeToken subclass that captures List<NameTag> at runtime and keeps a reference to its
 * owning NameTagStore.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.List;

class ListTypeToken extends TypeToken<List<NameTag>> {
  final NameTagStore owner;

  ListTypeToken(NameTagStore owner) {
    super();
    this.owner = owner;
  }
}
