// Stand-in for the host runtime's Map: the designer props map that the components read.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.HashMap;

public class Map extends AbsObjectWrapper<Map.MyMap> {
    public static class MyMap extends HashMap<Object, Object> {
    }

    public void Initialize() {
        object = new MyMap();
    }

    public void Put(Object key, Object value) {
        object.put(key, value);
    }

    public Object Get(Object key) {
        return object.get(key);
    }
}
