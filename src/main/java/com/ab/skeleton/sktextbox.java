/*
 * Builds a labelled HTML input inside a page element and keeps its settings in fields.
 * `_initialize` sets up the runtime, resets the fields through `_class_globals` and stores the
 * name, event prefix and callback. `_designercreateview` or `_addtoparent` then reads the
 * properties, writes a label and an input into the target and wires the input's events to the
 * callback. Each setter changes the element when it is not null and always updates its cached
 * field. So text, label, style and classes are read back from fields, while enabled and visible
 * are re-read from the element.
 */
package com.ab.skeleton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class sktextbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static HashMap<String, Method> htSubs;
    /**
     * Creates the `FxBA` once per instance, then resets every field by running `class_globals`, by
     * reflection in shell mode and otherwise as a raised event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("com.ab.skeleton", "com.ab.skeleton.sktextbox", this);
            // the sub lookup table is shared by all instances of this class
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
			
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", sktextbox.class).invoke(this, new Object[] {null});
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
    public com.ab.banano.BANanoElement _melementlabel = null;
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
    public boolean _menabled = false;
    public String _mlabel = "";
    /**
     * When true, the input gets the `u-full-width` class.
     */
    public boolean _mwidth = false;
    public String _mtext = "";
    public String _mplaceholder = "";
    /**
     * Written into the input's `type` attribute, with `text` as the default.
     */
    public String _mtype = "";
    /**
     * The id is lowercased and prefixed with `#` to form a selector, so `Main1` looks up `#main1`.
     */
    public String  _addtoparent(String _id) throws Exception{
_mtarget = _banano.GetElement("#"+_id.toLowerCase());
// the properties map passed on wraps Null
_designercreateview(_mtarget,(anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) __c.Null));
return "";
}
/**
 * Joins the non-empty margin and padding fields in a fixed order; e.g. margin-left `5px` and
 * padding-top `2px` give `margin-left: 5px;padding-top: 2px;`, and all empty fields give an empty
 * string.
 */
public String  _buildexstyle() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
if ((_marginleft).equals("") == false) { 
_sb.Append("margin-left: "+_marginleft+";");
 };
if ((_marginright).equals("") == false) { 
_sb.Append("margin-right: "+_marginright+";");
 };
if ((_margintop).equals("") == false) { 
_sb.Append("margin-top: "+_margintop+";");
 };
if ((_marginbottom).equals("") == false) { 
_sb.Append("margin-bottom: "+_marginbottom+";");
 };
if ((_paddingleft).equals("") == false) { 
_sb.Append("padding-left: "+_paddingleft+";");
 };
if ((_paddingright).equals("") == false) { 
_sb.Append("padding-right: "+_paddingright+";");
 };
if ((_paddingtop).equals("") == false) { 
_sb.Append("padding-top: "+_paddingtop+";");
 };
if ((_paddingbottom).equals("") == false) { 
_sb.Append("padding-bottom: "+_paddingbottom+";");
 };
return _sb.ToString();
}
public String  _class_globals() throws Exception{
_banano = new com.ab.banano.BANano();
_mname = "";
_meventname = "";
_mcallback = new Object();
_mtarget = new com.ab.banano.BANanoElement();
_melement = new com.ab.banano.BANanoElement();
_melementlabel = new com.ab.banano.BANanoElement();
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
_menabled = __c.True;
_mlabel = "";
_mwidth = __c.False;
_mtext = "";
_mplaceholder = "";
_mtype = "text";
return "";
}
/**
 * Expects `_initialize` to have run first, because ids and event handler names come from `_mname`
 * and `_meventname`.
 */
