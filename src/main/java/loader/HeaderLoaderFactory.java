/*
 * Plugs OkHttp into Glide's loading: build returns a loader that accepts every GlideUrl, each load
 * gets its own Fetcher, and that Fetcher sends an asynchronous request and hands the response
 * stream back to Glide's callback.
 */
package loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Glide loads image urls with the app's OkHttp client, sending the app's default headers
 * (then the url's own headers) with each request.
 */
public final class HeaderLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
    private final OkHttpClient client;
    /**
     * Headers added to every image request; the same map is read on each load, so later changes to
     * it show up in later loads.
     */
    private final Map<String, String> headers;

    public HeaderLoaderFactory(OkHttpClient client, Map<String, String> headers) {
        this.client = client;
        this.headers = headers;
    }

    @NonNull
    @Override
    public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        // handles always returns true, so this loader serves every GlideUrl that Glide routes to
        // this factory.
        return new ModelLoader<GlideUrl, InputStream>() {
            @Override
            public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
                return new LoadData<>(url, new Fetcher(url));
            }

            @Override
            public boolean handles(@NonNull GlideUrl url) {
                return true;
            }
        };
    }

    @Override
    public void teardown() {
    }

    /**
     * Used for one load only: loadData starts the request, one of the OkHttp callbacks ends it,
     * and Glide calls cleanup or cancel afterwards.
     */
    private final class Fetcher implements DataFetcher<InputStream>, Callback {
        private final GlideUrl url;
        /**
         * Volatile because Glide may call cancel from a different thread than the one that ran
         * loadData.
         */
        private volatile Call call;
        private ResponseBody body;
        private DataCallback<? super InputStream> callback;

        Fetcher(GlideUrl url) {
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            // Default headers go first, then the url's own headers.
            Request.Builder builder = new Request.Builder().url(url.toStringUrl());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            // builder.header replaces a header of the same name, so the url's value wins; a
            // default User-Agent A with a url User-Agent B sends only B.
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            this.callback = callback;
            call = client.newCall(builder.build());
            // The request runs on OkHttp's threads, and onFailure or onResponse is called there
            // when it ends.
            call.enqueue(this);
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            callback.onLoadFailed(e);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            // The body is kept so that cleanup can close it once Glide has read the stream.
            body = response.body();
            if (response.isSuccessful() && body != null) {
                callback.onDataReady(body.byteStream());
            } else {
                // A non-2xx response fails the load with its status code, for example 404, and its
                // message.
                callback.onLoadFailed(new HttpException(response.message(), response.code()));
            }
        }

        @Override
        public void cleanup() {
            // Closing the body also releases the connection; before any response has come, body is
            // null and nothing is done.
            if (body != null) {
                body.close();
            }
        }

        @Override
        public void cancel() {
            // Reads the field once so that the null check and the cancel call act on the same
            // call.
            Call c = call;
            if (c != null) {
                c.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Tells Glide the bytes came from the network; its disk-cache strategy takes this into
            // account.
            return DataSource.REMOTE;
        }
    }
}
