/*
 * Runs each component the way a page does: _initialize with this test as the callback, then
 * _designercreateview with props or _addtoparent, then setters and triggers. Each test reads the
 * page back through find. Each test checks the events that PageTest's subs recorded, which also
 * shows their order. The event name Ev sends raised events to the _ev_ subs, and Nav sends them to
 * _nav_click.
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

/** One test for each job of a component, run as a caller runs it. */
class JobsTest extends PageTest {

    @Test
    void buttonWritesItsPropsChangesAndRaisesClick() throws Exception {
        skbutton button = new skbutton();
        button._initialize(null, this, "b1", "Ev");
        // Only the margins and paddings that are not empty are written, and they come before
        // Style, so the expected style holds margin-left, then padding-top, then color.
        button._designercreateview(main(), props("Text", "Go", "Flavor", "button-primary", "Classes", "big",
                "Style", "color: red;", "MarginLeft", "4px", "PaddingTop", "2px"));
        assertEquals("Go", find("#b1").text());
        // The Flavor and Classes values both end up as classes of the button.
        assertEquals(Set.of("button-primary", "big"), find("#b1").classNames());
        assertEquals("margin-left: 4px;padding-top: 2px;color: red;", find("#b1").attr("style"));

        button._settext("Stop");
        // The new flavor replaces button-primary and the Classes value big stays.
        // _setvisible(false) adds u-hide, and _setenabled(false) adds the disabled attribute.
        button._setflavor("outline");
        button._setenabled(false);
        button._setvisible(false);
        Element b1 = find("#b1");
        assertEquals("Stop", b1.text());
        assertEquals(Set.of("outline", "big", "u-hide"), b1.classNames());
        assertTrue(b1.hasAttr("disabled"));
        assertFalse(button._getenabled());
        assertFalse(button._getvisible());

        button._trigger("click", null);
        // The click sub gets the button's own id, b1.
        assertEquals(List.of("click b1"), events);
    }

    @Test
    void checkboxClickTogglesAndRaisesChange() throws Exception {
        skcheckbox box = new skcheckbox();
        box._initialize(null, this, "c1", "Ev");
        box._designercreateview(main(), props("Label", "Agree", "Checked", false));
        // The checkbox is a div#c1.checkbox holding input#c1chk and a label for it, and the input
        // id is the component id plus chk.
        assertTrue(find("div#c1").hasClass("checkbox"));
        assertEquals("checkbox", find("#c1 > input#c1chk").attr("type"));
        assertEquals("Agree", find("#c1 > label[for=c1chk]").text());

        // A click on the label follows its for attribute to the input, so one label click checks
        // the box. The change is recorded with the input id c1chk, not c1.
        banano.GetElement("#c1 > label").Trigger("click", null);
        assertTrue(box._getchecked());
        // A second click, this time on the input itself, unchecks the box, so two changes are
        // recorded.
        banano.GetElement("#c1chk").Trigger("click", null);
        assertFalse(find("#c1chk").hasAttr("checked"));
        assertEquals(List.of("change c1chk", "change c1chk"), events);
    }

    @Test
    void codeHoldsTheSnippetAndReplacesItAsText() throws Exception {
        skcode code = new skcode();
        code._initialize(null, this, "k1", "Ev");
        code._designercreateview(main(), props("Snippet", "int a = 1;"));
        assertEquals("int a = 1;", find("pre#k1 > code#k1snippet").text());

        // The snippet is written as text, so the markup is escaped and find returns null for a b
        // element inside the code.
        code._setsnippet("<b>bold</b>");
        assertEquals("<b>bold</b>", find("#k1snippet").text());
        assertEquals(null, find("#k1snippet b"));
    }

    @Test
    void columnClassStartsWithItsSize() throws Exception {
        skcolumn column = new skcolumn();
        column._initialize(null, this, "col1", "Ev");
        column._addtoparent("main");
        // Without props the column gets the default size one column. Only the start of the class
        // is checked.
        assertTrue(find("div#col1").attr("class").startsWith("one column"));

        skcolumn wide = new skcolumn();
        wide._initialize(null, this, "col2", "Ev");
        // The Size value replaces the default and Classes follows it: four columns left.
        wide._designercreateview(main(), props("Size", "four columns", "Classes", "left"));
        assertEquals("four columns left", find("div#col2").attr("class"));
    }

