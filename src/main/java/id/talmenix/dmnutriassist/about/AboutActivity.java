/*
 * Sets up the about screen in onCreate. It loads one bounce animation, gives the back, terms and
 * website links each an AboutClickListener with its own number, and opens the licence screen
 * directly from a lambda. The two images get BounceClickListener instances. onImageClicked is the
 * callback that turns a tapped image's view id into a short toast.
 */
package id.talmenix.dmnutriassist.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import animation.ElasticInterpolator;
import ui.clicks.AboutClickListener;
import ui.clicks.BounceClickListener;
import id.talmenix.dmnutriassist.R;

/**
 * About screen: back (AboutClickListener 0), terms and conditions (1), the website (2) and the
 * open-source licences; each image bounces when tapped (BounceClickListener).
 */
public class AboutActivity extends AppCompatActivity {
    public Animation animBounce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        animBounce = AnimationUtils.loadAnimation(this, R.anim.anim_bounce);
        // The interpolator is set on the loaded animation before any listener is attached, so it
        // is in place by the first tap.
        animBounce.setInterpolator(new ElasticInterpolator(0.2, 20.0));
        findViewById(R.id.btn_back).setOnClickListener(new AboutClickListener(this, 0));
        findViewById(R.id.tv_terms).setOnClickListener(new AboutClickListener(this, 1));
        findViewById(R.id.tv_website).setOnClickListener(new AboutClickListener(this, 2));
        findViewById(R.id.tv_lisensi).setOnClickListener(
                v -> startActivity(new Intent(this, LisensiPerangkatLunakTerbukaActivity.class)));
        ImageView imgLogo = findViewById(R.id.img_logo);
        imgLogo.setOnClickListener(new BounceClickListener(this, imgLogo, 0));
        ImageView imgDeveloper = findViewById(R.id.img_developer);
        imgDeveloper.setOnClickListener(new BounceClickListener(this, imgDeveloper, 1));
    }

    // Names the tapped image
    public void onImageClicked(int viewId) {
        // Any id other than img_logo falls to the developer text, so img_developer and every other
        // id show txt_about_developer.
        int text = viewId == R.id.img_logo ? R.string.app_name : R.string.txt_about_developer;
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
