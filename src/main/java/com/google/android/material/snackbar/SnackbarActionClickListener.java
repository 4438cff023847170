/*
 * Runs the caller's action click listener, then dismisses the snackbar, reporting the action
 * dismiss event.
 */
package com.google.android.material.snackbar;

import android.view.View;

public class SnackbarActionClickListener implements View.OnClickListener {
   public final View.OnClickListener listener;
   public final Snackbar snackbar;

   public SnackbarActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
      this.snackbar = snackbar;
      this.listener = listener;
   }

   @Override
   public void onClick(View view) {
      // The listener runs before dismissal, so the snackbar is still showing while it runs; if the
      // listener throws, the dismissal is skipped.
      this.listener.onClick(view);
      this.snackbar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION);
   }
}
