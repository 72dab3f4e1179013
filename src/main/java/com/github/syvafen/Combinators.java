package com.github.syvafen;

import a.g_2;

/**
 * Static factories for the combinators. The private constructor prevents outside instances.
 */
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

    /**
     * Each factory returns a new object per call; no instance is shared.
     */
    public static BoundTriangle asValue(a.u k) {
     return new BoundTriangle(k);
       }

    public static a.u emptyPartial() {
     return new EmptyPartial();
       }

    public static Triangular asTotal(a.u h) {
     return new IdentityAdapter(h);
       }

    public static a.n just(Object key) {
     return new a.y(key);
       }

    public static AbstractTriangle mapCodec(a.I read, a.f.c write) {
     return new ReadOnlyView(read, write);
       }

    public static Assignable mapper(a.I set, a.f.c write) {
     return new WriteOnlyAdapter(set, write);
       }

    public static Triangular asFunction(a.u u1) {
     return new ReadOnlyAdapter(u1);
       }

    public static Triangular named(String name) {
     return new MapField(name);
        }

    public static a.I nothing() {
     return new UnitFunction2();
        }

    public static a.I skip() {
     return new UnitFunction();
        }

    public static Triangular withResolver(Triangular pattern, a.f.w writer) {
     // Adapts the writer into a ValueLookup and then formats pattern through it.
     return formatField(TransformFactory.fromWriter(writer), pattern);
    }

    public static FormattedField formatField(ValueLookup entries, Triangular lookup) {
     return new FormattedField(entries, lookup);
       }

    private static a.I pairFunction(a.I first, a.I second) {
     return new PairFunction(first, second);
       }

    public static Assignable composeCodec(a.I first, a.I second, a.f.c write) {
     // first and second are paired before being handed to mapper with the same write.
     a.I p = pairFunction(first, second);
       return mapper(p, write);
       }

    public static Triangular bimap(Transform first, Transform second, Triangular text) {
     return new Bimap(first, second, text);
       }

    public static Triangular pair(a.I p, a.I ui, a.f.c write) {
     // p and ui are composed in that order before being wrapped with write.
     ComposeFunction pairedInput = new ComposeFunction(p, ui);
       return new TransformOnlyAdapter(pairedInput, write);
       }

    public static Triangular triple(a.I first, a.I second, a.I third, a.f.c write) {
     // Grouping is first with the pair (second, third), not (first, second) with third.
     a.I paired = pairFunction(second, third);
       return chain(first, paired, write);
       }

    public static Triangular chain(a.I f, a.I item, a.f.c write) {
     return new FieldAccess(f, item, write);
       }

    public static TriangularProvider fromCodec(a.f.c write) {
     return new IdentifyField(write);
       }

}
