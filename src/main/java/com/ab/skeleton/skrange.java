/*
 * builds a range slider with a separate label as HTML through BANano, keeping its settings in
 * fields. initialize stores the name, the lowercased event name and the callback, and resets
 * fields through class_globals. designercreateview, or addtoparent with a parent id, then appends
 * a label and a range input holding min, max, step and value, and applies enabled and visible.
 * Change events go straight to the callback's eventname_change sub, because this class has no
 * handler of its own. The value, enabled and visible getters read the live element; the other
 * getters return cached fields.
 */
package com.ab.skeleton;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class skrange extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * filled by reflection only by the first instance to initialize; later instances reuse it.
     */
    public static HashMap<String, Method> htSubs;
    /**
     * ba is made once per instance, but every call reruns class_globals, so all fields return to
     * their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("com.ab.skeleton", "com.ab.skeleton.skrange", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.ab.skeleton.skrange.class).invoke(this, new Object[] {null});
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
 * a flag, not a size: when true the input gets the u-full-width class, unless mVertical is also
 * true.
 */
public boolean _mwidth = false;
public double _mvalue = 0;
public double _mmax = 0;
public double _mmin = 0;
public double _mstep = 0;
public boolean _mvertical = false;

public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _addtoparent(String _parentid) throws Exception{
// only the parent id is lowercased; the slider's own ids use mName as given.
_mtarget = _banano.GetElement("#"+_parentid.toLowerCase());
_designercreateview(_mtarget,(anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(__c.Null))));
return "";
}
/**
 * for example margintop "4px" and paddingleft "2px" give "margin-top: 4px;padding-left: 2px;";
 * empty fields add nothing, so all empty gives "".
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
_mvalue = 0.0;
_mmax = 0.0;
_mmin = 0.0;
_mstep = 0.0;
_mvertical = __c.False;
return "";
}
public String  _designercreateview(com.ab.banano.BANanoElement _target,anywheresoftware.b4a.objects.collections.Map _options) throws Exception{
String _cssclass = "";
String _excls = "";
String _exstyle = "";
_mtarget = _target;
// with options, each setting replaces the cached one, numbers through ObjectToNumber and flags
// through ObjectToBoolean; without them the fields stay as they are.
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
_mlabel = BA.ObjectToString(_options.Get((Object)("Label")));
_mwidth = BA.ObjectToBoolean(_options.Get((Object)("Width")));
_mvalue = BA.ObjectToNumber(_options.Get((Object)("Value")));
_mmax = BA.ObjectToNumber(_options.Get((Object)("Max")));
_mmin = BA.ObjectToNumber(_options.Get((Object)("Min")));
_mstep = BA.ObjectToNumber(_options.Get((Object)("Step")));
_mvertical = BA.ObjectToBoolean(_options.Get((Object)("Vertical")));
 };
_exstyle = _buildexstyle();
// class choice, traced: width true and vertical false give " u-full-width " plus mClasses; width
// true, vertical true and mClasses "big" give "vertical  big", because the vertical branch clears
// cssclass.
if (_mwidth) { 
_cssclass = "u-full-width";};
// a vertical slider never takes the full width
if (_mvertical) { 
_excls = "vertical";
_cssclass = "";
 };
// the label is appended first and then the input; its for attribute and the id "name" plus "label"
// tie it to the input, and its text passes through SF, as in setlabel.
_melementlabel = _mtarget.Append(("<label id=\""+__c.SmartStringFormatter("",_mname)+"label\" for=\""+__c.SmartStringFormatter("",_mname)+"\">"+__c.SmartStringFormatter("",_banano.SF(_mlabel))+"</label>")).Get("#"+_mname+"label");
_melement = _mtarget.Append(("<input id=\""+__c.SmartStringFormatter("",_mname)+"\" class=\""+__c.SmartStringFormatter("",_excls)+" "+__c.SmartStringFormatter("",_cssclass)+" "+__c.SmartStringFormatter("",_mclasses)+"\" style=\""+__c.SmartStringFormatter("",_exstyle)+""+__c.SmartStringFormatter("",_mstyle)+"\" type=\"range\" min=\""+__c.SmartStringFormatter("",_mmin)+"\" max=\""+__c.SmartStringFormatter("",_mmax)+"\" step=\""+__c.SmartStringFormatter("",_mstep)+"\" value=\""+__c.SmartStringFormatter("",_mvalue)+"\">")).Get("#"+_mname);
// after insertion the value is set again through the element as a number string, the same way
// setvalue does it.
_melement.SetValue(BA.NumberToString(_mvalue));
_setenabled(_menabled);
_setvisible(_mvisible);
// the callback's own sub receives the change, so nothing here refreshes mValue; getvalue reads it
// fresh instead.
_melement.HandleEvents("change",_mcallback,_meventname+"_change");
return "";
}
public String  _getclasses() throws Exception{
return _mclasses;
}
public boolean  _getenabled() throws Exception{
// enabled means the input has no disabled attribute, which setenabled adds or removes.
_menabled = __c.Not(_melement.HasAttr("disabled"));
return _menabled;
}
public String  _getlabel() throws Exception{
return _mlabel;
}
/**
 * returns the cached bound; attribute changes made in the page are not read back, and the same
 * holds for getmin and getstep.
 */
