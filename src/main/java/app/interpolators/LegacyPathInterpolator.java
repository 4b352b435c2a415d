/*
 * Approximates a cubic Bezier from (0,0) to (1,1). It samples points along the path once, at
 * construction time. getInterpolation then finds the two samples around the input by binary search
 * on x and interpolates y linearly between them.
 */
package app.interpolators;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

final class LegacyPathInterpolator implements Interpolator {
    private static Path createPath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.cubicTo(x1, y1, x2, y2, 1.0f, 1.0f);
        return path;
    }

    public LegacyPathInterpolator(float x1, float y1, float x2, float y2) {
        this(createPath(x1, y1, x2, y2));
    }

    private final float[] xValues;
    private final float[] yValues;

    private LegacyPathInterpolator(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();
        // One sample per 0.002 of arc length, plus one; a straight diagonal of length about 1.4142
        // gives 707 + 1 = 708 samples.
        int count = ((int) (length / 0.002f)) + 1;
        this.xValues = new float[count];
        this.yValues = new float[count];
        float[] position = new float[2];
        for (int index = 0; index < count; index++) {
            // Divides by count - 1 so the samples are evenly spaced and the last one lands exactly
            // at the path's end.
            pathMeasure.getPosTan(index * length / (count - 1), position, null);
            this.xValues[index] = position[0];
            this.yValues[index] = position[1];
        }
    }

    @Override
    public final float getInterpolation(float f) {
        // Inputs at or outside the range 0 to 1 are pinned to its ends without searching.
        if (f <= 0.0f) {
            return 0.0f;
        }
        if (f >= 1.0f) {
            return 1.0f;
        }
        // Binary search for the sampled points surrounding f.
        int low = 0;
        int high = this.xValues.length - 1;
        // The search relies on xValues rising along the path and stops when high equals low + 1.
        while (high - low > 1) {
            int mid = (low + high) / 2;
            if (f < this.xValues[mid]) {
                high = mid;
            } else {
                low = mid;
            }
        }
        float span = this.xValues[high] - this.xValues[low];
        // Two samples with the same x would make the division below divide by zero, so the lower y
        // is returned.
        if (span == 0.0f) {
            return this.yValues[low];
        }
        // For example, with samples (0.4, 0.3) and (0.5, 0.5), f = 0.45 gives 0.3 + 0.5 × 0.2 =
        // 0.4.
        return this.yValues[low] + (((f - this.xValues[low]) / span) * (this.yValues[high] - this.yValues[low]));
    }
}
