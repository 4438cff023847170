/*
 * Maps progress t to 1 − e^(−t/0.2)·cos(20t), starting at 0 and swinging around 1 with shrinking
 * swings.
 */
package animation;

import android.view.animation.Interpolator;

public final class ElasticInterpolator implements Interpolator {
    public ElasticInterpolator(double amplitude, double frequency) {
    }

    @Override
    public float getInterpolation(float t) {
        return (float) (1 + -1 * Math.pow(Math.E, -t / 0.2) * Math.cos(20.0 * t));
    }
}
