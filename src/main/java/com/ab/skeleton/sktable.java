/*
 * Renders an HTML table into a parent element through BANano and keeps handles on the table and
 * its tbody so that rows can be appended later. _initialize stores the name, the lower-cased event
 * prefix and the callback. Then _addtoparent or _designercreateview builds the markup, and
 * _addrow, the setters and _remove work on the elements captured there. Each added row gets ids
 * built from the name and a running counter, reports clicks to the callback, and sends
 * mouseenter/mouseleave back to this object for the hover class.
 */
package com.ab.skeleton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4j.objects.FxBA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class sktable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first innerInitialize fills it from the class, and later
     * instances reuse the same table.
     */
    public static HashMap<String, Method> htSubs;
    /**
     * Creates the runtime context once per instance, then runs class_globals, reflectively in
     * shell mode and otherwise as a raised event. It runs at the start of _initialize, so the
     * name, event and callback stored after it are not reset.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("com.ab.skeleton", "com.ab.skeleton.sktable", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", sktable.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public com.ab.banano.BANano _banano = null;
public String _mname = "";
public String _meventname = "";
public Object _mcallback = null;
public com.ab.banano.BANanoElement _mtarget = null;
public com.ab.banano.BANanoElement _melement = null;
public com.ab.banano.BANanoElement _melementbody = null;
public String _mclasses = "";
public String _mstyle = "";
public String _marginleft = "";
public String _marginright = "";
public String _margintop = "";
public String _marginbottom = "";
public String _paddingleft = "";
public String _paddingright = "";
public String _paddingtop = "";
public String _paddingbottom = "";
public boolean _mvisible = false;
public boolean _mwidth = false;
public String _mtitles = "";
/**
 * Only class_globals resets this counter, so row ids keep growing across _addrow calls and stay
 * distinct within one instance.
 */
public int _rowcounter = 0;
/**
 * Builds one tr with one td per list entry, appends it to the tbody, then looks the row up by id
 * to attach handlers. With name "tbl" and two items, the third call gives row id "tblrow_3" and
 * cells "tblcol0ofrow_3" and "tblcol1ofrow_3".
 */
public String  _addrow(anywheresoftware.b4a.objects.collections.List _data) throws Exception{
com.ab.banano.BANanoElement _row = null;
int _i = 0;
StringBuilderWrapper _sb = null;
// The counter is incremented before the markup is built, so the first row is numbered 1.
_rowcounter = _rowcounter+1;
_sb = new StringBuilderWrapper();
_sb.Initialize();
_sb.Append(("<tr id=\""+__c.SmartStringFormatter("",_mname)+"row_"+__c.SmartStringFormatter("",_rowcounter)+"\">"));
{
// An empty list gives a limit of -1, so no cells are written but an empty row is still appended.
final int _limit = _data.getSize()-1;
_i = 0;
for (;_i <= _limit ;_i++ ) {
// Each value is converted to text and passed through SF before it goes into the cell.
_sb.Append(("<td id=\""+__c.SmartStringFormatter("",_mname)+"col"+__c.SmartStringFormatter("",_i)+"ofrow_"+__c.SmartStringFormatter("",_rowcounter)+"\">"+__c.SmartStringFormatter("",_banano.SF(BA.ObjectToString(_data.Get(_i))))+"</td>"));
 }
};
_sb.Append("</tr>");
// The lookup must rebuild the same name + "row_" + counter id as the tr written above, or it
// misses the new row.
_row = _melementbody.Append(_sb.ToString()).Get("#"+_mname+"row_"+BA.NumberToString(_rowcounter));
// The handler name is the prefix plus "_click", so a prefix of "orders" calls "orders_click" on
// the callback.
_row.HandleEvents("click",_mcallback,(_meventname+"_click"));
 // hover highlighting of the row is handled by this class
_row.HandleEvents("mouseenter",this,"rowmouseenter");
_row.HandleEvents("mouseleave",this,"rowmouseleave");
return "";
}
/**
 * The parent id is lower-cased before the lookup. A wrapper over a null map stands in for designer
 * properties.
 */
