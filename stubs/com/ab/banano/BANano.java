// Stand-in for the host's page runtime: one page per program, an HTML document held with jsoup.
package com.ab.banano;

import anywheresoftware.b4a.objects.collections.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.regex.Pattern;

public class BANano {
    static final Document page = Jsoup.parse("<html><head></head><body></body></html>");

    public BANanoElement GetElement(String selector) {
        BANanoElement element = new BANanoElement();
        element.Initialize(selector);
        return element;
    }

    /** The host formats the text here; this stand-in gives it back as given. */
    public String SF(String text) {
        return text;
    }

    /** Splits on the literal separator, keeping empty parts. */
    public String[] Split(String separator, String text) {
        return text.split(Pattern.quote(separator), -1);
    }

    public Object CallSub(Object module, String sub, Object params) throws Exception {
        List list = (List) params;
        Object[] args = new Object[list.getSize()];
        for (int i = 0; i < args.length; i++)
            args[i] = list.Get(i);
        return run(module, sub, args);
    }

    /** Runs the public method "_" + sub, lowercased, on the target with as many params as it takes; a target without it is skipped. */
    static Object run(Object target, String sub, Object[] params) throws Exception {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals("_" + sub.toLowerCase())) {
                m.setAccessible(true);
                return m.invoke(target, Arrays.copyOf(params, m.getParameterCount()));
            }
        }
        return null;
    }

    /** The host frees the instance here; there is nothing to do in Java. */
    public void SetMeToNull() {
    }
}
