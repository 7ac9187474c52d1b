/*
 * Sets up Glide so that GlideUrl image loads go through HeaderLoaderFactory, using one shared
 * OkHttp client and a default header map. The static block builds both when the class is loaded.
 * registerComponents, which Glide calls during its initialisation, then swaps the stock
 * GlideUrl-to-InputStream loader for that factory.
 */
package com.soltalix.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;

import androidx.collection.ArrayMap;

import okhttp3.OkHttpClient;

import loader.HeaderLoaderFactory;

import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public final class MGlideModule extends AppGlideModule {
    public static final ArrayMap defaultHeaders;
    public static final OkHttpClient httpClient;

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        ArrayMap paramMap = defaultHeaders;
        OkHttpClient httpClient2 = httpClient;
        registry.replace(GlideUrl.class, InputStream.class, new HeaderLoaderFactory(httpClient2, paramMap));
    }

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Connect, read and write each time out after 60,000 ms, which is 60 seconds.
        clientBuilder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        // A failed connection is not retried by the client.
        clientBuilder.retryOnConnectionFailure(false);
        httpClient = clientBuilder.build();
        // Created with zero initial capacity; the map grows as headers are put.
        defaultHeaders = new ArrayMap(0);
        defaultHeaders.put("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/105.0.0.0 Safari/537.36");
    }
}
