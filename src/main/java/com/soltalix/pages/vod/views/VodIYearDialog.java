/*
 * Asks the user for a year in a dialog and passes a valid one to a listener the caller supplies.
 * The static show() builds the dialog, attaches the listener and displays it. onCreate binds the
 * views and puts the allowed range into the title. onClick checks the typed text against that
 * range: it either reports the year and dismisses, or shows an error toast and keeps the dialog
 * open. onStop drops the listener, so no result is delivered after the dialog has stopped.
 */
package com.soltalix.pages.vod.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.d_2;
import com.soltalix.utils.AppMain;

import java.util.Calendar;

import zzl.hotvip.tv.R;

public class VodIYearDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = VodIYearDialog.class.getSimpleName();
    private TextView titleV;
    private EditText inputV;
    private Button okV, exitV;
    private final int minYear = 1900;
    /**
     * Read once per dialog instance, so the upper bound is the calendar year current when the
     * dialog is constructed.
     */
    private final int maxYear = Calendar.getInstance().get(Calendar.YEAR);

    private IYearListener iYearListener;

    public void setiYearListener(IYearListener iYearListener) {
        this.iYearListener = iYearListener;
    }

    public VodIYearDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static VodIYearDialog show(Activity activity, IYearListener iYearListener) {
        VodIYearDialog iYearDialog = new VodIYearDialog(activity, R.style.MenuDialog);
        iYearDialog.setiYearListener(iYearListener);
        iYearDialog.show();
        // show() runs onCreate, so the content already exists before the window gets its fixed
        // width and height here.
        iYearDialog.getWindow().setLayout(d_2.z(500), d_2.z(310));
        return iYearDialog;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.vod_i_year_dialog_ok_v == id) {
            String str = inputV.getText().toString();
            boolean ok;
            // Stays 0 when parsing fails, for example on empty or non-numeric text; 0 is below
            // minYear, so such input takes the error branch.
            int year = 0;
            try {
                year = Integer.parseInt(str);
            } catch (Exception ignored) {
            }
            // Both bounds are inclusive, so "1900" is accepted and "1899" is rejected.
            if (ok = (minYear <= year && maxYear >= year)) {
                if (null != iYearListener) {
                    iYearListener.onResult(year);
                }
            } else {
                Context context = getContext();
                String tips = getContext().getString(R.string.input_err_tips);
                Resources resources = AppMain.res();
                int offset = resources.getDimensionPixelSize(R.dimen.toast_top_offset);
                int size = d_2.z(30);
                int width = d_2.z(300);
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                View view = layoutInflater.inflate(R.layout.toast_layout, null);
                TextView textView = view.findViewById(R.id.toast_text);
                textView.setTextSize(size);
                textView.setText(tips);
                textView.getLayoutParams().width = width;
                textView.invalidate();
                Toast toast = new Toast(context);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, offset);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(view);
                toast.show();
                // Clearing the text and returning early keeps the dialog open for another try.
                inputV.setText("");
                return;
            }
        }
        // Reached by the cancel button and by an accepted OK press, after the listener has been
        // called.
        dismiss();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vod_i_year_dialog_layout);
        titleV = findViewById(R.id.vod_i_year_dialog_title_v);
        inputV = findViewById(R.id.vod_i_year_dialog_edit_v);
        okV = findViewById(R.id.vod_i_year_dialog_ok_v);
        exitV = findViewById(R.id.vod_i_year_dialog_cancel_v);
        titleV.setText(getContext().getString(R.string.input_year_tips, minYear, maxYear));
        okV.setOnClickListener(this);
        exitV.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once cleared, a later OK press reaches no callback until setiYearListener is called
        // again.
        iYearListener = null;
    }

    public interface IYearListener {
        void onResult(int year);
    }
}
