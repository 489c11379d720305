/*
 * Renders and controls a toggle switch made of a wrapping div, a checkbox input and a label inside
 * a BANano page. After initialize sets the id, event prefix and callback, designercreateview (or
 * addtoparent) builds the markup. It keeps the input in _melement and the outer div in
 * _melementwrap. Clicks go to _handleclick, which flips the checked state when enabled and raises
 * "<eventname>_change" on the callback. Cached fields such as _mchecked, _menabled and _mvisible
 * hold values set before rendering. The getters for enabled, visible and checked re-read them from
 * the input.
 */
package com.ab.skeleton;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class skswitch extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One sub table per class, shared by all instances and loaded by the first innerInitialize.
     */
    public static HashMap<String, Method> htSubs;
	public Common __c = null;
	public String _getclasses() throws Exception{
		return _mclasses;
	}
	public boolean  _getenabled() throws Exception{
		// Enabled state comes from whether the input carries a "disabled" attribute, and the
		// cached field is refreshed from it.
		_menabled = __c.Not(_melement.HasAttr("disabled"));
		return _menabled;
	}
	public String _getstyle() throws Exception{
		return _mstyle;
	}
	public boolean  _getvisible() throws Exception{
		// Checks the "u-hide" class on the input held in _melement, which is also where
		// _setvisible puts it.
		_mvisible = __c.Not(_melement.HasClass("u-hide"));
		return _mvisible;
	}
	public String  _handleclick(com.ab.banano.BANanoEvent _event) throws Exception{
		// A disabled switch ignores clicks entirely: no toggle and no change event.
		if (_menabled == __c.True) {
			// Toggles the cached value rather than reading the input, then pushes it back with
			// _setchecked so field and element agree.
			_mchecked = __c.Not(_mchecked);
			_setchecked(_mchecked);
			// The click event is passed on as the single argument. Example: event name "MySwitch"
			// calls "myswitch_change" on the callback.
			_banano.CallSub(_mcallback,_meventname + "_change",__c.ArrayToList(new Object[]{_event}));
		}
		return "";
	}
	public String  _remove() throws Exception{
		// Removes the outer div, which also takes the input and label with it, and then releases
		// this component.
		_melementwrap.Remove();
		_banano.SetMeToNull();
		return "";
	}
	public String  _setclasses(String _classes) throws Exception{
		// Acts on the input element, not the wrapping div that got the initial classes at render
		// time.
		if (_melement!= null) {
			_melement.AddClass(_classes);
		}
		_mclasses = _classes;
		return "";
	}
	public String  _setenabled(boolean _enabled) throws Exception{
		if (_melement!= null) {
			// Disabling is expressed only through the input's "disabled" attribute, which
			// _getenabled later checks.
			if (_enabled == __c.True) {
				_melement.RemoveAttr("disabled");
			}
			else {
				_melement.SetAttr("disabled",BA.ObjectToString(__c.True));
			}
		}
		_menabled = _enabled;
		return "";
	}
	public String  _setstyle(String _styles) throws Exception{
		// Applies to the input held in _melement; the outer div's inline style is only set at
		// render time.
		if (_melement != null) {
			_melement.SetStyle(_styles);
		}
		_mstyle = _styles;
		return "";
	}
	public String  _setvisible(boolean _visible) throws Exception{
		if (_melement!= null) {
			if (_visible == __c.True) {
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
	/**
	 * The outer div, looked up by the component name; _melement points to the inner input instead.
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
	public boolean _mvisible = false;
	public boolean _menabled = false;
	/**
	 * Label text inserted as-is into the label element at render time.
	 */
	public String _mlabel = "";
	/**
	 * Cached checked state; _handleclick toggles it and _getchecked overwrites it from the input.
	 */
	public boolean _mchecked = false;
	public String  _addtoparent(String _elename) throws Exception{
		_mtarget = _banano.GetElement("#" + _elename.toLowerCase());
		_designercreateview(_mtarget,(anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) (__c.Null))));
		return "";
	}
	public String  _buildexstyle() throws Exception{
		anywheresoftware.b4a.keywords.StringBuilderWrapper _str = null;
		_str = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
		_str.Initialize();
		// Same fixed order as the other components: margins left, right, top, bottom, then
		// paddings. Only non-empty values appear, for example "margin-top: 4px;".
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
	 * Sets defaults before initialize: visible and enabled on, unchecked, empty label and styles.
	 */
	public String  _class_globals() throws Exception{
		_banano = new com.ab.banano.BANano();
		_mname = "";
		_meventname = "";
		_mcallback = new java.lang.Object();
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
		_mlabel = "";
		_mchecked = __c.False;
		return "";
	}
	public String  _designercreateview(com.ab.banano.BANanoElement _target,anywheresoftware.b4a.objects.collections.Map _properties) throws Exception{
		String _exstyle = "";
		// The target is stored so addtoparent and designer creation share one path.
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
			_menabled = BA.ObjectToBoolean(_properties.Get((Object)("Enabled")));
			_mlabel = BA.ObjectToString(_properties.Get((Object)("Label")));
			_mchecked = BA.ObjectToBoolean(_properties.Get((Object)("Checked")));
		}
		_exstyle = _buildexstyle();
		// Ids come from the name, for example "sw1" gives the div "sw1", the input "sw1chk" and a
		// label for "sw1chk". The chained Get returns the input, not the div.
		_melement = _mtarget.Append("<div id=\""+__c.SmartStringFormatter("",_mname)+"\" class=\"switch "+__c.SmartStringFormatter("",_mclasses)+"\" style=\""+__c.SmartStringFormatter("",_exstyle)+""+__c.SmartStringFormatter("",_mstyle)+"\"><input type=\"checkbox\" id=\""+__c.SmartStringFormatter("",_mname)+"chk\"><span class=\"switch-button\"></span><label for=\""+__c.SmartStringFormatter("",_mname)+"chk\">"+__c.SmartStringFormatter("",_mlabel)+"</label></div>").Get("#" + _mname + "chk");
		// Wraps the outer div through its "#"+name selector so _remove can delete the whole
		// switch.
		_melementwrap.Initialize("#" + _mname);
		// Initial checked state, enabled state and visibility are pushed onto the input only after
		// it exists in the page.
		_melement.SetChecked(_mchecked);
		_setenabled(_menabled);
		_setvisible(_mvisible);
		// Clicks on the input, and on the label through its for, are routed to this instance's
		// handleclick, which then raises the change event to the callback.
		_melement.HandleEvents("click",this, "handleclick");
		return "";
	}
	public boolean  _getchecked() throws Exception{
		// Reads the input's current checked state, so changes made in the page outside _setchecked
		// are picked up.
		_mchecked = _melement.GetChecked();
		return _mchecked;
	}
	public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _name,String _eventname) throws Exception{
		innerInitialize(_ba);
		_mname = _name;
		// Lowercased so the "_change" sub name raised in _handleclick has a consistent case.
		_meventname = _eventname.toLowerCase();
		_mcallback = _callback;
		return "";
	}
	public String  _setchecked(boolean _checked) throws Exception{
		if (_melement!= null) {
			// Before rendering, only the cached field changes; designercreateview then applies it
			// to the new input.
			if (_checked == __c.True) {
				_melement.SetChecked(__c.True);
			}
			else {
				_melement.SetChecked(__c.False);
			}
		}
		_mchecked = _checked;
		return "";
	}
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Stores the sender for the runtime and answers every sub name with SubNotFound.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built once per instance, and the class-wide sub table is loaded only
        // the first time.
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("com.ab.skeleton", "com.ab.skeleton.skswitch", this);
                if (htSubs == null) {
					ba.loadHtSubs(this.getClass());
					htSubs = ba.htSubs;
				}
				ba.htSubs = htSubs;
                
        }
        // Runs class_globals so each new instance starts from the defaults before initialize sets
        // its own values.
        if (BA.isShellModeRuntimeCheck(ba)) 	this.getClass().getMethod("_class_globals", skswitch.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

}
