/*
 * Plain dialog that shows a static tips layout in the shared DialogStyle theme. show creates and
 * displays it, and onCreate, which show runs, sets the layout.
 */
package com.soltalix.pages.vod.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import zzl.hotvip.tv.R;

public class SearchTipsDialog extends Dialog {
    private static final String TAG = "SearchTipsDialog";


    public SearchTipsDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    public static SearchTipsDialog show(Activity activity) {
        SearchTipsDialog dialogCls = new SearchTipsDialog(activity);
        dialogCls.show();

        return dialogCls;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vod_search_page_tips_layout);

    }

    @Override
    public void onStop() {
        // Adds nothing beyond Dialog's own stop handling.
        super.onStop();
    }

}
