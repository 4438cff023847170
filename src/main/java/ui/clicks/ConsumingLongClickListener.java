/*
 * Handles long presses by always returning true, consuming them; the two shared instances differ
 * only in their stored action code.
 */
package ui.clicks;

import android.view.View;

public final class ConsumingLongClickListener implements View.OnLongClickListener {

    public static final ConsumingLongClickListener LISENSI_LISTENER = new ConsumingLongClickListener(0);
    public static final ConsumingLongClickListener VIDEO_TUTORIAL_LISTENER = new ConsumingLongClickListener(1);
    public final int action;

    public ConsumingLongClickListener(int action) {
        this.action = action;
    }

    @Override
    public boolean onLongClick(View view) {
        // Consume the long click so no other handler reacts to it
        return true;
    }
}
