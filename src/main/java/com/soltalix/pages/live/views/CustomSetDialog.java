/*
 * A dialog that toggles a stored show-time flag, but only after the user enters a password that
 * matches a value kept in the live database. onCreate reads the current flag from ShareAdapter and
 * labels the title and OK button with the opposite action. It wires one click listener and one
 * text watcher, both static nested classes that hold a back-reference to the dialog. Pressing OK
 * runs the lookup and comparison on an io thread and handles the result on the main thread. A
 * match flips the flag and shows the success panel; a mismatch clears the input and shows the
 * error tips. onStop disposes the pending task and nulls both helpers' references.
 */
package com.soltalix.pages.live.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privatra.lib.utils.ShareAdapter;
import com.privatra.lib.utils.Utils;
import com.soltalix.datas.LiveInfoObject;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.utils.AppMain;

import helpers.DrawableUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import zzl.hotvip.tv.R;

public class CustomSetDialog extends Dialog {
    private final static String TAG = "CustomSetDialog";

    private TextView titleV;

    private LinearLayout psRootV;
    private LinearLayout btnRootV;
    private EditText psV;
    private Button okV;
    private Button exitV;
    private FrameLayout errTipsRootV;

    private TextView resultV;
    private Button backV;

    private MOnClickListener mOnClickListener;
    private MTextWatcher mTextWatcher;

    private InputMethodManager imm;
    /**
     * Subscription from the latest OK press. It is disposed in onStop so a late result does not
     * update a stopped dialog.
     */
    private Disposable setOkTask;

    /**
     * Value of the stored flag as read in onCreate. The success path writes its negation, so it is
     * not re-read after saving.
     */
    private boolean openMode;
    /**
     * Action label shown to the user, also reused in the success message.
     */
    private String modeTitle;

    public CustomSetDialog(Context context) {
        this(context, R.style.MenuDialog);

    }

    /**
     * The layout size is applied only after show(), once onCreate has run and the window holds the
     * content view.
     */
    public static CustomSetDialog showPay(Context context) {
        CustomSetDialog dlg = new CustomSetDialog(context);
        dlg.show();
        Window window = dlg.getWindow();
        window.setLayout((int) AppMain.res().getDimension(R.dimen.custom_set_dialog_w),
                (int) AppMain.res().getDimension(R.dimen.custom_set_dialog_h));

        return dlg;
    }

    void focusPsAfterError() {
        Utils.focusV(psV, true);
    }

