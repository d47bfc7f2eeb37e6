// Stand-in for ExoPlayer's DefaultMediaSourceFactory (minified name p5.n_2): a makes the HTTP data sources.
package p5;

import m6.q_2;

public final class n_2 {
    public final q_2.a_2 a;

    public n_2(q_2.a_2 dataSourceFactory) {
        a = dataSourceFactory;
    }
}
