/*
 * Declares the video service's single HTTP call and holds one lazily built shared instance of it.
 */
package app.api;

import com.fenvalix.fbvideodownloader.models.VideoLink;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoRepository {

    Companion COMPANION = Companion.INSTANCE;

    /**
     * Posts the page url as a form field and yields the parsed VideoLink response; callers use it
     * as a suspending call through the continuation.
     */
    @FormUrlEncoded
    @POST("/script/main.php")
    public abstract /* suspend */ Object fetchVideoLink(@Field(value = "url") String url,
                                                        Continuation<? super Response<VideoLink>> continuation);

    final class Companion {
        public static final Lazy<VideoRepository> service;
        public static final Companion INSTANCE = new Companion();

        static {
            ServiceFactory initializer = new ServiceFactory(INSTANCE);
            service = LazyKt.lazy(initializer);
        }
    }
}
