/*
 * A copy-on-write listener list created holding exactly one listener, also kept in data; when
 * id.au_2 is true, construction additionally increments EventBus.busy.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.id;

final class SingleDataList extends CopyOnWriteArrayList<Listener> {

    private static final long serialVersionUID = 666L;
    final Listener data;

    SingleDataList(Listener listener) {
        int counter = EventBus.busy;
        this.data = listener;
        this.add(this.data);
        if (id.au_2) {
            counter++;
            EventBus.busy = counter;
        }
    }
}
