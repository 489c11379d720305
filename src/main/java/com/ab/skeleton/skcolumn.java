/*
 * Builds one empty <div> column inside a parent element of a BANano page, sized by its size
 * classes, and keeps its settings in public fields. _initialize runs first, resetting the fields
 * and storing name, event name and callback; _addtoparent or _designercreateview then reads the
 * properties, builds inline margin and padding CSS with _buildexstyle and appends the div. Setters
 * change the cached value and the held element, and visibility is tracked through the "u-hide"
 * class.
 */
package com.ab.skeleton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;

import com.ab.banano.BANano;
import com.ab.banano.BANanoElement;

import java.lang.reflect.Method;
import java.util.HashMap;

public class skcolumn extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One sub table for all instances, loaded by the first instance that initializes and handed to
     * each later one.
     */
    public static HashMap<String, Method> htSubs;
    private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("com.ab.skeleton", "com.ab.skeleton.skcolumn", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
                
        }
        // in shell mode the globals are set up through reflection
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", skcolumn.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public String _mname = "";
public String _meventname = "";
public Object _mcallback = null;
public BANanoElement _mtarget = null;
public BANanoElement _melement = null;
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
 * Classes written ahead of the user classes in the class attribute; "one column" unless the Size
 * property replaces it.
 */
public String _msize = "";
public BANano _banano = null;
/**
 * The parent id is the name lowercased with "#" in front, so "Row1" becomes "#row1".
 */
public String  _addtoparent(String _parentname) throws Exception{
Map _themap = null;
_mtarget = _banano.GetElement("#"+_parentname.toLowerCase());
// a map wrapper without an underlying map
_themap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) __c.Null);
_designercreateview(_mtarget,_themap);
return "";
}
/**
 * Emits a declaration only for non-empty fields, margins before paddings; marginbottom "8px" alone
 * gives "margin-bottom: 8px;".
 */
public String  _buildexstyle() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _ex = null;
_ex = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_ex.Initialize();
if ((_marginleft).equals("") == false) { 
_ex.Append("margin-left: "+_marginleft+";");};
if ((_marginright).equals("") == false) { 
_ex.Append("margin-right: "+_marginright+";");};
if ((_margintop).equals("") == false) { 
_ex.Append("margin-top: "+_margintop+";");};
if ((_marginbottom).equals("") == false) { 
_ex.Append("margin-bottom: "+_marginbottom+";");};
if ((_paddingleft).equals("") == false) { 
_ex.Append("padding-left: "+_paddingleft+";");};
if ((_paddingright).equals("") == false) { 
_ex.Append("padding-right: "+_paddingright+";");};
if ((_paddingtop).equals("") == false) { 
_ex.Append("padding-top: "+_paddingtop+";");};
if ((_paddingbottom).equals("") == false) { 
_ex.Append("padding-bottom: "+_paddingbottom+";");};
return _ex.ToString();
}
/**
 * Resets each field; visibility starts true and the size starts as "one column".
 */
public String  _class_globals() throws Exception{
_banano = new BANano();
_mname = "";
_meventname = "";
_mcallback = new Object();
_mtarget = new BANanoElement();
_melement = new BANanoElement();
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
_msize = "one column";
return "";
}
/**
 * A null map leaves the fields unchanged; otherwise each is overwritten from its key, including
 * Size.
 */
public String  _designercreateview(BANanoElement _target,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
String _ex = "";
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
_msize = BA.ObjectToString(_props.Get((Object)("Size")));
 };
// With size "six columns" and classes "red" the class attribute is "six columns red"; the style
// attribute is the computed CSS followed by the Style property.
_ex = _buildexstyle();
// the size classes come first in the class attribute
_melement = _mtarget.Append(("<div id=\""+__c.SmartStringFormatter("",_mname)+"\" class=\""+__c.SmartStringFormatter("",_msize)+" "+__c.SmartStringFormatter("",_mclasses)+"\" style=\""+__c.SmartStringFormatter("",_ex)+""+__c.SmartStringFormatter("",_mstyle)+"\"></div>")).Get("#"+_mname);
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
 * Refreshes the cached flag from the element, true when it lacks "u-hide".
 */
public boolean  _getvisible() throws Exception{
_mvisible = __c.Not(_melement.HasClass("u-hide"));
return _mvisible;
}
/**
 * The name, event name and callback are set after innerInitialize, whose reset through
 * _class_globals would otherwise clear them.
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
 * Adds to the element's existing classes; the field keeps only the new value and never holds the
 * size classes.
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
 * false adds "u-hide", true removes it, and the flag is stored either way.
 */
public String  _setvisible(boolean _visible) throws Exception{
if (_melement!= null) { 
if (_visible) { 
_melement.RemoveClass("u-hide");
}else {
_melement.AddClass("u-hide");
}};
_mvisible = _visible;
return "";
}
public String  _trigger(String _eventname,String[] _data) throws Exception{
if (_melement!= null) { 
_melement.Trigger(_eventname,_data);};
return "";
}
/**
 * Stores the sender and returns the not-found marker for every sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
