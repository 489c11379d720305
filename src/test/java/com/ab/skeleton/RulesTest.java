/*
 * Checks the rules under the jobs: the fixed order of style parts, state set before creation, the
 * plain flavor, disabled controls, radio groups, the navbar layout and drawer, table row
 * numbering, list nesting, the range reading the page, and a _remove that leaves other markup
 * alone. The tests share PageTest's page reset and event recording, so an empty events list means
 * no sub ran.
 */
package com.ab.skeleton;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import anywheresoftware.b4a.keywords.Common;

import org.jsoup.nodes.Element;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;

/** The rules and branches that the jobs rest on. */
class RulesTest extends PageTest {

    @Test
    void propsWriteNonEmptyMarginsAndPaddingsInOrderThenStyle() throws Exception {
        skrow row = new skrow();
        row._initialize(null, this, "row1", "Ev");
        // The keys are put in mixed order, but the style always comes out as margin-right,
        // margin-bottom, padding-left, padding-bottom, then Style.
        row._designercreateview(main(), props("PaddingBottom", "4px", "MarginRight", "1px", "PaddingLeft", "3px",
                "MarginBottom", "2px", "Style", "color: red;"));
        assertEquals("margin-right: 1px;margin-bottom: 2px;padding-left: 3px;padding-bottom: 4px;color: red;",
                find("#row1").attr("style"));
    }

    @Test
    void addToParentKeepsWhatWasSetBeforeCreation() throws Exception {
        sktextbox box = new sktextbox();
        box._initialize(null, this, "name", "Ev");
        // Values set before _addtoparent are applied when the element is created.
        box._settext("Ada");
        box._setlabel("Name");
        box._setclasses("wide");
        box._setstyle("color: red;");
        box._setvisible(false);
        box._setenabled(false);
        box._addtoparent("main");
        Element input = find("#name");
        assertEquals("Ada", input.val());
        assertEquals("Name", find("#namelabel").text());
        // u-hide from _setvisible(false) sits beside the Classes value.
        assertEquals(Set.of("wide", "u-hide"), input.classNames());
        assertEquals("color: red;", input.attr("style"));
        assertTrue(input.hasAttr("disabled"));
    }

    @Test
    void buttonFlavorPlainAddsNoClass() throws Exception {
        skbutton button = new skbutton();
        button._initialize(null, this, "b1", "Ev");
        button._designercreateview(main(), props("Text", "Go", "Flavor", "plain", "Classes", "big"));
        // The plain flavor adds no class, so only big remains.
        assertEquals(Set.of("big"), find("#b1").classNames());
    }

    @Test
    void disabledCheckboxAndSwitchNeitherToggleNorRaise() throws Exception {
        skcheckbox box = new skcheckbox();
        box._initialize(null, this, "c1", "Ev");
        // The checkbox is disabled through props and the switch through a setter after creation.
        // Neither one toggles or raises an event.
        box._designercreateview(main(), props("Label", "Agree", "Checked", false, "Enabled", false));
        skswitch toggle = new skswitch();
        toggle._initialize(null, this, "s1", "Ev");
        toggle._designercreateview(main(), props("Label", "Wifi", "Checked", true));
        toggle._setenabled(false);

        box._trigger("click", null);
        toggle._trigger("click", null);
        // The disabled attribute is on the inner input, c1chk.
        assertTrue(find("#c1chk").hasAttr("disabled"));
        assertFalse(box._getchecked());
        assertTrue(toggle._getchecked());
        assertEquals(List.of(), events);
    }

    @Test
    void radioClickNeverUnchecksAndADisabledRadioStays() throws Exception {
        skradio red = new skradio();
        red._initialize(null, this, "r1", "Ev");
        red._designercreateview(main(), props("Group", "colour", "Value", "red", "Label", "Red"));
        skradio blue = new skradio();
        blue._initialize(null, this, "r2", "Ev");
        blue._designercreateview(main(), props("Group", "colour", "Value", "blue", "Label", "Blue", "Enabled", false));

        red._trigger("click", null);
        // A second click on a checked radio leaves it checked but still raises change, so two
        // r1chk changes are recorded.
        red._trigger("click", null);
        // The disabled blue radio is not checked and records nothing.
        blue._trigger("click", null);
        assertTrue(red._getchecked());
        assertFalse(blue._getchecked());
        assertEquals(List.of("change r1chk", "change r1chk"), events);
    }

