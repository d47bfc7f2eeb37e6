// Stand-in for OkHttp's Response (minified name app.resource.y_2): g is the body, g.p().A() its byte stream.
package app.resource;

import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class y_2 {
    public final Body g;

    public y_2(Response response) {
        this.g = new Body(response.body());
    }

    public static final class Body {
        public final ResponseBody body;

        Body(ResponseBody body) {
            this.body = body;
        }

        public Body p() {
            return this;
        }

        public InputStream A() {
            return body.byteStream();
        }
    }
}
