/*
 * Builds one ObjectAnimator that drives several properties of an AnimationTarget at once. Each
 * keyframe method stores a fraction array and a value array under the property's name, so a second
 * call for the same property replaces the first. build() shifts every set so that it starts at
 * startIndex. It then turns each set into a PropertyValuesHolder and applies the duration,
 * infinite repeat and interpolator. Set startIndex, duration and interpolator before calling
 * build; later changes don't reach an animator already built.
 */
package app.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.animation.Interpolator;

import target.AnimationTarget;

import app.interpolators.MultiStopInterpolator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class PropertyAnimatorBuilder {
    /**
     * Every built animator repeats forever.
     */
    private int repeatCount = ValueAnimator.INFINITE;
    /**
     * Length of one cycle in milliseconds.
     */
    public long duration = 2000;
    /**
     * Stays null unless setInterpolator is called or the field is set directly; build passes it on
     * unchanged.
     */
    public Interpolator interpolator;
    /**
     * Keyed by property name; because this is a HashMap, the order of holders in build is
     * unspecified.
     */
    private Map<String, KeyframeSet> keyframeSets = new HashMap<>();
    /**
     * Index into every set's fractions; it must be below each set's length, or build throws
     * ArrayIndexOutOfBoundsException.
     */
    public int startIndex = 0;
    private AnimationTarget target;

    final class FloatKeyframeSet extends KeyframeSet<Float> {
        public FloatKeyframeSet(float[] fractions, Property property, Float[] floatValues) {
            super(fractions, property, floatValues);
        }
    }

    final class IntKeyframeSet extends KeyframeSet<Integer> {
        public IntKeyframeSet(float[] fractions, Property property, Integer[] intValues) {
            super(fractions, property, intValues);
        }
    }

    /**
     * Holds matching fraction and value arrays for one property; the subclass tells build which
     * Keyframe factory to use.
     */
    class KeyframeSet<T> {
        T[] keyframeValues;
        Property property;
        float[] fractions;

        public KeyframeSet(float[] fractions, Property property, T[] keyframeValues) {
            this.fractions = fractions;
            this.property = property;
            this.keyframeValues = keyframeValues;
        }
    }

    public PropertyAnimatorBuilder(AnimationTarget target) {
        this.target = target;
    }

    /**
     * For example, three fractions with two values throws IllegalStateException before anything is
     * stored.
     */
    private static void checkLengths(int fractionCount, int valueCount) {
        if (fractionCount != valueCount) {
            throw new IllegalStateException(String.format(Locale.getDefault(), "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]", fractionCount, valueCount));
        }
    }

    private void addIntKeyframes(float[] fractions, Property property, Integer[] intValues) {
        checkLengths(fractions.length, intValues.length);
        this.keyframeSets.put(property.getName(), new IntKeyframeSet(fractions, property, intValues));
    }

    /**
     * Each gap between two stops gets its own ease-in-out curve through MultiStopInterpolator.
     */
    public final PropertyAnimatorBuilder setInterpolator(float... stops) {
        this.interpolator = MultiStopInterpolator.easeInOut(stops);
        return this;
    }

    public final PropertyAnimatorBuilder floatKeyframes(float[] fractions, Float... floatValues) {
        addFloatKeyframes(fractions, AnimationTarget.FLOAT_PROPERTY, floatValues);
        return this;
    }

    /**
     * Unlike its name, this method drives FOURTH_INT_PROPERTY.
     */
    public final PropertyAnimatorBuilder intKeyframes(float[] fractions, Integer... intValues) {
        addIntKeyframes(fractions, AnimationTarget.FOURTH_INT_PROPERTY, intValues);
        return this;
    }

    public final PropertyAnimatorBuilder firstIntKeyframes(float[] fractions, Integer... intValues) {
        addIntKeyframes(fractions, AnimationTarget.FIRST_INT_PROPERTY, intValues);
        return this;
    }

    public final PropertyAnimatorBuilder thirdIntKeyframes(float[] fractions, Integer... intValues) {
        addIntKeyframes(fractions, AnimationTarget.THIRD_INT_PROPERTY, intValues);
        return this;
    }

    public final PropertyAnimatorBuilder secondIntKeyframes(float[] fractions, Integer... intValues) {
        addIntKeyframes(fractions, AnimationTarget.SECOND_INT_PROPERTY, intValues);
        return this;
    }

    public final ObjectAnimator build() {
        PropertyValuesHolder[] holders = new PropertyValuesHolder[this.keyframeSets.size()];
        int holderIndex = 0;
        for (Map.Entry<String, KeyframeSet> entry : this.keyframeSets.entrySet()) {
            KeyframeSet keyframeSet = entry.getValue();
            // The array is sized by fractions while the loop runs over the values; checkLengths
            // keeps the two counts equal.
            Keyframe[] keyframes = new Keyframe[keyframeSet.fractions.length];
            float[] fractions = keyframeSet.fractions;
            // Trace with fractions {0, 0.5, 1} and startIndex 1: startFraction is 0.5, and the
            // values at indexes 1, 2 and 0 get fractions 0, 0.5 and -0.5 + 1 = 0.5.
            float startFraction = fractions[this.startIndex];
            // Rotate the keyframes so that the sequence begins at startIndex.
            for (int index = this.startIndex; index < this.startIndex + keyframeSet.keyframeValues.length; index++) {
                int keyframeIndex = index - this.startIndex;
                int valueIndex = index % keyframeSet.keyframeValues.length;
                float fraction = fractions[valueIndex] - startFraction;
                if (fraction < 0.0f) {
                    // A negative shift is wrapped by adding the last fraction, not 1.0.
                    fraction += fractions[fractions.length - 1];
                }
                if (keyframeSet instanceof IntKeyframeSet) {
                    keyframes[keyframeIndex] = Keyframe.ofInt(fraction, ((Integer) keyframeSet.keyframeValues[valueIndex]).intValue());
                } else if (keyframeSet instanceof FloatKeyframeSet) {
                    keyframes[keyframeIndex] = Keyframe.ofFloat(fraction, ((Float) keyframeSet.keyframeValues[valueIndex]).floatValue());
                } else {
                    // Reached only by a plain KeyframeSet; the methods shown create only Float and
                    // Int sets.
                    keyframes[keyframeIndex] = Keyframe.ofObject(fraction, keyframeSet.keyframeValues[valueIndex]);
                }
            }
            holders[holderIndex] = PropertyValuesHolder.ofKeyframe(keyframeSet.property, keyframes);
            holderIndex++;
        }
        // Each holder writes its property on target as the animator runs.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this.target, holders);
        animator.setDuration(this.duration);
        animator.setRepeatCount(this.repeatCount);
        animator.setInterpolator(this.interpolator);
        return animator;
    }

    /**
     * This method is public and takes any Property; a set stored under the same property name is
     * replaced.
     */
    public final void addFloatKeyframes(float[] fractions, Property property, Float[] floatValues) {
        checkLengths(fractions.length, floatValues.length);
        this.keyframeSets.put(property.getName(), new FloatKeyframeSet(fractions, property, floatValues));
    }
}
