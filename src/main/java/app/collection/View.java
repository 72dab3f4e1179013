/*
 * Makes the builder-taking map, flatMap, append and appendAll return the matching ...View result,
 * discarding their factory. Chaining these operations on a view therefore keeps producing views.
 * The ...View methods each pass this to Views.
 */
package app.collection;

import app.UnaryFunction;
import app.collection.support.BuilderFactory;
import app.tree.Views;

/**
 * A collection whose map, flatMap, append and concat results are views; the builder factory is
 * ignored.
 */
public interface View extends IterableCollection {

	default View mapView(UnaryFunction function) {
		return Views.mapView(this, function);
	}

	default View flatMapView(UnaryFunction function) {
		return Views.flatMapView(this, function);
	}

	default View appendView(Object element) {
		return Views.appendView(this, element);
	}

	default View appendAllView(IterableCollection other) {
		return Views.appendAllView(this, other);
	}

	/**
	 * Takes any TraversableCollection, whereas appendAllView needs an IterableCollection.
	 */
	default View concat(TraversableCollection other) {
		return Views.concat(this, other);
	}

	/**
	 * A caller that passes a factory to get a strict collection still receives a View.
	 */
	default Object map(UnaryFunction function, BuilderFactory factory) {
		return mapView(function);
	}

	default Object flatMap(UnaryFunction function, BuilderFactory factory) {
		return flatMapView(function);
	}

	default Object append(Object element, BuilderFactory factory) {
		return appendView(element);
	}

	default Object appendAll(IterableCollection other, BuilderFactory factory) {
		return appendAllView(other);
	}
}
