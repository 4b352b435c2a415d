/*
 * Applies a base easing curve piece by piece. The stops mark the bounds of each segment of input
 * time. Inside a segment the input is scaled to 0..1, eased, then scaled back into that segment.
 * With fewer than two stops, or with f in no segment, the base curve covers the whole range.
 */
package app.interpolators;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class MultiStopInterpolator implements Interpolator {
    private TimeInterpolator baseInterpolator;
    private float[] stops;

    private MultiStopInterpolator(TimeInterpolator timeInterpolator, float... stops) {
        this.baseInterpolator = timeInterpolator;
        this.stops = stops;
    }

    public static MultiStopInterpolator easeInOut(float... stops) {
        // Control points (0.42, 0) and (0.58, 1) form a curve symmetric about (0.5, 0.5). The
        // stops are set after construction.
        MultiStopInterpolator multiStopInterpolator = new MultiStopInterpolator(InterpolatorFactory.createCubicBezier(0.42f, 0.0f, 0.58f, 1.0f));
        multiStopInterpolator.stops = stops;
        return multiStopInterpolator;
    }

    public static MultiStopInterpolator easeInOutSoft(float... stops) {
        MultiStopInterpolator multiStopInterpolator = new MultiStopInterpolator(InterpolatorFactory.createCubicBezier(0.21f, 0.53f, 0.56f, 0.8f));
        multiStopInterpolator.stops = stops;
        return multiStopInterpolator;
    }

    @Override
    public final float getInterpolation(float f) {
        if (this.stops.length > 1) {
            // Apply the base curve separately within the segment that contains f.
            for (int i = 0; i < this.stops.length - 1; i++) {
                float segmentStart = this.stops[i];
                float segmentEnd = this.stops[i + 1];
                float segmentLength = segmentEnd - segmentStart;
                if (f >= segmentStart && f <= segmentEnd) {
                    // With stops {0, 0.5, 1} and f = 0.75, the segment is 0.5 to 1, the local
                    // input is 0.5, and 0.5 + 0.5 × 0.5 = 0.75 for the symmetric curve. A shared
                    // bound such as f = 0.5 goes to the earlier segment.
                    return segmentStart + this.baseInterpolator.getInterpolation((f - segmentStart) / segmentLength) * segmentLength;
                }
            }
        }
        return this.baseInterpolator.getInterpolation(f);
    }
}
