/*
 * Builds a single HTML button inside a parent page element and keeps its settings in fields that
 * mirror the live element. _initialize must run first: it prepares the shared runtime and resets
 * every field, then stores the name, the lowercased event name and the callback.
 * _designercreateview, or _addtoparent which looks the parent up by id, then reads an optional
 * property map and renders the button markup into the target. It also wires clicks to
 * <eventname>_click on the callback. Setters change the element when one is held and always update
 * the matching field, and the enabled and visible getters re-read the element.
 */
package com.ab.skeleton;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class skbutton extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance to initialize fills it and
     * later instances reuse it.
     */
    public static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Runs only while this instance has no runtime yet, so a repeated call keeps the existing
        // runtime but still resets the globals below.
        if (ba == null) {
            ba = new FxBA("com.ab.skeleton", "com.ab.skeleton.skbutton", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
			ba.htSubs = htSubs;
            
        }
        // in shell mode the globals are initialised through reflection
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.ab.skeleton.skbutton.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.ab.banano.BANano _banano = null;
/**
 * Used verbatim as the element id, so it should be unique on the page; _designercreateview fetches
 * the button back by "#" plus this name.
 */
public String _mname = "";
public String _meventname = "";
public Object _mcallback = null;
/**
 * Parent element the button is appended to, while _melement holds the button itself.
 */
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
/**
 * Both start false here, but _class_globals sets them true, so a new button is visible and enabled
 * unless the property map says otherwise.
 */
public boolean _mvisible = false;
public boolean _menabled = false;
public String _mflavor = "";
public String _mtext = "";

/**
 * Resolves no sub by name: it records the sender and always returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Lowercases the id and prefixes "#", so "MainPanel" looks up #mainpanel.
 */
public String  _addtoparent(String _parentname) throws Exception{
_mtarget = _banano.GetElement("#"+_parentname.toLowerCase());
_designercreateview(_mtarget,(Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(anywheresoftware.b4a.keywords.Common.Null))));
return "";
}
/**
 * Turns each non-empty margin and padding field into a CSS declaration in a fixed order; with
 * marginleft "5px" and paddingtop "2px" the result is "margin-left: 5px;padding-top: 2px;", and
 * with all of them empty it is "".
 */
public String  _buildexstyle() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _exstyle = null;
_exstyle = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_exstyle.Initialize();
if ((_marginleft).equals("") == false) { 
_exstyle.Append("margin-left: "+_marginleft+";");};
if ((_marginright).equals("") == false) { 
_exstyle.Append("margin-right: "+_marginright+";");};
if ((_margintop).equals("") == false) { 
_exstyle.Append("margin-top: "+_margintop+";");};
if ((_marginbottom).equals("") == false) { 
_exstyle.Append("margin-bottom: "+_marginbottom+";");};
if ((_paddingleft).equals("") == false) { 
_exstyle.Append("padding-left: "+_paddingleft+";");};
if ((_paddingright).equals("") == false) { 
_exstyle.Append("padding-right: "+_paddingright+";");};
if ((_paddingtop).equals("") == false) { 
_exstyle.Append("padding-top: "+_paddingtop+";");};
if ((_paddingbottom).equals("") == false) { 
_exstyle.Append("padding-bottom: "+_paddingbottom+";");};
return _exstyle.ToString();
}
/**
 * Resets every field to its default; innerInitialize runs it before _initialize stores its
 * arguments.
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
_mvisible = anywheresoftware.b4a.keywords.Common.True;
_menabled = anywheresoftware.b4a.keywords.Common.True;
_mflavor = "";
_mtext = "";
return "";
}
public String  _designercreateview(com.ab.banano.BANanoElement _target,Map _props) throws Exception{
String _exstyle;
_mtarget = _target;
// Without a property map, the current field values are used as they stand.
if (_props != null) { 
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
_menabled = BA.ObjectToBoolean(_props.Get((Object)("Enabled")));
_mvisible = BA.ObjectToBoolean(_props.Get((Object)("Visible")));
_mflavor = BA.ObjectToString(_props.Get((Object)("Flavor")));
_mtext = BA.ObjectToString(_props.Get((Object)("Text")));
 };
_exstyle = _buildexstyle();
// The flavor "plain" means no flavor class, which leaves only a leading space before the custom
// classes.
if ((_mflavor).equals("plain")) { 
_mflavor = "";};
// Example: name "btn1", flavor "button-primary", classes "u-full-width" gives <button id="btn1"
// class="button-primary u-full-width">, with style set to the built margins and paddings followed
// directly by _mstyle; the text goes through _banano.SF, and the button is then fetched back by
// #btn1.
_melement = _mtarget.Append(("<button id=\""+__c.SmartStringFormatter("",_mname)+"\" class=\""+__c.SmartStringFormatter("",_mflavor)+" "+__c.SmartStringFormatter("",_mclasses)+"\" style=\""+__c.SmartStringFormatter("",_exstyle)+""+__c.SmartStringFormatter("",_mstyle)+"\">"+__c.SmartStringFormatter("",_banano.SF(_mtext))+"</button>")).Get("#"+_mname);
// Applied after creation so that the disabled attribute and the u-hide class land on the new
// element.
_setenabled(_menabled);
_setvisible(_mvisible);
// The event name was lowercased in _initialize, so the event name "Save" calls save_click on the
// callback.
_melement.HandleEvents("click",_mcallback,_meventname+"_click");
return "";
}
public String  _getclasses() throws Exception{
return _mclasses;
}
/**
 * Enabled means the element has no disabled attribute; the cached field is refreshed from the
 * element.
 */
