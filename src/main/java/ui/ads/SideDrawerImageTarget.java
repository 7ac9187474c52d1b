/*
 * Reports to the side drawer fragment's logger and updates its views when the base target calls b
 * or i. b logs an event whose builder gets d(), f(2) and e(4), hides b0, shows e0 and requests
 * focus on f0, without using the drawable it receives. i logs an event built the same way but
 * without e(4), then sets the received drawable on c0.
 */
package ui.ads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.atv_ads_framework.c2_2;
import com.google.android.gms.internal.atv_ads_framework.d2_2;
import com.google.android.gms.internal.atv_ads_framework.l1_2;
import com.google.android.tv.ads.controls.SideDrawerFragment;

import j5.e_2;

public final class SideDrawerImageTarget extends e_2 {
  public final SideDrawerFragment fragment;

  public SideDrawerImageTarget(SideDrawerFragment sideDrawerFragment, ImageView imageView) {
    super(imageView);
    fragment = sideDrawerFragment;
  }

  @Override
  public final void b(Drawable drawable) {
    l1_2 logger = l1_2.C(fragment.I());
    c2_2 builder = d2_2.l();
    builder.d();
    builder.f(2);
    builder.e(4);
    logger.F((d2_2) builder.a());
    fragment.b0.setVisibility(View.GONE);
    fragment.e0.setVisibility(View.VISIBLE);
    fragment.f0.requestFocus();
  }

  @Override
  public final void i(Object o) {
    Drawable drawable = (Drawable) o;
    l1_2 logger = l1_2.C(fragment.I());
    c2_2 builder = d2_2.l();
    builder.d();
    builder.f(2);
    logger.F((d2_2) builder.a());
    fragment.c0.setImageDrawable(drawable);
  }
}
