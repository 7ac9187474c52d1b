/*
 * Routes every focus change, gained or lost alike, to FocusBorderFactory's exec under the
 * "HomePageEx" key.
 */
package home;

import android.view.View;

import com.soltalix.pages.vod.views.FocusBorderFactory;

public final class HomeFocusListener implements View.OnFocusChangeListener{
	
	@Override
    public void onFocusChange(View view, boolean hasFocus) {
	    FocusBorderFactory.Ins().exec("HomePageEx", view);
    }
	

	
}
