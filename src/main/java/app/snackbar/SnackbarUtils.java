package app.snackbar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarActionClickListener;

import id.talmenix.dmnutriassist.R;

import ui.clicks.DispatchClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SnackbarUtils {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Shows a short snackbar with a close action under the nearest suitable parent
         * of coorLayout. backgroundColor and textColor are colour resource ids, not colour values.
         */
        public final void show(Context ctx, CoordinatorLayout coorLayout, String message, int backgroundColor, int textColor) {
            // Walk up the view tree: a CoordinatorLayout or the content frame ends the search,
            // any other FrameLayout is remembered as a fallback
            View view = coorLayout;
            ViewGroup content = null;
            // Because the start view is itself a CoordinatorLayout, the first pass normally ends
            // the loop with it. A null coorLayout leaves content null and ends in the exception
            // below.
            while (view != null) {
                if (view instanceof CoordinatorLayout) {
                    content = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        content = (ViewGroup) view;
                        break;
                    }
                    // Each higher FrameLayout overwrites this, so the outermost one reached wins
                    // if neither stop condition is met.
                    content = (ViewGroup) view;
                }
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof View) {
                    view = (View) viewParent;
                } else {
                    view = null;
                }
            }
            if (content == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            // make() inflates the mtrl or the design layout, as the theme's snackbar styles
            // decide, under content and sets the message.
            Snackbar snackbar = Snackbar.make(content, message, Snackbar.LENGTH_SHORT);
            View snackView = snackbar.getView();
            TextView tvSnack = snackView.findViewById(R.id.snackbar_text);
            String closeText = ctx.getString(R.string.txt_tutup);
            DispatchClickListener closeListener = new DispatchClickListener(snackbar);
            TextView rightText = snackView.findViewById(R.id.snackbar_action);
            // An empty close string hides the action view and removes its listener instead of
            // showing a blank button.
            if (!TextUtils.isEmpty(closeText)) {
                // setAction marks the snackbar as having an action; the lines below show the
                // same view again with the close listener.
                snackbar.setAction(closeText, closeListener);
                rightText.setVisibility(View.VISIBLE);
                rightText.setText(closeText);
                rightText.setOnClickListener(new SnackbarActionClickListener(snackbar, closeListener));
            } else {
                rightText.setVisibility(View.GONE);
                rightText.setOnClickListener(null);
                snackbar.setAction(null, null);
            }
            // Colours are resolved against ctx, not against the context of the parent found above.
            tvSnack.setTextColor(ContextCompat.getColor(ctx, textColor));
            rightText.setTextColor(ContextCompat.getColor(ctx, textColor));
            snackView.setBackgroundColor(ContextCompat.getColor(ctx, backgroundColor));
            // Hand the snackbar to the manager so it gets shown
            snackbar.show();
        }

        // Fills in the default colours for the arguments flagged in the mask
        public static void showWithDefaults(Companion companion, Context context, CoordinatorLayout coordinatorLayout, String message, int backgroundColor, int textColor, int mask) {
            // Bit 8 selects the default background and bit 16 the default text colour. For
            // example, a mask of 24 replaces both, and other bits are ignored.
            if ((mask & 8) != 0) {
                backgroundColor = R.color.colorPrimary;
            }
            if ((mask & 16) != 0) {
                textColor = android.R.color.white;
            }
            companion.show(context, coordinatorLayout, message, backgroundColor, textColor);
        }
    }
}