    @Test
    void listAppendsItemsWithNestedListsAndClears() throws Exception {
        sklist list = new sklist();
        list._initialize(null, this, "l1", "Ev");
        // Ordered true makes the list an ol.
        list._designercreateview(main(), props("Ordered", true));
        // The sublist becomes a ul because the last argument is false. It is placed after the A
        // item as a sibling, not inside it. The comparison strips whitespace.
        list._appendtolist("A", Common.ArrayToList(new Object[] {"b", "c"}), false);
        assertEquals("<li>A</li><ul><li>b</li><li>c</li></ul>", find("ol#l1").html().replaceAll("\\s", ""));

        list._clear();
        assertEquals(0, find("#l1").childrenSize());
    }

    @Test
    void navigationBarMenusImagesClicksAndDrawer() throws Exception {
        sknavigationbar bar = new sknavigationbar();
        bar._initialize(null, this, "nb", "Nav");
        bar._addtoparent("main");
        // The menu id is the lowercased text, so Home gets the id home, and the image Logo gets
        // logo.
        bar._addmenu("Home", "Home");
        bar._addimage("Logo", "logo.png", "", true);
        assertTrue(find("div#nb").hasClass("navBar"));
        // The children are home, then the left image logo, then the drawer, so the drawer is child
        // 2.
        assertEquals("nbdrawer", find("#nb").child(2).id());
        // The overlay is a separate div that follows the bar.
        assertEquals("overlay", find("#nb + div").id());

        banano.GetElement("#home").Trigger("click", null);
        banano.GetElement("#logo").Trigger("click", null);
        // Nav clicks pass the item id as a second argument, which _nav_click records.
        assertEquals(List.of("nav_click home", "nav_click logo"), events);

        // A drawer click adds responsive to the bar and visible to the overlay.
        banano.GetElement("#nbdrawer").Trigger("click", null);
        assertTrue(find("#nb").hasClass("responsive"));
        assertTrue(find("#overlay").hasClass("visible"));
    }

    @Test
    void radioClickChecksItAndUnchecksItsGroup() throws Exception {
        skradio red = new skradio();
        red._initialize(null, this, "r1", "Ev");
        // Group becomes the inputs' name attribute, so r1chk and r2chk form one radio group.
        red._designercreateview(main(), props("Group", "colour", "Value", "red", "Label", "Red"));
        skradio blue = new skradio();
        blue._initialize(null, this, "r2", "Ev");
        blue._designercreateview(main(), props("Group", "colour", "Value", "blue", "Label", "Blue"));
        assertTrue(find("div#r1").hasClass("radio"));
        assertEquals("colour", find("#r1 > input#r1chk[type=radio]").attr("name"));
        assertEquals("Red", find("#r1 > label[for=r1chk]").text());

        red._trigger("click", null);
        assertTrue(red._getchecked());
        // Checking blue through its label unchecks red because they share a name. Both changes are
        // recorded with the input ids.
        banano.GetElement("#r2 > label").Trigger("click", null);
        assertTrue(blue._getchecked());
        assertFalse(red._getchecked());
        assertEquals("blue", blue._getvalue());
        assertEquals(List.of("change r1chk", "change r2chk"), events);
    }

    @Test
    void rangeWritesItsAttributesReadsThePageAndRaisesChange() throws Exception {
        skrange range = new skrange();
        range._initialize(null, this, "vol", "Ev");
        // Whole numbers are written without decimals, so Min 0, Max 10, Step 0.5 and Value 2.5
        // become "0 10 0.5 2.5".
        range._designercreateview(main(), props("Label", "Volume", "Width", true, "Vertical", false,
                "Min", 0, "Max", 10, "Step", 0.5, "Value", 2.5));
        Element input = find("input#vol[type=range]");
        assertEquals("0 10 0.5 2.5", String.join(" ", input.attr("min"), input.attr("max"), input.attr("step"), input.attr("value")));
        assertTrue(input.hasClass("u-full-width"));
        // The label id is the component id plus label, and its for attribute points at the input.
        assertEquals("Volume", find("label#vollabel[for=vol]").text());

        range._setvalue(4);
        // _getvalue gives a double, so 4 reads back as 4.0.
        assertEquals(4.0, range._getvalue());
        banano.GetElement("#vol").Trigger("change", null);
        // The range records change with its own input id, vol, without a suffix.
        assertEquals(List.of("change vol"), events);
    }

    @Test
    void rowIsADivRowThatRaisesClick() throws Exception {
        skrow row = new skrow();
        row._initialize(null, this, "row1", "Ev");
        row._addtoparent("Main");
        assertTrue(find("div#row1").hasClass("row"));

        // The row raises click with its own id.
        row._trigger("click", null);
        assertEquals(List.of("click row1"), events);
    }

