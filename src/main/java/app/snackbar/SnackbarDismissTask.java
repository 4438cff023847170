package app.snackbar;

/**
 * Wraps a single call on manager so it can run as a Runnable.
 */
public class SnackbarDismissTask implements Runnable {
   public final com.google.android.material.snackbar.f_2 manager;

   public SnackbarDismissTask(com.google.android.material.snackbar.f_2 manager) {
      this.manager = manager;
   }

   @Override
   public void run() {
      this.manager.a.d(3);
   }
}
