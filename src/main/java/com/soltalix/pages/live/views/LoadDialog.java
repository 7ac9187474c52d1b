/*
 * Loading dialog that plays a frame animation beside a line of text. Text set with updateLoadText
 * before onCreate is kept in mText and applied once the views exist. onStop stops the animation
 * and clears the views and the stored text. A dialog shown again after that has empty text unless
 * updateLoadText is called again.
 */
package com.soltalix.pages.live.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import zzl.hotvip.tv.R;

public class LoadDialog extends Dialog {
    private static final String TAG = "LoadDialog";
    private AnimationDrawable anim;
    private ImageView loadImgV;
    private TextView loadTextV;
    private String mText;

    public LoadDialog(Context ctx) {
        this(ctx, R.style.TIPS_DIALOG_STYLE);
    }

    public LoadDialog(Context ctx, int themeId) {
        super(ctx, themeId);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.load_layout);
        this.loadImgV = (ImageView) findViewById(R.id.load_img);
        this.loadTextV = (TextView) findViewById(R.id.load_speed);
        this.loadTextV.setText(this.mText);
        // The load_img drawable must be an AnimationDrawable, or this cast throws when the dialog
        // is created.
        this.anim = (AnimationDrawable) this.loadImgV.getDrawable();
        this.anim.start();
    }

    public void onStop() {
        super.onStop();
        // The animation is cleared only if it was running. onCreate fetches it again on the next
        // show.
        if (this.anim != null && this.anim.isRunning()) {
            this.anim.stop();
            this.anim = null;
        }
        this.loadImgV = null;
        this.loadTextV = null;
        this.mText = null;
    }

    public void updateLoadText(String text) {
        this.mText = text;
        if (this.loadTextV != null) {
            this.loadTextV.setText(text);
        }
    }
}
