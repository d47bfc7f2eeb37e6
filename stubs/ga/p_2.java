// Stand-in for Firebase Realtime Database's ValueEventListener (minified ga.p_2).
package ga;

public interface p_2 {
    void b(a_2 snapshot);

    void a(b_2 error);
}
