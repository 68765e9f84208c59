package com.game.wordle.Retrofit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Client of the dictionary web API that tells whether a word exists and gives its meanings. The
 * base URL is read from the system property "dictionary.base_url" when the client is first
 * built; it must end with "/". Callbacks run on the main thread, as Retrofit does on Android.
 */
public class RetrofitClient_google_api {
    public static final String BASE_URL = "https://api.dictionaryapi.dev/api/v2/entries/en/";
    private static RetrofitClient_google_api instance;
    private final Api api;

    private RetrofitClient_google_api() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("dictionary.base_url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        api = retrofit.create(Api.class);
    }

    public static synchronized RetrofitClient_google_api getInstance() {
        if (instance == null) {
            instance = new RetrofitClient_google_api();
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }

    public interface Api {
        /**
         * The entries of a word as a JSON array; an unknown word answers 404, so the body is null.
         */
        @GET("{word}")
        Call<JsonArray> wordApp_check(@Path("word") String word);
    }
}
