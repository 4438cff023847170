/*
 * Animator listener for hiding a snackbar. When the animation starts, it fades the message text,
 * and the action if it is visible, from full opacity to none over 180 ms. When the animation ends,
 * it reports the view as hidden with the stored dismiss event. The bar is therefore marked hidden
 * only after the fade has run.
 */
package com.google.android.material.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarFadeOutListener extends AnimatorListenerAdapter {
   public final int dismissEvent;
   public final BaseTransientBottomBar snackbar;

   public SnackbarFadeOutListener(BaseTransientBottomBar snackbar, int dismissEvent) {
      this.snackbar = snackbar;
      this.dismissEvent = dismissEvent;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      // Runs once the animation finishes, so callbacks learn of the dismissal only after the bar
      // is gone from view.
      this.snackbar.onViewHidden(this.dismissEvent);
   }

   @Override
   public void onAnimationStart(Animator animator) {
      // The snackbar view's first child is taken to be the SnackbarContentLayout; another child
      // type would fail the cast.
      SnackbarContentLayout contentLayout = (SnackbarContentLayout)this.snackbar.view.getChildAt(0);
      // Alpha is reset to 1 before fading so the fade always starts fully opaque, even if an
      // earlier animation left it lower.
      contentLayout.getMessageView().setAlpha(1.0F);
      long duration = 180L;
      long startDelay = 0L;
      contentLayout.getMessageView().animate().alpha(0.0F).setDuration(duration).setStartDelay(startDelay).start();
      // The action fades only when it is VISIBLE; a hidden action keeps its alpha.
      if(contentLayout.getActionView().getVisibility() == View.VISIBLE) {
         contentLayout.getActionView().setAlpha(1.0F);
         contentLayout.getActionView().animate().alpha(0.0F).setDuration(duration).setStartDelay(startDelay).start();
      }

   }
}
