/*
 * Builds a navigation bar element with a drawer icon, plus a page overlay, and sends clicks on its
 * menus and images to a callback. _initialize stores the callback, name and lowercased event name
 * after resetting every field. _designercreateview, or _addtoparent which calls it, then creates
 * the bar and the overlay and wires the clicks. After that the drawer icon toggles the drawer and
 * the overlay closes it. Both open and close add or remove a class on the bar and one on the
 * overlay together. Menus and images added later share _handleclick, which calls the sub named by
 * the event name plus "_click" on the callback.
 */
package com.ab.skeleton;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

import com.ab.banano.BANanoEvent;

import java.lang.reflect.Method;
import java.util.HashMap;

public class sknavigationbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only on the first call. On every call it still resets the fields: in shell
     * mode through reflection, otherwise by raising class_globals through the BA.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("com.ab.skeleton", "com.ab.skeleton.sknavigationbar", this);
            // the sub lookup table is loaded once and shared by all instances
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.ab.skeleton.sknavigationbar.class).invoke(this, new Object[] {null});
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
public com.ab.banano.BANanoElement _moverlay = null;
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
/**
 * _left true puts the image before the bar's existing children, including the drawer icon; false
 * puts it after them. The id is the lowercased name, so the Get selector matches it; for example
 * "Logo" becomes id "logo".
 */
public String  _addimage(String _name,String _src,String _style,boolean _left) throws Exception{
com.ab.banano.BANanoElement _img = null;
_img = new com.ab.banano.BANanoElement();
if (_left) {
_img = _melement.Prepend("<img id=\""+__c.SmartStringFormatter("",_name.toLowerCase())+"\" src=\""+__c.SmartStringFormatter("",_src)+"\" style=\""+__c.SmartStringFormatter("",_style)+"\"></img>").Get("#"+_name.toLowerCase());
 }else {
_img = _melement.Append("<img id=\""+__c.SmartStringFormatter("",_name.toLowerCase())+"\" src=\""+__c.SmartStringFormatter("",_src)+"\" style=\""+__c.SmartStringFormatter("",_style)+"\"></img>").Get("#"+_name.toLowerCase());
 };
_img.HandleEvents("click",this,"handleclick");
return "";
}
public String  _addmenu(String _name,String _text) throws Exception{
// Each menu is prepended, so menus appear in reverse order of adding: adding "a" then "b" shows b,
// a and then the drawer icon.
_melement.Prepend("<div id=\""+__c.SmartStringFormatter("",_name.toLowerCase())+"\">"+__c.SmartStringFormatter("",_banano.SF(_text))+"</div>").Get("#"+_name.toLowerCase()).HandleEvents("click",this,"handleclick");
return "";
}
public String  _addtoparent(String _parentid) throws Exception{
anywheresoftware.b4a.objects.collections.Map _props = null;
_mtarget = _banano.GetElement("#"+_parentid.toLowerCase());
_props = new anywheresoftware.b4a.objects.collections.Map();
// no designer properties: the defaults are kept
_designercreateview(_mtarget,(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_props,(anywheresoftware.b4a.objects.collections.Map.MyMap)(anywheresoftware.b4a.keywords.Common.Null))));
return "";
}
public String  _buildexstyle() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _mytext = null;
// margins and paddings as inline CSS
_mytext = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_mytext.Initialize();
if ((_marginleft).equals("") == false) { 
_mytext.Append("margin-left: "+_marginleft+";");};
if ((_marginright).equals("") == false) { 
_mytext.Append("margin-right: "+_marginright+";");};
if ((_margintop).equals("") == false) { 
_mytext.Append("margin-top: "+_margintop+";");};
if ((_marginbottom).equals("") == false) { 
_mytext.Append("margin-bottom: "+_marginbottom+";");};
if ((_paddingleft).equals("") == false) { 
_mytext.Append("padding-left: "+_paddingleft+";");};
if ((_paddingright).equals("") == false) { 
_mytext.Append("padding-right: "+_paddingright+";");};
if ((_paddingtop).equals("") == false) { 
_mytext.Append("padding-top: "+_paddingtop+";");};
if ((_paddingbottom).equals("") == false) { 
_mytext.Append("padding-bottom: "+_paddingbottom+";");};
return _mytext.ToString();
}
/**
 * The overlay starts as an empty placeholder and the bar as visible until _designercreateview
 * builds the real elements.
 */
public String  _class_globals() throws Exception{
_banano = new com.ab.banano.BANano();
_mname = "";
_meventname = "";
_mcallback = new Object();
_mtarget = new com.ab.banano.BANanoElement();
_melement = new com.ab.banano.BANanoElement();
_moverlay = new com.ab.banano.BANanoElement();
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
return "";
}
/**
 * Removes the class from the bar and the class from the overlay together, matching
 * _opendrawermenu.
 */
