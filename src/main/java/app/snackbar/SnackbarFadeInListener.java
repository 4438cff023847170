package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarFadeInListener extends AnimatorListenerAdapter {
   public final BaseTransientBottomBar snackbar;

   public SnackbarFadeInListener(BaseTransientBottomBar snackbar) {
      this.snackbar = snackbar;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      this.snackbar.e();
   }

   @Override
   public void onAnimationStart(Animator animator) {
      // Both children fade from 0 to 1 over 180 ms after a 70 ms delay.
      SnackbarContentLayout contentLayout = (SnackbarContentLayout)this.snackbar.d;
      contentLayout.m.setAlpha(0.0F);
      long duration = 180L;
      long startDelay = 70L;
      contentLayout.m.animate().alpha(1.0F).setDuration(duration).setStartDelay(startDelay).start();
      // n fades only when it is VISIBLE (0); a hidden n keeps its alpha.
      if(contentLayout.n.getVisibility() == 0) {
         contentLayout.n.setAlpha(0.0F);
         contentLayout.n.animate().alpha(1.0F).setDuration(duration).setStartDelay(startDelay).start();
      }

   }
}
