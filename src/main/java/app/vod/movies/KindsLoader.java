/*
 * Loads the home movie kinds and feeds them to the kind list fragment, with mode choosing what
 * accept does. subscribe fetches the kinds stored under KIND_HOME, puts a made-up "all" kind in
 * front and emits the list. In mode 1, accept treats its value as a visibility for the loading
 * view. In other modes it installs the list in the kind adapter and attaches the adapter to the
 * recycler view. run only clears the fragment's loading flag.
 */
package app.vod.movies;

import com.soltalix.datas.VodKind;
import com.soltalix.db.cls.VODDBMgr;

import java.util.List;

import movies.HomeKindAdapter;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import zzl.hotvip.tv.R;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class KindsLoader implements ObservableOnSubscribe<Object>, Consumer, Action {
  public final int mode;

  public final KindListFragment owner;

  public KindsLoader(KindListFragment kindListFragment, int i) {
    mode = i;
    owner = kindListFragment;
  }

  @Override
  public void accept(Object obj) {
    switch (mode) {
      case 1:
        Integer num = (Integer) obj;
        this.owner.loadingView.setVisibility(num.intValue());
        return;
      default:
        List list = (List) obj;
        KindListFragment kindListFragment = this.owner;
        HomeKindAdapter kindAdapter = kindListFragment.kindAdapter;
        kindAdapter.items = list;
        // Position starts at 0 when the adapter has items and at -1 when it is empty, before g()
        // runs; the next steps then set it to 0 in either case.
        kindAdapter.position = kindAdapter.d() > 0 ? 0 : -1;
        kindAdapter.g();
        HomeKindAdapter kindAdapter2 = kindListFragment.kindAdapter;
        kindAdapter2.position = 0;
        kindListFragment.kindRecyclerView.setAdapter(kindAdapter2);
        KindListFragment kindListFragment2 = this.owner;
        // A DelayedAction is posted to the recycler view, to run later on the UI thread, only in
        // touch mode and only when at least one kind exists.
        if (kindListFragment2.rootLayout.isInTouchMode() && !list.isEmpty()) {
          kindListFragment2.kindRecyclerView.post(new DelayedAction(kindListFragment2, 0));
          return;
        }
        return;
    }
  }

  @Override
  public void run() {
    this.owner.loading.set(false);
  }

  @Override
  public void subscribe(ObservableEmitter<Object> emitter) {
    KindListFragment kindListFragment = this.owner;
    List<VodKind> queryKinds = VODDBMgr.Ins().queryKinds("KIND_HOME");
    VodKind kind = new VodKind();
    kind.setName(kindListFragment.i(R.string.web_title_all));
    kind.setTranName(kind.getName());
    kind.setParent("KIND_HOME");
    // The "all" kind goes to index 0, so the list emitted here always has at least one item, and
    // adapter position 0 points to it.
    queryKinds.add(0, kind);
    if (!emitter.isDisposed()) {
      emitter.onNext(queryKinds);
      emitter.onComplete();
    }
  }
}
