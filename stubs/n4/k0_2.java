// Stand-in for a minified lambda (n4.k0_2): activates the fetched remote config once the fetch succeeded.
package n4;

import j8.g_2;

import pb.b_2;

public final class k0_2 implements g_2 {
    final b_2 config;

    public k0_2(b_2 config) {
        this.config = config;
    }

    @Override
    public void a(Object result) {
        config.c();
    }
}
