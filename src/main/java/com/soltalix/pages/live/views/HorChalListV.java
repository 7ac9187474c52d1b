/*
 * A left-side popup over the live player shows the channel groups (list2), the channels or
 * subgroups of the chosen group (list1), and the guide of the focused channel (list3). Database
 * queries run on the io scheduler through Rx, and their results are bound on the main thread;
 * every subscription is kept in tasks, so dismiss cancels pending loads and relase disposes them
 * for good. kindPos indexes kindAdapter.items and listOwner is the group whose content list1
 * shows; both are shared by the loaders and the click handlers. Focusing another group reloads
 * list1, focusing a channel loads its guide, confirm plays a channel or opens a subgroup, and menu
 * or long press toggles the favourite.
 */
package com.soltalix.pages.live.views;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.lib.utils.Utils;
import com.soltalix.datas.LiveCKindObj;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveKindObj;
import com.soltalix.db.cls.LIVEDBMgr;

import java.util.ArrayList;
import java.util.List;

import adapters.EpgAdapter;
import app.live.LiveMainFragment;
import app.live2.LiveCacheTask;
import app.live2.LiveManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import listeners.ItemClickListener;

import zzl.hotvip.tv.R;

/**
 * 直播频道列表弹窗（live_hor_chal_list_v）：list1 频道（或二级分组），list2 一级分组，list3 节目单。
 * 选择分组后加载频道，确认键播放频道，菜单键/长按收藏或取消收藏。
 */
public class HorChalListV extends AbsHorChalListV {
    /**
     * Host fragment; relase sets it to null, after which show, loading, favouriting and item
     * confirmation return early.
     */
    private LiveMainFragment live;
    private final View rootV;
    private final TextView chalIdV;
    private final TextView chalNameV;
    private final ImageView chalFavV;
    private final RecyclerView chalRv;
    private final RecyclerView kindRv;
    private final RecyclerView epgRv;
    private final View epgRootV;
    /**
     * Focusable popup, content width by full height; null after relase, which makes isShown false
     * and show a no-op.
     */
    private PopupWindow window;

    private final TextAdapter chalAdapter = new TextAdapter(R.layout.live_chal_item);
    private final TextAdapter kindAdapter = new TextAdapter(R.layout.live_kind_item);
    private final EpgAdapter epgAdapter = new EpgAdapter();
    /**
     * Every Rx subscription goes here: clear in dismiss cancels pending queries yet leaves the
     * container usable for the next show, while dispose in relase makes any later add dispose at
     * once.
     */
    private final CompositeDisposable tasks = new CompositeDisposable();

    // 当前选中的一级分组位置，list1 当前所属的分组（一级或二级）
    private int kindPos = -1;
    private Object listOwner;
    /**
     * Guide-scrolling state, read and written only through the static accessors below; nothing in
     * this class resets it, so it persists across guide loads.
     */
    private int scrollOffset;
    private int lastSelected = -1;

