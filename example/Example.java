/*
 * Builds a page in div#main with a textbox, a checkbox, a button and a table, and makes this
 * instance the callback of all four. The table is made by _designercreateview from a props map,
 * and the others by _addtoparent. A triggered button click runs _btnadd_click, which adds a table
 * row holding the textbox text and the checkbox state. The page HTML is then printed.
 */
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import com.ab.banano.BANano;
import com.ab.banano.BANanoEvent;
import com.ab.skeleton.skbutton;
import com.ab.skeleton.skcheckbox;
import com.ab.skeleton.sktable;
import com.ab.skeleton.sktextbox;

/**
 * A page's part: a textbox, a checkbox, a button and a table in a div of the page. This class is
 * their callback: a click on the button adds the textbox's text as a table row.
 */
public class Example {
    private final sktextbox name = new sktextbox();
    private final skcheckbox member = new skcheckbox();
    private final skbutton add = new skbutton();
    private final sktable people = new sktable();

    public static void main(String[] args) throws Exception {
        new Example().run();
    }

    private void run() throws Exception {
        BANano banano = new BANano();
        // div#main must exist before any _addtoparent("main") call and before the #main lookup
        // below.
        banano.GetElement("body").Append("<div id=\"main\"></div>");

        name._initialize(null, this, "txtName", "txtName");
        name._addtoparent("main");
        name._settext("Ada Lovelace");

        // The fourth argument is the event name, and the subs below are named after it in
        // lowercase, as _chkmember_change.
        member._initialize(null, this, "chkMember", "chkMember");
        member._addtoparent("main");

        add._initialize(null, this, "btnAdd", "btnAdd");
        add._settext("Add");
        add._addtoparent("main");

        Map props = new Map();
        props.Initialize();
        for (String key : new String[] {"Classes", "Style", "MarginLeft", "MarginRight", "MarginTop", "MarginBottom",
                "PaddingLeft", "PaddingRight", "PaddingTop", "PaddingBottom"})
            props.Put(key, "");
        props.Put("Visible", true);
        props.Put("Width", true);
        // Titles is split at semicolons into the header cells Name and Member, and Width true
        // gives the table the u-full-width class.
        props.Put("Titles", "Name;Member");
        people._initialize(null, this, "tblPeople", "tblPeople");
        people._designercreateview(banano.GetElement("#main"), props);

        // This runs before the button's click, so the row that click adds holds the checkbox state
        // after this click.
        member._trigger("click", null);
        add._trigger("click", null);

        System.out.println(banano.GetElement("body").GetHTML());
    }

    public void _chkmember_change(BANanoEvent e) throws Exception {
        System.out.println("chkmember_change from " + e.ID() + ": checked " + member._getchecked());
    }

    public void _btnadd_click(BANanoEvent e) throws Exception {
        System.out.println("btnadd_click from " + e.ID() + ": adding " + name._gettext());
        // The first row becomes tblPeoplerow_1, with cells tblPeoplecol0ofrow_1 and
        // tblPeoplecol1ofrow_1.
        people._addrow(Common.ArrayToList(new Object[] {name._gettext(), member._getchecked()}));
    }
}