    @Test
    void navigationBarDrawerImagesAndMenus() throws Exception {
        sknavigationbar bar = new sknavigationbar();
        bar._initialize(null, this, "nb", "Nav");
        bar._addtoparent("main");
        bar._addimage("Left", "l.png", "width: 2em;", true);
        bar._addimage("Right", "r.png", "", false);
        bar._addmenu("Home", "Home");
        // The menu id matches without regard to case, so HOME finds #home and sets its text to
        // Start.
        bar._setmenu("HOME", "Start");
        Element nb = find("#nb");
        // Menus come first even though added last. Images added with true go before the drawer,
        // and those added with false go after it.
        assertEquals("home left nbdrawer right", String.join(" ", nb.children().eachAttr("id")));
        assertEquals("l.png", find("#left").attr("src"));
        assertEquals("Start", find("#home").text());

        banano.GetElement("#nbdrawer").Trigger("click", null);
        // A second drawer click toggles both classes off again.
        banano.GetElement("#nbdrawer").Trigger("click", null);
        assertFalse(find("#nb").hasClass("responsive"));
        assertFalse(find("#overlay").hasClass("visible"));

        banano.GetElement("#nbdrawer").Trigger("click", null);
        // A click on the open overlay closes the drawer.
        banano.GetElement("#overlay").Trigger("click", null);
        assertFalse(find("#nb").hasClass("responsive"));
        assertFalse(find("#overlay").hasClass("visible"));
    }

    @Test
    void tableRowIdsCountAcrossCallsAndHoverFollowsTheMouse() throws Exception {
        sktable table = new sktable();
        table._initialize(null, this, "t1", "Ev");
        table._designercreateview(main(), props("Titles", "Name", "Width", false));
        table._addrow(Common.ArrayToList(new Object[] {"Ada"}));
        // Row numbers keep counting across calls, so this row is t1row_2, and an empty list gives
        // it no cells.
        table._addrow(Common.ArrayToList(new Object[] {}));
        assertEquals("Ada", find("#t1row_1 > #t1col0ofrow_1").text());
        assertEquals(0, find("#t1row_2").childrenSize());

        banano.GetElement("#t1row_2").Trigger("mouseenter", null);
        // mouseleave removes the class that mouseenter added.
        banano.GetElement("#t1row_2").Trigger("mouseleave", null);
        assertFalse(find("#t1row_2").hasClass("tablehover"));
    }

    @Test
    void listNestsOrderedAndUnorderedListsOrTheItemAlone() throws Exception {
        sklist list = new sklist();
        list._initialize(null, this, "l1", "Ev");
        // Without the Ordered prop the list is a ul.
        list._addtoparent("main");
        list._appendtolist("A", Common.ArrayToList(new Object[] {"b"}), true);
        list._appendtolist("C", Common.ArrayToList(new Object[] {"d"}), false);
        // A null sublist adds the item alone.
        list._appendtolist("E", null, true);
        assertEquals("<li>A</li><ol><li>b</li></ol><li>C</li><ul><li>d</li></ul><li>E</li>",
                find("ul#l1").html().replaceAll("\\s", ""));
    }

    @Test
    void rangeReadsThePageGoesVerticalAndWritesItsLimits() throws Exception {
        skrange range = new skrange();
        range._initialize(null, this, "vol", "Ev");
        range._designercreateview(main(), props("Label", "Volume", "Width", true, "Vertical", true,
                "Min", 0, "Max", 10, "Step", 1, "Value", 5));
        // Vertical true leaves only the vertical class, even with Width true.
        assertEquals(Set.of("vertical"), find("#vol").classNames());

        banano.GetElement("#vol").SetValue("7.5");
        // _getvalue reads the page, so a value set on the element directly is what it returns.
        assertEquals(7.5, range._getvalue());

        range._setmin(1);
        range._setmax(20);
        range._setstep(0.25);
        Element input = find("#vol");
        // Each setter rewrites its attribute, so 0.25 is written as "0.25" and 1 as "1".
        assertEquals("1 20 0.25", String.join(" ", input.attr("min"), input.attr("max"), input.attr("step")));
    }

    @Test
    void removeTakesOnlyItsOwnMarkupFromTheParent() throws Exception {
        skcode code = new skcode();
        code._initialize(null, this, "k1", "Ev");
        code._addtoparent("main");
        skcheckbox box = new skcheckbox();
        box._initialize(null, this, "c1", "Ev");
        box._addtoparent("main");
        sktextbox text = new sktextbox();
        text._initialize(null, this, "t1", "Ev");
        text._addtoparent("main");
        sknavigationbar bar = new sknavigationbar();
        bar._initialize(null, this, "nb", "Nav");
        bar._addtoparent("main");
        banano.GetElement("#main").Append("<p>other</p>");

        code._remove();
        box._remove();
        text._remove();
        bar._remove();
        // Each _remove takes its whole markup, such as the checkbox label and the navbar overlay,
        // and leaves the p alone.
        assertEquals("<p>other</p>", find("#main").html());
    }
}
