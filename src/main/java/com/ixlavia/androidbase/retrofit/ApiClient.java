/*
 * Makes Retrofit instances over one shared OkHttp client. Each call to retrofit builds a new
 * Retrofit for its base URL, but all of them send through the same client and its server-override
 * interceptor. Endpoints can return Strings or Gson-mapped types, wrapped in RxJava Observables.
 */
package com.ixlavia.androidbase.retrofit;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit clients of the API interfaces. Replies are read as plain strings first
 * (most endpoints return Observable&lt;String&gt;), otherwise as JSON with Gson.
 *
 * <p>Setting: when the system property {@value #SERVER_PROPERTY} holds a URL such as
 * {@code http://127.0.0.1:8080}, every request is sent to that scheme, host and port, keeping its
 * own path and query; this holds for absolute endpoint URLs too. The property is read per request.
 */
public class ApiClient {

    public static final String SERVER_PROPERTY = "jjcloud.server";

    /**
     * One client for every Retrofit instance, so all of them share its connection pool and the
     * interceptor.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new ServerInterceptor())
            .build();

    public static Retrofit retrofit(String baseUrl) {
        // Scalars is added before Gson so String replies stay raw text; Retrofit tries converters
        // in the order they were added and uses the first that accepts the type.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read on every request, so the override can be set or cleared while the app runs.
            String server = System.getProperty(SERVER_PROPERTY);
            if (server != null && server.length() != 0) {
                // A value HttpUrl cannot parse, such as one without an http or https scheme,
                // leaves the request unchanged.
                HttpUrl target = HttpUrl.parse(server);
                if (target != null) {
                    HttpUrl url = request.url().newBuilder()
                            .scheme(target.scheme())
                            .host(target.host())
                            .port(target.port())
                            .build();
                    request = request.newBuilder().url(url).build();
                }
            }
            return chain.proceed(request);
        }
    }
}
