/*
 * Creates the platform PathInterpolator for a cubic curve. It is marked as Lollipop-only, and
 * InterpolatorFactory calls it only after checking the SDK version.
 */
package app.interpolators;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
final class PathInterpolatorCompat {
    public static Interpolator createPathInterpolator(float x1, float y1, float x2, float y2) {
        return new PathInterpolator(x1, y1, x2, y2);
    }
}
