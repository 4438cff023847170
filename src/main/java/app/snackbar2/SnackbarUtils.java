package app.snackbar2;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.i_2;

import app.snackbar.SnackbarActionClickListener;

import id.talmenix.dmnutriassist.R;

import app.snackbar.dismiss.DispatchClickListener;

import q9.f_2;

public final class SnackbarUtils {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(f_2 marker) {
        }

        /**
         * Shows an indefinite-style snackbar with a close action under the nearest suitable parent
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
            Context mContext = content.getContext();
            LayoutInflater from = LayoutInflater.from(mContext);
            TypedArray a = mContext.obtainStyledAttributes(Snackbar.s);
            int backgroundOverlayColorAlpha = a.getResourceId(0, -1);
            int actionTextColorAlpha = a.getResourceId(1, -1);
            a.recycle();
            boolean success;
            // Both theme attributes must resolve. If either is missing (-1), the design layout is
            // inflated instead of the mtrl one.
            if (backgroundOverlayColorAlpha == -1 || actionTextColorAlpha == -1) {
                success = false;
            } else {
                success = true;
            }
            // attachToRoot is false because the Snackbar constructor takes content as its parent.
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) from.inflate(success ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, content, false);
            Snackbar snackbar = new Snackbar(mContext, content, contentLayout, contentLayout);
            ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(message);
            snackbar.e = -1;
            View snackView = snackbar.c;
            TextView tvSnack = (TextView) snackView.findViewById(R.id.snackbar_text);
            String closeText = ctx.getString(R.string.txt_tutup);
            DispatchClickListener closeListener = new DispatchClickListener(snackbar);
            TextView rightText = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
            // An empty close string hides the action view and removes its listener instead of
            // showing a blank button.
            if (!TextUtils.isEmpty(closeText)) {
                snackbar.r = true;
                // 0 is View.VISIBLE and 8 is View.GONE.
                rightText.setVisibility(0);
                rightText.setText(closeText);
                rightText.setOnClickListener(new SnackbarActionClickListener(snackbar, closeListener));
            } else {
                rightText.setVisibility(8);
                rightText.setOnClickListener(null);
                snackbar.r = false;
            }
            // Colours are resolved against ctx, not against the context of the parent found above.
            tvSnack.setTextColor(y.a_2.c_2.a(ctx, textColor));
            rightText.setTextColor(y.a_2.c_2.a(ctx, textColor));
            snackView.setBackgroundColor(y.a_2.c_2.a(ctx, backgroundColor));
            // Hand the snackbar to the manager so it gets shown
            i_2 instance = i_2.b();
            int duration = snackbar.i();
            i_2.b_2 callback = snackbar.m;
            // All checks and updates of c and d run under the lock on instance.a, so concurrent
            // callers cannot interleave them.
            synchronized (instance.a) {
                // If this callback is already current, only its duration changes and its pending
                // messages are cleared before rescheduling. No second record is created.
                if (instance.c(callback)) {
                    i_2.c_2 current = instance.c;
                    current.b = duration;
                    instance.b.removeCallbacksAndMessages(current);
                    instance.g(instance.c);
                } else {
                    if (instance.d(callback)) {
                        instance.d.b = duration;
                    } else {
                        instance.d = new i_2.c_2(duration, callback);
                    }
                    i_2.c_2 current = instance.c;
                    // The queued record is moved up only when nothing is current or a(current, 4)
                    // returns false.
                    if (current == null || !instance.a(current, 4)) {
                        instance.c = null;
                        instance.h();
                    }
                }
            }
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
