/*
 * Shows a card payment form with a card id field, a card password field and buttons, and can later
 * switch it to an error state or a success state. onCreate looks up the views and attaches one
 * click listener and one text watcher; both are static nested classes that hold the dialog until
 * onStop calls their release methods, and after that they ignore every event. Pressing OK reads
 * both fields, queues a task on the LiveManager IO executor and dismisses at once. showErrorResult
 * and showSuccessResult are therefore called from elsewhere, and they need onCreate to have run
 * because they use the views it looked up.
 */
package com.soltalix.pages.live.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privatra.lib.datas.CmsObj;
import com.privatra.lib.utils.Utils;
import com.soltalix.utils.AppMain;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Executor;

import app.live2.LiveManager;

import toast.ToastHelper;

import zzl.hotvip.tv.R;

public class PayDialog extends Dialog {
    private final static String TAG = PayDialog.class.getSimpleName();

    /**
     * Created in onCreate and set to null in onStop after release, so it is null before the first
     * show and after the dialog stops.
     */
    private MOnClickListener mOnClickListener;

    private TextView titleV;
    private EditText idV;
    private EditText psV;
    private Button okV;
    private Button exitV;
    private FrameLayout errTipsRootV;
    private TextView resultV;
    private Button backV;
    private LinearLayout btnRootV;
    private LinearLayout idRootV;
    private LinearLayout psRootV;

    private InputMethodManager imm;

    public PayDialog(Context context) {
        this(context, R.style.MenuDialog);
    }

    public PayDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, otherwise they find
        // nothing.
        setContentView(R.layout.pay_layout);
        mOnClickListener = new MOnClickListener(this);

        titleV = findViewById(R.id.pay_layout_title_v);
        idV = findViewById(R.id.pay_id_edit_v);
        psV = findViewById(R.id.pay_ps_edit_v);
        okV = findViewById(R.id.pay_ok_v);
        exitV = findViewById(R.id.pay_exit_v);

        errTipsRootV = findViewById(R.id.pay_layout_err_tips_rootv);
        resultV = findViewById(R.id.pay_result_v);
        backV = findViewById(R.id.pay_back_v);

        btnRootV = findViewById(R.id.pay_layout_btn_rootv);
        idRootV = findViewById(R.id.pay_layout_cardid_rootv);
        psRootV = findViewById(R.id.pay_layout_cardps_rootv);

        // One watcher serves both fields; its only job is hiding the error tip, so it does not
        // need to know which field changed.
        mTextWatcher = new MTextWatcher(this);
        idV.addTextChangedListener(mTextWatcher);
        psV.addTextChangedListener(mTextWatcher);

        // Clicking either edit field opens the soft keyboard for it through the shared listener.
        idV.setOnClickListener(mOnClickListener);
        psV.setOnClickListener(mOnClickListener);
        okV.setOnClickListener(mOnClickListener);

        exitV.setOnClickListener(mOnClickListener);
        backV.setOnClickListener(mOnClickListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each helper is released and dropped so it no longer refers to this dialog; a later
        // onStop finds both null and skips them.
        if (mOnClickListener != null) {
            mOnClickListener.release();
            mOnClickListener = null;
        }
        if (mTextWatcher != null) {
            mTextWatcher.release();
            mTextWatcher = null;
        }
    }

    /**
     * Routes clicks by comparing the view with the host's views by reference: edit fields open the
     * keyboard, OK starts payment, and back or exit dismiss. Once release sets hostCls to null,
     * every click is ignored.
     */
    public static class MOnClickListener implements View.OnClickListener {
        private PayDialog hostCls;

        public MOnClickListener(PayDialog hostCls) {
            this.hostCls = hostCls;
        }

        @Override
        public void onClick(View view) {
            if (hostCls != null) {
                if (getIdV(hostCls) == view || getPsV(hostCls) == view) {
                    Utils.showKeyboardForView(view);
                } else if (getOkV(hostCls) == view) {
                    // Both values are trimmed, so leading or trailing spaces are not passed on;
                    // empty fields are not checked here and go on as empty strings.
                    String id = getIdV(hostCls).getText().toString().trim();
                    String ps = getPsV(hostCls).getText().toString().trim();
                    LiveManager liveManager = LiveManager.instance;
                    Executor executor = liveManager.ioExecutor;
                    // pay task: runs with the manager, the card id and the card password
                    androidx.fragment.app.c payTask = new androidx.fragment.app.c(6);
                    payTask.i = liveManager;
                    payTask.j = id;
                    payTask.k = ps;
                    // The task runs on the IO executor, while the toast and dismiss below happen
                    // right away without waiting for its outcome.
                    executor.execute(payTask);
                    ToastHelper.show(AppMain.res().getString(R.string.paying));
                    hostCls.dismiss();
                } else if (getBackV(hostCls) == view || getExitV(hostCls) == view) {
                    hostCls.dismiss();
                }
            }
        }

