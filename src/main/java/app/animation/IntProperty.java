/*
 * Lets a subclass set an int property through a typed method: set() casts the target, unboxes the
 * Integer and passes both to setValue.
 */
package app.animation;

import android.util.Property;

public abstract class IntProperty<T> extends Property {
    public abstract void setValue(T object, int value);

    public IntProperty(String name) {
        super(Integer.class, name);
    }

    @Override
    public void set(Object object, Object value) {
        setValue((T) object, ((Integer) value).intValue());
    }
}
