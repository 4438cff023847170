/*
 * Drives AboutActivity and the plain text screens it links to. Each link must start the expected
 * screen or a view intent. The developer image must show a toast and bounce, and every back button
 * must finish its screen.
 */
package id.talmenix.dmnutriassist.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import animation.ElasticInterpolator;
import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.termsandconditions.TermsAndConditionsActivity;
import id.talmenix.dmnutriassist.tutorial.VideoTutorialActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {

    /**
     * Builds an activity and takes it through create, start and resume.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void aboutOpensTermsLicencesAndWebsiteAndGoesBack() {
        AboutActivity about = open(AboutActivity.class);
        about.findViewById(R.id.tv_terms).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked only
        // against the intent it fired.
        assertEquals(TermsAndConditionsActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        about.findViewById(R.id.tv_lisensi).performClick();
        assertEquals(LisensiPerangkatLunakTerbukaActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        about.findViewById(R.id.tv_website).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://website.example", web.getDataString());
        // The website opens as an ACTION_VIEW intent carrying a new_window extra set to true.
        assertTrue(web.getBooleanExtra("new_window", false));

        about.findViewById(R.id.btn_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void tappedImageIsNamedAndBounces() {
        AboutActivity about = open(AboutActivity.class);
        ImageView image = about.findViewById(R.id.img_developer);
        image.performClick();
        assertEquals(about.getString(R.string.txt_about_developer), ShadowToast.getTextOfLatestToast());
        // The assertion uses the same instance, so the click must start the activity's own
        // animBounce, and its interpolator must be an ElasticInterpolator.
        assertSame(about.animBounce, image.getAnimation());
        assertTrue(about.animBounce.getInterpolator() instanceof ElasticInterpolator);
    }

    @Test
    public void textScreensGoBackAndConsumeLongClicks() {
        Activity terms = open(TermsAndConditionsActivity.class);
        Activity lisensi = open(LisensiPerangkatLunakTerbukaActivity.class);
        Activity video = open(VideoTutorialActivity.class);
        for (Activity screen : new Activity[] {terms, lisensi, video}) {
            screen.findViewById(R.id.btn_back).performClick();
            // finish only flags the activity, so its views stay usable for the long clicks below.
            assertTrue(screen.isFinishing());
        }
        // performLongClick returns true when a listener consumed the long click; only the content
        // of the licence and video screens is checked.
        assertTrue(lisensi.findViewById(R.id.tv_content).performLongClick());
        assertTrue(video.findViewById(R.id.tv_content).performLongClick());
    }
}
