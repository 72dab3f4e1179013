package app.collection;

/**
 * What a slice view is made of: its source and the from (sliceSize) and until (sliceDepth)
 * bounds.
 */
public interface SliceSupport {

	int sliceSize();

	int sliceDepth();

	Seq source();

	Seq origin();

	View sourceView();
}
