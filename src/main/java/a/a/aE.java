package a.a;

import app.tree.TextBuilder;

/**
 * Something traversed once: f(I) runs a function on each element; folds, strings, copies and
 * conversions build on it.
 */
public interface aE {

	void f(a.I f);

	Object a(Object z, a.H op);

	Object b(Object z, a.H op);

	a.a.a.i k();

	boolean e_();

	String a(String sep);

	String l();

	String a(String start, String sep, String end);

	TextBuilder a(TextBuilder builder, String start, String sep, String end);

	void a(Object array, int start);

	a.a.b.S a(a.v ev);

	a.a.b.M z__2();

	Object a(a.e.a_2 num);

	Object a(a.f.c tag);

	int c_();

	boolean q_();
}
