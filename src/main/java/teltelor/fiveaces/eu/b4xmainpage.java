/*
 * Runs the main page: the search button starts Bluetooth discovery, and each device found becomes
 * a list row whose value is its MAC address. Tapping a row opens a serial connection to that
 * address. On success the page marks itself connected and switches to the chat page it registered
 * when it was created. The page also owns the serial link that sendmessage and disconnect use, so
 * _b4xpage_created must run before them because it initializes admin, serial and chat.
 */
package teltelor.fiveaces.eu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xmainpage extends B4AClass.ImplB4AClass {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once; every later call just reruns class_globals, which replaces
        // every field with a fresh object.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "teltelor.fiveaces.eu.b4xmainpage");
            // The sub table is static, so it is loaded by reflection for the first instance and
            // shared by every later one.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public B4XViewWrapper.XUI _xui = null;
public b4a.example3.customlistview _clv = null;
public anotherprogressbar _anotherprogressbar1 = null;
public B4XViewWrapper _lbldevice = null;
public anywheresoftware.b4a.objects.BluetoothAdmin _admin = null;
public anywheresoftware.b4a.objects.Serial _serial = null;
public chatpage _chat = null;
public boolean _connected = false;
public boolean _ignition = false;

public String  _class_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_clv = new b4a.example3.customlistview();
_anotherprogressbar1 = new anotherprogressbar();
_lbldevice = new B4XViewWrapper();
_admin = new anywheresoftware.b4a.objects.BluetoothAdmin();
_serial = new anywheresoftware.b4a.objects.Serial();
_chat = new chatpage();
_connected = false;
_ignition = false;
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _b4xpage_created(B4XViewWrapper _root) throws Exception{
_root.LoadLayout("main",ba);
_admin.Initialize(ba,"admin");
_serial.Initialize("serial");
_chat._initialize(ba);
b4xpages._addpage(ba,"chatpage",_chat);
return "";
}
public String  _btnsearchfordevices_click() throws Exception{
_clv._clear();
_anotherprogressbar1._setvisible(Common.True);
_admin.StartDiscovery();
return "";
}
public String  _admin_devicefound(String _name,String _macaddress) throws Exception{
B4XViewWrapper _p = _xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv._asview().getWidth(),Common.DipToCurrent((int) (50)));
_p.LoadLayout("searchtemplate",ba);
// _lbldevice refers to the label from the searchtemplate layout just loaded, so each new row gets
// its own text, e.g. "Relay box\n00:11:22:33:44:55".
_lbldevice.setText(BA.ObjectToCharSequence(_name+"\n"+_macaddress));
// The row keeps the MAC address as its value; clv_itemclick later passes it to Serial.Connect.
_clv._add(_p,(Object)(_macaddress));
return "";
}
public String  _admin_discoveryfinished() throws Exception{
_anotherprogressbar1._setvisible(Common.False);
return "";
}
public String  _clv_itemclick(int _index,Object _value) throws Exception{
_serial.Connect(ba,BA.ObjectToString(_value));
return "";
}
public String  _serial_connected(boolean _success) throws Exception{
if (_success) {
_connected = Common.True;
b4xpages._showpage(ba,"chatpage");
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Connection failed"),Common.True);
 };
return "";
}
// the text's bytes go to the box as they are
public String  _sendmessage(String _text) throws Exception{
// UTF-8 turns a non-ASCII character into several bytes on the link.
_serial.Write(_text.getBytes("UTF8"));
return "";
}
public String  _disconnect() throws Exception{
_serial.Disconnect();
_connected = Common.False;
return "";
}
public String  _ignitionon() throws Exception{
_ignition = Common.True;
return "";
}
public String  _ignitionoff() throws Exception{
_ignition = Common.False;
return "";
}
}
