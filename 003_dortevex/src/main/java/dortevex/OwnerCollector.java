/*
 * Collects stream elements into a Callback, turning each into an entry through EntryFactory.create
 * with the fixed owner and the Callback being filled. Partial Callbacks from parallel runs merge
 * by adding the right one's entries to the left; element order is declared irrelevant.
 */
package dortevex;

import java.util.EnumSet;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collector;

final class OwnerCollector implements Collector {

	final Owner owner;

	OwnerCollector(final Owner owner) {
		this.owner = owner;
	}

	@Override
	public Supplier<Callback> supplier() {
		return Callback::new;
	}

	@Override
	public BiConsumer<Callback, Object> accumulator() {
		// Read once into a local so the lambda captures the owner value, not this collector.
		final Owner owner = this.owner;
		return (callback, t) -> callback.add(EntryFactory.create(owner, t, callback));
	}

	@Override
	public BinaryOperator<Callback> combiner() {
		return (left, right) -> {
			right.forEach(animation -> left.add((Animation) animation));
			return left;
		};
	}

	@Override
	public Function<Callback, Callback> finisher() {
		return Function.identity();
	}

	@Override
	public Set<Characteristics> characteristics() {
		return EnumSet.of(Characteristics.UNORDERED);
	}

}
