/*
 * Renders a labelled textarea into a parent element through BANano and mirrors its text,
 * placeholder, enabled, visible, class and style state in fields. _initialize stores the name, the
 * lower-cased event prefix and the callback. Then _addtoparent or _designercreateview writes a
 * label and a textarea whose ids derive from the name. It also forwards change, keydown, keyup,
 * blur and focus to the callback as prefix plus "_" plus event. The setters update the element
 * when it exists and always update the field. _getenabled and _getvisible read back from the
 * element.
 */
package com.ab.skeleton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4j.objects.FxBA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class sktextarea extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances and filled only on the first innerInitialize.
     */
    public static HashMap<String, Method> htSubs;
    /**
     * Creates the runtime context once, then resets the fields through class_globals before
     * _initialize stores the name and callback.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("com.ab.skeleton", "com.ab.skeleton.sktextarea", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", sktextarea.class).invoke(this, new Object[] {null});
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
public boolean _mwidth = false;
public String _mtext = "";
public String _mplaceholder = "";
/**
 * The parent id is lower-cased before the lookup, and a wrapper over a null map stands in for
 * designer properties.
 */
public String  _addtoparent(String _parent) throws Exception{
_mtarget = _banano.GetElement("#"+__c.SmartStringFormatter("",_parent.toLowerCase()));
_designercreateview(_mtarget,(anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) __c.Null));
return "";
}
/**
 * Only margin and padding values that are not empty become declarations. For example, margintop
 * "4px" alone gives "margin-top: 4px;".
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
 * Defaults: visible and enabled true, full width false, text and placeholder empty.
 */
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
return "";
}
/**
 * Reads the properties when a map is given, writes the label and then the textarea into the
 * target, and applies value, enabled and visible state before attaching the event handlers.
 */
public String  _designercreateview(com.ab.banano.BANanoElement _target,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
String _wclass = "";
String _exstyle = "";
_mtarget = _target;
// With a null map, the fields keep their current values.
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
_menabled = BA.ObjectToBoolean(_props.Get((Object)("Enabled")));
_mlabel = BA.ObjectToString(_props.Get((Object)("Label")));
_mwidth = BA.ObjectToBoolean(_props.Get((Object)("Width")));
_mtext = BA.ObjectToString(_props.Get((Object)("Text")));
_mplaceholder = BA.ObjectToString(_props.Get((Object)("Placeholder")));
 };
_exstyle = _buildexstyle();
if (_mwidth==__c.True) { 
_wclass = "u-full-width";};
// The label's for attribute uses the textarea's id, and its own id is the name plus "label", which
// _setlabel and _remove rely on.
_melementlabel = _mtarget.Append("<label id=\""+__c.SmartStringFormatter("",_mname)+"label\" for=\""+__c.SmartStringFormatter("",_mname)+"\">"+__c.SmartStringFormatter("",_mlabel)+"</label>").Get("#"+_mname+"label");
// Text is not placed in the markup; it is set just below through SetValue.
_melement = _mtarget.Append(("<textarea id=\""+__c.SmartStringFormatter("",_mname)+"\" class=\""+__c.SmartStringFormatter("",_wclass)+" "+__c.SmartStringFormatter("",_mclasses)+"\" style=\""+__c.SmartStringFormatter("",_exstyle)+""+__c.SmartStringFormatter("",_mstyle)+"\" placeholder=\""+__c.SmartStringFormatter("",_mplaceholder)+"\"></textarea>")).Get("#"+_mname);
_melement.SetValue(_mtext);
// Enabled is applied before visibility; both only change the attribute or class on the element
// that now exists.
_setenabled(_menabled);
_setvisible(_mvisible);
 // forward the textarea events to the callback module
_melement.HandleEvents("change",_mcallback,_meventname+"_change");
// keydown is bound with On while the other events use HandleEvents. The handler name follows the
// same prefix + "_keydown" form.
_melement.On("keydown",_mcallback,_meventname+"_keydown");
_melement.HandleEvents("keyup",_mcallback,_meventname+"_keyup");
_melement.HandleEvents("blur",_mcallback,_meventname+"_blur");
_melement.HandleEvents("focus",_mcallback,_meventname+"_focus");
return "";
}
public String  _getclasses() throws Exception{
return _mclasses;
}
public boolean  _getenabled() throws Exception{
// True unless the element carries a disabled attribute. The field is refreshed from the page.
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
 * Returns the stored field, which only _settext and _designercreateview update; it is not read
 * from the element.
 */
public String  _gettext() throws Exception{
return _mtext;
}
public boolean  _getvisible() throws Exception{
_mvisible = __c.Not(_melement.HasClass("u-hide"));
return _mvisible;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _name,String _eventname) throws Exception{
innerInitialize(_ba);
_mname = _name;
// Lower-cased so every forwarded handler name is lower case.
_meventname = _eventname.toLowerCase();
_mcallback = _callback;
return "";
}
public String  _remove() throws Exception{
// The label sits beside the textarea, so it is removed on its own.
_melementlabel.Remove();
_melement.Remove();
_banano.SetMeToNull();
return "";
}
public String  _setclasses(String _classes) throws Exception{
if (_melement!= null) { 
// AddClass keeps the earlier classes on the element; the field holds only the latest value.
_melement.AddClass(_classes);};
_mclasses = _classes;
return "";
}
/**
 * Disabling sets the disabled attribute to the text of True, and enabling removes the attribute.
 */
public String  _setenabled(boolean _enabled) throws Exception{
if (_melement!= null) { 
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
// Changes only the label text; the label's id and for attribute stay the same.
if (_melementlabel!= null) { 
_melementlabel.SetText(_label);};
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
// Writes the value to the element when it exists and always records it for _gettext.
if (_melement!= null) { 
_melement.SetValue(_text);};
_mtext = _text;
return "";
}
/**
 * Visibility toggles the u-hide class, the same class _getvisible checks.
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
 * Does nothing until the textarea has been created.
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
