// Stand-in for the host runtime's object wrapper: a runtime type that wraps a plain Java object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
    protected T object;

    /** A wrapper of null is null; of anything else, the given wrapper holding it. */
    public static <T> AbsObjectWrapper<T> ConvertToWrapper(AbsObjectWrapper<T> wrapper, T object) {
        if (object == null)
            return null;
        wrapper.object = object;
        return wrapper;
    }
}
