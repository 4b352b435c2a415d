/*
 * Creates the path-sampling Bezier interpolator that InterpolatorFactory uses before Lollipop.
 */
package app.interpolators;

import android.view.animation.Interpolator;

final class LegacyInterpolatorFactory {
    public static Interpolator createLegacyInterpolator(float x1, float y1, float x2, float y2) {
        return new LegacyPathInterpolator(x1, y1, x2, y2);
    }
}
