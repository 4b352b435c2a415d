/*
 * Builds a cubic-Bezier easing curve from two control points. On Lollipop and later it uses the
 * platform PathInterpolator; on earlier versions it uses a version that samples points along the
 * path.
 */
package app.interpolators;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InterpolatorFactory {
    public static Interpolator createCubicBezier(float x1, float y1, float x2, float y2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return PathInterpolatorCompat.createPathInterpolator(x1, y1, x2, y2);
        }
        return LegacyInterpolatorFactory.createLegacyInterpolator(x1, y1, x2, y2);
    }
}
