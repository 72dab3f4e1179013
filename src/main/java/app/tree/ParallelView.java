package app.tree;

import app.collection.SeqOps;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * A sequence seen as a parallel stream of its elements.
 */
public final class ParallelView {

	private final SeqOps seq;

	public ParallelView(SeqOps seq) {
		this.seq = seq;
	}

	public Stream<Object> stream() {
		return IntStream.range(0, seq.length()).parallel().mapToObj(seq::apply);
	}
}
