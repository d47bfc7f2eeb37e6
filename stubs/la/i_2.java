// Stand-in for Firebase Realtime Database's EventRegistration (minified la.i_2).
package la;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class i_2 {
    /** Set once the registration is removed. */
    public final AtomicBoolean a = new AtomicBoolean();
    public x0 b;

    /** The same registration for another query. */
    public abstract i_2 a(qa.j_2 spec);

    public abstract boolean b(Object listener);
}
