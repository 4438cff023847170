/*
 * Runnable that tells a bottom bar its view is hidden and reports a manual dismissal, so the call
 * can be posted and run later.
 */
package com.google.android.material.snackbar;

public class SnackbarDismissTask implements Runnable {
   public final BaseTransientBottomBar manager;

   public SnackbarDismissTask(BaseTransientBottomBar manager) {
      this.manager = manager;
   }

   @Override
   public void run() {
      this.manager.onViewHidden(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL);
   }
}