public boolean  _getenabled() throws Exception{
_menabled = __c.Not(_melement.HasAttr("disabled"));
return _menabled;
}
public String  _getflavor() throws Exception{
return _mflavor;
}
public String  _getstyle() throws Exception{
return _mstyle;
}
public String  _gettext() throws Exception{
return _mtext;
}
/**
 * Visible means the element lacks the u-hide class; the field is refreshed from the element.
 */
public boolean  _getvisible() throws Exception{
_mvisible = __c.Not(_melement.HasClass("u-hide"));
return _mvisible;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _name,String _eventname) throws Exception{
// Must come before the assignments below, because the globals it resets would otherwise blank
// them.
innerInitialize(_ba);
_mname = _name;
_meventname = _eventname.toLowerCase();
_mcallback = _callback;
return "";
}
/**
 * Takes the element off the page, then calls SetMeToNull on the BANano helper.
 */
public String  _remove() throws Exception{
_melement.Remove();
_banano.SetMeToNull();
return "";
}
/**
 * Adds the value as one more class on the element; classes added earlier stay, while the field
 * holds only the latest value.
 */
public String  _setclasses(String _value) throws Exception{
if (_melement!= null) { 
_melement.AddClass(_value);};
_mclasses = _value;
return "";
}
/**
 * Disabling sets the disabled attribute to the string form of True; enabling removes the
 * attribute.
 */
public String  _setenabled(boolean _value) throws Exception{
if (_melement!= null) { 
if (_value) { 
_melement.RemoveAttr("disabled");}
else {
_melement.SetAttr("disabled",BA.ObjectToString(__c.True));};
 };
_menabled = _value;
return "";
}
/**
 * Swaps the old flavor class for the new one, so the field has to hold the class that is currently
 * on the element.
 */
public String  _setflavor(String _value) throws Exception{
if (_melement!= null) { 
_melement.RemoveClass(_mflavor).AddClass(_value);};
_mflavor = _value;
return "";
}
public String  _setstyle(String _value) throws Exception{
if (_melement!= null) { 
_melement.SetStyle(_value);};
_mstyle = _value;
return "";
}
/**
 * Replaces the button's inner HTML with the value passed through _banano.SF, while the field keeps
 * the raw value.
 */
public String  _settext(String _value) throws Exception{
if (_melement!= null) { 
_melement.SetHTML(_banano.SF(_value));};
_mtext = _value;
return "";
}
/**
 * Hiding uses the u-hide class rather than a style, which is the class _getvisible checks.
 */
public String  _setvisible(boolean _value) throws Exception{
if (_melement!= null) { 
if (_value) { 
_melement.RemoveClass("u-hide");}
else {
_melement.AddClass("u-hide");};
 };
_mvisible = _value;
return "";
}
/**
 * Forwards the event name and arguments to the element's Trigger when an element is held.
 */
public String  _trigger(String _eventname,String[] _args) throws Exception{
if (__c.Not(_melement== null)) { 
_melement.Trigger(_eventname,_args);};
return "";
}
}
