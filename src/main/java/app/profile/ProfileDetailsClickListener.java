/*
 * Handles the two kinds of click on the profile details screen: action 0 starts the edit-profile
 * screen, and any other action closes this one.
 */
package app.profile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import id.talmenix.dmnutriassist.profile.EditProfileActivity;
import id.talmenix.dmnutriassist.profile.ProfileDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDetailsClickListener implements View.OnClickListener {
    public ProfileDetailsClickListener(ProfileDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Starts the editor without finishing this activity, so it stays in the back stack
                // and reappears when the editor closes.
                activity.startActivity(new Intent(activity, EditProfileActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }

    public final ProfileDetailsActivity activity;
    public final int action;
}