public String  _addtoparent(String _parent) throws Exception{
_mtarget = _banano.GetElement("#"+__c.SmartStringFormatter("",_parent.toLowerCase()));
_designercreateview(_mtarget,(anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) __c.Null));
return "";
}
/**
 * Emits inline CSS declarations only for the margin and padding values that are not empty, in a
 * fixed order. For example, marginleft "5px" and paddingtop "2px" give "margin-left:
 * 5px;padding-top: 2px;", and all-empty values give "".
 */
public String  _buildexstyle() throws Exception{
StringBuilderWrapper _sb = null;
_sb = new StringBuilderWrapper();
_sb.Initialize();
if ((_marginleft).equals("") == false) { 
_sb.Append(("margin-left: "+_marginleft+";"));};
if ((_marginright).equals("") == false) { 
_sb.Append(("margin-right: "+_marginright+";"));};
if ((_margintop).equals("") == false) { 
_sb.Append(("margin-top: "+_margintop+";"));};
if ((_marginbottom).equals("") == false) { 
_sb.Append(("margin-bottom: "+_marginbottom+";"));};
if ((_paddingleft).equals("") == false) { 
_sb.Append(("padding-left: "+_paddingleft+";"));};
if ((_paddingright).equals("") == false) { 
_sb.Append(("padding-right: "+_paddingright+";"));};
if ((_paddingtop).equals("") == false) { 
_sb.Append(("padding-top: "+_paddingtop+";"));};
if ((_paddingbottom).equals("") == false) { 
_sb.Append(("padding-bottom: "+_paddingbottom+";"));};
return _sb.ToString();
}
/**
 * Defaults: visible true, full width false, counter 0.
 */
public String  _class_globals() throws Exception{
_banano = new com.ab.banano.BANano();
_mname = "";
_meventname = "";
_mcallback = new Object();
_mtarget = new com.ab.banano.BANanoElement();
_melement = new com.ab.banano.BANanoElement();
_melementbody = new com.ab.banano.BANanoElement();
_mclasses = "";
_mstyle = "";
_marginleft = "";
_marginright = "";
_margintop = "";
_marginbottom = "";
_paddingleft = "";
_paddingright = "";
_paddingtop = "";
_paddingbottom = "";
_mvisible = __c.True;
_mwidth = __c.False;
_mtitles = "";
_rowcounter = 0;
return "";
}
/**
 * Reads designer properties when a map is given, then writes the table with its header and an
 * empty tbody whose id is the name plus "body".
 */
