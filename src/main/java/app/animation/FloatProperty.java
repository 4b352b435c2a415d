/*
 * Lets a subclass set a float property through a typed method: set() casts the target, unboxes the
 * Float and passes both to setValue.
 */
package app.animation;

import android.util.Property;

public abstract class FloatProperty<T> extends Property {
    public abstract void setValue(T object, float value);

    public FloatProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public void set(Object object, Object value) {
        setValue((T) object, ((Float) value).floatValue());
    }
}
