/*
 * mode picks a switch branch, but every branch calls start on the same AnimatorSet, so all modes
 * behave alike.
 */
package ui.ads;

import android.animation.AnimatorSet;
import android.view.View;

/** Starts the animator set when the view is clicked. */
public final class AnimatorStarter implements View.OnClickListener {
  public final AnimatorSet animatorSet;

  public final int mode;

  public AnimatorStarter(AnimatorSet animatorSet,int mode) {
    this.mode = mode;
    this.animatorSet = animatorSet;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      default:
        animatorSet.start();
        break;
      case 0:
        animatorSet.start();
    }
  }
}
