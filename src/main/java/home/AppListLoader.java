/*
 * Acts as both ends of one Rx pipeline: subscribe collects the launchable apps and emits them once
 * as a list, then accept puts that list into the owner fragment's adapter and focuses its first
 * tile.
 */
package home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.soltalix.datas.AppObj;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import movies.AppListAdapter;
import tasks.PositionTask;

/** The apps page's list: the source finds the launchable apps (TV and phone launchers), the consumer shows them. */
public final class AppListLoader implements Consumer<List<AppObj>>, ObservableOnSubscribe<List<AppObj>> {
    public final HomeAppFragment owner;
    public final Context context;

    public AppListLoader(HomeAppFragment owner) {
        this.owner = owner;
        // Keeps the application context, not the fragment, because subscribe may run after the
        // fragment is gone.
        this.context = owner.e().getApplicationContext();
    }

    @Override
    public void accept(List<AppObj> list) {
        // Nothing is shown if the fragment has no adapter yet, for example when the result arrives
        // after its views were released.
        AppListAdapter adapter = owner.adapter;
        if (adapter == null) {
            return;
        }
        adapter.data = list;
        // The first tile is focused; an empty list gives -1, and then no scrolling happens.
        adapter.position = adapter.getItemCount() > 0 ? 0 : -1;
        adapter.notifyDataSetChanged();
        // accept touches views, so it must run on the main thread.
        if (adapter.recyclerView != null && adapter.position >= 0) {
            adapter.recyclerView.scrollToPosition(adapter.position);
            // Posting runs the PositionTask after the pending scroll has had its turn on the main
            // thread.
            adapter.recyclerView.post(new PositionTask(adapter.position, 9, adapter));
        }
    }

    @Override
    public void subscribe(ObservableEmitter<List<AppObj>> emitter) {
        PackageManager pm = context.getPackageManager();
        LinkedHashMap<String, AppObj> apps = new LinkedHashMap<>();
        // Leanback (TV) launchers are queried before phone launchers, so an app found in both
        // keeps the label and icon of its TV entry.
        for (String category : new String[]{Intent.CATEGORY_LEANBACK_LAUNCHER, Intent.CATEGORY_LAUNCHER}) {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(category);
            for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
                String packageName = info.activityInfo.packageName;
                // Apps are keyed by package name, so a package with several launcher activities
                // appears once, in the order it was first found.
                if (apps.containsKey(packageName)) {
                    continue;
                }
                AppObj app = new AppObj();
                app.setPackageName(packageName);
                app.setName(String.valueOf(info.loadLabel(pm)));
                app.setIcon(info.loadIcon(pm));
                apps.put(packageName, app);
            }
        }
        // The list is emitted once and then the stream completes; a device with no launchable apps
        // emits an empty list.
        emitter.onNext(new ArrayList<>(apps.values()));
        emitter.onComplete();
    }
}
