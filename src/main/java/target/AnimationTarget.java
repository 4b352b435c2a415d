package target;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.animation.FloatProperty;
import app.animation.IntProperty;

/**
 * What PropertyAnimatorBuilder animates: a square with a scale, an alpha, a rotation and an x and
 * y offset. Each value is set through one of the static properties and read when it is drawn.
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
    public static final IntProperty<AnimationTarget> FIRST_INT_PROPERTY = new IntProperty<AnimationTarget>("alpha") {
        @Override
        public void setValue(AnimationTarget target, int value) {
            target.alpha = value;
        }

        @Override
        public Object get(Object target) {
            return ((AnimationTarget) target).alpha;
        }
    };
    public static final IntProperty<AnimationTarget> SECOND_INT_PROPERTY = new IntProperty<AnimationTarget>("rotation") {
        @Override
        public void setValue(AnimationTarget target, int value) {
            target.rotation = value;
        }

        @Override
        public Object get(Object target) {
            return ((AnimationTarget) target).rotation;
        }
    };
    public static final IntProperty<AnimationTarget> THIRD_INT_PROPERTY = new IntProperty<AnimationTarget>("offsetX") {
        @Override
        public void setValue(AnimationTarget target, int value) {
            target.offsetX = value;
        }

        @Override
        public Object get(Object target) {
            return ((AnimationTarget) target).offsetX;
        }
    };
    public static final IntProperty<AnimationTarget> FOURTH_INT_PROPERTY = new IntProperty<AnimationTarget>("offsetY") {
        @Override
        public void setValue(AnimationTarget target, int value) {
            target.offsetY = value;
        }

        @Override
        public Object get(Object target) {
            return ((AnimationTarget) target).offsetY;
        }
    };

    public float scale = 1f;
    public int alpha = 255;
    public int rotation;
    public int offsetX;
    public int offsetY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimationTarget(int color) {
        paint.setColor(color);
    }

    /**
     * Draws the square, half as wide as the smaller side, centred in width by height and then
     * moved, turned, scaled and faded by the current values.
     */
    public void draw(Canvas canvas, int width, int height) {
        float half = Math.min(width, height) / 4f;
        canvas.save();
        canvas.translate(width / 2f + offsetX, height / 2f + offsetY);
        canvas.rotate(rotation);
        canvas.scale(scale, scale);
        paint.setAlpha(alpha);
        canvas.drawRect(-half, -half, half, half, paint);
        canvas.restore();
    }
}
