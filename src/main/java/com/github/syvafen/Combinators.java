/*
 * Static factories that assemble Triangular values and small helper functions from parts; each
 * method only constructs one wrapper object. The static block builds one instance that is not
 * kept, and the private constructor prevents outside instantiation.
 */
package com.github.syvafen;

import a.g_2;

public final class Combinators implements g_2 {
    static {
        new Combinators();
    }

    private Combinators() {
     super();
       }

    public static Triangular create() {
     return new TriangleType();
       }

    public static BoundTriangle asValue(a.u inputSpec) {
     return new BoundTriangle(inputSpec);
       }

    public static a.u emptyPartial() {
     return new EmptyPartial();
       }

    /**
     * asTotal and asFunction take the same a.u and differ only in the adapter class that wraps it.
     */
    public static Triangular asTotal(a.u source) {
     return new IdentityAdapter(source);
       }

    /**
     * Wraps key in a new a.y, the same wrapper WrapPresentFunction returns.
     */
    public static a.n just(Object key) {
     return new a.y(key);
       }

    public static AbstractTriangle mapCodec(a.I read, a.f.c reflectType) {
     return new ReadOnlyView(read, reflectType);
       }

    public static Assignable mapper(a.I setter, a.f.c reflectType) {
     return new WriteOnlyAdapter(setter, reflectType);
       }

    public static Triangular asFunction(a.u source) {
     return new ReadOnlyAdapter(source);
       }

    public static Triangular named(String name) {
     return new MapField(name);
        }

    public static a.I nothing() {
     return new UnitFunction2();
        }

    /**
     * The returned UnitFunction ignores its argument and always yields a.g.n.a.
     */
    public static a.I skip() {
     return new UnitFunction();
        }

    /**
     * TransformFactory turns the writer into the ValueLookup, and pattern becomes the
     * FormattedField's underlying Triangular.
     */
    public static Triangular withResolver(Triangular pattern, a.f.w writer) {
     return formatField(TransformFactory.fromWriter(writer), pattern);
    }

    public static FormattedField formatField(ValueLookup entries, Triangular lookup) {
     return new FormattedField(entries, lookup);
       }

    /**
     * Private helper whose PairFunction feeds both composeCodec and triple.
     */
    private static a.I pairFunction(a.I first, a.I second) {
     return new PairFunction(first, second);
       }

    public static Assignable composeCodec(a.I first, a.I second, a.f.c reflectType) {
     // first and second are paired before being handed to mapper with the same reflectType.
       return mapper(pairFunction(first, second), reflectType);
       }

    public static Triangular bimap(Transform first, Transform second, Triangular text) {
     return new Bimap(first, second, text);
       }

    public static Triangular pair(a.I first, a.I second, a.f.c reflectType) {
     // first and second are composed in that order before being wrapped with reflectType.
       return new TransformOnlyAdapter(new ComposeFunction(first, second), reflectType);
       }

    /**
     * The second and third functions are paired into the setter slot of a FieldAccess, while the
     * first stays the getter.
     */
    public static Triangular triple(a.I first, a.I second, a.I third, a.f.c reflectType) {
       return chain(first, pairFunction(second, third), reflectType);
       }

    public static Triangular chain(a.I getter, a.I setter, a.f.c reflectType) {
     return new FieldAccess(getter, setter, reflectType);
       }

    public static TriangularProvider fromCodec(a.f.c reflectType) {
     return new IdentifyField(reflectType);
       }

}