public double  _getmax() throws Exception{
return _mmax;
}
public double  _getmin() throws Exception{
return _mmin;
}
public double  _getstep() throws Exception{
return _mstep;
}
public String  _getstyle() throws Exception{
return _mstyle;
}
public double  _getvalue() throws Exception{
// parses the input's current string; a value that is not a number makes Double.parseDouble throw
// NumberFormatException, and a good one also refreshes mValue.
_mvalue = Double.parseDouble(_melement.GetValue());
return _mvalue;
}
public boolean  _getvisible() throws Exception{
_mvisible = __c.Not(_melement.HasClass("u-hide"));
return _mvisible;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _name,String _eventname) throws Exception{
innerInitialize(_ba);
_mname = _name;
_meventname = _eventname.toLowerCase();
_mcallback = _callback;
return "";
}
public String  _setclasses(String _classes) throws Exception{
if (_melement!= null) { 
// adds the classes to those already present rather than replacing them, while mClasses keeps only
// the latest string.
_melement.AddClass(_classes);};
_mclasses = _classes;
return "";
}
public String  _setenabled(boolean _enabled) throws Exception{
if (_melement!= null) { 
if (_enabled) { 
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
// the label text passes through SF before it becomes the label's HTML, as at creation.
_melementlabel.SetHTML(_banano.SF(_label));};
_mlabel = _label;
return "";
}
public String  _setmax(double _value) throws Exception{
if (_melement!= null) { 
// each bound setter writes its attribute as a number string when an element is held and always
// caches the value.
_melement.SetAttr("max",BA.NumberToString(_value));};
_mmax = _value;
return "";
}
public String  _setmin(double _value) throws Exception{
if (_melement!= null) { 
_melement.SetAttr("min",BA.NumberToString(_value));};
_mmin = _value;
return "";
}
public String  _setstep(double _value) throws Exception{
if (_melement!= null) { 
_melement.SetAttr("step",BA.NumberToString(_value));};
_mstep = _value;
return "";
}
public String  _setstyle(String _style) throws Exception{
if (_melement!= null) { 
_melement.SetStyle(_style);};
_mstyle = _style;
return "";
}
public String  _setvalue(double _value) throws Exception{
if (_melement!= null) { 
// the value goes to the element as a number string, and getvalue parses it back with
// Double.parseDouble.
_melement.SetValue(BA.NumberToString(_value));};
_mvalue = _value;
return "";
}
public String  _setvisible(boolean _visible) throws Exception{
if (_melement!= null) { 
if (_visible) { 
_melement.RemoveClass("u-hide");
 }else {
// hiding adds the u-hide class that getvisible tests for; showing removes it.
_melement.AddClass("u-hide");
 };
 };
_mvisible = _visible;
return "";
}
}
