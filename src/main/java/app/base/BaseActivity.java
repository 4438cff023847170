/*
 * Adds a navigation helper on top of AppCompatActivity.
 */
package app.base;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that carry the profile button: DispatchClickListener(BaseActivity) (action 6)
 * calls openActivity(ProfileDetailsActivity.class). A subclass with its own DispatchClickListener
 * overload must pass (BaseActivity) this to get action 6.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Starts the given activity with a plain explicit intent built from this activity, with no
     * extras and no flags.
     */
    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }
}
