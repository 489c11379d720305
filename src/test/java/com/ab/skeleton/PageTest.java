/*
 * Base of the component tests: it holds one BANano and resets its body to an empty div#main before
 * each test. As the callback, its _ev_ and _nav_click subs record each raised event as "event id"
 * in events. Tests build designer props with props and read the page back with find.
 */
package com.ab.skeleton;

import anywheresoftware.b4a.objects.collections.Map;

import com.ab.banano.BANano;
import com.ab.banano.BANanoElement;
import com.ab.banano.BANanoEvent;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.junit.jupiter.api.BeforeEach;

import java.util.ArrayList;
import java.util.List;

/** A page with an empty div#main, and a callback that records the events its subs receive. */
abstract class PageTest {
    final BANano banano = new BANano();
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    final List<String> events = new ArrayList<>();

    @BeforeEach
    void newPage() {
        // Emptying the body first means each test sees only div#main, whatever an earlier test
        // appended.
        banano.GetElement("body").Empty();
        banano.GetElement("body").Append("<div id=\"main\"></div>");
    }

    BANanoElement main() {
        return banano.GetElement("#main");
    }

    /** The element as the page now holds it. */
    Element find(String selector) {
        // Each call parses a new snapshot of the body, so a returned Element does not follow later
        // changes. The result is null when nothing matches.
        return Jsoup.parseBodyFragment(banano.GetElement("body").GetHTML()).selectFirst(selector);
    }

    /** Designer props: no classes, style, margins or paddings, visible and enabled, then the pairs given. */
    static Map props(Object... pairs) {
        Map props = new Map();
        props.Initialize();
        for (String key : "Classes Style MarginLeft MarginRight MarginTop MarginBottom PaddingLeft PaddingRight PaddingTop PaddingBottom".split(" "))
            props.Put(key, "");
        props.Put("Visible", true);
        props.Put("Enabled", true);
        // Pairs go key then value, and later pairs overwrite the defaults, as "Enabled", false
        // does. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2)
            props.Put(pairs[i], pairs[i + 1]);
        return props;
    }

    public void _ev_click(BANanoEvent e) {
        events.add("click " + e.ID());
    }

    public void _ev_change(BANanoEvent e) {
        events.add("change " + e.ID());
    }

    public void _ev_keydown(BANanoEvent e) {
        events.add("keydown " + e.ID());
    }

    public void _ev_keyup(BANanoEvent e) {
        events.add("keyup " + e.ID());
    }

    public void _ev_blur(BANanoEvent e) {
        events.add("blur " + e.ID());
    }

    public void _ev_focus(BANanoEvent e) {
        events.add("focus " + e.ID());
    }

    public void _nav_click(BANanoEvent e, String id) {
        // This records the id argument, not e.ID().
        events.add("nav_click " + id);
    }
}
