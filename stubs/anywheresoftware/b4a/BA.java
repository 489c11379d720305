// Stand-in for the host runtime's BA: a class's subs by name, running them, and the value
// conversions that the components call.
package anywheresoftware.b4a;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;

public class BA {
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public HashMap<String, Method> htSubs;
    private final Object eventsTarget;

    public BA(Object eventsTarget) {
        this.eventsTarget = eventsTarget;
    }

    /** Keys are the public "_" methods' names without the "_", lowercased. */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getMethods())
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(), m);
    }

    /** Asks the target's callSub first, then runs the sub from htSubs. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) throws Exception {
        if (eventsTarget instanceof SubDelegator) {
            Object result = ((SubDelegator) eventsTarget).callSub(event, sender, params);
            if (result != SubDelegator.SubNotFound)
                return result;
        }
        Method sub = htSubs.get(event.toLowerCase());
        if (sub == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        return sub.invoke(eventsTarget, params);
    }

    /** There is no debugger shell here. */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    /** A whole number is written without decimals: 10.0 gives "10", 0.5 gives "0.5". */
    public static String NumberToString(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }
}
