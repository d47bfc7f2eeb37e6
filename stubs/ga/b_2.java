// Stand-in for Firebase Realtime Database's DatabaseError (minified ga.b_2).
package ga;

public final class b_2 {
    public final Exception a;

    public b_2(Exception a) {
        this.a = a;
    }
}
