/*
 * builds one radio button as HTML through BANano and keeps its settings in fields that mirror the
 * page. initialize must run first: it stores the name, the lowercased event name and the callback,
 * and resets every field through class_globals. designercreateview, called directly or through
 * addtoparent with a parent id, appends a div holding the input and its label, applies checked,
 * enabled and visible, and routes clicks to handleclick, which calls the callback's
 * eventname_change sub. The checked, enabled and visible getters read the live element; the
 * setters write both the element and the cache.
 */
package com.ab.skeleton;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class skradio extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * shared by every instance: the first instance to initialize fills it by reflection, and later
     * instances reuse it.
     */
    public static HashMap<String, Method> htSubs;
    /**
     * ba is created once per instance, but every call reruns class_globals, in shell mode by
     * reflection and otherwise as an event, so all fields go back to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("com.ab.skeleton", "com.ab.skeleton.skradio", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.ab.skeleton.skradio.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.ab.banano.BANano _banano = null;
/**
 * id of the wrapper div; the input takes this id plus "chk", and it is used as given, with no
 * lowercasing.
 */
public String _mname = "";
public String _meventname = "";
public Object _mcallback = null;
public com.ab.banano.BANanoElement _mtarget = null;
public com.ab.banano.BANanoElement _melement = null;
public com.ab.banano.BANanoElement _melementwrap = null;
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
public String _mgroup = "";
public String _mlabel = "";
public String _mvalue = "";
public boolean _mchecked = false;

/**
 * records the sender, then answers SubNotFound for every sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _addtoparent(String _parentid) throws Exception{
// only the parent id is lowercased, so the target element must carry a lowercase id.
_mtarget = _banano.GetElement("#"+_parentid.toLowerCase());
_designercreateview(_mtarget,(anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(__c.Null))));
return "";
}
/**
 * joins each non-empty margin and padding in a fixed order, margins left, right, top and bottom
 * first, then paddings; for example marginleft "10px" and paddingtop "5px" give "margin-left:
 * 10px;padding-top: 5px;", and all empty gives "".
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
_melementwrap = new com.ab.banano.BANanoElement();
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
_mgroup = "";
_mlabel = "";
_mvalue = "";
_mchecked = __c.False;
return "";
}
public String  _designercreateview(com.ab.banano.BANanoElement _target,anywheresoftware.b4a.objects.collections.Map _options) throws Exception{
String _exstyle = "";
_mtarget = _target;
// with options, every setting is read from its key and replaces the earlier value; without them,
// the fields keep their current values.
if (_options!= null) { 
_mclasses = BA.ObjectToString(_options.Get((Object)("Classes")));
_mstyle = BA.ObjectToString(_options.Get((Object)("Style")));
_marginleft = BA.ObjectToString(_options.Get((Object)("MarginLeft")));
_marginright = BA.ObjectToString(_options.Get((Object)("MarginRight")));
_margintop = BA.ObjectToString(_options.Get((Object)("MarginTop")));
_marginbottom = BA.ObjectToString(_options.Get((Object)("MarginBottom")));
_paddingleft = BA.ObjectToString(_options.Get((Object)("PaddingLeft")));
_paddingright = BA.ObjectToString(_options.Get((Object)("PaddingRight")));
_paddingtop = BA.ObjectToString(_options.Get((Object)("PaddingTop")));
_paddingbottom = BA.ObjectToString(_options.Get((Object)("PaddingBottom")));
_mvisible = BA.ObjectToBoolean(_options.Get((Object)("Visible")));
_menabled = BA.ObjectToBoolean(_options.Get((Object)("Enabled")));
_mgroup = BA.ObjectToString(_options.Get((Object)("Group")));
_mlabel = BA.ObjectToString(_options.Get((Object)("Label")));
_mvalue = BA.ObjectToString(_options.Get((Object)("Value")));
_mchecked = BA.ObjectToBoolean(_options.Get((Object)("Checked")));
 };
// the margin and padding style goes before mStyle in the style attribute, so a property repeated
// in mStyle comes later.
_exstyle = _buildexstyle();
// the radio input sits inside a wrapper div; mElement is the input itself
_melement = _mtarget.Append(("<div id=\""+__c.SmartStringFormatter("",_mname)+"\" class=\"radio "+__c.SmartStringFormatter("",_mclasses)+"\" style=\""+__c.SmartStringFormatter("",_exstyle)+""+__c.SmartStringFormatter("",_mstyle)+"\"><input type=\"radio\" id=\""+__c.SmartStringFormatter("",_mname)+"chk\" name=\""+__c.SmartStringFormatter("",_mgroup)+"\" value=\""+__c.SmartStringFormatter("",_mvalue)+"\"><label for=\""+__c.SmartStringFormatter("",_mname)+"chk\">"+__c.SmartStringFormatter("",_mlabel)+"</label></div>")).Get("#"+_mname+"chk");
// for name "r1" the div has id r1 and the input r1chk, so the wrap points at "#r1", and remove
// deletes the input and label with it.
_melementwrap.Initialize("#"+_mname);
_melement.SetChecked(_mchecked);
_setenabled(_menabled);
_setvisible(_mvisible);
// clicks on the input, and on the label through its for, are routed to _handleclick
_melement.HandleEvents("click",this,"handleclick");
return "";
}
/**
 * reads the live checked state, so a change made in the page shows up here and in mChecked.
 */
