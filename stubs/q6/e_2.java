// Stand-in for AdMob's AdRequest (minified q6.e_2) and its Builder (e_2.a_2); the stand-in ads need no targeting.
package q6;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
