// Stand-in for Kotlin's Unit (minified name cc.f_2): the one value a.
package cc;

public final class f_2 {
    public static final f_2 a = new f_2();
}
