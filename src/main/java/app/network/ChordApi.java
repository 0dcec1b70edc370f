/*
 * Retrofit interface for the song-chord backend; each method returns a Call that the caller
 * executes or enqueues. ApiFactory holds one OkHttpClient shared by every createApi result.
 * Interceptors run in the order they were added: the logging interceptor first, then
 * AppCheckInterceptor. So the logged request does not yet carry the App Check header, but the
 * logged response is the final one. createApi puts Gson conversion and a main-looper callback
 * executor on top of that client.
 */
package app.network;

import com.quadaro.kuncigitaroffline.model.RequestChordBody;
import com.quadaro.kuncigitaroffline.model.ResponseLatestSong;
import com.quadaro.kuncigitaroffline.model.requestbody.ChordAddViewBody;
import com.quadaro.kuncigitaroffline.model.requestbody.KeywordAddBody;
import com.quadaro.kuncigitaroffline.model.requestbody.SingerAddViewBody;
import com.quadaro.kuncigitaroffline.model.response.ResponseAddViewChord;
import com.quadaro.kuncigitaroffline.model.response.ResponseAddViewSinger;
import com.quadaro.kuncigitaroffline.model.response.ResponseAdsUnit;
import com.quadaro.kuncigitaroffline.model.response.ResponseChord;
import com.quadaro.kuncigitaroffline.model.response.ResponseChordBySinger;
import com.quadaro.kuncigitaroffline.model.response.ResponsePopularChord;
import com.quadaro.kuncigitaroffline.model.response.ResponsePopularDaily;
import com.quadaro.kuncigitaroffline.model.response.ResponsePopularSinger;
import com.quadaro.kuncigitaroffline.model.response.ResponsePopularWeekly;
import com.quadaro.kuncigitaroffline.model.response.ResponseRecommendationChord;
import com.quadaro.kuncigitaroffline.model.response.ResponseRecommendationKeyword;
import com.quadaro.kuncigitaroffline.model.response.ResponseSearchArtist;
import com.quadaro.kuncigitaroffline.model.response.ResponseSearchChords;
import com.quadaro.kuncigitaroffline.model.response.ResponseSearchLyric;
import com.quadaro.kuncigitaroffline.model.response.ResponseSerchElastic;
import com.quadaro.kuncigitaroffline.model.response.ResponseSingerByAlphabet;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChordApi {
    /**
     * Interface fields are implicitly public static final, so callers reach the factory as
     * ChordApi.factory.createApi().
     */
    ApiFactory factory = ApiFactory.INSTANCE;

    /**
     * Paths have no leading slash, so they resolve under the base URL's /v1/app/ prefix; for
     * example, getChord("42") requests .../v1/app/chord/42.
     */
    @GET("chord/{id}")
    Call<ResponseChord> getChord(@Path("id") String id);

    @GET("chord/search")
    Call<ResponseSearchChords> searchChords(@Query("search") String query);

    @GET("chord/popular")
    Call<ResponsePopularChord> getPopularChords();

    @GET("ads")
    Call<ResponseAdsUnit> getAds();

    @GET("chord/popular/weekly")
    Call<ResponsePopularWeekly> getPopularWeeklyChords();

    /**
     * With Call<Void> the response body is discarded, and success shows only in the HTTP status.
     */
    @POST("request/chord/add")
    Call<Void> addChordRequest(@Body RequestChordBody body);

    @POST("chord/add_view")
    Call<ResponseAddViewChord> addChordView(@Body ChordAddViewBody body);

    @GET("chord/_search")
    Call<ResponseSerchElastic> searchChordsElastic(@Query("query") String keyword);

    @POST("keyword/add")
    Call<Void> addKeyword(@Body KeywordAddBody body);

    @GET("chord/recommendation")
    Call<ResponseRecommendationChord> getChordRecommendations();

    @GET("keyword/recommendation")
    Call<ResponseRecommendationKeyword> getKeywordRecommendations();

    @GET("artist/_search")
    Call<ResponseSearchArtist> searchArtists(@Query("keyword") String keyword);

    @GET("chord/_search/lyric")
    Call<ResponseSearchLyric> searchLyrics(@Query("query") String keyword);

    @GET("chord/by_singer/{id}")
    Call<ResponseChordBySinger> getChordsBySinger(@Path("id") String id);

    @GET("artist/popular")
    Call<ResponsePopularSinger> getPopularSingers();

    @POST("artist/add_view")
    Call<ResponseAddViewSinger> addSingerView(@Body SingerAddViewBody body);

    @GET("chord/popular/daily")
    Call<ResponsePopularDaily> getPopularDailyChords();

    @GET("artist/alphabet/{alpha}")
    Call<ResponseSingerByAlphabet> getSingersByAlphabet(@Path("alpha") String alphabet);

    /**
     * Both values go into the query string; for example, page 2 and size 20 give
     * chord/latest?page=2&size=20.
     */
    @GET("chord/latest")
    Call<ResponseLatestSong> getLatestChords(@Query("page") int page, @Query("size") int size);

    final class ApiFactory {
        static final ApiFactory INSTANCE = new ApiFactory();

        /**
         * Retrofit requires the base URL to end with "/"; without it, building the Retrofit
         * instance fails.
         */
        private static final String baseUrl = "https://api.songbook.example/v1/app/";

        private static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        static {
            // BODY level logs the headers and full bodies of every request and response through
            // this client.
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        }

        /**
         * These timeouts cover socket connect, read and write only. They do not bound the
         * interceptor's wait for the App Check token.
         */
        private static OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new AppCheckInterceptor())
                .build();

        /**
         * Each call builds a new Retrofit and a new proxy, all sharing the same client and its
         * connection pool.
         */
        public final ChordApi createApi() {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(System.getProperty("chord.api.url", baseUrl))
                    // Retrofit does this by itself on a device; a JVM-hosted Android (Robolectric) needs it said.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            ChordApi api = retrofit.create(ChordApi.class);
            Intrinsics.checkNotNullExpressionValue(api, "create(...)");
            return api;
        }

        private ApiFactory() {
        }
    }
}
