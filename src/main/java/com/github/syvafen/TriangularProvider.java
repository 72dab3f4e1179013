/*
 * Resolvable that also exposes a Triangular and a default source.
 */
package com.github.syvafen;

import a.g_2;

public interface TriangularProvider extends g_2,
		Resolvable {

	@Override
	a.u getDefaultSource();

	Triangular getTriangular();

}
