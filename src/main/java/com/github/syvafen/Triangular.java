/*
 * Contract for triangle objects, combining Listener and Evaluator with spec accessors, lookup,
 * transform and evaluation.
 */
package com.github.syvafen;

import a.g_2;

public interface Triangular extends
		g_2, Listener, Evaluator {

	a.u getDefaultSource();

	TriangleHelper getHelper();

	a.u asTriangle();

	Triangular transform(Triangular f);

	a.n lookup(Object key);

	a.u getInputSpec();

	a.u getOutputSpec();
	
	Object evaluate(Object source);
}
