/*
 * Builds a labelled checkbox: a wrapper div carrying the name given to _initialize, holding an
 * input whose id is that name plus "chk" and a label bound to it. _initialize prepares the shared
 * runtime and resets the fields, then stores the name, the lowercased event name and the callback.
 * _designercreateview, or _addtoparent, then renders the markup and sets the initial checked,
 * enabled and visible states. Clicks go to this object's _handleclick, which flips the stored
 * state and raises <eventname>_change on the callback. Enabled, visible, classes and style setters
 * act on the input, while _remove takes away the wrapper.
 */
package com.ab.skeleton;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class skcheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance to initialize loads the sub table and later
     * instances reuse it.
     */
    public static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Runs only while the instance has no runtime, yet the globals below are reset on every
        // call.
        if (ba == null) {
            ba = new FxBA("com.ab.skeleton", "com.ab.skeleton.skcheckbox", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
			ba.htSubs = htSubs;
            
        }
        // in shell mode the globals are initialised through reflection
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.ab.skeleton.skcheckbox.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.ab.banano.BANano _banano = null;
public String _mname = "";
public String _meventname = "";
public Object _mcallback = null;
public com.ab.banano.BANanoElement _mtarget = null;
/**
 * Holds the input found by #<name>chk, not the wrapper div.
 */
public com.ab.banano.BANanoElement _melement = null;
/**
 * Wrapper div looked up by #<name>; _remove removes it, taking the input and the label along.
 */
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
/**
 * Overwritten to true by _class_globals, while _mchecked starts false there.
 */
public boolean _mvisible = false;
public boolean _menabled = false;
public String _mlabel = "";
public boolean _mchecked = false;

/**
 * Resolves no sub by name: it records the sender and always returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Lowercases the id and prefixes "#", so "Form1" resolves to #form1.
 */
public String  _addtoparent(String _parentname) throws Exception{
_mtarget = _banano.GetElement("#"+_parentname.toLowerCase());
_designercreateview(_mtarget,(Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(anywheresoftware.b4a.keywords.Common.Null))));
return "";
}
/**
 * Emits one declaration per non-empty margin or padding field in a fixed order; margintop "4px"
 * alone gives "margin-top: 4px;", and all empty gives "".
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
_mvisible = anywheresoftware.b4a.keywords.Common.True;
_menabled = anywheresoftware.b4a.keywords.Common.True;
_mlabel = "";
_mchecked = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _designercreateview(com.ab.banano.BANanoElement _target,Map _props) throws Exception{
String _exstyle;
_mtarget = _target;
// Without a map, the fields as set so far are used.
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
_mvisible = BA.ObjectToBoolean(_props.Get((Object)("Visible")));
_menabled = BA.ObjectToBoolean(_props.Get((Object)("Enabled")));
_mlabel = BA.ObjectToString(_props.Get((Object)("Label")));
_mchecked = BA.ObjectToBoolean(_props.Get((Object)("Checked")));
 };
_exstyle = _buildexstyle();
// mElement is the inner checkbox input, mElementWrap the surrounding div
_melement = _mtarget.Append(("<div id=\""+__c.SmartStringFormatter("",_mname)+"\" class=\"checkbox "+__c.SmartStringFormatter("",_mclasses)+"\" style=\""+__c.SmartStringFormatter("",_exstyle)+""+__c.SmartStringFormatter("",_mstyle)+"\"><input type=\"checkbox\" id=\""+__c.SmartStringFormatter("",_mname)+"chk\"><label for=\""+__c.SmartStringFormatter("",_mname)+"chk\">"+__c.SmartStringFormatter("",_mlabel)+"</label></div>")).Get("#"+_mname+"chk");
// Points the wrapper at #<name>, the div just appended; for example, name "agree" gives div #agree
// and input #agreechk.
_melementwrap.Initialize("#"+_mname);
// The initial checked state is pushed through SetChecked rather than written into the markup.
_melement.SetChecked(_mchecked);
_setenabled(_menabled);
_setvisible(_mvisible);
// Clicks are caught on the input, which a click on the label also reaches through its for.
// HandleClick runs on this object, not on the callback.
_melement.HandleEvents("click",this,"handleclick");
return "";
}
/**
 * Reads the input's checked state and refreshes the field from it.
 */
public boolean  _getchecked() throws Exception{
_mchecked = _melement.GetChecked();
return _mchecked;
}
public String  _getclasses() throws Exception{
return _mclasses;
}
/**
 * Enabled means the input has no disabled attribute; the field is refreshed from the input.
 */
public boolean  _getenabled() throws Exception{
_menabled = __c.Not(_melement.HasAttr("disabled"));
return _menabled;
}
public String  _getstyle() throws Exception{
return _mstyle;
}
/**
 * Visible means the input lacks the u-hide class; the field is refreshed from the input.
 */
public boolean  _getvisible() throws Exception{
_mvisible = __c.Not(_melement.HasClass("u-hide"));
return _mvisible;
}
/**
 * When the checkbox is disabled, nothing changes and no event is raised; the click event is passed
 * as a one-item list, so the event name "Terms" calls terms_change.
 */
public String  _handleclick(com.ab.banano.BANanoEvent _e) throws Exception{
// toggles the state and raises <EventName>_change on the callback
if (_menabled) { 
// The toggle starts from the stored flag, which _setchecked then writes to the input so that the
// two agree.
_mchecked = __c.Not(_mchecked);
_setchecked(_mchecked);
_banano.CallSub(_mcallback,_meventname+"_change",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_e}));
 };
return "";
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
 * Removes the whole wrapper div rather than only the input, then calls SetMeToNull on the helper.
 */
public String  _remove() throws Exception{
_melementwrap.Remove();
_banano.SetMeToNull();
return "";
}
/**
 * Pushes a literal True or False to the input, then stores the value.
 */
public String  _setchecked(boolean _value) throws Exception{
if (_melement!= null) { 
if (_value) { 
_melement.SetChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
_melement.SetChecked(anywheresoftware.b4a.keywords.Common.False);};};
_mchecked = _value;
return "";
}
/**
 * Classes given here go on the input, whereas the initial classes from the map are rendered on the
 * wrapper div.
 */
public String  _setclasses(String _value) throws Exception{
if (_melement!= null) { 
_melement.AddClass(_value);};
_mclasses = _value;
return "";
}
/**
 * Disabling sets the disabled attribute on the input to the string form of True; enabling removes
 * it.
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
 * SetStyle acts on the input, while the initial style was written on the wrapper div.
 */
public String  _setstyle(String _value) throws Exception{
if (_melement!= null) { 
_melement.SetStyle(_value);};
_mstyle = _value;
return "";
}
/**
 * u-hide goes on the input, the same element _getvisible reads.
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
 * Forwards the event name and arguments to the input's Trigger when an element is held.
 */
public String  _trigger(String _eventname,String[] _args) throws Exception{
if (__c.Not(_melement== null)) { 
_melement.Trigger(_eventname,_args);};
return "";
}
}