    public HorChalListV(LiveMainFragment live) {
        this.live = live;
        rootV = LayoutInflater.from(live.e()).inflate(R.layout.live_hor_chal_list_v, null, false);
        chalIdV = rootV.findViewById(R.id.list1_id);
        chalNameV = rootV.findViewById(R.id.list1_name);
        chalFavV = rootV.findViewById(R.id.list1_fav);
        chalRv = rootV.findViewById(R.id.list1_rv);
        kindRv = rootV.findViewById(R.id.list2_rv);
        epgRv = rootV.findViewById(R.id.list3_rv);
        epgRootV = rootV.findViewById(R.id.list3_root_v);
        chalRv.setLayoutManager(new LinearLayoutManager(live.e()));
        kindRv.setLayoutManager(new LinearLayoutManager(live.e()));
        epgRv.setLayoutManager(new LinearLayoutManager(live.e()));
        chalRv.setAdapter(chalAdapter);
        kindRv.setAdapter(kindAdapter);
        epgRv.setAdapter(epgAdapter);
        chalAdapter.listener = new CCOnAdapterItemListener(this);
        kindAdapter.listener = new KOnAdapterItemListener(this);
        // The focusable flag makes the popup take key events, so D-pad navigation moves between
        // its rows instead of reaching the player underneath.
        window = new PopupWindow(rootV, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    public void setListWindowInterface(LiveMainFragment live) {
        this.live = live;
    }

    public boolean isShown() {
        return window != null && window.isShowing();
    }

    @Override
    public void show(View anchorView, boolean showInTop) {
        // Returns when already showing, after relase, or without a host.
        if (window == null || live == null || isShown()) {
            return;
        }
        window.showAtLocation(anchorView, Gravity.LEFT | Gravity.TOP, 0, 0);
        // Posted to rootV rather than run inline, so it runs on a later main-loop pass after the
        // popup is attached.
        rootV.post(new HorChalListVTask(this, 1));
    }

    @Override
    public void dismiss() {
        // tasks is cleared even when the popup is not showing, so a query still in flight never
        // binds into a hidden list.
        if (isShown()) {
            window.dismiss();
        }
        tasks.clear();
    }

    @Override
    public void relase() {
        // Order matters: dismiss needs window, listeners are cleared so rows no longer call into
        // this object, and window and live are dropped last.
        dismiss();
        tasks.dispose();
        chalAdapter.listener = null;
        kindAdapter.listener = null;
        window = null;
        live = null;
    }

    // 收藏/取消收藏 list1 中 view 对应的频道（LiveCacheTask 写入收藏列表）
    @Override
    public void handleChalInFavWrapper(boolean inFav, View view) {
        // A view not in chalRv yields NO_POSITION (-1), which falls to a null item; subgroup rows,
        // a missing host or no io executor return without a change.
        int pos = chalRv.getChildAdapterPosition(view);
        Object item = pos >= 0 && pos < chalAdapter.items.size() ? chalAdapter.items.get(pos) : null;
        LiveManager manager = LiveManager.instance;
        if (!(item instanceof LiveChalObj) || live == null || manager.ioExecutor == null) {
            return;
        }
        LiveChalObj chal = (LiveChalObj) item;
        // The flag is set on the shared channel object before the task goes to the executor, so
        // the redrawn row and header below already show the new state.
        chal.setIsFav(inFav);
        live.pendingChal = chal;
        LiveCacheTask task = new LiveCacheTask(1);
        task.controller = manager;
        task.state = live;
        manager.ioExecutor.execute(task);
        LiveMainFragment.showToast(live, live.getString(inFav ? R.string.fav_chal_tips : R.string.unfav_chal_tips));
        chalAdapter.notifyItemChanged(pos);
        bindChalInfo(chal);
    }

    /******************************** 数据加载 ********************************/

    // 显示时：分组列表 + 当前分组的频道
    public static void loadData(HorChalListV h) {
        if (h.live == null || h.live.chalList == null) {
            return;
        }
        List<Object> kinds = new ArrayList<>(h.live.chalList);
        h.kindAdapter.setItems(kinds);
        int pos = kinds.indexOf(h.live.mainKind);
        // kindPos falls back to 0 when mainKind is null or absent; with an empty group list,
        // reloadData then fails its bounds check and list1 stays empty.
        h.kindPos = pos < 0 ? 0 : pos;
        h.kindAdapter.selected = h.kindPos;
        h.bindChalInfo(h.live.currentChal);
        // While the host plays from a subgroup, list1 reopens that subgroup's channels instead of
        // its parent group's subgroup list.
        if (h.live.cKindSub != null) {
            h.listOwner = h.live.cKindSub;
            h.subscribeChannels(new HorChalListVListConsumer(h, true, 0));
        } else {
            reloadData(h);
        }
    }

    // 重新加载当前一级分组的内容（频道或二级分组）
    public static void reloadData(HorChalListV h) {
        if (h.kindPos < 0 || h.kindPos >= h.kindAdapter.items.size()) {
            return;
        }
        h.listOwner = h.kindAdapter.items.get(h.kindPos);
        // The query runs on the io scheduler and its result arrives on the main thread; the
        // subscription goes into tasks so dismiss cancels it.
        h.tasks.add(Observable.create(new HorChalListVSubscriber(h, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HorChalListVSubscriber(h, 0)));
    }

    // 频道数据有更新（收藏等）：重新查询当前列表，保持位置
    public static void refreshData(HorChalListV h) {
        if (h.listOwner == null) {
            return;
        }
        h.tasks.add(Observable.create(new HorChalListVSubscriber(h, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HorChalListVSubscriber(h, 1)));
    }

    private void subscribeChannels(HorChalListVListConsumer consumer) {
        tasks.add(Observable.create(new HorChalListVSubscriber(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer));
    }

    public static void subscribeList(HorChalListV h, ObservableEmitter emitter) {
        emitter.onNext(queryList(h, h.listOwner));
        emitter.onComplete();
    }

    public static void subscribeRefreshedList(HorChalListV h, ObservableEmitter emitter) {
        Object owner = h.listOwner;
        // A top group with children shows subgroups in list1, so its refresh emits an empty list,
        // which acceptRefreshedList leaves unbound.
        if (owner instanceof LiveKindObj && ((LiveKindObj) owner).getHaveChildren()) {
            owner = null;
        }
        emitter.onNext(owner == null ? new ArrayList<>() : queryList(h, owner));
        emitter.onComplete();
    }

    // 一级分组：全部 / 收藏 / 免费 / 有二级分组 / 普通；二级分组：其频道
    private static List queryList(HorChalListV h, Object owner) {
        // Checked in order: subgroup channels; the all, favourite and free groups, matched by
        // display name against the localized strings; subgroups of a group with children;
        // otherwise the group's channels. A group named as R.string.favorite gets the favourites
        // whatever its colId.
        LIVEDBMgr db = LIVEDBMgr.Ins();
        if (owner instanceof LiveCKindObj) {
            LiveCKindObj ck = (LiveCKindObj) owner;
            return db.queryLiveChalsForCol(ck.getColId(), ck.getColName());
        }
        if (!(owner instanceof LiveKindObj) || h.live == null) {
            return new ArrayList<>();
        }
        LiveKindObj kind = (LiveKindObj) owner;
        String name = kind.getColName();
        if (name.equals(h.live.getString(R.string.all_kind_name))) {
            return db.queryLiveChalsForAll();
        } else if (name.equals(h.live.getString(R.string.favorite))) {
            return db.queryLiveFavList();
        } else if (name.equals(h.live.getString(R.string.free_chal))) {
            return db.queryFreeLiveChals();
        } else if (kind.getHaveChildren()) {
            return db.queryLiveCKindsForCol(kind.getColId(), name);
        }
        return db.queryLiveChalsForCol(kind.getColId(), name);
    }

    public static void acceptList(HorChalListV h, List list) {
        // The list type is judged by its first element only; an empty result goes to
        // bindChannelData and empties list1.
        boolean category = !list.isEmpty() && list.get(0) instanceof LiveCKindObj;
        if (category) {
            bindCategoryData(h, false, list);
        } else {
            bindChannelData(h, false, list);
        }
    }

    public static void acceptRefreshedList(HorChalListV h, List list) {
        // An empty result keeps the current rows, and selected is not recomputed, so the highlight
        // stays on the old index.
        if (!list.isEmpty()) {
            h.chalAdapter.setItems(list);
        }
    }

    public static void acceptUpdatedList(HorChalListV h, List list) {
        acceptRefreshedList(h, list);
        scrollToSelection(h);
    }

    public static void bindChannelData(HorChalListV h, boolean focus, List list) {
        h.chalAdapter.setItems(list);
        // Highlights the playing channel by indexOf, giving -1 when it is not in this list or the
        // host is gone.
        h.chalAdapter.selected = list.indexOf(h.live == null ? null : h.live.currentChal);
        if (focus) {
            // Posted to chalRv rather than run inline, so it runs after the rebind on a later
            // main-loop pass.
            h.chalRv.post(new HorChalListVTask(h, 0));
        }
    }

    public static void bindCategoryData(HorChalListV h, boolean focus, List list) {
        h.chalAdapter.setItems(list);
        h.chalAdapter.selected = -1;
        h.epgRootV.setVisibility(View.GONE);
        if (focus) {
            h.chalRv.post(new HorChalListVRunner(0, 1, h));
        }
    }

    // 聚焦当前播放的频道
    public static void scrollToSelection(HorChalListV h) {
        // selected -1 becomes 0, so the first row is used when the playing channel is absent; an
        // empty list fails the bound and nothing happens. The scroll comes first so the row can be
        // laid out before the posted runner runs.
        int pos = Math.max(h.chalAdapter.selected, 0);
        if (pos < h.chalAdapter.getItemCount()) {
            scrollToPositionAt(h, pos);
            h.chalRv.post(new HorChalListVRunner(pos, 1, h));
        }
    }

    public static void performClickAt(HorChalListV h, int position) {
        // Rows not laid out have no holder, so this is a no-op for off-screen positions;
        // scrollToPositionAt brings them in first.
        RecyclerView.ViewHolder holder = h.chalRv.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.performClick();
        }
    }

    public static void requestFocusAt(HorChalListV h, int position) {
        RecyclerView.ViewHolder holder = h.chalRv.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            Utils.focusV(holder.itemView, true);
        }
    }

    public static void scrollToPositionAt(HorChalListV h, int position) {
        h.chalRv.scrollToPosition(position);
    }

    // 频道获得焦点：显示频道信息并加载节目单
    private void loadEpg(LiveChalObj chal) {
        // The header and guide panel update at once; the guide rows fill in when the query
        // returns.
        bindChalInfo(chal);
        epgRootV.setVisibility(View.VISIBLE);
        // Each focused channel starts its own guide query, kept in tasks until dismiss clears
        // them; results go to EpgListUpdater on the main thread.
        final String name = chal.getName();
        tasks.add(Observable.<List<com.soltalix.datas.LiveEpgObj>>create(e -> {
                    e.onNext(LIVEDBMgr.Ins().queryEpgObjsForChalName(name));
                    e.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EpgListUpdater(this)));
    }

    private void bindChalInfo(LiveChalObj chal) {
        // A null channel leaves the header showing the previous one.
        if (chal == null) {
            return;
        }
        chalIdV.setText(chal.getUiPos());
        chalNameV.setText(chal.getName());
        chalFavV.setVisibility(chal.getIsFav() ? View.VISIBLE : View.GONE);
    }

    /******************************** 节目单滚动（EpgListUpdater） ********************************/

    public static RecyclerView getRecycler(HorChalListV h) {
        return h.epgRv;
    }

    public static EpgAdapter getAdapter(HorChalListV h) {
        return h.epgAdapter;
    }

    public static int getScrollOffset(HorChalListV h) {
        return h.scrollOffset;
    }

    public static void setScrollOffset(HorChalListV h, int offset) {
        h.scrollOffset = offset;
    }

    public static int getLastSelected(HorChalListV h) {
        return h.lastSelected;
    }

    public static void setLastSelected(HorChalListV h, int selected) {
        h.lastSelected = selected;
    }

    /******************************** 列表事件 ********************************/

    // list1：频道或二级分组
    public static final class CCOnAdapterItemListener implements ItemClickListener {
        private final HorChalListV owner;

        CCOnAdapterItemListener(HorChalListV owner) {
            this.owner = owner;
        }

        // 确认：二级分组则加载其频道，频道则播放并关闭列表
        public static void handleItemAt(CCOnAdapterItemListener l, int position) {
            // A subgroup row switches listOwner and loads its channels with the popup left open. A
            // channel row records its origin on the host and then plays it: for the third of 40
            // channels in a subgroup, this calls setCurrentKind(40, pageNum, colId, colName),
            // keeps the subgroup in cKindSub and sets chalIndex to 2.
            HorChalListV h = l.owner;
            LiveMainFragment live = h.live;
            if (live == null || position < 0 || position >= h.chalAdapter.items.size()) {
                return;
            }
            Object item = h.chalAdapter.items.get(position);
            if (item instanceof LiveCKindObj) {
                h.listOwner = item;
                h.subscribeChannels(new HorChalListVListConsumer(h, true, 0));
                return;
            }
            LiveChalObj chal = (LiveChalObj) item;
            Object owner = h.listOwner;
            int num = h.chalAdapter.items.size();
            if (owner instanceof LiveCKindObj) {
                LiveCKindObj ck = (LiveCKindObj) owner;
                live.setCurrentKind(num, ck.getPageNum(), ck.getColId(), ck.getColName());
                live.cKindSub = ck;
            } else if (owner instanceof LiveKindObj) {
                LiveKindObj kind = (LiveKindObj) owner;
                live.setCurrentKind(num, kind.getPageNum(), kind.getColId(), kind.getColName());
                live.cKindSub = null;
            }
            // mainKind always comes from kindPos; when listOwner is neither group type,
            // currentKind is left as it was and setEpgKind uses that earlier value.
            live.mainKind = (LiveKindObj) h.kindAdapter.items.get(h.kindPos);
            live.setEpgKind(live.currentKind.getColName(), live.currentKind.getColId(), num, live.currentKind.getPageNum(), false);
            live.chalIndex.set(position);
            h.dismiss();
            live.loadChallenge(chal, true);
        }

        @Override
        public void onItemClick(View view, int position) {
            handleItemAt(this, position);
        }

        @Override
        public void onItemLongClick(View view, int position) {
            // Toggles: the favourite flag passed is the opposite of the current one.
            Object item = owner.chalAdapter.items.get(position);
            if (item instanceof LiveChalObj) {
                owner.handleChalInFavWrapper(!((LiveChalObj) item).getIsFav(), view);
            }
        }

        @Override
        public void onItemSelected(View view, int position) {
            // Only channel rows load a guide; focusing a subgroup leaves the last guide shown.
            Object item = owner.chalAdapter.items.get(position);
            if (item instanceof LiveChalObj) {
                owner.loadEpg((LiveChalObj) item);
            }
        }

        @Override
        public void onItemKeyCode(View view, int keyCode, KeyEvent event, int position) {
            // The menu key does what a long press does; it arrives here on key down only, as
            // TextHolder filters.
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                onItemLongClick(view, position);
            }
        }
    }

    // list2：一级分组，获得焦点即加载其内容
    public static final class KOnAdapterItemListener implements ItemClickListener {
        private final HorChalListV owner;

        KOnAdapterItemListener(HorChalListV owner) {
            this.owner = owner;
        }

        @Override
        public void onItemClick(View view, int position) {
            // A click acts like focus, so confirming a group just reloads list1.
            onItemSelected(view, position);
        }

        @Override
        public void onItemLongClick(View view, int position) {
        }

        @Override
        public void onItemSelected(View view, int position) {
            // Refocusing the current group does not reload; otherwise both the old and new rows
            // redraw so only the new one shows as selected.
            if (owner.kindPos != position) {
                int old = owner.kindPos;
                owner.kindPos = position;
                owner.kindAdapter.selected = position;
                owner.kindAdapter.notifyItemChanged(old);
                owner.kindAdapter.notifyItemChanged(position);
                reloadData(owner);
            }
        }

        @Override
        public void onItemKeyCode(View view, int keyCode, KeyEvent event, int position) {
        }
    }

    // 文字列表：频道（序号 + 名称，MTextView）、分组（KindTextView）
    static final class TextAdapter extends RecyclerView.Adapter<TextHolder> {
        final int layoutId;
        List<Object> items = new ArrayList<>();
        int selected = -1;
        ItemClickListener listener;

        TextAdapter(int layoutId) {
            this.layoutId = layoutId;
        }

        void setItems(List list) {
            // Copies the list, so later changes to the caller's list do not reach the adapter.
            items = new ArrayList<Object>(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TextHolder(this, LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        @Override
        public void onBindViewHolder(TextHolder holder, int position) {
            // Anything that is neither a channel nor a top group is taken as a subgroup. A channel
            // shows its uiPos and name separated by two spaces, so uiPos 12 and name News read "12
            // News".
            Object item = items.get(position);
            String text;
            if (item instanceof LiveChalObj) {
                LiveChalObj chal = (LiveChalObj) item;
                text = chal.getUiPos() + "  " + chal.getName();
            } else if (item instanceof LiveKindObj) {
                text = ((LiveKindObj) item).getColName();
            } else {
                text = ((LiveCKindObj) item).getColName();
            }
            View v = holder.itemView;
            // MTextView is checked before plain TextView; KindTextView rows also get a selected or
            // plain status here.
            if (v instanceof MTextView) {
                ((MTextView) v).setMText(text);
            } else if (v instanceof TextView) {
                ((TextView) v).setText(text);
            }
            if (v instanceof KindTextView) {
                ((KindTextView) v).setCurStatus(position == selected ? KindTextView.STATUS_NO_FOCUS_AND_SEL : KindTextView.STATUS_NO_FOCUS);
            }
            v.setSelected(position == selected);
        }
    }

    static final class TextHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener, View.OnFocusChangeListener, View.OnKeyListener {
        private final TextAdapter adapter;

        TextHolder(TextAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            itemView.setFocusable(true);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            itemView.setOnFocusChangeListener(this);
            itemView.setOnKeyListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION while the row is being rebound or removed; such events are dropped.
            int pos = getBindingAdapterPosition();
            if (adapter.listener != null && pos != RecyclerView.NO_POSITION) {
                adapter.listener.onItemClick(v, pos);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            int pos = getBindingAdapterPosition();
            if (adapter.listener != null && pos != RecyclerView.NO_POSITION) {
                adapter.listener.onItemLongClick(v, pos);
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            int pos = getBindingAdapterPosition();
            // Focused shows the focus style; on losing focus the row falls back to selected or
            // plain by comparing with adapter.selected. Only gaining focus reaches the listener.
            if (v instanceof KindTextView) {
                ((KindTextView) v).setCurStatus(hasFocus ? KindTextView.STATUS_FOCUS
                        : pos == adapter.selected ? KindTextView.STATUS_NO_FOCUS_AND_SEL : KindTextView.STATUS_NO_FOCUS);
            }
            if (hasFocus && adapter.listener != null && pos != RecyclerView.NO_POSITION) {
                adapter.listener.onItemSelected(v, pos);
            }
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            int pos = getBindingAdapterPosition();
            if (event.getAction() == KeyEvent.ACTION_DOWN && adapter.listener != null && pos != RecyclerView.NO_POSITION) {
                adapter.listener.onItemKeyCode(v, keyCode, event, pos);
            }
            // Returning false lets the key go on to default handling such as D-pad moves and click
            // on center.
            return false;
        }
    }
}
