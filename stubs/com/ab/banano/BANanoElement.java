// Stand-in for the host's page element: the elements a selector found in the page, and the
// event subs recorded on them.
package com.ab.banano;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

public class BANanoElement {
    private static final Set<String> BUBBLING = Set.of("click", "change", "keydown", "keyup");

    private record Handler(String event, Object target, String sub) {
    }

    private Elements elements = new Elements();

    public void Initialize(String selector) {
        elements = BANano.page.select(selector);
    }

    public BANanoElement Append(String html) {
        elements.append(html);
        return this;
    }

    public BANanoElement Prepend(String html) {
        elements.prepend(html);
        return this;
    }

    public BANanoElement Get(String selector) {
        BANanoElement found = new BANanoElement();
        found.elements = elements.select(selector);
        return found;
    }

    public void Empty() {
        elements.empty();
    }

    public void Remove() {
        elements.remove();
    }

    /** Takes a space-separated list of classes. */
    public BANanoElement AddClass(String classes) {
        for (String cls : classes.split("\\s+"))
            if (!cls.isEmpty())
                elements.addClass(cls);
        return this;
    }

    public BANanoElement RemoveClass(String classes) {
        for (String cls : classes.split("\\s+"))
            if (!cls.isEmpty())
                elements.removeClass(cls);
        return this;
    }

    public boolean HasClass(String cls) {
        return elements.hasClass(cls);
    }

    public void SetAttr(String name, String value) {
        elements.attr(name, value);
    }

    public void RemoveAttr(String name) {
        elements.removeAttr(name);
    }

    public boolean HasAttr(String name) {
        return elements.hasAttr(name);
    }

    public void SetStyle(String css) {
        elements.attr("style", css);
    }

    public void SetHTML(String html) {
        elements.html(html);
    }

    public void SetText(String text) {
        elements.forEach(e -> e.text(text));
    }

    public String GetHTML() {
        return elements.html();
    }

    /** An input's value, a textarea's text. */
    public void SetValue(String value) {
        elements.val(value);
    }

    public String GetValue() {
        return elements.val();
    }

    /** Checking a radio unchecks the other radios of its name in the page, as a browser does. */
    public void SetChecked(boolean checked) {
        // Radios of the same name are unchecked across the whole page. A browser only unchecks
        // radios of the same name within the same form.
        for (Element e : elements) {
            if (checked && e.attr("type").equals("radio") && !e.attr("name").isEmpty())
                for (Element radio : BANano.page.select("input[type=radio]"))
                    if (radio.attr("name").equals(e.attr("name")))
                        radio.attr("checked", false);
            e.attr("checked", checked);
        }
    }

    public boolean GetChecked() {
        return elements.hasAttr("checked");
    }

    public void HandleEvents(String event, Object target, String sub) {
        for (Element e : elements)
            handlers(e).add(new Handler(event, target, sub));
    }

    public void On(String event, Object target, String sub) {
        HandleEvents(event, target, sub);
    }

    /**
     * Runs the subs recorded for the event on each element, then, for click, change, keydown and
     * keyup, on its ancestors, as a browser bubbles them. Each sub is given a new event and the args.
     * A click on a label then clicks the element its for attribute names, as a browser does.
     */
    public void Trigger(String event, String[] args) throws Exception {
        for (Element e : elements) {
            Elements path = new Elements(e);
            if (BUBBLING.contains(event))
                path.addAll(e.parents());
            for (Element on : path) {
                for (Handler h : new ArrayList<>(handlers(on))) {
                    if (!h.event().equals(event))
                        continue;
                    ArrayList<Object> params = new ArrayList<>();
                    params.add(new BANanoEvent(e.id()));
                    if (args != null)
                        params.addAll(Arrays.asList(args));
                    BANano.run(h.target(), h.sub(), params.toArray());
                }
            }
            if (event.equals("click") && e.normalName().equals("label") && !e.attr("for").isEmpty()) {
                BANanoElement control = new BANanoElement();
                control.Initialize("#" + e.attr("for"));
                control.Trigger(event, args);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<Handler> handlers(Element e) {
        if (e.attributes().userData("events") == null)
            e.attributes().userData("events", new ArrayList<Handler>());
        return (ArrayList<Handler>) e.attributes().userData("events");
    }
}
