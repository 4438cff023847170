/*
 * Reacts to taps on the about screen, using the action code fixed at construction to choose
 * between closing the activity, opening the terms and conditions screen and viewing the website.
 */
package ui.clicks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import id.talmenix.dmnutriassist.about.AboutActivity;
import id.talmenix.dmnutriassist.termsandconditions.TermsAndConditionsActivity;

public final class AboutClickListener implements View.OnClickListener {

    // 0: close the screen, 1: open the terms and conditions, otherwise: open the website
    public final int action;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(activity, TermsAndConditionsActivity.class));
                break;
            default:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://website.example"));
                Bundle bundle = new Bundle();
                // Any action code other than 0 or 1, including negative values, reaches this
                // branch and sends the URL with this boolean extra.
                bundle.putBoolean("new_window", true);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;
        }
    }
}