public boolean  _getchecked() throws Exception{
_mchecked = _melement.GetChecked();
return _mchecked;
}
public String  _getclasses() throws Exception{
return _mclasses;
}
public boolean  _getenabled() throws Exception{
_menabled = __c.Not(_melement.HasAttr("disabled"));
return _menabled;
}
public String  _getstyle() throws Exception{
return _mstyle;
}
/**
 * returns the input's current value from the page; mValue is not updated.
 */
public String  _getvalue() throws Exception{
return _melement.GetValue();
}
public boolean  _getvisible() throws Exception{
// visible means the input lacks the u-hide class that setvisible adds.
_mvisible = __c.Not(_melement.HasClass("u-hide"));
return _mvisible;
}
/**
 * does nothing while mEnabled is false; otherwise it marks this input checked and calls the sub
 * named by the event name plus "_change" on the callback, passing the click event as the single
 * argument.
 */
public String  _handleclick(com.ab.banano.BANanoEvent _e) throws Exception{
if (_menabled) { 
_mchecked = __c.True;
_setchecked(_mchecked);
_banano.CallSub(_mcallback,_meventname+"_change",__c.ArrayToList(new Object[]{_e}));
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _name,String _eventname) throws Exception{
innerInitialize(_ba);
_mname = _name;
_meventname = _eventname.toLowerCase();
_mcallback = _callback;
return "";
}
public String  _remove() throws Exception{
_melementwrap.Remove();
_banano.SetMeToNull();
return "";
}
public String  _setchecked(boolean _checked) throws Exception{
if (_melement!= null) { 
if (_checked) { 
_melement.SetChecked(__c.True);
 }else {
_melement.SetChecked(__c.False);
 };
 };
_mchecked = _checked;
return "";
}
public String  _setclasses(String _classes) throws Exception{
if (_melement!= null) { 
// adds the classes to those already on the element rather than replacing them, while mClasses
// keeps only the latest string.
_melement.AddClass(_classes);};
_mclasses = _classes;
return "";
}
public String  _setenabled(boolean _enabled) throws Exception{
if (_melement!= null) { 
if (_enabled) { 
_melement.RemoveAttr("disabled");
 }else {
// the attribute value is True converted to a string; getenabled only checks that the attribute
// exists.
_melement.SetAttr("disabled",BA.ObjectToString(__c.True));
 };
 };
_menabled = _enabled;
return "";
}
public String  _setstyle(String _style) throws Exception{
if (_melement!= null) { 
_melement.SetStyle(_style);};
_mstyle = _style;
return "";
}
public String  _setvisible(boolean _visible) throws Exception{
if (_melement!= null) { 
if (_visible) { 
_melement.RemoveClass("u-hide");
 }else {
_melement.AddClass("u-hide");
 };
 };
_mvisible = _visible;
return "";
}
public String  _trigger(String _eventname,String[] _params) throws Exception{
if (_melement!= null) { 
_melement.Trigger(_eventname,_params);};
return "";
}
}
