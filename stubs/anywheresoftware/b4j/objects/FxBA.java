// Stand-in for the host runtime's desktop BA, which every component creates for itself.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;

public class FxBA extends BA {
    public FxBA(String packageName, String className, Object eventsTarget) {
        super(eventsTarget);
    }
}
