/*
 * Holds static helpers that create and adjust cross-platform XUI views. Those are labels, image
 * views, list filler panels, alpha and haptic feedback. _process_globals must run before any
 * helper that uses the shared _xui object, since it creates it and resets the initialized flag.
 * Helpers that call native Android methods wrap the view in a JavaObject and invoke the method by
 * name.
 */
package teltelor.fiveaces.eu;

import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class xuiviewsutils extends Object{
private static xuiviewsutils mostCurrent = new xuiviewsutils();
/**
 * Set by _initialize and cleared by _process_globals; once true, later _initialize calls return at
 * once.
 */
public static boolean initialized = false;

public static B4XViewWrapper.XUI _xui;
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _setviewtext(BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _label1,Object _text1) throws Exception{
// Any object is accepted and converted to a CharSequence before it is set as the text.
_label1.setText(BA.ObjectToCharSequence(_text1));
return "";
}
public static String  _fillemptyspace(BA _ba,customlistview _c,int _color) throws Exception{
customlistview._clvitem _lastitem = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _h = 0;
// An empty list has no last item to measure, so the method returns without adding anything.
if (_c._getsize()==0) { 
if (true) return "";};
_lastitem = _c._getrawlistitem((int) (_c._getsize()-1));
// pad the list with a filler panel when the items don't reach the bottom of the view
if (_lastitem.Offset+_lastitem.Panel.getHeight()<_c._asview().getHeight()) { 
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(_ba.processBA != null ? _ba.processBA : _ba,"stub");
_p.setColor(_color);
// The filler height is the gap below the last item less 3 dip, e.g. view 500, offset 300 and item
// 100 give 100 - 3 = 97 at density 1.
_h = (int) (_c._asview().getHeight()-_lastitem.Offset-_lastitem.Panel.getHeight()-Common.DipToCurrent((int) (3)));
// On B4J, 5 pixels are added back to the filler height.
if (_xui.getIsB4J()) { 
_h = (int) (_h+5);};
// The filler is as wide as the list view and h tall.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_c._asview().getWidth(),_h);
_c._add(_p,"");
// the filler item does not need a divider below it
_c._sv.setScrollViewContentHeight((int) (_c._sv.getScrollViewContentHeight()-_c._getdividersize()));
 };
return "";
}
public static b4ximageview  _createimageview(BA _ba) throws Exception{
b4ximageview _iv = null;
anywheresoftware.b4a.objects.B4XViewWrapper _panel1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
_iv = new b4ximageview();
_iv._initialize(_ba,Common.Null,"");
_panel1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The 100x100 dip panel only serves as the base view passed to _designercreateview; the caller can
// resize it later.
_panel1 = _xui.CreatePanel(_ba.processBA != null ? _ba.processBA : _ba,"");
_panel1.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (100)));
_label1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(Common.Null));
// The properties map matches what the designer would supply: square corners, FIT resize mode and a
// grey background.
_iv._designercreateview(_panel1.getObject(),_label1,Common.createMap(new Object[] {(Object)("Round"),(Object)(false),(Object)("ResizeMode"),(Object)("FIT"),(Object)("BackgroundColor"),(Object)(0xffaaaaaa),(Object)("CornersRadius"),(Object)(0)}));
if (true) return _iv;
return null;
}
public static String  _setimagebitmap(BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _iv,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imv = null;
_iv.SetBitmap((android.graphics.Bitmap)(_b.getObject()));
_imv = new anywheresoftware.b4a.objects.ImageViewWrapper();
// This cast works only if the wrapped view is a native ImageView; FILL gravity then stretches the
// bitmap to the view's bounds.
_imv = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_imv, (android.widget.ImageView)(_iv.getObject()));
_imv.setGravity(Common.Gravity.FILL);
return "";
}
public static anywheresoftware.b4a.objects.B4XViewWrapper  _createlabel(BA _ba) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// The empty event name means the label raises no events.
_l.Initialize(_ba,"");
if (true) return (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _l.getObject());
return null;
}
public static String  _initialize(BA _ba) throws Exception{
if (initialized) { 
if (true) return "";};
initialized = true;
return "";
}
public static String  _process_globals() throws Exception{
initialized = false;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
public static String  _setviewalpha(BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _v,float _al) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _panel1 = null;
JavaObject _jo = null;
_panel1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel1 = _v;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _panel1.getObject());
// setAlpha is called by reflection on the native view, so _al should be in the 0 to 1 range that
// the Android method takes.
_jo.RunMethod("setAlpha", new Object[]{(Object)(_al)});
return "";
}
public static String  _vibrate(BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _v) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _panel1 = null;
JavaObject _jo = null;
// _initialize is called first so the module is marked initialized even when no other setup call
// has run.
_initialize(_ba);
_panel1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel1 = _v;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _panel1.getObject());
// VIRTUAL_KEY gives the short feedback of a key press, and the device decides whether to play it.
_jo.RunMethod("performHapticFeedback", new Object[]{(Object)(android.view.HapticFeedbackConstants.VIRTUAL_KEY)});
return "";
}
}
