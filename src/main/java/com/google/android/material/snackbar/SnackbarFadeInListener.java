/*
 * Fades the snackbar content in when the enclosing animator starts, fading the message and a
 * visible action from transparent to opaque, and tells the snackbar it is shown when that animator
 * ends.
 */
package com.google.android.material.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarFadeInListener extends AnimatorListenerAdapter {
   public final BaseTransientBottomBar snackbar;

   public SnackbarFadeInListener(BaseTransientBottomBar snackbar) {
      this.snackbar = snackbar;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      // Tied to the end of the enclosing animator, not to the child fades started in
      // onAnimationStart.
      this.snackbar.onViewShown();
   }

   /**
    * The snackbar view's first child must be a SnackbarContentLayout, or the cast throws
    * ClassCastException.
    */
   @Override
   public void onAnimationStart(Animator animator) {
      // Both children fade from 0 to 1 over 180 ms after a 70 ms delay.
      SnackbarContentLayout contentLayout = (SnackbarContentLayout)this.snackbar.view.getChildAt(0);
      // Alpha is forced to 0 first so the fade always starts from fully transparent.
      contentLayout.getMessageView().setAlpha(0.0F);
      long duration = 180L;
      long startDelay = 70L;
      contentLayout.getMessageView().animate().alpha(1.0F).setDuration(duration).setStartDelay(startDelay).start();
      // The action fades only when it is VISIBLE; a hidden action keeps its alpha.
      if(contentLayout.getActionView().getVisibility() == View.VISIBLE) {
         contentLayout.getActionView().setAlpha(0.0F);
         contentLayout.getActionView().animate().alpha(1.0F).setDuration(duration).setStartDelay(startDelay).start();
      }

   }
}
