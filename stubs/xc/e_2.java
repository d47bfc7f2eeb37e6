// Stand-in for OkHttp's RealCall (minified name xc.e_2): hands the request on to a real okhttp3.Call.
package xc;

import java.io.IOException;

import app.resource.y_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class e_2 {
    public final Call call;

    public e_2(OkHttpClient client, Request request) {
        this.call = client.newCall(request);
    }

    public void enqueue(tc.e_2 callback) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                callback.a(e_2.this, new y_2(response));
            }

            @Override
            public void onFailure(Call c, IOException e) {
                callback.b(e_2.this, e);
            }
        });
    }
}