    @Test
    void switchClickTogglesAndRaisesChange() throws Exception {
        skswitch toggle = new skswitch();
        toggle._initialize(null, this, "s1", "Ev");
        toggle._designercreateview(main(), props("Label", "Wifi", "Checked", true));
        assertTrue(find("div#s1").hasClass("switch"));
        assertEquals("checkbox", find("#s1 > input#s1chk").attr("type"));
        assertTrue(find("#s1 > span").hasClass("switch-button"));
        assertEquals("Wifi", find("#s1 > label[for=s1chk]").text());
        // Checked true in the props starts the switch checked.
        assertTrue(toggle._getchecked());

        // A label click toggles the switch from checked to unchecked and raises one change.
        banano.GetElement("#s1 > label").Trigger("click", null);
        assertFalse(toggle._getchecked());
        assertEquals(List.of("change s1chk"), events);
    }

    @Test
    void tableHasTitlesAddsRowsAndRaisesRowEvents() throws Exception {
        sktable table = new sktable();
        table._initialize(null, this, "t1", "Ev");
        table._designercreateview(main(), props("Titles", "Name;Age", "Width", true));
        assertTrue(find("table#t1").hasClass("u-full-width"));
        // Titles "Name;Age" gives one header cell per part.
        assertEquals("Name Age", find("#t1 thead").text());

        // Rows are numbered from 1 and columns from 0, giving ids t1row_1 and t1col0ofrow_1. The
        // number 36 is written as "36".
        table._addrow(Common.ArrayToList(new Object[] {"Ada", 36}));
        assertEquals("Ada", find("tbody#t1body > tr#t1row_1 > td#t1col0ofrow_1").text());
        assertEquals("36", find("#t1col1ofrow_1").text());

        // A cell click is recorded with the cell's id.
        banano.GetElement("#t1col1ofrow_1").Trigger("click", null);
        assertEquals(List.of("click t1col1ofrow_1"), events);
        // mouseenter adds tablehover to the row.
        banano.GetElement("#t1row_1").Trigger("mouseenter", null);
        assertTrue(find("#t1row_1").hasClass("tablehover"));
    }

    @Test
    void textareaWritesTextAndLabelAndRaisesItsFiveEvents() throws Exception {
        sktextarea area = new sktextarea();
        area._initialize(null, this, "notes", "Ev");
        area._designercreateview(main(), props("Label", "Notes", "Placeholder", "Write", "Text", "first", "Width", false));
        assertEquals("Notes", find("label#noteslabel[for=notes]").text());
        assertEquals("Write", find("textarea#notes").attr("placeholder"));
        assertEquals("first", find("textarea#notes").text());

        area._settext("second");
        // _settext and _setlabel rewrite the textarea text and its label, noteslabel.
        area._setlabel("Remarks");
        assertEquals("second", find("#notes").text());
        assertEquals("Remarks", find("#noteslabel").text());

        for (String event : new String[] {"change", "keydown", "keyup", "blur", "focus"})
            area._trigger(event, null);
        // Each of the five events is recorded once, with the textarea id, in the order it was
        // triggered.
        assertEquals(List.of("change notes", "keydown notes", "keyup notes", "blur notes", "focus notes"), events);
    }

    @Test
    void textboxWritesTypeTextAndLabelAndRaisesItsFiveEvents() throws Exception {
        sktextbox box = new sktextbox();
        box._initialize(null, this, "name", "Ev");
        box._addtoparent("main");
        // _addtoparent with no props gives type text.
        assertEquals("text", find("input#name").attr("type"));

        sktextbox secret = new sktextbox();
        secret._initialize(null, this, "pw", "Ev");
        secret._designercreateview(main(), props("Type", "password", "Label", "Password", "Placeholder", "secret",
                "Text", "x", "Width", true));
        Element pw = find("input#pw");
        // val() reads the value attribute that Text set.
        assertEquals("password secret x", String.join(" ", pw.attr("type"), pw.attr("placeholder"), pw.val()));
        assertEquals("Password", find("#pwlabel").text());

        secret._settext("y");
        secret._setlabel("Key");
        assertEquals("y", find("#pw").val());
        assertEquals("Key", find("#pwlabel").text());

        for (String event : new String[] {"change", "keydown", "keyup", "blur", "focus"})
            secret._trigger(event, null);
        assertEquals(List.of("change pw", "keydown pw", "keyup pw", "blur pw", "focus pw"), events);
    }
}
