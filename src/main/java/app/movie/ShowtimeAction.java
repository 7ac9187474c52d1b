/*
 * Holds an integer kind and two untyped references in one object that implements several
 * single-method callback interfaces. Inside whichever method is invoked, kind picks the branch.
 * The branches bind an adapter item, update the account expiry, add an API host, resolve or build
 * VOD movie details, read batches of stored events with their metadata, delete events, pass
 * per-key counts to the event store, and forward events to a dispatcher. The constructors set the
 * fields once, and afterwards they are only read. Each branch casts source and extra to the types
 * it expects, so kind must match what the constructor stored.
 */
package app.movie;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privatra.lib.datas.CmsObj;
import com.soltalix.datas.LiveInfoObject;
import com.soltalix.datas.UrlInfo;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.live.utils.LIBUtils;
import com.soltalix.utils.AppMain;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import home.HomePageExFragment;
import app.io.FileUtils;
import app.json.JsonUtils;
import app.live2.LiveManager;
import app.movies.ApiClient;
import app.vod.movies.VodMoviePlayerFragment;
import app.util.ItemComparator;
import app.vod.VodHelper;
import app.movie.b0_2;
import app.movie.n0_2;
import app.movie.o0_2;
import zzl.hotvip.tv.R;

public final class ShowtimeAction
        implements f1.e_2,
        w9.b_2, f1.j_2, f1.k_2, w9.c,
        t9.d_2,
        a6.b_2, z5.e_2 {

    /**
     * accept, apply, c and d read this value to choose a branch; the second constructor always
     * sets it to 9.
     */
    public final int kind;
    public final Object source;
    public final Object extra;

    public ShowtimeAction(int kind, Object source, Object extra) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    /**
     * The long parameter is never read and only tells this overload apart. With kind 9, d takes
     * its default branch and passes source and extra to the dispatcher's d method.
     */
    public ShowtimeAction(l1.a_2 source, Object extra, long ignored) {
        this.kind = 9;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 0 and 1 select the adapter and expiry branches; every other kind treats obj as a
        // host string.
        switch (kind) {
            case 0:
                o0_2 na1024VHRecyclerCursorAdapter = (o0_2) obj;
                n0_2 item = (n0_2) source;
                int count = item.a;
                b0_2 viewHolder = (b0_2) extra;
                // The adapter is the call's argument, while the item and the holder come from the
                // constructor. The item's a and b fields go to the adapter's f method together
                // with the holder.
                na1024VHRecyclerCursorAdapter.f(count, item.b, viewHolder);
                break;
            case 1:
                LiveInfoObject liveInfoObject = (LiveInfoObject) obj;
                SimpleDateFormat dateFormat = HomePageExFragment.DATE_FORMAT;
                HomePageExFragment liveHomeExFragment = (HomePageExFragment) source;
                Objects.toString(liveInfoObject);
                CmsObj cmsObj = (CmsObj) extra;
                // Boolean.parseBoolean returns false for anything other than a case-insensitive
                // true, and that includes a null info string.
                liveHomeExFragment.updateUserDay(cmsObj.getExpire(), Boolean.parseBoolean(liveInfoObject.getInfo()));
                break;
            default:
                String apiHost = (String) obj;
                androidx.fragment.app.c activity = (androidx.fragment.app.c) source;
                // An empty or null host string is ignored, so neither the host list nor the
                // activity's k field is touched.
                if (!TextUtils.isEmpty(apiHost)) {
                    apiHost = !apiHost.startsWith("http") ? "http://" + apiHost : apiHost;
                    CmsObj cmsObjc = (CmsObj) extra;
                    cmsObjc.addHost(apiHost);
                    // Once the host has been added, the activity's k field is cast to u9.b_2, and
                    // b is called on it when it is non-null.
                    u9.b_2 disposable = (u9.b_2) activity.k;
                    if (disposable != null) {
                        disposable.b();
                    }
                }
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kind 10 resolves movie details for the player fragment; every other kind runs the event
        // batch read on the database passed in.
        switch (kind) {
            case 10:
                Boolean flag = (Boolean) obj;
                VodMoviePlayerFragment fragment = (VodMoviePlayerFragment) source;
                VodMovie object = (VodMovie) extra;

                // When the flag is true, the details come from the local VOD database by movie
                // key; otherwise the fragment's cached movieDetails field is used.
                VodMovieDetails movieDetails = flag ? VODDBMgr.Ins().queryMovieDetail(VodHelper.movieKey(object)) : fragment.movieDetails;
                Objects.toString(movieDetails);
                t9.b_2 callObs;
                // If details exist, they are wrapped with t9.b_2.c. If there are none and the
                // fragment has no pageCallback, aa.i_2.a is returned. Otherwise an aa.c built
                // around a kind 11 ShowtimeAction is returned, and that action's subscribe method
                // rebuilds and stores the details.
                if (movieDetails == null) {
                    if (fragment.pageCallback == null)
                        callObs = aa.i_2.a;
                    else {
                        Context context = fragment.e();
                        androidx.collection.ArrayMap client = ApiClient.client;
                        callObs = new aa.c(new ShowtimeAction(11, object, context));
                    }
                } else
                    callObs = t9.b_2.c(movieDetails);
                return callObs;
            default:
                SQLiteDatabase db = (SQLiteDatabase) obj;
                z5.g_2 eventStoreAdapter = (z5.g_2) source;
                s5.i_2 transportContext = (s5.i_2) extra;
                // The batch limit comes from eventStoreAdapter.k.b. Events for the requested
                // context's own priority are read first and use up part of that limit.
                int limit = eventStoreAdapter.k.b;
                List<z5.b_2> events = eventStoreAdapter.o(db, transportContext, limit);
                // Each other priority is then queried in enum order, using a copy of the context
                // that keeps its a and b fields but asks only for the room left. For example, with
                // a limit of 10 and 7 events already read, the next query asks for at most 3. The
                // loop stops once the room reaches 0.
                for (p5.b_2 priority : p5.b_2.values())
                    if (priority != transportContext.c) {
                        int queryLimit = limit - events.size();
                        if (queryLimit <= 0)
                            break;

                        r.i_2 contextBuilder = s5.i_2.a();
                        contextBuilder.t(transportContext.a);
                        if (priority == null) {
                            throw new NullPointerException("Null priority");
                        }
                        contextBuilder.k = priority;
                        contextBuilder.j = transportContext.b;
                        events.addAll(eventStoreAdapter.o(db, contextBuilder.e(), queryLimit));
                    }
                // Load the metadata of all fetched events in a separate query.
                Map<Long, Set<z5.f_2>> metadata = new HashMap<>();
                // Builds a selection such as event_id IN (4,7,9) from the collected ids, with
                // commas placed only between ids.
                StringBuilder queryBuilder = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    queryBuilder.append(events.get(i).a);
                    if (i < events.size() - 1) {
                        queryBuilder.append(',');
                    }
                }
                queryBuilder.append(')');
                Cursor cursor =
                        db.query(
                                "event_metadata",
                                new String[]{"event_id", "name", "value"},
                                queryBuilder.toString(),
                                /* selectionArgs= */ null,
                                /* groupBy= */ null,
                                /* having= */ null,
                                /* orderBy= */ null);

                // Rows are grouped into one set per event id. The finally block closes the cursor
                // even when reading a row fails.
                try {
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set<z5.f_2> rows = metadata.get(eventId);
                        if (rows == null) {
                            rows = new HashSet<>();
                            metadata.put(eventId, rows);
                        }
                        rows.add(new z5.f_2(cursor.getString(1), cursor.getString(2)));
                    }
                } finally {
                    cursor.close();
                }
                // Each event that has metadata is replaced in place through the iterator. The copy
                // keeps the id and b, and its c value is rebuilt with every name/value row added.
                // Events without metadata stay as they were read.
                ListIterator<z5.b_2> iterator = events.listIterator();
                while (iterator.hasNext()) {
                    z5.b_2 original = iterator.next();
                    if (metadata.containsKey(original.a)) {
                        androidx.appcompat.widget.z_2 builder = original.c.c();
                        long eventId = original.a;
                        for (z5.f_2 row : metadata.get(eventId)) {
                            builder.a(row.a, row.b);
                        }
                        s5.h_2 newTransportContext = builder.d();
                        iterator.set(new z5.b_2(eventId, original.b, newTransportContext));
                    }
                }
                // The list keeps query order: events at the requested priority come first, then
                // the other priorities in enum order.
                return events;
        }
    }

    @Override
    public void b(Object listener, c1.m_2 data) {
        final l1.b_2 configEventDispatcher = (l1.b_2) listener;
        l1.m_2 data1 = (l1.m_2) source;
        x6.e_2 events = new x6.e_2(data, data1.l);
        configEventDispatcher.v((k1.d0_2) extra, events);
    }

    @Override
    public Object c() {
        // Kind 14 deletes the given events; any other kind treats extra as a map from string keys
        // to Integer counts.
        switch (kind) {
            case 14:
                z5.g_2 eventStore = (z5.g_2) ((y5.i_2) source).c_2;
                Iterable events = (Iterable) extra;
                // An empty iterable skips the statement, so no DELETE with an empty id list is
                // ever compiled.
                if (events.iterator().hasNext()) {
                    // z5.g_2.s turns the events into the id list text, which is joined into the
                    // SQL compiled on the store's database.
                    String query = "DELETE FROM events WHERE _id in " + z5.g_2.s(events);
                    eventStore.a().compileStatement(query).execute();
                }
                return null;
            default:
                y5.i_2 storeHolder = (y5.i_2) source;
                for (Map.Entry<?, ?> entry : ((HashMap<?, ?>) extra).entrySet()) {
                    // Each entry's Integer count is widened to long and passed to the store's p
                    // method along with the INVALID_PAYLOD reason and the entry's key.
                    long count = ((Integer) entry.getValue()).intValue();
                    v5.c reason = v5.c.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((z5.g_2) storeHolder.i).p(count, reason, key);
                }
                return null;
        }
    }

    @Override
    public void d(Object obj) {
        // Kinds 2 and 4 to 8 each call a specific dispatcher method, with extra cast to that
        // method's parameter type. Every other kind, including 9 from the second constructor,
        // calls d with extra uncast.
        int kind = this.kind;

        final l1.b_2 eventDispatcher = (l1.b_2) obj;
        switch (kind) {
            case 2:
                eventDispatcher.p((l1.a_2) source, (c1.h0_2) extra);
                break;
            case 4:
                eventDispatcher.a((l1.a_2) source, (c1.c0_2) extra);
                break;
            case 5:
                eventDispatcher.f((l1.a_2) source, (c1.x0_2) extra);
                break;
            case 6:
                eventDispatcher.m((l1.a_2) source, (c1.g0_2) extra);
                break;
            case 7:
                eventDispatcher.e((l1.a_2) source, (k1.f_2) extra);
                break;
            case 8: {
                l1.a_2 source = (l1.a_2) this.source;
                c1.b1_2 data = (c1.b1_2) extra;
                eventDispatcher.h(source, data);
                int value = data.a;
                break;
            }
            default:
                eventDispatcher.d((l1.a_2) source, extra);
                break;
        }
    }

    @Override
    public void subscribe(t9.c obj) {
        // Stored details for the movie key are deleted before they are rebuilt, so a rebuild that
        // fails leaves no details row for this movie.
        VodMovie movie = (VodMovie) source;
        String pid = VodHelper.movieKey(movie);
        final VODDBMgr db = VODDBMgr.Ins();
        db.delMovieDetail(pid);
        Context context = (Context) extra;

        VodMovieDetails movieDetails = null;

        // Web types 2 and 3 build details locally from the movie's own url; any other web type
        // fetches them from the remote API.
        if (movie.getWebType() == 2 ||
                movie.getWebType() == 3) {
            final ArrayList<VodMovieUrl> dynamicUrls = new ArrayList<>();
            final List<UrlInfo> apiUrlInfos = db.queryUrlInfos();

            // For example, a url without $ or # characters gives one line with one episode, whose
            // text is HD and whose url is the movie url. This happens because the later splits on
            // $$$, # and $ find only one separator, the one after HD.
            String temp = "HD$" + movie.getUrl();

            // Build sorted url infos
            final UrlInfo tmpUrlInfo = new UrlInfo();
            // The key list is the fixed key dplayer, so after the split apiInfos holds exactly one
            // element and the emptiness check always passes.
            final String apiUrlsInfo = "dplayer";
            final int apiUrlInfoCount = apiUrlInfos == null ? 0 : apiUrlInfos.size();
            int sort = 0;
            Objects.toString(apiUrlInfos);
            final List<UrlInfo> sortedUrlInfos = new ArrayList<>(apiUrlInfoCount);
            String[] apiInfos = null;

            if (!TextUtils.isEmpty(apiUrlsInfo)) {
                apiInfos = apiUrlsInfo.split("\\$\\$\\$");

                // Match the keys against the stored url infos, keeping the highest known sort
                for (int i = 0, s_len = apiInfos.length; i < s_len && apiUrlInfoCount > 0; i++) {
                    tmpUrlInfo.setName(apiInfos[i]);
                    int idx = apiUrlInfos.indexOf(tmpUrlInfo);
                    if (idx >= 0) {
                        UrlInfo info = apiUrlInfos.get(idx);
                        sortedUrlInfos.add(info);
                        sort = Math.max(sort, info.getSort());
                    } else {
                        UrlInfo info = new UrlInfo();
                        info.setName(tmpUrlInfo.getName());//default name is the key
                        info.setSort(-1);//temporary sort
                        sortedUrlInfos.add(info);
                    }

                }
            }

            // assign sorts to the unknown infos
            for (int i = 0, sort_len = sortedUrlInfos.size(); i < sort_len; i++) {
                final UrlInfo info = sortedUrlInfos.get(i);
                if (info.getSort() == -1) {
                    sort++;
                    info.setSort(sort);
                }
                if (TextUtils.isEmpty(info.getInfo())) {//default value
                    info.setInfo(context.getString(R.string.tmp_line_key_fmt, i));
                }
            }
            // The infos are then ordered by an ItemComparator built with mode 14, and that order
            // decides each line's slot below.
            Collections.sort(sortedUrlInfos, new ItemComparator(14));

            String[] t_infos = temp.split("\\$\\$\\$");
            int t_len = t_infos.length;
            String[] t_fixed = new String[t_len];

            int i = 0, s_len = sortedUrlInfos.size();

            // Each split source part is stored at the position its key now holds in the sorted
            // list, so t_fixed follows the sorted line order.
            for (; i < s_len; i++) {
                tmpUrlInfo.setName(apiInfos[i]);
                t_fixed[sortedUrlInfos.indexOf(tmpUrlInfo)] = t_infos[i];
            }
            // Every part beyond the known keys goes to the slot at the current sorted list size.
            // For each one, an info with the next sort and default name and text is appended.
            for (; i < t_len; i++) {//additional
                t_fixed[sortedUrlInfos.size()] = t_infos[i];
                UrlInfo info = new UrlInfo();
                sort++;
                info.setSort(sort);
                info.setName(context.getString(R.string.tmp_line_fmt, sort));//default name
                info.setInfo(context.getString(R.string.tmp_line_key_fmt, sort));//default value
                sortedUrlInfos.add(info);
            }

            // Each line's part is split on # into episodes, and episode j of every line is
            // gathered into the j-th page. A page collects one url, display text and key per line,
            // and its text is overwritten with the title from the last line processed.
            for (i = 0, t_len = t_fixed.length; i < t_len; i++) {
                String[] t_fixed_infos = t_fixed[i].split("#");
                final UrlInfo info = sortedUrlInfos.get(i);
                for (int j = 0, t_fixed_len = t_fixed_infos.length; j < t_fixed_len; j++) {
                    String urls = t_fixed_infos[j];
                    // The page for index j is created the first time that index is reached. It
                    // takes the movie key as parent, j as index, and three empty lists.
                    if (dynamicUrls.size() <= j) {
                        final VodMovieUrl page = new VodMovieUrl();
                        page.setParent(pid);
                        page.setIndex(j);
                        page.setUrls(new ArrayList<>());
                        page.setUrlKeys(new ArrayList<>());
                        page.setUrlNames(new ArrayList<>());
                        dynamicUrls.add(page);
                    }
                    String[] urlTitle = urls.split("\\$");
                    final VodMovieUrl page = dynamicUrls.get(j);
                    page.setText(urlTitle[0]);
                    page.getUrls().add(urlTitle[1]);
                    page.getUrlNames().add(info.getInfo());
                    page.getUrlKeys().add(info.getName());
                }
            }

            movieDetails = new VodMovieDetails();
            movieDetails.setParent(pid);
            movieDetails.setTitle(movie.getTitle());
            movieDetails.setImg(movie.getImg());
            movieDetails.setImgWider(movie.getImg());
            movieDetails.setWebType(movie.getWebType());
            movieDetails.setViewType(movie.getViewType());
            // The url count equals the number of pages, which is the largest episode count among
            // the lines.
            movieDetails.setUrlCount(dynamicUrls.size());

            // Url pages are inserted only when at least one was built, but the details row is
            // written in every case.
            if (!dynamicUrls.isEmpty())
                db.insertMovieUrls(dynamicUrls);
            db.insertMovieDetail(movieDetails);
        } else {
            CmsObj cmsObj = LiveManager.instance.current();
            // LIBUtils.genApiParams fills the four slots, which are appended as time, token, key1
            // and key2 from slots 0, 1, 2 and 3. The user name comes from the current CmsObj in
            // LiveManager.
            String[] kvs = new String[4];
            LIBUtils.genApiParams(kvs);
            final String url_req = "/api.php/provide/vod/?ac=detail&ids=" + movie.getUrl();
            String url = ApiClient.buildUrl(url_req);
            url = url + "&time=" + kvs[0] + "&user=" + cmsObj.getUserName() + "&key1=" + kvs[2] + "&key2=" + kvs[3] + "&token=" + kvs[1];
            String data = ApiClient.request(url);
            // The raw response is written to details.json in the app's external files directory
            // before it is checked, so an empty response is written as well.
            FileUtils.write(new File(AppMain.ctx().getExternalFilesDir("").getAbsolutePath(), "details.json").getAbsolutePath(), data);

            // Stored url pages are removed only after a non-empty response. Details are parsed
            // from the first element of the list array. They are stored only when
            // VodHelper.parseDetails returns true, and the movie's web and view types are copied
            // onto them first.
            if (!TextUtils.isEmpty(data)) {
                db.delMovieUrls(pid);

                final JsonObject root = JsonParser.parseString(data).getAsJsonObject();
                final JsonArray vodList = JsonUtils.getArray(root, "list");
                final ArrayList<VodMovieUrl> dynamicUrls = new ArrayList<>();
                movieDetails = new VodMovieDetails();
                if (VodHelper.parseDetails(context, null, pid, vodList.get(0).getAsJsonObject(), null, movieDetails, dynamicUrls)) {
                    movieDetails.setWebType(movie.getWebType());
                    movieDetails.setViewType(movie.getViewType());
                    if (!dynamicUrls.isEmpty()) db.insertMovieUrls(dynamicUrls);
                    db.insertMovieDetail(movieDetails);
                }
            }
        }

        Objects.toString(movieDetails);
        // With details, obj receives them through d and then a is called. Without details, c is
        // called with a new Throwable. Both paths are skipped when e() returns true.
        if (movieDetails != null) {
            aa.b_2 vodObj = (aa.b_2) obj;
            if (!vodObj.e()) {
                ((aa.b_2) obj).d(movieDetails);
                ((aa.b_2) obj).a();
            }
        } else {
            aa.b_2 vodObj = (aa.b_2) obj;
            if (!vodObj.e()) {
                ((aa.b_2) obj).c(new Throwable());

            }
        }
    }

    /**
     * Derives a context from source through its s and p calls, and adds ib.e0_2.a unless the
     * context already is it or n finds a qa.e_2.h entry. It then builds the ob.b_2 and ob.a_2
     * chain and places a u9.c wrapping it into obj.
     */
    public void a(ba.a_2 obj) {
        qa.i_2 observable = (qa.i_2) source;
        // When the lookup with ib.p_2.k yields true, a new context is folded from qa.j_2.h with
        // ib.p_2.j, and p is called on qa.j_2.h with the result.
        boolean copyable = (Boolean) observable.s(Boolean.FALSE, ib.p_2.k);
        if (copyable) {
            qa.i_2 empty = qa.j_2.h;
            observable = (qa.i_2) observable.s(empty, ib.p_2.j);
            empty.p(observable);
        }
        pb.d_2 dispatcher = ib.e0_2.a;
        if (observable != dispatcher && observable.n(qa.e_2.h) == null) {
            observable = observable.p(dispatcher);
        }
        final ob.b_2 parent = new ob.b_2(observable, obj);
        final ob.a_2 task = new ob.a_2(parent);
        final u9.c cursor = new u9.c(task, 1);

        // Retries until one case applies. If obj already holds DISPOSED, b is called on the new
        // u9.c instead of storing it. If compareAndSet succeeds, a previous non-null value gets b.
        // If another thread changes obj between get and compareAndSet, the loop runs again. Both
        // exits call parent.U once with 1, parent and extra.
        for (; ; ) {
            final u9.b_2 c = (u9.b_2) obj.get();
            if (c == x9.a_2.DISPOSED) {
                cursor.b();
                parent.U(1, parent, (y3.a_2) extra);
                break;
            } else if (obj.compareAndSet(c, cursor)) {
                if (c != null) c.b();
                parent.U(1, parent, (y3.a_2) extra);
                break;
            }
        }
    }
}
