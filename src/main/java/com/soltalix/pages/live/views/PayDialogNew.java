/*
 * Shows a payment information panel that fills its text and image views from the local info
 * database and offers to open the card entry dialog. onCreate builds the view arrays, submits
 * SetViewValueTask to the LiveManager IO executor and starts a scale-in animation. The task looks
 * up each keyword and posts one message per value found to MHandler, which sets the text or loads
 * the image with Glide on the thread that created it. Whether the dialog can be cancelled, and
 * what the back key does, depend on whether the current user's info reports expiry. onStop cancels
 * the task and releases the three helpers, which then drop their reference to the dialog.
 */
package com.soltalix.pages.live.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.privatra.lib.datas.CmsObj;
import com.soltalix.datas.LiveInfoObject;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.utils.AppMain;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import app.live2.LiveManager;

import zzl.hotvip.tv.R;

public class PayDialogNew extends Dialog {
    private  final String TAG = PayDialogNew.class.getSimpleName();

    /**
     * Message codes for MHandler; SetViewValueTask also uses them to choose getUrl for images and
     * getInfo for text.
     */
    private static final int TEXT_V = 0;
    private static final int IMG_V = 1;

    /**
     * Parallel arrays: textInfoNames[i] is the database keyword whose info fills the view with id
     * textInfoVids[i], and the image arrays pair the same way. Each pair must have equal length,
     * because the counts come from the names arrays while the indexes go into the id arrays.
     */
    private String[] textInfoNames = {
            "web",
            "wechat"
    };

    private String[] imgInfoNames = {
            "wximage",
            "zfbimage"
    };

    private int[] textInfoVids = new int[]{
            R.id.pay_url,
            R.id.pay_wx
    };

    private int[] imgInfoVids = new int[]{
            R.id.img_l_v,
            R.id.zfb_r_v
    };

    /**
     * Taken from the names arrays in the constructor; they size infoVArr and imgVArr and bound the
     * loops in SetViewValueTask.
     */
    private int textInfoNum;
    private int imgInfoNum;

    private Handler exHandler;
    private MOnClickListener mOnClickListener;
    private MHandler mHandler;

    private PayDialog payDialog;
    private TextView idV;
    private RelativeLayout payRootV;
    private Button inputV;
    private Button exitV;

    private TextView[] infoVArr;
    private ImageView[] imgVArr;

    /**
     * The Future is kept so onStop can cancel the load. The task object is kept separately, so it
     * can be released even when no executor existed and nothing was submitted.
     */
    private Future<?> setViewValueTask;
    private SetViewValueTask setViewValueTaskObj;

    private ObjectAnimator objAnim;

    /**
     * Set in onCreate from the user's expiry; when true the dialog cannot be cancelled and the
     * back key does nothing.
     */
    private boolean needPay;


    public PayDialogNew(Context context) {
        this(context, R.style.MenuDialog);
    }

    public PayDialogNew(Context context, int themeResId) {
        super(context, themeResId);

        textInfoNum = textInfoNames.length;
        imgInfoNum = imgInfoNames.length;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_layout_new);
        // MHandler is created on the thread running onCreate, so its messages are handled on that
        // thread's looper, where views may be changed.
        mHandler = new MHandler(this);
        mOnClickListener = new MOnClickListener(this);


        payRootV = findViewById(R.id.pay_root);
        inputV = findViewById(R.id.pay_input);
        exitV = findViewById(R.id.pay_exit);


        infoVArr = new TextView[textInfoNum];
        imgVArr = new ImageView[imgInfoNum];

        // The view arrays use the same indexes as the names arrays, so the arg1 value in each
        // message from the task points at the matching view.
        for (int i = 0; i < textInfoNum; i++) {
            TextView infoV = findViewById(textInfoVids[i]);
            infoVArr[i] = infoV;
        }

        for (int i = 0; i < imgInfoNum; i++) {
            ImageView infoV = findViewById(imgInfoVids[i]);
            imgVArr[i] = infoV;
        }

        LiveManager live = LiveManager.instance;
        SetViewValueTask task = setViewValueTaskObj = new SetViewValueTask(this);
        ExecutorService ioExecutor = live.ioExecutor;
        // With no executor the task never runs, and the views keep whatever the layout gives them.
        setViewValueTask = ioExecutor == null ? null : ioExecutor.submit(task);

