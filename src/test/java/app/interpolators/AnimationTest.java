/*
 * Exercises PropertyAnimatorBuilder against an AnimationTarget and checks the interpolators.
 * Keyframe sets replace each other per property, a start index rotates a set, and mismatched
 * arrays are refused. Multi-stop curves must pass through their stops, and InterpolatorFactory
 * falls back to LegacyPathInterpolator below API 21. Robolectric with native graphics supplies the
 * ObjectAnimator and the platform PathInterpolator.
 */
package app.interpolators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import app.animation.PropertyAnimatorBuilder;
import target.AnimationTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationTest {
    private final AnimationTarget target = new AnimationTarget(0);

    @Test
    public void builderReplacesSetsPerPropertyRotatesFromStartIndexAndRepeatsForever() {
        float[] fractions = {0f, 0.25f, 0.5f, 1f};
        PropertyAnimatorBuilder builder = new PropertyAnimatorBuilder(target).secondIntKeyframes(fractions, 1, 2, 3, 4);
        // startIndex 2 makes the keyframe at fraction 0.5 the start: 0.5 is taken off each
        // fraction, and a result below zero wraps by adding 1, so 20 at 0.25 moves to 0.75.
        builder.startIndex = 2;
        ObjectAnimator animator = builder.secondIntKeyframes(fractions, 10, 20, 30, 40).build();
        // Only one holder remains, so the second secondIntKeyframes call replaced the first set
        // instead of adding another.
        assertEquals(1, animator.getValues().length);
        assertEquals(ValueAnimator.INFINITE, shadowOf(animator).getActualRepeatCount());
        assertEquals(2000, animator.getDuration());
        // Keyframes 30 at 0, 40 and 10 at 0.5, 20 at 0.75.
        animator.setCurrentFraction(0f);
        assertEquals(30, target.intValues[1]);
        animator.setCurrentFraction(0.75f);
        assertEquals(20, target.intValues[1]);
    }

    @Test
    public void mismatchedLengthsThrowAndKeepTheEarlierSet() {
        PropertyAnimatorBuilder builder = new PropertyAnimatorBuilder(target).floatKeyframes(new float[]{0f, 1f}, 2f, 4f);
        // Two fractions but only one value: the call throws, the builder still holds 2 to 4, and
        // fraction 1 therefore gives scale 4.
        assertThrows(IllegalStateException.class, () -> builder.floatKeyframes(new float[]{0f, 1f}, 8f));
        builder.build().setCurrentFraction(1f);
        assertEquals(4f, target.scale, 0f);
    }

    @Test
    public void multiStopCurvesPassThroughTheirStops() {
        for (Interpolator curve : new Interpolator[]{MultiStopInterpolator.easeInOut(0f, 0.3f, 1f), MultiStopInterpolator.easeInOutSoft(0f, 0.3f, 1f)}) {
            assertEquals(0f, curve.getInterpolation(0f), 1e-3f);
            assertEquals(0.3f, curve.getInterpolation(0.3f), 1e-3f);
            assertEquals(1f, curve.getInterpolation(1f), 1e-3f);
        }
        // The symmetric ease maps a segment's middle onto itself.
        assertEquals(0.65f, MultiStopInterpolator.easeInOut(0f, 0.3f, 1f).getInterpolation(0.65f), 1e-2f);
    }

    @Test
    public void factoryGivesThePlatformCurveFrom21AndAMatchingSampledOneBelow() {
        Interpolator platform = InterpolatorFactory.createCubicBezier(0.42f, 0f, 0.58f, 1f);
        assertTrue(platform instanceof PathInterpolator);
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to 19 makes the factory take its pre-21 branch; the finally block
        // restores the real value for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        try {
            Interpolator legacy = InterpolatorFactory.createCubicBezier(0.42f, 0f, 0.58f, 1f);
            assertTrue(legacy instanceof LegacyPathInterpolator);
            // Samples roughly 0.1 to 0.9 and requires the sampled curve to stay within 0.01 of the
            // platform curve.
            for (float f = 0.1f; f < 1f; f += 0.1f) {
                assertEquals(platform.getInterpolation(f), legacy.getInterpolation(f), 0.01f);
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
