/*
 * Builds an HTML ordered or unordered list inside a page element through the BANano library, then
 * fills it with items. _initialize must be called first. It runs innerInitialize, which resets
 * every field through _class_globals, and then stores the name, the lowercased event name and the
 * callback. _designercreateview, or _addtoparent which calls it, then creates the list under a
 * target and keeps it in _melement. _appendtolist, _clear, the setters and _remove all act on that
 * element afterwards. Classes, style and visibility are also cached in fields, so the getters can
 * answer without reading the element.
 */
package com.ab.skeleton;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class sklist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only on the first call, so a repeated call reuses it. On every call it still
     * sets the fields back to their defaults: in shell mode through reflection, otherwise by
     * raising class_globals through the BA.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("com.ab.skeleton", "com.ab.skeleton.sklist", this);
            // the sub lookup table is loaded once and shared by all instances
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.ab.skeleton.sklist.class).invoke(this, new Object[] {null});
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
public boolean _mordered = false;
public String  _addtoparent(String _parentid) throws Exception{
anywheresoftware.b4a.objects.collections.Map _props = null;
_mtarget = _banano.GetElement("#"+_parentid.toLowerCase());
_props = new anywheresoftware.b4a.objects.collections.Map();
// no designer properties: the defaults are kept
_designercreateview(_mtarget,(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_props,(anywheresoftware.b4a.objects.collections.Map.MyMap)(anywheresoftware.b4a.keywords.Common.Null))));
return "";
}
/**
 * Builds one HTML string and appends it to the list element in a single call. Each text goes
 * through _banano.SF before it is wrapped in li tags.
 */
public String  _appendtolist(String _item,anywheresoftware.b4a.objects.collections.List _alist,boolean _ordered) throws Exception{
int _i = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _mytext = null;
_mytext = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_mytext.Initialize();
_mytext.Append("<li>"+_banano.SF(_item)+"</li>");
// optional sub list placed after the item
if (_alist!= null) {
if (_ordered) {
_mytext.Append("<ol>");
 }else {
_mytext.Append("<ul>");
 };
{
// The limit is size minus one because the loop bound is inclusive; a size of 0 gives a limit of
// -1, so no item is added.
final int _limit = _alist.getSize()-1;
for (_i = 0; _i <= _limit; _i++) {
_mytext.Append("<li>"+_banano.SF(BA.ObjectToString(_alist.Get(_i)))+"</li>");
 }
};
if (_ordered) {
_mytext.Append("</ol>");
 }else {
_mytext.Append("</ul>");
 };
 };
_melement.Append(_mytext.ToString());
return "";
}
/**
 * Only non-empty fields are written, always in the fixed order left, right, top, bottom, margins
 * before paddings. For example, _marginleft "4px" and _paddingtop "2px" give "margin-left:
 * 4px;padding-top: 2px;". When every field is empty the result is "".
 */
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
 * Defaults: the list starts visible and unordered, and the elements are empty placeholders until
 * _designercreateview replaces them.
 */
public String  _class_globals() throws Exception{
_banano = new com.ab.banano.BANano();
_mname = "";
_meventname = "";
_mcallback = new Object();
_mtarget = new com.ab.banano.BANanoElement();
_melement = new com.ab.banano.BANanoElement();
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
_mordered = __c.False;
return "";
}
public String  _clear() throws Exception{
_melement.Empty();
return "";
}
/**
 * Reads every property only when _props is not null, then creates the list under _target. When a
 * key is missing, the stored value depends on how BA.ObjectToString and BA.ObjectToBoolean convert
 * it.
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
_mordered = BA.ObjectToBoolean(_props.Get((Object)("Ordered")));
 };
// The style attribute holds the margin and padding CSS first and _mstyle after it, so a property
// set in both places takes its value from _mstyle.
_exstyle = _buildexstyle();
if (_mordered) {
// _melement is found again by the selector "#" plus _mname, so the name must work as an id
// selector and be unique under the target.
_melement = _mtarget.Append("<ol id=\""+__c.SmartStringFormatter("",_mname)+"\" class=\""+__c.SmartStringFormatter("",_mclasses)+"\" style=\""+__c.SmartStringFormatter("",_exstyle)+__c.SmartStringFormatter("",_mstyle)+"\"></ol>").Get("#"+_mname);
 }else {
_melement = _mtarget.Append("<ul id=\""+__c.SmartStringFormatter("",_mname)+"\" class=\""+__c.SmartStringFormatter("",_mclasses)+"\" style=\""+__c.SmartStringFormatter("",_exstyle)+__c.SmartStringFormatter("",_mstyle)+"\"></ul>").Get("#"+_mname);
 };
// Applies the cached visibility to the element that was just created.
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
 * Reads the state from the element and refreshes the cache, so a class change made outside
 * _setvisible is picked up.
 */
public boolean  _getvisible() throws Exception{
// visibility follows the u-hide class
_mvisible = __c.Not(_melement.HasClass("u-hide"));
return _mvisible;
}
/**
 * The order matters: innerInitialize resets the fields, so setting the name or callback before it
 * would be overwritten.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _name,String _eventname) throws Exception{
innerInitialize(_ba);
_mname = _name;
_meventname = _eventname.toLowerCase();
_mcallback = _callback;
return "";
}
public String  _remove() throws Exception{
_melement.Remove();
_banano.SetMeToNull();
return "";
}
/**
 * AddClass adds the given classes to those already on the element, while _mclasses keeps only the
 * latest argument.
 */
public String  _setclasses(String _classes) throws Exception{
if (_melement!= null) {
_melement.AddClass(_classes);
 };
_mclasses = _classes;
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
 * The u-hide class is removed to show the list and added to hide it. The field is updated even
 * when there is no element.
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
