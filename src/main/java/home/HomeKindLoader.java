/*
 * Builds the tiles of the home settings row from three parallel resource arrays and hands them to
 * the owning fragment's adapter. In its ObservableOnSubscribe role, subscribe reads the arrays,
 * emits one list and completes. In its Consumer role, accept installs that list.
 * HomePageSetFragment uses one instance in each role, running subscribe on the io scheduler and
 * accept on the main thread.
 */
package home;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.soltalix.datas.VodKind;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import movies.HomePageSetAdapter;

import zzl.hotvip.tv.R;

public final class HomeKindLoader implements Consumer<Object>, ObservableOnSubscribe<Object> {

    public final HomePageSetFragment owner;
    public HomeKindLoader(final HomePageSetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Object value) {
        List<VodKind> items = (List<VodKind>) value;

        HomePageSetAdapter adapter = this.owner.adapter;
        // The adapter is null once the fragment has been destroyed, and a late result is then
        // dropped.
        if (adapter == null) {
            return;
        }
        adapter.items = items;
        adapter.position = adapter.getItemCount() > 0 ? 0: -1;
        adapter.notifyDataChanged();
        adapter.selectPosition(0);
    }

    @Override
    public void subscribe(final ObservableEmitter<Object> emitter) {
        HomePageSetFragment homePageSetFragment = owner;
        Resources resources = homePageSetFragment.getResources();

        String[] tabTxtArr = resources.getStringArray(R.array.home_page_set_text_arr);
        String[] tabColorArr = resources.getStringArray(R.array.home_page_set_color_arr);
        TypedArray obtain = resources.obtainTypedArray(R.array.home_page_set_icon_arr);

        // The text array sets the count. The color and icon arrays are read at the same index, so
        // each must hold at least as many entries.
        int length = tabTxtArr.length;

        ArrayList<VodKind> arrayList = new ArrayList<VodKind>(length);     //item set list
        for (int i = 0; i < length; i++) {
            VodKind kind = new VodKind();

            kind.setName(tabTxtArr[i]);
            kind.setTranName(kind.getName());
            kind.setBgRes(Color.parseColor(tabColorArr[i]) );
            kind.setIconRes(obtain.getResourceId(i,0));
            kind.setParent("KIND_HOME");

            arrayList.add(kind);
        }
        ObservableEmitter<Object> observer = emitter;
        observer.onNext(arrayList);
        observer.onComplete();
    }
}
