// Stand-in for a minified merged lambda (v1.u_2): kind 2 gives the owner of its ComponentSource.
package v1;

import component.ComponentSource;
import kotlin.jvm.functions.Function0;

public final class u_2 implements Function0<Object> {
    public final int kind;
    public final Object target;

    public u_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return kind == 2 ? ((ComponentSource) target).owner : target;
    }
}
