/*
 * Small right-aligned dialog with a number field and a jump button that moves the currently shown
 * movie list to the typed page. show builds and sizes it, and onCreate wires one click listener on
 * the button and one key listener shared by both views. The click looks up the active fragment
 * through PlayIndexHolder, calls its page method and then dismisses the dialog. onStop detaches
 * both listeners from the dialog, and after that clicks and keys do nothing.
 */
package com.soltalix.pages.vod.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import com.bumptech.glide.d_2;
import com.soltalix.base.BaseFragment;

import java.util.Objects;

import app.vod.movies.FavHistoryMoviesPage;
import app.vod.movies.KindListFragment;
import app.vod.movies.MoviesPageFragment;

import app.live2.PlayIndexHolder;

import zzl.hotvip.tv.R;

public class MoviesPagePageDialog extends Dialog {
    private static final String TAG = "MoviesPagePageDialog";

    private EditText inputV;
    private ImageButton jumpV;
    private MoviesPagePageDialog.MOnClickListener mOnClickListener;
    private MoviesPagePageDialog.OnKeyListener onKeyListener ;


    public MoviesPagePageDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    public MoviesPagePageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public MoviesPagePageDialog(Context context, boolean cancelable,
                                DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Gravity and window animation are set before show(). The size is set after it, once show()
     * has run onCreate and set the content view.
     */
    public static MoviesPagePageDialog show(Activity activity) {
        MoviesPagePageDialog dialogCls = new MoviesPagePageDialog(activity);
        Window window = dialogCls.getWindow();
        window.setGravity(Gravity.RIGHT);

        int move = R.style.MoviePagePageDialogAnim;
        window.setWindowAnimations(move);

        dialogCls.show();
        dialogCls.getWindow().setLayout(
                d_2.z(540) ,
                d_2.z(150));
        return dialogCls;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movies_page_page_dialog_layout);

        inputV = findViewById(R.id.movies_page_page_dialog_input_v);
        jumpV = findViewById(R.id.movies_page_page_dialog_btn_v);

        jumpV.setOnClickListener(mOnClickListener = new MoviesPagePageDialog.MOnClickListener(this));

        // One key listener instance serves both the input and the button, so a single release in
        // onStop detaches both.
        inputV.setOnKeyListener(onKeyListener = new MoviesPagePageDialog.OnKeyListener(this));
        jumpV.setOnKeyListener(onKeyListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mOnClickListener != null) {
            mOnClickListener.release();
            mOnClickListener = null;
        }
        if (onKeyListener != null) {
            onKeyListener.release();
            onKeyListener = null;
        }
    }

    /**
     * These static accessors let the nested listener classes reach the private views through the
     * host they hold.
     */
    public static EditText getInputView(MoviesPagePageDialog d) {
        return d.inputV;
    }

    public static ImageButton getJumpView(MoviesPagePageDialog d) {
        return d.jumpV;
    }

    //===========================================================

    /**
     * jumps the current movies page to the page number typed in the input
     */
    public static class MOnClickListener implements View.OnClickListener {
        private MoviesPagePageDialog hostCls;

        public MOnClickListener(MoviesPagePageDialog hostCls) {
            this.hostCls = hostCls;
        }

        @Override
        public void onClick(View v) {
            // After release() the host is null, so a late click is ignored.
            if (hostCls == null)
                return;
            MoviesPagePageDialog d = hostCls;

            String input = getInputView(d).getText().toString();
            // An empty field returns before the try block, so the dialog stays open. Any other
            // input reaches finally and dismisses it.
            if (TextUtils.isEmpty(input)) {
                return;
            }

            try {
                PlayIndexHolder playIndexHolder = PlayIndexHolder.getInstance() ;
                // index is one-based, with 0 meaning no entry: index 2 selects items.get(1), and
                // index 0 gives null, so no branch below runs.
                BaseFragment playIndex_f =
                        playIndexHolder.index == 0 ? null :
                                ( (BaseFragment) playIndexHolder.items.get(playIndexHolder.index-1) ) ;

                // Each supported fragment type gets the parsed number, so input "12" calls
                // loadPage(false, false, true, 12) or goToPage(12). Non-numeric text throws
                // NumberFormatException before any call, and other fragment types are left
                // untouched.
                if (playIndex_f instanceof MoviesPageFragment) {
                    ((MoviesPageFragment)playIndex_f).loadPage(false ,false ,true , Integer.parseInt(input));
                }
                else if (playIndex_f instanceof KindListFragment) {
                    ((KindListFragment)playIndex_f).loadPage(false ,false ,true , Integer.parseInt(input));
                }
                else if (playIndex_f instanceof FavHistoryMoviesPage) {
                    ((FavHistoryMoviesPage)playIndex_f).goToPage(Integer.parseInt(input));
                }
            } catch (Exception e) {
                // an invalid page number is ignored
            } finally {
                // Runs whether the jump succeeded, failed or matched no fragment.
                hostCls.dismiss();
            }
        }

        public void release() {
            hostCls = null;
        }
    }

    //===========================================================

    public static class OnKeyListener implements View.OnKeyListener {
        private MoviesPagePageDialog hostCls;

        public OnKeyListener(MoviesPagePageDialog hostCls) {
            this.hostCls = hostCls;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            Objects.toString(event);
            if (hostCls == null)
                return false;

            // Only a key-down of DPAD_RIGHT on the input moves focus to the jump button. Returning
            // false in every case leaves the event to the default handling as well.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if (v == getInputView(hostCls)) {
                        getJumpView(hostCls).requestFocus();
                    }
                }
            } else {
                return false;
            }

            return false;
        }

        public void release() {
            hostCls = null;
        }
    }

}
