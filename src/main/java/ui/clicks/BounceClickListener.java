package ui.clicks;

import android.view.View;
import android.widget.ImageView;

import id.talmenix.dmnutriassist.about.AboutActivity;

public final class BounceClickListener implements View.OnClickListener {

    public final int action;
    public final AboutActivity activity;
    public final ImageView image;

    /**
     * The image given here is both the id reported to the activity and the view that bounces.
     */
    public BounceClickListener(AboutActivity activity, ImageView image, int action) {
        this.action = action;
        this.activity = activity;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // Every variant handles the tap the same way: notify the screen, then bounce the image
        activity.onImageClicked(image.getId());
        image.startAnimation(activity.animBounce);
    }
}