public String  _designercreateview(com.ab.banano.BANanoElement _target,anywheresoftware.b4a.objects.collections.Map _properties) throws Exception{
String _exstyle = "";
String _classwidth = "";
_mtarget = _target;
// Each key overwrites its field, so a key missing from the map does not leave the field's earlier
// value in place.
if (_properties!= null) { 
_mclasses = BA.ObjectToString(_properties.Get((Object)("Classes")));
_mstyle = BA.ObjectToString(_properties.Get((Object)("Style")));
_marginleft = BA.ObjectToString(_properties.Get((Object)("MarginLeft")));
_marginright = BA.ObjectToString(_properties.Get((Object)("MarginRight")));
_margintop = BA.ObjectToString(_properties.Get((Object)("MarginTop")));
_marginbottom = BA.ObjectToString(_properties.Get((Object)("MarginBottom")));
_paddingleft = BA.ObjectToString(_properties.Get((Object)("PaddingLeft")));
_paddingright = BA.ObjectToString(_properties.Get((Object)("PaddingRight")));
_paddingtop = BA.ObjectToString(_properties.Get((Object)("PaddingTop")));
_paddingbottom = BA.ObjectToString(_properties.Get((Object)("PaddingBottom")));
_mvisible = BA.ObjectToBoolean(_properties.Get((Object)("Visible")));
_menabled = BA.ObjectToBoolean(_properties.Get((Object)("Enabled")));
_mlabel = BA.ObjectToString(_properties.Get((Object)("Label")));
_mwidth = BA.ObjectToBoolean(_properties.Get((Object)("Width")));
_mtext = BA.ObjectToString(_properties.Get((Object)("Text")));
_mplaceholder = BA.ObjectToString(_properties.Get((Object)("Placeholder")));
_mtype = BA.ObjectToString(_properties.Get((Object)("Type")));
 };
// The built margin and padding style comes first in the `style` attribute, so `_mstyle` follows it
// in the same attribute.
_exstyle = _buildexstyle();
if (_mwidth==__c.True) { 
_classwidth = "u-full-width";
 };
// The label's id is the name plus `label`, and its `for` points at the input's id. The label text
// goes through `SF` before it is inserted.
_melementlabel = _mtarget.Append("<label id=\""+__c.SmartStringFormatter("",_mname)+"label\" for=\""+__c.SmartStringFormatter("",_mname)+"\">"+__c.SmartStringFormatter("",_banano.SF(_mlabel))+"</label>").Get("#"+_mname+"label");
// The input is found again by `#` plus the raw name, so the name must be usable as an id selector.
_melement = _mtarget.Append("<input id=\""+__c.SmartStringFormatter("",_mname)+"\" class=\""+__c.SmartStringFormatter("",_classwidth)+" "+__c.SmartStringFormatter("",_mclasses)+"\" style=\""+__c.SmartStringFormatter("",_exstyle)+__c.SmartStringFormatter("",_mstyle)+"\" placeholder=\""+__c.SmartStringFormatter("",_mplaceholder)+"\" type="+__c.SmartStringFormatter("",_mtype)+">").Get("#"+_mname);
// Text, enabled and visible are applied after insertion through the element, while classes and
// style are part of the markup.
_melement.SetValue(_mtext);
_setenabled(_menabled);
_setvisible(_mvisible);
// Handler names are the lowercased event prefix plus a suffix, e.g. prefix `txt` gives
// `txt_change`. Keydown is wired with `On`; the others use `HandleEvents`.
_melement.HandleEvents("change",_mcallback,_meventname+"_change");
_melement.On("keydown",_mcallback,_meventname+"_keydown");
_melement.HandleEvents("keyup",_mcallback,_meventname+"_keyup");
_melement.HandleEvents("blur",_mcallback,_meventname+"_blur");
_melement.HandleEvents("focus",_mcallback,_meventname+"_focus");
return "";
}
public String  _getclasses() throws Exception{
return _mclasses;
}
/**
 * Reads the live `disabled` attribute and refreshes the cached flag before returning it.
 */
public boolean  _getenabled() throws Exception{
_menabled = __c.Not(_melement.HasAttr("disabled"));
return _menabled;
}
public String  _getlabel() throws Exception{
return _mlabel;
}
public String  _getstyle() throws Exception{
return _mstyle;
}
/**
 * Returns the cached text; it is not re-read from the input.
 */
public String  _gettext() throws Exception{
return _mtext;
}
/**
 * Visible means the element lacks the `u-hide` class; the cached flag is refreshed from that.
 */
public boolean  _getvisible() throws Exception{
_mvisible = __c.Not(_melement.HasClass("u-hide"));
return _mvisible;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _name,String _eventname) throws Exception{
innerInitialize(_ba);
_mname = _name;
// Lowercasing keeps the handler names built in `_designercreateview` in lower case.
_meventname = _eventname.toLowerCase();
_mcallback = _callback;
return "";
}
public String  _remove() throws Exception{
// The label sits beside the input, so it is removed on its own.
_melementlabel.Remove();
_melement.Remove();
// Called after both elements are removed from the page.
_banano.SetMeToNull();
return "";
}
/**
 * The classes are passed to `AddClass` on the live element and also replace the cached string.
 */
public String  _setclasses(String _classes) throws Exception{
if (_melement!= null) { 
_melement.AddClass(_classes);};
_mclasses = _classes;
return "";
}
public String  _setenabled(boolean _enabled) throws Exception{
if (_melement!= null) { 
// Enabling removes the `disabled` attribute entirely; disabling sets it to the string form of
// true.
if (_enabled==__c.True) { 
_melement.RemoveAttr("disabled");
 }else {
_melement.SetAttr("disabled",BA.ObjectToString(__c.True));
 };
 };
_menabled = _enabled;
return "";
}
public String  _setlabel(String _label) throws Exception{
if (_melementlabel!= null) { 
// Runs the text through `SF` just as the initial label markup does.
_melementlabel.SetHTML(_banano.SF(_label));
 };
_mlabel = _label;
return "";
}
public String  _setstyle(String _style) throws Exception{
if (_melement!= null) { 
_melement.SetStyle(_style);};
_mstyle = _style;
return "";
}
public String  _settext(String _text) throws Exception{
if (_melement!= null) { 
_melement.SetValue(_text);};
_mtext = _text;
return "";
}
public String  _setvisible(boolean _visible) throws Exception{
// visibility is toggled through the "u-hide" class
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
 * Forwards an event name and its values to the live input without touching any cached field.
 */
public String  _trigger(String _eventname,String[] _values) throws Exception{
if (_melement!= null) { 
_melement.Trigger(_eventname,_values);};
return "";
}
/**
 * Records the sender and reports every sub name as not found.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