        public void release() {
            hostCls = null;
        }
    }

    private MTextWatcher mTextWatcher;

    public static class MTextWatcher implements TextWatcher {
        private PayDialog hostCls;

        public MTextWatcher(PayDialog hostCls) {
            this.hostCls = hostCls;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count is the number of characters just inserted, so only typing hides the error tip.
            // Deletions, including the clearing of both fields in showErrorResult, have count 0
            // and leave the tip visible.
            if (hostCls != null && count > 0) {
                getErrTipsRootV(hostCls).setVisibility(View.GONE);//隐藏提示
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        public void release() {
            hostCls = null;
        }
    }

    /**
     * show() runs onCreate on the first call and creates the window, so the size is set
     * afterwards; getDimension returns pixels as a float, which is truncated to int here.
     */
    public static PayDialog showPay(Context context) {
        final PayDialog dialog = new PayDialog(context);
        dialog.show();
        dialog.getWindow().setLayout(
                (int) AppMain.res().getDimension(R.dimen.pay_dialog_w),
                (int) AppMain.res().getDimension(R.dimen.pay_dialog_h)
        );
        return dialog;
    }

    private void focusIdView() {
        Utils.focusV(idV, true);
    }

    private void focusBackView() {
        Utils.focusV(backV, true);
    }

    /**
     * Shows the error tip and empties both fields. Emptying them fires the watcher with count 0,
     * so the tip stays up until the user types again.
     */
    public void showErrorResult() {
        errTipsRootV.setVisibility(View.VISIBLE);//显示提示

        idV.setText("");
        psV.setText("");
        // Focus is posted to the id field's message queue, so it is requested after the current
        // work on the UI thread has finished.
        idV.post(this::focusIdView);
    }

    /**
     * Hides the title, both input rows, the button row and the error tip, then shows the result
     * text and the back button, which takes focus through a post.
     */
    public void showSuccessResult() {
        titleV.setVisibility(View.GONE);
        idRootV.setVisibility(View.GONE);
        psRootV.setVisibility(View.GONE);
        btnRootV.setVisibility(View.GONE);

        errTipsRootV.setVisibility(View.GONE);//隐藏提示
        resultV.setVisibility(View.VISIBLE);
        backV.setVisibility(View.VISIBLE);
        backV.post(this::focusBackView);

        Date mNowDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mNowDate);
        // If no entry exists under this key, the offset below is 0 and the end date printed equals
        // the start date.
        CmsObj cmsObj = (CmsObj) LiveManager.instance.cmsMap.get("%s:9500/list/live.txt");//直播列表
        // Calendar.add rolls over month and year boundaries, so an expire of 30 added near the end
        // of a month lands in the next month.
        calendar.add(Calendar.DAY_OF_MONTH, cmsObj == null ? 0 : cmsObj.getExpire());//d天以后
        // This pattern prints months and days without leading zeros.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-M-d");
        // The format resource takes the start date first and the end date second, both formatted
        // with the same pattern.
        String text = AppMain.res().getString(R.string.pay_result_fmt,
                dateFormat.format(new Date()),
                dateFormat.format(calendar.getTime())
        );
        // mid is the index of the first line break. For the text "AB\nCDE", mid is 2: indexes 0 to
        // 1 get bold and the big size, the break itself is skipped, and indexes 3 to 5 get the
        // small size. The text must contain a line break, because with mid at -1 setSpan rejects
        // the range.
        int mid = text.indexOf("\n");
        SpannableString mSpannableString = new SpannableString(text);
        mSpannableString.setSpan(
                new StyleSpan(Typeface.BOLD),//黑体
                0,
                mid,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        mSpannableString.setSpan(
                new AbsoluteSizeSpan((int) AppMain.res().getDimension(R.dimen.pay_result_big_textSize)),//设置字号
                0,
                mid,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        mSpannableString.setSpan(
                new AbsoluteSizeSpan((int) AppMain.res().getDimension(R.dimen.pay_result_small_textSize)),//设置字号
                mid + 1,
                text.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        resultV.setText(mSpannableString);
    }

    /*********************************************get**********************************************/

    public static FrameLayout getErrTipsRootV(PayDialog hostCls) {
        return hostCls.errTipsRootV;
    }

    /**
     * These static getters give the nested listener and watcher the host's views; each one
     * dereferences hostCls, which the nested classes check for null before calling.
     */
    public static EditText getIdV(PayDialog hostCls) {
        return hostCls.idV;
    }

    public static EditText getPsV(PayDialog hostCls) {
        return hostCls.psV;
    }

    public static Button getOkV(PayDialog hostCls) {
        return hostCls.okV;
    }

    public static Button getExitV(PayDialog hostCls) {
        return hostCls.exitV;
    }

    public static Button getBackV(PayDialog hostCls) {
        return hostCls.backV;
    }
}