public String  _closedrawermenu() throws Exception{
_melement.RemoveClass("responsive");
_moverlay.RemoveClass("visible");
return "";
}
/**
 * Reads every property only when _props is not null, then builds the bar and the overlay and wires
 * their clicks.
 */
public String  _designercreateview(com.ab.banano.BANanoElement _target,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
String _exstyle = "";
_mtarget = _target;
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
 };
// The style attribute holds the margin and padding CSS first and _mstyle after it, so a property
// set in both places takes its value from _mstyle.
_exstyle = _buildexstyle();
// the bar with its drawer icon, followed by the overlay
_melement = _mtarget.Append("<div id=\""+__c.SmartStringFormatter("",_mname)+"\" class=\"navBar "+__c.SmartStringFormatter("",_mclasses)+"\" style=\""+__c.SmartStringFormatter("",_exstyle)+__c.SmartStringFormatter("",_mstyle)+"\"><div id=\""+__c.SmartStringFormatter("",_mname)+"drawer\" class=\"icon\">&#9776;</div></div>"+
"<div id=\"overlay\"></div>").Get("#"+_mname);
_setvisible(_mvisible);
// The icon's id is the name with "drawer" appended; for example name "nav1" gives "nav1drawer". It
// is looked up under _mtarget, so this step must come after the Append.
_mtarget.Get("#"+_mname+"drawer").HandleEvents("click",this,"toggledrawermenu");
// The overlay id is the fixed "overlay", not derived from the name, and it is looked up under
// _mtarget.
_moverlay = _mtarget.Get("#overlay");
_moverlay.HandleEvents("click",this,"closedrawermenu");
return "";
}
public String  _getclasses() throws Exception{
return _mclasses;
}
public String  _getstyle() throws Exception{
return _mstyle;
}
public boolean  _getvisible() throws Exception{
// visibility follows the u-hide class
_mvisible = __c.Not(_melement.HasClass("u-hide"));
return _mvisible;
}
/**
 * The sub name uses the event name that _initialize lowercased. For example, event name "Nav"
 * calls "nav_click" with a list of the event and its element id, which tells the caller which menu
 * or image was clicked.
 */
public String  _handleclick(BANanoEvent _event) throws Exception{
_banano.CallSub(_mcallback,_meventname+"_click",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_event,_event.ID()}));
return "";
}
/**
 * innerInitialize resets every field, so it runs before the name, event name and callback are
 * stored.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _name,String _eventname) throws Exception{
innerInitialize(_ba);
_mname = _name;
_meventname = _eventname.toLowerCase();
_mcallback = _callback;
return "";
}
/**
 * Shows the overlay and gives the bar the class that _toggledrawermenu reads as the open state.
 */
public String  _opendrawermenu() throws Exception{
_moverlay.AddClass("visible");
_melement.AddClass("responsive");
return "";
}
public String  _remove() throws Exception{
// The overlay sits beside the bar rather than inside it, so it is removed on its own.
_melement.Remove();
_moverlay.Remove();
_banano.SetMeToNull();
return "";
}
/**
 * AddClass adds to the classes already on the bar, while _mclasses keeps only the latest argument.
 */
public String  _setclasses(String _classes) throws Exception{
if (_melement!= null) {
_melement.AddClass(_classes);
 };
_mclasses = _classes;
return "";
}
/**
 * Finds the menu anywhere on the page by the same lowercased id that _addmenu gave it, then
 * replaces its text with the SF-processed text.
 */
public String  _setmenu(String _name,String _text) throws Exception{
_banano.GetElement("#"+_name.toLowerCase()).SetText(_banano.SF(_text));
return "";
}
public String  _setstyle(String _style) throws Exception{
if (_melement!= null) {
_melement.SetStyle(_style);
 };
_mstyle = _style;
return "";
}
/**
 * The u-hide class is removed to show the bar and added to hide it. The field is updated even when
 * there is no element.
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
 * The open state is read only from the bar's responsive class; the overlay's class is not checked.
 */
public String  _toggledrawermenu() throws Exception{
if (_melement.HasClass("responsive")==__c.True) { 
_closedrawermenu();
 }else {
_opendrawermenu();
 };
return "";
}
public String  _trigger(String _event,String[] _values) throws Exception{
if (_melement!= null) {
_melement.Trigger(_event,_values);
 };
return "";
}
/**
 * Stores the sender in BA.senderHolder and returns SubNotFound for every sub name, so this
 * delegator runs no sub itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
