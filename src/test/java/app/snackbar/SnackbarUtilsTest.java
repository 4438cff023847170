/*
 * Shows a snackbar through the shared helper inside a bare activity and checks its text, close
 * label and colours. It then taps close and checks that the snackbar disappears with the action
 * dismiss event.
 */
package app.snackbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarActionClickListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.talmenix.dmnutriassist.R;

@RunWith(RobolectricTestRunner.class)
public class SnackbarUtilsTest {

    @Test
    public void showsMessageInColoursAskedAndCloseDismisses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A CoordinatorLayout content root gives the snackbar a parent it can attach to directly.
        CoordinatorLayout root = new CoordinatorLayout(activity);
        activity.setContentView(root);

        // The first colour resource becomes the background and the second the text colour, used
        // for both the message and the close label.
        SnackbarUtils.Companion.show(activity, root, "Pesan", R.color.colorResource7, android.R.color.black);
        // Runs the main-looper tasks queued by show before the views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = root.findViewById(R.id.snackbar_text);
        TextView close = root.findViewById(R.id.snackbar_action);
        // Two levels above the message text is the view whose background carries the colour.
        View bar = (View) message.getParent().getParent();
        assertEquals("Pesan", message.getText().toString());
        assertEquals(activity.getString(R.string.txt_tutup), close.getText().toString());
        int black = ContextCompat.getColor(activity, android.R.color.black);
        assertEquals(black, message.getCurrentTextColor());
        assertEquals(black, close.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.colorResource7),
                ((ColorDrawable) bar.getBackground()).getColor());

        List<Integer> dismissEvents = new ArrayList<>();
        ((SnackbarActionClickListener) shadowOf(close).getOnClickListener()).snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                dismissEvents.add(event);
            }
        });
        close.performClick();
        // Two seconds of looper time let the dismiss animation finish and remove the views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(root.findViewById(R.id.snackbar_text));
        // The list serves as the failure message, showing which events arrived instead.
        assertTrue(dismissEvents.toString(), dismissEvents.contains(Snackbar.Callback.DISMISS_EVENT_ACTION));
    }
}
