/*
 * Static tutorial screen with a back button handled by DispatchClickListener.
 */
package id.talmenix.dmnutriassist.tutorial;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ui.clicks.ConsumingLongClickListener;
import ui.clicks.DispatchClickListener;
import id.talmenix.dmnutriassist.R;

/**
 * Video tutorial: plain text whose long clicks are consumed, and a back button
 * (DispatchClickListener 17).
 */
public class VideoTutorialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_tutorial);
        findViewById(R.id.btn_back).setOnClickListener(new DispatchClickListener(this));
        // VIDEO_TUTORIAL_LISTENER is a static field shared by every instance of this screen; it is
        // not created per activity.
        findViewById(R.id.tv_content).setOnLongClickListener(ConsumingLongClickListener.VIDEO_TUTORIAL_LISTENER);
    }
}
