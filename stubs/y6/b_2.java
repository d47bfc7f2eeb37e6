// Stand-in for AdMob's InterstitialAdLoadCallback (minified y6.b_2): b gets the loaded ad, a the error.
package y6;

import q6.j_2;

public abstract class b_2 {
    public abstract void b(Object loaded);

    public abstract void a(j_2 error);
}
