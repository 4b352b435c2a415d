/*
 * Holds the animated values of one coloured square and draws the square from them. The scale sits
 * in its own field and four ints sit in intValues; each value is written and read by one static
 * property bound to a fixed slot. An animator changes the values through the properties, and
 * draw() applies them to a Canvas.
 */
package target;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.animation.FloatProperty;
import app.animation.IntProperty;

/**
 * What PropertyAnimatorBuilder animates: a square with a scale and four int values, each set
 * through one of the static properties and read when the square is drawn.
 */
public final class AnimationTarget {
    public static final FloatProperty<AnimationTarget> FLOAT_PROPERTY = new FloatProperty<AnimationTarget>("scale") {
        @Override
        public void setValue(AnimationTarget target, float value) {
            target.scale = value;
        }

        @Override
        public Object get(Object target) {
            return ((AnimationTarget) target).scale;
        }
    };
    /**
     * The second argument is the slot in intValues, so the four properties must keep the distinct
     * indexes 0 to 3 in the array's order.
     */
    public static final IntProperty<AnimationTarget> FIRST_INT_PROPERTY = new IntValue("alpha", 0);
    public static final IntProperty<AnimationTarget> SECOND_INT_PROPERTY = new IntValue("rotation", 1);
    public static final IntProperty<AnimationTarget> THIRD_INT_PROPERTY = new IntValue("offsetX", 2);
    public static final IntProperty<AnimationTarget> FOURTH_INT_PROPERTY = new IntValue("offsetY", 3);

    public float scale = 1f;
    /**
     * The int values, in the order of the properties: alpha (0..255), rotation in degrees, and the
     * x and y offsets in pixels.
     */
    public final int[] intValues = {255, 0, 0, 0};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimationTarget(int color) {
        paint.setColor(color);
    }

    /**
     * Draws the square, half as wide as the smaller side, centred in width by height and then
     * moved, turned, scaled and faded by the current values.
     */
    public void draw(Canvas canvas, int width, int height) {
        // For a 400 by 300 area, half = 300 / 4 = 75, so the square spans 150 pixels, which is
        // half the shorter side.
        float half = Math.min(width, height) / 4f;
        canvas.save();
        // The square is drawn around the origin, so translating first and then rotating and
        // scaling turns and scales it about its own centre.
        canvas.translate(width / 2f + intValues[2], height / 2f + intValues[3]);
        canvas.rotate(intValues[1]);
        canvas.scale(scale, scale);
        paint.setAlpha(intValues[0]);
        canvas.drawRect(-half, -half, half, half, paint);
        // restore() undoes the save(), so the caller's canvas keeps its own transform after the
        // square is drawn.
        canvas.restore();
    }

    private static final class IntValue extends IntProperty<AnimationTarget> {
        private final int index;

        IntValue(String name, int index) {
            super(name);
            this.index = index;
        }

        @Override
        public void setValue(AnimationTarget target, int value) {
            target.intValues[index] = value;
        }

        @Override
        public Object get(Object target) {
            return ((AnimationTarget) target).intValues[index];
        }
    }
}
