// Stand-in for Firebase Realtime Database's ChildKey (minified ta.c_2).
package ta;

public final class c_2 {
    public final String a;

    public c_2(String a) {
        this.a = a;
    }
}
