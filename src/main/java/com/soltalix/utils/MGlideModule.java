package com.soltalix.utils;

import android.content.Context;

import com.bumptech.glide.k_2;

import collection.ParamMap;

import http.ClientBuilder;
import http.HttpClient;

import loader.HeaderLoaderFactory;

import module.HtmlDocument;

import util.DurationUtil;

public final class MGlideModule extends HtmlDocument {
    public static final ParamMap defaultHeaders;
    public static final HttpClient httpClient;

    @Override
    public final void registerComponents(Context context, com.bumptech.glide.b_2 glide, k_2 registry) {
        ParamMap paramMap = defaultHeaders;
        HttpClient httpClient2 = httpClient;
        registry.l(new HeaderLoaderFactory(httpClient2, paramMap));
    }

    static {
        ClientBuilder clientBuilder = new ClientBuilder();
        clientBuilder.connectTimeout = DurationUtil.checkDuration(60000L);
        clientBuilder.readTimeout = DurationUtil.checkDuration(60000L);
        clientBuilder.writeTimeout = DurationUtil.checkDuration(60000L);
        clientBuilder.retryOnConnectionFailure = false;
        httpClient = new HttpClient(clientBuilder);
        defaultHeaders = new ParamMap(0);
        defaultHeaders.put("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/105.0.0.0 Safari/537.36");
    }
}
