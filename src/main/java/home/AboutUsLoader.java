/*
 * Builds the about-us entry list on a background thread and hands it to the fragment's adapter on
 * the main thread. One class plays both roles. As the Observable source, subscribe reads three
 * parallel resource arrays and emits one list. As the consumer, accept installs that list in the
 * adapter. The fragment creates one instance for each role.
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

public final class AboutUsLoader implements Consumer<Object>, ObservableOnSubscribe<Object> {
    public final HomeAboutUsFragment owner;

    public AboutUsLoader(HomeAboutUsFragment homeAboutUsFragment) {
        this.owner = homeAboutUsFragment;
    }

    @Override
    public void accept(Object obj) {
        // The emitted value is the ArrayList of VodKind built in subscribe, so this cast matches
        // what the source sends.
        List list = (List) obj;
        HomeAboutUsFragment owner = this.owner;
        HomePageSetAdapter homePageSetAdapter = owner.adapter;
        // The adapter is null after onFragmentDestroy, so a result that arrives late is dropped
        // here.
        if (homePageSetAdapter != null) {
            homePageSetAdapter.items = list;
            // The position becomes 0 when the new list has entries and -1 when it is empty, so a
            // later selectPosition(position) in onResume has a valid start.
            homePageSetAdapter.position = homePageSetAdapter.getItemCount() > 0 ? 0 : -1;
            homePageSetAdapter.notifyDataSetChanged();
            owner.adapter.selectPosition(0);
        }
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        Resources h = this.owner.h();
        String[] stringArray = h.getStringArray(R.array.home_page_about_us_text_arr);
        String[] stringArray2 = h.getStringArray(R.array.home_page_about_us_color_arr);
        TypedArray obtainTypedArray = h.obtainTypedArray(R.array.home_page_about_us_icon_arr);
        // The text array sets the count. The color and icon arrays are read with the same index,
        // so each must be at least this long or the loop throws ArrayIndexOutOfBoundsException.
        int length = stringArray.length;
        ArrayList arrayList = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            VodKind vodKind = new VodKind();
            vodKind.setName(stringArray[i]);
            vodKind.setTranName(vodKind.getName());
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // fails the whole load.
            vodKind.setBgRes(Color.parseColor(stringArray2[i]));
            // An entry that is not a resource reference yields the default 0.
            vodKind.setIconRes(obtainTypedArray.getResourceId(i, 0));
            vodKind.setParent("KIND_HOME");
            arrayList.add(vodKind);
        }
        ObservableEmitter<Object> sourceEmitter = emitter;
        // Exactly one list is emitted, then the stream completes.
        sourceEmitter.onNext(arrayList);
        sourceEmitter.onComplete();
    }
}
