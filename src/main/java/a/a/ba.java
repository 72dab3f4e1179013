package a.a;

/**
 * An indexed sequence: length() and j(k), and the searches by index. As an a.u it is defined at
 * its indices.
 */
public interface ba extends Z, a.u {

	int length();

	Object j(int k);

	P v();

	P u();

	boolean b(Object x);

	boolean d(int k);

	int c(int len);

	bl l_();

	int d_(Object x);

	int j(a.I p);

	int b(Object x, int from);

	int a(a.I p, int from);

	int b(a.I p, int from);

	Object a(Object x, a.a.c.m bf);

	Object b(Object x, a.a.c.m bf);
}