    void focusBackAfterSuccess() {
        Utils.focusV(backV, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_set_layout);
        mOnClickListener = new MOnClickListener(this);

        final Context context = getContext();
        final String key = context.getString(R.string.info_key_showtime_usr);
        openMode =  ShareAdapter.Ins(context).getB(key);

        titleV = (TextView) findViewById(R.id.custom_set_layout_title_v);
        psV = (EditText) findViewById(R.id.custom_set_ps_edit_v);
        okV = (Button) findViewById(R.id.custom_set_ok_v);
        exitV = (Button) findViewById(R.id.custom_set_exit_v);
        errTipsRootV = (FrameLayout) findViewById(R.id.custom_set_layout_err_tips_rootv);

        resultV = (TextView) findViewById(R.id.custom_set_result_v);
        backV = (Button) findViewById(R.id.custom_set_back_v);

        btnRootV = (LinearLayout) findViewById(R.id.custom_set_layout_btn_rootv);
        psRootV = (LinearLayout) findViewById(R.id.custom_set_layout_cardps_rootv);

        // For example, if the flag was stored as true, the title and OK button both read the close
        // label.
        modeTitle = context.getString(openMode ? R.string.close : R.string.open);
        final String xTitle = context.getString(R.string.custom_set_title_fmt, modeTitle);
        titleV.setText(xTitle);
        okV.setText(modeTitle);

        psV.addTextChangedListener(mTextWatcher = new MTextWatcher(this));
        psV.setOnClickListener(mOnClickListener);
        okV.setOnClickListener(mOnClickListener);
        exitV.setOnClickListener(mOnClickListener);
        backV.setOnClickListener(mOnClickListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposing first stops a pending onSaveResult. Releasing the helpers then makes any later
        // click or text event return early instead of touching this dialog.
        DrawableUtils.dispose(setOkTask);
        if (null != mOnClickListener) {
            mOnClickListener.release();
            mOnClickListener = null;
        }

        if (null != mTextWatcher) {
            mTextWatcher.release();
            mTextWatcher = null;
        }
    }

    public void showErrorResult() {
        errTipsRootV.setVisibility(View.VISIBLE);
        psV.setText("");
        // Focus is posted so it runs after the text reset and the visibility change are processed.
        psV.post(() -> focusPsAfterError());
    }

    public void showSuccessResult() {
        titleV.setVisibility(View.GONE);
        psRootV.setVisibility(View.GONE);
        btnRootV.setVisibility(View.GONE);
        errTipsRootV.setVisibility(View.GONE);

        resultV.setVisibility(View.VISIBLE);
        backV.setVisibility(View.VISIBLE);
        // Posted for the same reason: backV only just became visible.
        backV.post(() -> focusBackAfterSuccess());

        resultV.setText(getContext().getString(R.string.custom_set_result_fmt, modeTitle));
    }


    public static class MTextWatcher implements TextWatcher {
        private CustomSetDialog hostCls;

        public MTextWatcher( CustomSetDialog dialog) {
            hostCls = dialog;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count > 0 means characters were inserted. Deletions, including the setText("") in
            // showErrorResult, have count 0 and so leave the error tips visible until the user
            // types again.
            if (null != hostCls && count > 0) {
                hostCls.errTipsRootV.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        /**
         * Same as MOnClickListener.release(): after this, onTextChanged no longer touches the
         * dialog.
         */
        public void release() {
            hostCls = null;
        }
    }

    public CustomSetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class MOnClickListener implements View.OnClickListener {
        private CustomSetDialog hostCls;

        public MOnClickListener(CustomSetDialog hostCls) {
            this.hostCls = hostCls;
        }

        @Override
        public void onClick(View view) {
            // Once release() has run, clicks are ignored.
            if (null == hostCls) {
                return;
            }

            final int id = view.getId();
            if (R.id.custom_set_ps_edit_v == id) {
                Utils.showKeyboardForView(view);
            } else if (R.id.custom_set_ok_v == id) {
                final Context context = view.getContext();
                // Both the database query and the comparison run on Schedulers.io(). onSaveResult
                // runs on the main thread because it changes views.
                hostCls.setOkTask = Observable.<Boolean>create(emitter -> onPasswordVerified(context, emitter))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isMatched -> onSaveResult(context, isMatched));
            } else if (R.id.custom_set_back_v == id || R.id.custom_set_exit_v == id) {
                hostCls.dismiss();
            }
        }

        void onPasswordVerified(Context context, ObservableEmitter<Boolean> emitter) {
            LiveInfoObject infoObject = LIVEDBMgr.Ins().queryInfoObjectForName(context.getString(R.string.show_day_password));
            // Trimming means input such as " 1234 " matches a stored "1234".
            final String inputPS = hostCls.psV.getText().toString().trim();
            final String ps = (infoObject == null ? null : infoObject.getInfo());
            // Empty input never matches. A missing record gives ps == null, and equals(null) is
            // false, so that case is treated as a mismatch too.
            final boolean isMatched = !TextUtils.isEmpty(inputPS) && inputPS.equals(ps);
            // Skips emitting if the subscriber was already disposed, for example by onStop.
            if (!emitter.isDisposed()) {
                emitter.onNext(isMatched);
                emitter.onComplete();
            }
        }

        void onSaveResult(Context context, Boolean isMatched) {
            if (isMatched) {
                hostCls.showSuccessResult();
                // Store the toggled show-time mode.
                final String key = context.getString(R.string.info_key_showtime_usr);
                // This writes the opposite of the value read at onCreate. For example, openMode
                // false stores true.
                ShareAdapter.Ins(context).setB(key, !hostCls.openMode);
            } else {
                hostCls.showErrorResult();
            }
        }


        /**
         * Breaks the link back to the dialog so the listener no longer reaches it after onStop.
         */
        public void release() {
            hostCls = null;
        }
    }

}
