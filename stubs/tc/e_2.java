// Stand-in for OkHttp's Callback (minified name tc.e_2): a answers a response, b a failure.
package tc;

import java.io.IOException;

import app.resource.y_2;

public interface e_2 {
    void a(xc.e_2 call, y_2 response);

    void b(xc.e_2 call, IOException e);
}