        inputV.setOnClickListener(mOnClickListener);
        exitV.setOnClickListener(mOnClickListener);


        idV = findViewById(R.id.pay_id);
        CmsObj userInfo = live.getUserInfo();
        // getUserInfo is dereferenced directly, so LiveManager must already hold user info.
        // Because show() runs onCreate, this replaces the setCancelable(false) that showPay
        // applies first, so a user who has not expired ends up with a cancelable dialog.
        setCancelable(!(needPay = userInfo.isExpired()));
        String userName = userInfo.getUserName();
        // An empty or null user name is replaced with a fixed placeholder before it is formatted
        // into the header.
        if (TextUtils.isEmpty(userName)) {
            userName = "XXX";
        }
        String info = AppMain.ctx().getString(R.string.id_head, userName);
        idV.setText(info);


        // Grows the panel horizontally from zero to full width over 300 ms; the same field later
        // holds the closing animation.
        objAnim = ObjectAnimator.ofFloat(payRootV, "scaleX", 0.0f, 1.0f);
        // 设置持续时间
        objAnim.setDuration(300);
        objAnim.start();
    }


    /**
     * The back key is always consumed. When payment is needed nothing happens; otherwise the panel
     * shrinks to zero width over 400 ms, and the dialog is dismissed only when that animation
     * ends. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            if (!needPay) {
                objAnim = ObjectAnimator.ofFloat(payRootV, "scaleX", 1.0f, 0.0f);
                // 设置持续时间
                objAnim.setDuration(400);
                objAnim.addListener(new AnimatorListenerAdapter() {
                    /**
                     * 动画结束时回调
                     * @param animation 动画对象
                     */
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        dismiss();
                    }
                });
                objAnim.start();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        super.onStop();

        // cancel(true) also interrupts the worker thread if the task is running, and a task that
        // has not started yet will not run.
        if (setViewValueTask != null) {
            setViewValueTask.cancel(true);
            setViewValueTask = null;
        }
        if (setViewValueTaskObj != null) {
            setViewValueTaskObj.release();
            setViewValueTaskObj = null;
        }
        if (mOnClickListener != null) {
            mOnClickListener.release();
            mOnClickListener = null;
        }
        // Releasing the handler removes queued messages, so values that the task posted but that
        // were not handled yet never reach the views.
        if (mHandler != null) {
            mHandler.release();
            mHandler = null;
        }
    }


    public void setExHandler(Handler exHandler) {
        this.exHandler = exHandler;
    }

    /**
     * Sized after show(), once onCreate has run and the window exists; the setCancelable(false)
     * above is replaced inside onCreate.
     */
    public static PayDialogNew showPay(Context context, Handler exHandler) {
        PayDialogNew dialog = new PayDialogNew(context);
        dialog.setCancelable(false);
        dialog.setExHandler(exHandler);
        dialog.show();
        dialog.getWindow().setLayout(
                (int) AppMain.res().getDimension(R.dimen.pay_root_w),
                (int) AppMain.res().getDimension(R.dimen.pay_root_h)
        );
        return dialog;
    }

    /*********************************************get******************************************************/
    public static MHandler getMHandler(final PayDialogNew hostCls) {
        return hostCls.mHandler;
    }

    public static int getTextInfoNum(final PayDialogNew hostCls) {
        return hostCls.textInfoNum;
    }
    public static String[] getTextInfoNames(final PayDialogNew hostCls) {
        return hostCls.textInfoNames;
    }

    public static int getImgInfoNum(final PayDialogNew hostCls) {
        return hostCls.imgInfoNum;
    }

    public static String[] getImgInfoNames(final PayDialogNew hostCls) {
        return hostCls.imgInfoNames;
    }


    /***********************************************payDialog***************************************************/

    public PayDialog getPayDialog() {
        return payDialog;
    }

    /**
     * Stores the card entry dialog opened from this one, so getPayDialog can hand it to callers.
     */
    public static void setPayDialog(final PayDialogNew hostCls, PayDialog payDialog) {
        hostCls.payDialog = payDialog;
    }


    /*********************************************infoVArr******************************************************/

    public static TextView[] getInfoVArr(final PayDialogNew hostCls) {
        return hostCls.infoVArr;
    }

    /*********************************************imgVArr******************************************************/
    public static ImageView[] getImgVArr(final PayDialogNew hostCls) {
        return hostCls.imgVArr;
    }


    /**
     * Runs on the IO executor and reaches the dialog only through the static getters and its
     * handler. Images are queried before texts, and each lookup that yields a non-empty value
     * becomes one message. Any exception is printed and ends the loops, including the
     * NullPointerException raised once onStop has released the task or the handler. The finally
     * block then clears every field, so the task holds no references after it finishes.
     */
    public static class SetViewValueTask implements Runnable {
        private PayDialogNew hostCls;
        private LiveInfoObject infoObject;
        private String url;
        public SetViewValueTask(PayDialogNew hostCls) {
            this.hostCls = hostCls;
            infoObject = null;
            url = null;
        }

        public void release() {
            message = null;
            infoObject = null;
            url = null;
            hostCls = null;
        }

        @Override
        public void run() {
            int i;
            try {
                int textInfoNum = getTextInfoNum(hostCls);
                int imgInfoNum = getImgInfoNum(hostCls);

                for (i = 0; i < imgInfoNum; i++) {
                    sendInfoMsg(IMG_V, i, getImgInfoNames(hostCls)[i]);
                }

                for (i = 0; i < textInfoNum; i++) {
                    sendInfoMsg(TEXT_V, i, getTextInfoNames(hostCls)[i]);
                }
                Thread.sleep(1);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                release();
            }
        }
        private Message message;
        /**
         * For example, an IMG_V request for index 1 looks up the second image keyword and takes
         * its URL. If that URL is non-empty, it posts a message with what set to IMG_V, arg1 set
         * to 1 and the URL as obj. A missing row or an empty value sends nothing, and that view
         * stays unchanged.
         */
        public void sendInfoMsg(int type, int mi, String keyWord) {
            infoObject = LIVEDBMgr.Ins().queryInfoObjectForName(keyWord);
            url = infoObject == null ? null : ((type == IMG_V) ? infoObject.getUrl() : infoObject.getInfo());
            if (!TextUtils.isEmpty(url)) {
                // Message.obtain takes a pooled message whose target is the handler and whose what
                // is the type.
                message = Message.obtain(getMHandler(hostCls), type);
                message.arg1 = mi;
                message.obj = url;
                getMHandler(hostCls).sendMessage(message);
            }
        }
    }

    /***********************************************handler************************************************************/
    public static class MHandler extends Handler {
        private PayDialogNew hostCls;
        public MHandler(PayDialogNew hostCls) {
            this.hostCls = hostCls;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // After release, hostCls is null and any message still delivered is ignored.
            if (hostCls != null) {
                switch (msg.what) {
                    case TEXT_V:
                        // arg1 is the view index chosen by the task, and obj is the non-empty
                        // string it found.
                        getInfoVArr(hostCls)[msg.arg1].setText(msg.obj.toString());
                        break;
                    case IMG_V: {
                        // Glide loads the URL in the background and puts the image into the view
                        // at index arg1.
                        Glide.with(hostCls.getContext()).load(msg.obj.toString()).into(getImgVArr(hostCls)[msg.arg1]);
                    }
                        break;
                }
            }
        }

        public void release() {
            // Passing null removes every pending message and callback of this handler, not only
            // those of one kind.
            removeCallbacksAndMessages(null);
            hostCls = null;
        }
    }

    /******************************************mOnClickListener**********************************************************/
    public static class MOnClickListener implements View.OnClickListener {
        private PayDialogNew hostCls;
        public MOnClickListener(PayDialogNew hostCls) {
            this.hostCls = hostCls;
        }

        @Override
        public void onClick(View v) {
            if (hostCls != null) {
                int id = v.getId();
                if (R.id.pay_input == id) {
                    handlePayInput(hostCls);
                } else if (R.id.pay_exit == id) {
                    handlePayExit(hostCls);
                }
            }
        }

        private void handlePayInput(final PayDialogNew page) {
            PayDialogNew.setPayDialog(page, PayDialog.showPay(page.getContext()));
        }

        private void handlePayExit(final PayDialogNew page) {
            page.dismiss();
        }



        public void release() {
            hostCls = null;
        }
    }
}
