/*
 * Looks up the main screen's views once and holds them in final fields for the activity to use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import id.talmenix.dmnutriassist.R;

/**
 * Binding of the main screen (activity_main): the drawer, its navigation view, the menu and
 * profile buttons and the two latest-level labels.
 */
public final class ActivityMainBinding {
    /**
     * The same DrawerLayout instance as drawerLayout, because inflate() passes the root for both.
     */
    public final DrawerLayout root;
    public final ImageView btnMenu;
    public final ImageView btnProfile;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    /**
     * Both labels are plain TextViews; this class only exposes them and sets no text.
     */
    public final TextView tvLatestCholesterol;
    public final TextView tvLatestGlucose;

    public ActivityMainBinding(DrawerLayout root, ImageView btnMenu, ImageView btnProfile, DrawerLayout drawerLayout,
            NavigationView navigationView, TextView tvLatestCholesterol, TextView tvLatestGlucose) {
        this.root = root;
        this.btnMenu = btnMenu;
        this.btnProfile = btnProfile;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.tvLatestCholesterol = tvLatestCholesterol;
        this.tvLatestGlucose = tvLatestGlucose;
    }

    public DrawerLayout getRoot() {
        return root;
    }

    /**
     * Inflates unattached and with no parent, so the caller must install getRoot() itself. The
     * explicit casts throw ClassCastException if a view's class changes in the layout, while a
     * missing id leaves its field null instead of failing.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_main, null, false);
        DrawerLayout root = (DrawerLayout) view;
        return new ActivityMainBinding(root, (ImageView) view.findViewById(R.id.btn_menu),
                (ImageView) view.findViewById(R.id.btn_profile), root,
                (NavigationView) view.findViewById(R.id.navigation_view),
                (TextView) view.findViewById(R.id.tv_latest_cholesterol),
                (TextView) view.findViewById(R.id.tv_latest_glucose));
    }
}
