// Stand-in for leavesC's Monitor (github.leavesc.monitor): an interceptor that records nothing and passes each call on.
package github.leavesc.monitor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class MonitorInterceptor implements Interceptor {

    public MonitorInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
