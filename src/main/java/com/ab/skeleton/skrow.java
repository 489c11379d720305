/*
 * Builds and controls one HTML div with class "row" inside a BANano page, acting as a layout-row
 * component. The caller must call initialize first to set the id, event prefix and callback. It
 * then calls addtoparent or designercreateview, which reads the properties, renders the div into
 * the target and keeps it in _melement. The setters update both that element and the cached
 * fields, so values set before rendering are applied when the div is created. Click events on the
 * div are forwarded to the callback's "<eventname>_click" sub.
 */
package com.ab.skeleton;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class skrow extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static sub table shared by every instance of this class; the first innerInitialize fills it
     * and later instances reuse it.
     */
    public static HashMap<String, Method> htSubs;
	public Common __c = null;
	public String _getclasses() throws Exception{
		return _mclasses;
	}
	public String _getstyle() throws Exception{
		return _mstyle;
	}
	public boolean  _getvisible() throws Exception{
		// Reads the live element's class list rather than the cached field, so a "u-hide" class
		// added elsewhere is reflected, and refreshes _mvisible to match.
		_mvisible = __c.Not(_melement.HasClass("u-hide"));
		return _mvisible;
	}
	public String  _remove() throws Exception{
		_melement.Remove();
		// Called after the DOM node is removed, so the component releases its reference once the
		// element is gone.
		_banano.SetMeToNull();
		return "";
	}
	public String  _setclasses(String _classes) throws Exception{
		if (_melement!= null) {
			// Only adds classes to the rendered element; before rendering, the string is just
			// stored and later written into the class attribute by designercreateview.
			_melement.AddClass(_classes);
		}
		_mclasses = _classes;
		return "";
	}
	public String  _setstyle(String _styles) throws Exception{
		if (_melement != null) {
			_melement.SetStyle(_styles);
		}
		_mstyle = _styles;
		return "";
	}
	public String  _setvisible(boolean _visible) throws Exception{
		if (_melement!= null) {
			// Visibility is controlled only by the "u-hide" class, the same class _getvisible
			// checks.
			if (_visible) {
				_melement.RemoveClass("u-hide");
			}
			else {
				_melement.AddClass("u-hide");
			}
		}
		_mvisible = _visible;
		return "";
	}
	public String  _trigger(String _evt,String[] _data) throws Exception{
		if (_melement != null) {
			_melement.Trigger(_evt,_data);
		}
		return "";
	}
	public com.ab.banano.BANano _banano = null;
	public String _mname = "";
	public String _meventname = "";
	public Object _mcallback = null;
	public com.ab.banano.BANanoElement _mtarget = null;
	public com.ab.banano.BANanoElement _melement = null;
	public String _mclasses = "";
	public String _mstyle = "";
	/**
	 * The eight margin and padding strings are raw CSS values; an empty string means that property
	 * is left out of the generated style.
	 */
	public String _marginleft = "";
	public String _marginright = "";
	public String _margintop = "";
	public String _marginbottom = "";
	public String _paddingleft = "";
	public String _paddingright = "";
	public String _paddingtop = "";
	public String _paddingbottom = "";
	public boolean _mvisible = false;
	public String  _addtoparent(String _elename) throws Exception{
		// The parent id is lowercased before lookup, so "MainRow" finds the element with id
		// "mainrow".
		_mtarget = _banano.GetElement("#" + _elename.toLowerCase());
		// Renders without designer properties by passing a Map that wraps null, so the div uses
		// the fields as they stand.
		_designercreateview(_mtarget,(anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) (__c.Null))));
		return "";
	}
	public String  _buildexstyle() throws Exception{
		anywheresoftware.b4a.keywords.StringBuilderWrapper _str = null;
		_str = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
		_str.Initialize();
		// Emits the non-empty values in a fixed order: margins left, right, top, bottom, then
		// paddings. Example: marginleft "10px" and paddingtop "5px" give "margin-left:
		// 10px;padding-top: 5px;".
		if ((_marginleft).equals("") == false) {
			_str.Append("margin-left: " + _marginleft + ";");
		}
		if ((_marginright).equals("") == false) {
			_str.Append("margin-right: " + _marginright + ";");
		}
		if ((_margintop).equals("") == false) {
			_str.Append("margin-top: " + _margintop + ";");
		}
		if ((_marginbottom).equals("") == false) {
			_str.Append("margin-bottom: " + _marginbottom + ";");
		}
		if ((_paddingleft).equals("") == false) {
			_str.Append("padding-left: " + _paddingleft + ";");
		}
		if ((_paddingright).equals("") == false) {
			_str.Append("padding-right: " + _paddingright + ";");
		}
		if ((_paddingtop).equals("") == false) {
			_str.Append("padding-top: " + _paddingtop + ";");
		}
		if ((_paddingbottom).equals("") == false) {
			_str.Append("padding-bottom: " + _paddingbottom + ";");
		}
		return _str.ToString();
	}
	/**
	 * Resets every field to its default, with visibility on; innerInitialize runs it before
	 * initialize sets the name and callback.
	 */
	public String  _class_globals() throws Exception{
		_banano = new com.ab.banano.BANano();
		_mname = "";
		_meventname = "";
		_mcallback = new java.lang.Object();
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
		return "";
	}
	public String  _designercreateview(com.ab.banano.BANanoElement _target,anywheresoftware.b4a.objects.collections.Map _properties) throws Exception{
		String _exstyle = "";
		_mtarget = _target;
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
		}
		_exstyle = _buildexstyle();
		// The generated margins come before _mstyle in the style attribute, so a property repeated
		// in _mstyle overrides them. Example: name "r1" and classes "big" give <div id="r1"
		// class="row big" ...>, then Get("#r1") fetches that new div.
		_melement = _mtarget.Append("<div id=\""+__c.SmartStringFormatter("",_mname)+"\" class=\"row "+__c.SmartStringFormatter("",_mclasses)+"\" style=\""+__c.SmartStringFormatter("",_exstyle)+""+__c.SmartStringFormatter("",_mstyle)+"\"></div>").Get("#" + _mname);
		// Applied after the element exists so a false Visible property adds "u-hide" to the
		// rendered div.
		_setvisible(_mvisible);
		// The sub name uses the lowercased event name set in initialize, for example
		// "myrow_click".
		_melement.HandleEvents("click",_mcallback, _meventname + "_click");
		return "";
	}
	public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _name,String _eventname) throws Exception{
		innerInitialize(_ba);
		_mname = _name;
		// Lowercased so the composed sub names match however the caller cased the event name.
		_meventname = _eventname.toLowerCase();
		_mcallback = _callback;
		return "";
	}
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender for the runtime and reports every requested sub as not found.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only once per instance; the class-wide sub table is loaded
        // only on first use.
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("com.ab.skeleton", "com.ab.skeleton.skrow", this);
                if (htSubs == null) {
					ba.loadHtSubs(this.getClass());
					htSubs = ba.htSubs;
				}
				ba.htSubs = htSubs;
                
        }
        if (BA.isShellModeRuntimeCheck(ba)) 	this.getClass().getMethod("_class_globals", skrow.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

}