public String  _designercreateview(com.ab.banano.BANanoElement _target,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
String _wclass = "";
String _exstyle = "";
String _title = "";
StringBuilderWrapper _sb = null;
_mtarget = _target;
// With a null map, every property field keeps its current value.
if (_props!= null) { 
_mclasses = BA.ObjectToString(_props.Get((Object)("Classes")));
_mstyle = BA.ObjectToString(_props.Get((Object)("Style")));
_marginleft = BA.ObjectToString(_props.Get((Object)("MarginLeft")));
_marginright = BA.ObjectToString(_props.Get((Object)("MarginRight")));
_margintop = BA.ObjectToString(_props.Get((Object)("MarginTop")));
_marginbottom = BA.ObjectToString(_props.Get((Object)("MarginBottom")));
_paddingleft = BA.ObjectToString(_props.Get((Object)("PaddingLeft")));
_paddingright = BA.ObjectToString(_props.Get((Object)("PaddingRight")));
_paddingtop = BA.ObjectToString(_props.Get((Object)("PaddingTop")));
_paddingbottom = BA.ObjectToString(_props.Get((Object)("PaddingBottom")));
_mvisible = BA.ObjectToBoolean(_props.Get((Object)("Visible")));
_mwidth = BA.ObjectToBoolean(_props.Get((Object)("Width")));
_mtitles = BA.ObjectToString(_props.Get((Object)("Titles")));
 };
_exstyle = _buildexstyle();
// u-full-width comes before the custom classes in the class attribute.
if (_mwidth==__c.True) { 
_wclass = "u-full-width";};
 // header row built from the semicolon separated titles
_sb = new StringBuilderWrapper();
_sb.Initialize();
_sb.Append("<thead><tr>");
{
// For example, "Name;Age" produces two th cells.
final String[] _titles = _banano.Split(";",_mtitles);
final int _titlecount = _titles.length
;int _index = 0;
;
for (; _index < _titlecount;_index++){
_title = _titles[_index];
_sb.Append(("<th>"+__c.SmartStringFormatter("",_banano.SF(_title))+"</th>"));
 }
};
_sb.Append("</tr></thead>");
// The style attribute starts with "cursor: pointer;", followed by the margin/padding text and then
// the custom style.
_melement = _mtarget.Append(("<table id=\""+__c.SmartStringFormatter("",_mname)+"\" class=\""+__c.SmartStringFormatter("",_wclass)+" "+__c.SmartStringFormatter("",_mclasses)+"\" style=\"cursor: pointer;"+__c.SmartStringFormatter("",_exstyle)+""+__c.SmartStringFormatter("",_mstyle)+"\">"+__c.SmartStringFormatter("",_sb.ToString())+"<tbody id=\""+__c.SmartStringFormatter("",_mname)+"body\"></tbody></table>")).Get("#"+_mname);
// Rows from _addrow go into this tbody handle, so they follow the header.
_melementbody = _melement.Get("#"+_mname+"body");
// Applying visibility after creation adds u-hide when Visible was false.
_setvisible(_mvisible);
return "";
}
public String  _getclasses() throws Exception{
return _mclasses;
}
public String  _getstyle() throws Exception{
return _mstyle;
}
/**
 * Reads the state back from the element's u-hide class and refreshes the field, so the answer
 * matches the page.
 */
public boolean  _getvisible() throws Exception{
_mvisible = __c.Not(_melement.HasClass("u-hide"));
return _mvisible;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _name,String _eventname) throws Exception{
innerInitialize(_ba);
_mname = _name;
// Lower-cased so every handler name built from it is lower case.
_meventname = _eventname.toLowerCase();
_mcallback = _callback;
return "";
}
/**
 * Removing the table also takes its rows, since they live inside its tbody.
 */
public String  _remove() throws Exception{
_melement.Remove();
_banano.SetMeToNull();
return "";
}
public String  _rowmouseenter(com.ab.banano.BANanoEvent _event) throws Exception{
com.ab.banano.BANanoElement _element = null;
_element = new com.ab.banano.BANanoElement();
// Finds the element by the id the event reports and adds tablehover. _rowmouseleave removes the
// same class.
_element.Initialize("#"+__c.SmartStringFormatter("",_event.ID())+"");
_element.AddClass("tablehover");
return "";
}
public String  _rowmouseleave(com.ab.banano.BANanoEvent _event) throws Exception{
com.ab.banano.BANanoElement _element = null;
_element = new com.ab.banano.BANanoElement();
_element.Initialize("#"+__c.SmartStringFormatter("",_event.ID())+"");
_element.RemoveClass("tablehover");
return "";
}
/**
 * AddClass adds to the existing classes, while the field keeps only the latest value passed.
 */
public String  _setclasses(String _classes) throws Exception{
if (_melement!= null) { 
_melement.AddClass(_classes);};
_mclasses = _classes;
return "";
}
public String  _setstyle(String _style) throws Exception{
if (_melement!= null) { 
_melement.SetStyle(_style);};
_mstyle = _style;
return "";
}
/**
 * Hiding adds the u-hide class and showing removes it. The field is updated even before an element
 * exists.
 */
public String  _setvisible(boolean _visible) throws Exception{
if (_melement!= null) { 
if (_visible==__c.True) { 
_melement.RemoveClass("u-hide");
 }else {
_melement.AddClass("u-hide");
 };
 };
_mvisible = _visible;
return "";
}
/**
 * Does nothing until an element has been created.
 */
public String  _trigger(String _event,String[] _data) throws Exception{
if (_melement!= null) { 
_melement.Trigger(_event,_data);};
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
