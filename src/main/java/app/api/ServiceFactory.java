/*
 * Builds the Retrofit client for VideoRepository from an OkHttp client whose logging interceptor
 * is set to log nothing, with Gson parsing the JSON responses. It is the initializer of the lazy
 * service in VideoRepository.Companion, so invoke runs on the first use of that value.
 */
package app.api;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory extends Lambda<VideoRepository> implements Function0<VideoRepository> {

    public final VideoRepository.Companion companion;

    @Override
    public VideoRepository invoke() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the interceptor in the chain but logs no requests or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();
        // Endpoint paths start with a slash, so "/script/main.php" resolves against this host's
        // root. The system property "videoservice.url" points the app at another service.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("videoservice.url", "https://www.videoservice.example"))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(client)
                .build();

        return retrofit.create(VideoRepository.class);
    }

    public ServiceFactory(VideoRepository.Companion companion) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.companion = companion;
    }
}
