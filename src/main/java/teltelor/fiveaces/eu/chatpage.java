/*
 * Runs the dashboard page that controls an ignition relay. On creation it loads the "dash" layout,
 * reads the saved mode and relay state from the ignition row with ID 1, and sets button images and
 * tags to match. Taps and spoken commands change that state, call ignition methods on the main
 * page and pass short messages to its SendMessage sub; mode changes and relay changes made in
 * ignition mode are written back to the same row. The "true"/"false" strings in the button tags
 * are what every handler tests, and the slow steps (close confirmation, voice recognition, the
 * one-second start pulse) run as resumable subs.
 */
package teltelor.fiveaces.eu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Set up through _initialize; callSub gives a direct route only for B4XPAGE_CREATED and answers
 * SubNotFound for any other name.
 */
public class chatpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflected sub table is built once, by the first instance that finds it null,
     * and every later instance reuses it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call creates the BA; a later call skips this and just runs class_globals
        // again, which replaces every field it sets with a new object.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "teltelor.fiveaces.eu.chatpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called by reflection; otherwise it is raised as the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", teltelor.fiveaces.eu.chatpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pageview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xuihelper = null;
/**
 * Bound to the page root in _b4xpage_created.
 */
public teltelor.fiveaces.eu.b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrelay = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _imgrelayon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _imgrelayoff = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _imgmodeignition = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _imgmodestart = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _fntignition = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _fntstart = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bt_mode = null;
/**
 * Loop counter shared by the cursor loops in _bt_mode_click and _loadignitionstate.
 */
public int _rowindex = 0;
/**
 * Holds the last text handed to SendMessage; each sender overwrites it just before the call.
 */
public String _message = "";
public teltelor.fiveaces.eu.dbconnect _db = null;
public int _pendingcount = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _bt_speak = null;
public b4a.example.dateutils _dateutils = null;
public teltelor.fiveaces.eu.main _main = null;
public teltelor.fiveaces.eu.starter _starter = null;
public teltelor.fiveaces.eu.b4xpages _pages = null;
public teltelor.fiveaces.eu.b4xcollections _collections = null;
public teltelor.fiveaces.eu.xuiviewsutils _viewutils = null;


/**
 * State machine: each resume call runs cases from the current state until it reaches a return, and
 * state -1 ends the sub. Its result is False only when the user declines the prompt.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(teltelor.fiveaces.eu.chatpage parent) {
this.parent = parent;
}
teltelor.fiveaces.eu.chatpage parent;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
// Finishing here returns null rather than a Boolean.
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// only ask for confirmation while connected
if (b4xpages._mainpage(ba)._connected==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Yes and No buttons, an empty cancel label and a null bitmap, so no icon; the returned object
// identifies this dialog's result event.
_sf = parent._xuihelper.Msgbox2Async(ba,BA.ObjectToCharSequence("Disconnect?"),BA.ObjectToCharSequence(""),"Yes","","No",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null)));
// Returning after WaitFor hands control back to the caller; the msgbox_result event later resumes
// this sub at state 11 with the response in result[0].
parent.__c.WaitFor("msgbox_result", ba, this, (_sf));
this.state = 11;
return;
case 11:
this.state = 4;
// For example, tapping Yes yields DialogResponse_Positive, so case 4 moves to case 6.
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 9;
if (_result==parent._xuihelper.DialogResponse_Positive) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.__c.LogImpl("52424837","Deleted!!!",0);
// The page is closed before the main page disconnects, and the sub reports True.
b4xpages._closepage(ba,parent);
b4xpages._mainpage(ba)._disconnect();
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;};

case 8:
this.state = 9;
if (true) {
// Any answer other than Yes returns False and the page stays open.
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;};

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
if (true) {
// Reached only when not connected: closing is allowed without asking.
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;};

            }
        }
    }
}
/**
 * The first resume runs synchronously up to the WaitFor or a return; the wrapper lets callers wait
 * for completion and read the Boolean.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Order matters: the layout must create the views, and the bitmaps and database must be ready,
 * before _loadignitionstate sets backgrounds from the stored row.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root) throws Exception{
_pageview = _root;
_root.LoadLayout("dash",ba);
_dialog._initialize(ba,_root);
_dialog._title = "TENET BLE";
// The four drawables come from the assets folder: start.png marks the relay on, stop.png off, and
// the two mode images mark ignition and start mode.
_imgrelayon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"start.png").getObject()));
_imgrelayoff.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stop.png").getObject()));
_imgmodeignition.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mode_ignition.png").getObject()));
_imgmodestart.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mode_start.png").getObject()));
// Both labels keep their layout text size but use the asset font; with transparent backgrounds and
// empty text they show nothing until a letter is set.
_fntignition.setFont(_xuihelper.CreateFont((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("K-Unit_BTH.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_NORMAL)),_fntignition.getTextSize()));
_fntstart.setFont(_xuihelper.CreateFont((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("K-Unit_BTH.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_NORMAL)),_fntstart.getTextSize()));
_fntignition.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_fntstart.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_fntignition.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_fntstart.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_fntignition.setText(BA.ObjectToCharSequence(""));
_fntstart.setText(BA.ObjectToCharSequence(""));
// Must come before _loadignitionstate, which queries through _db.
_db._initialize(ba);
_loadignitionstate();
return "";
}
public String  _bt_exit_click() throws Exception{
// The exit button goes through the same confirmation as a close request; the returned wrapper is
// ignored, so this handler returns at once.
_b4xpage_closerequest();
return "";
}
/**
 * Toggles between ignition mode (tag "false") and start mode (tag "true"), then stores the new tag
 * in the mode column of row 1.
 */
public String  _bt_mode_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
// Any tag other than "false" counts as start mode: tag "true" fails this test, so the page
// switches to ignition mode.
if ((_bt_mode.getTag()).equals((Object)("false")) == false) { 
_bt_mode.setBackground((android.graphics.drawable.Drawable)(_imgmodeignition.getObject()));
_bt_mode.setTag((Object)("false"));
// back in ignition mode: restore the relay state stored in the database
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db._dbsql.ExecQuery("SELECT * FROM ignition ORDER by ID"));
{
final int step8 = 1;
// With an empty table the limit is -1, so the loop body never runs and the relay keeps its current
// tag and image.
final int limit8 = (int) (_cursor.getRowCount()-1);
for (_rowindex = (int) (0) ; (step8 > 0 && _rowindex <= limit8) || (step8 < 0 && _rowindex >= limit8); _rowindex = ((int)(0 + _rowindex + step8))  ) {
_cursor.setPosition(_rowindex);
// IDs are compared as text against "1", so only the row with ID 1 is applied.
if ((_cursor.GetString("ID")).equals((Object)(BA.NumberToString(1)))) { 
_btnrelay.setTag((Object)(_cursor.GetString("engine")));
if ((_btnrelay.getTag()).equals((Object)("false"))) { 
_btnrelay.setBackground((android.graphics.drawable.Drawable)(_imgrelayoff.getObject()));
 }else {
_btnrelay.setBackground((android.graphics.drawable.Drawable)(_imgrelayon.getObject()));
 };
 };
 }
};
_cursor.Close();
 }else {
_bt_mode.setBackground((android.graphics.drawable.Drawable)(_imgmodestart.getObject()));
_bt_mode.setTag((Object)("true"));
// Entering start mode forces the relay display and tag to off; the stored engine column is not
// touched here.
_btnrelay.setBackground((android.graphics.drawable.Drawable)(_imgrelayoff.getObject()));
_btnrelay.setTag((Object)("false"));
 };
// Saves whichever mode the branch chose, so the next _loadignitionstate restores it.
_db._dbsql.ExecNonQuery("UPDATE ignition set mode ='"+BA.ObjectToString(_bt_mode.getTag())+"' WHERE ID = 1");
return "";
}
/**
 * Speaks a prompt, then listens repeatedly until a known command arrives or four answers are
 * rejected.
 */
public static class ResumableSub_bt_speak_Click extends BA.ResumableSub {
public ResumableSub_bt_speak_Click(teltelor.fiveaces.eu.chatpage parent) {
this.parent = parent;
}
teltelor.fiveaces.eu.chatpage parent;
boolean _reponsevalide = false;
int _nombreessais = 0;
String _result = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// _speak blocks until speech ends, so recognition starts only after the prompt has been spoken.
parent._speak("Quel action souhaitez vous");
_reponsevalide = parent.__c.False;
_nombreessais = (int) (0);
if (true) break;

case 1:
this.state = 24;
// The condition is tested each time state 1 is reached; the body only sets state 3 and breaks, and
// case 23 loops back here.
while (_reponsevalide==parent.__c.False) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 4;
// Waits for RecognizeVoice to finish; this sub resumes at state 25 with the recognised text, or ""
// on failure.
parent.__c.WaitFor("complete", ba, this, parent._recognizevoice());
this.state = 25;
return;
case 25:
this.state = 4;
_result = (String) result[0];
if (true) break;

case 4:
this.state = 23;
// An empty result skips matching and goes straight back to listening, and it does not count as a
// failed attempt.
if ((_result).equals("") == false) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Commas become dots before the exact comparison below.
_result = _result.replace(",",".");
if (true) break;

case 7:
this.state = 22;
// Exact match only: "contact on" gives 0 and leads to case 9, while "Contact on" falls to the
// default.
switch (BA.switchObjectToInt(_result,"contact on","contact of","start on")) {
case 0: {
this.state = 9;
if (true) break;
}
case 1: {
this.state = 11;
if (true) break;
}
case 2: {
this.state = 13;
if (true) break;
}
default: {
this.state = 15;
if (true) break;
}
}
if (true) break;

case 9:
this.state = 22;
// Sends the same commands as a relay tap in ignition mode, but leaves the relay tag, its image and
// the database unchanged.
parent._modeignition_on();
parent._fntignition.setText(BA.ObjectToCharSequence("P"));
parent._speak("Commande "+_result+" transmise");
_reponsevalide = parent.__c.True;
 if (true) break;

case 11:
this.state = 22;
parent._modeignition_off();
parent._fntignition.setText(BA.ObjectToCharSequence(""));
parent._speak("la commande "+_result+" a été transmise");
_reponsevalide = parent.__c.True;
 if (true) break;

case 13:
this.state = 22;
parent._runmodestart();
parent._fntignition.setText(BA.ObjectToCharSequence("P"));
parent._speak("la commande "+_result+" a été transmise");
// A 1 ms Sleep yields once; on resuming at state 26 the ignition label is cleared while the start
// pulse is still running.
parent.__c.Sleep(ba,this,(int) (1));
this.state = 26;
return;
case 26:
this.state = 22;
parent._fntignition.setText(BA.ObjectToCharSequence(""));
_reponsevalide = parent.__c.True;
 if (true) break;

case 15:
this.state = 16;
// Counts rejected answers: at the third miss the count is 3, so the user is asked again; at the
// fourth it is 4, which ends the loop.
_nombreessais = (int) (_nombreessais+1);
if (true) break;

case 16:
this.state = 21;
// give up after four unrecognised answers
if (_nombreessais<4) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
parent._speak("Votre réponse n'est une réponse valide, veuillez répéter s'il vous plait");
 if (true) break;

case 20:
this.state = 21;
// Setting the flag to true makes the while test in case 1 fail, so the sub moves to case 24 and
// ends.
_reponsevalide = parent.__c.True;
parent._speak("J'arrêtes, tu te fous de ma gueule");
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 23;
 if (true) break;

case 23:
this.state = 1;
 if (true) break;

case 24:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Fire-and-forget: nothing waits on the voice dialogue.
 */
public void  _bt_speak_click() throws Exception{
ResumableSub_bt_speak_Click rsub = new ResumableSub_bt_speak_Click(this);
rsub.resume(ba, null);
}
/**
 * In ignition mode the tap flips the relay between on and off and saves it; in start mode it
 * triggers the timed start pulse.
 */
public String  _btnrelay_click() throws Exception{
if ((_bt_mode.getTag()).equals((Object)("false"))) { 
if ((_btnrelay.getTag()).equals((Object)("false"))) { 
_btnrelay.setBackground((android.graphics.drawable.Drawable)(_imgrelayon.getObject()));
_btnrelay.setTag((Object)("true"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Ignition circuit on turn ON"),anywheresoftware.b4a.keywords.Common.False);
_modeignition_on();
_fntignition.setText(BA.ObjectToCharSequence("P"));
_fntstart.setText(BA.ObjectToCharSequence(""));
 }else {
_btnrelay.setBackground((android.graphics.drawable.Drawable)(_imgrelayoff.getObject()));
_btnrelay.setTag((Object)("false"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Ignition circuit on turn OFF"),anywheresoftware.b4a.keywords.Common.False);
_modeignition_off();
_fntignition.setText(BA.ObjectToCharSequence(""));
 };
// Only ignition-mode changes reach the engine column.
_db._dbsql.ExecNonQuery("UPDATE ignition set engine ='"+BA.ObjectToString(_btnrelay.getTag())+"' WHERE ID = 1");
 }else {
// In start mode the relay tag is left as it is; only the image changes until the pulse restores
// the off image.
_btnrelay.setBackground((android.graphics.drawable.Drawable)(_imgrelayon.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Launch Start ON"),anywheresoftware.b4a.keywords.Common.False);
// _runmodestart returns at its one-second Sleep and puts the off image back when the start pulse ends.
_runmodestart();
 };
return "";
}
/**
 * Gives each view, drawable, dialog and database field a new object; the module references further
 * down are not set here.
 */
public String  _class_globals() throws Exception{
_pageview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xuihelper = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_dialog = new b4xdialog();
_btnrelay = new anywheresoftware.b4a.objects.ButtonWrapper();
_imgrelayon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_imgrelayoff = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_imgmodeignition = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_imgmodestart = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_fntignition = new anywheresoftware.b4a.objects.B4XViewWrapper();
_fntstart = new anywheresoftware.b4a.objects.B4XViewWrapper();
_bt_mode = new anywheresoftware.b4a.objects.ButtonWrapper();
_rowindex = 0;
_message = "";
_db = new teltelor.fiveaces.eu.dbconnect();
_pendingcount = 0;
_bt_speak = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Copies mode and engine from the row with ID 1 into the button tags and backgrounds; with no such
 * row, tags and images stay as the layout left them.
 */
public String  _loadignitionstate() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db._dbsql.ExecQuery("SELECT * FROM ignition ORDER by ID"));
{
final int step3 = 1;
final int limit3 = (int) (_cursor.getRowCount()-1);
for (_rowindex = (int) (0) ; (step3 > 0 && _rowindex <= limit3) || (step3 < 0 && _rowindex >= limit3); _rowindex = ((int)(0 + _rowindex + step3))  ) {
_cursor.setPosition(_rowindex);
if ((_cursor.GetString("ID")).equals((Object)(BA.NumberToString(1)))) { 
_bt_mode.setTag((Object)(_cursor.GetString("mode")));
_btnrelay.setTag((Object)(_cursor.GetString("engine")));
// Any mode value other than "false" shows the start image, the same test that _bt_mode_click uses.
if ((_bt_mode.getTag()).equals((Object)("false"))) { 
_bt_mode.setBackground((android.graphics.drawable.Drawable)(_imgmodeignition.getObject()));
 }else {
_bt_mode.setBackground((android.graphics.drawable.Drawable)(_imgmodestart.getObject()));
 };
// The ignition label shows "P" exactly when the stored engine value is anything other than
// "false".
if ((_btnrelay.getTag()).equals((Object)("false"))) { 
_btnrelay.setBackground((android.graphics.drawable.Drawable)(_imgrelayoff.getObject()));
_fntignition.setText(BA.ObjectToCharSequence(""));
 }else {
_btnrelay.setBackground((android.graphics.drawable.Drawable)(_imgrelayon.getObject()));
_fntignition.setText(BA.ObjectToCharSequence("P"));
 };
 };
 }
};
_cursor.Close();
return "";
}
public void  _complete(String _msgfromvoicerecognition) throws Exception{
}
/**
 * Calls the main page's ignitionoff, then sends "a" and "P" in that order through SendMessage,
 * looked up by name.
 */
public String  _modeignition_off() throws Exception{
b4xpages._mainpage(ba)._ignitionoff();
_message = "a";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,b4xpages._mainpage(ba),"SendMessage",_message);
_message = "P";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,b4xpages._mainpage(ba),"SendMessage",_message);
return "";
}
/**
 * Mirror of _modeignition_off: calls ignitionon, then sends "A" and then "p".
 */
public String  _modeignition_on() throws Exception{
b4xpages._mainpage(ba)._ignitionon();
_message = "A";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,b4xpages._mainpage(ba),"SendMessage",_message);
_message = "p";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,b4xpages._mainpage(ba),"SendMessage",_message);
return "";
}
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Returns when the pulse reaches its Sleep; the rest runs one second later.
 */
public void  _runmodestart() throws Exception{
ResumableSub_RunModeStart rsub = new ResumableSub_RunModeStart(this);
rsub.resume(ba, null);
}
public static class ResumableSub_RunModeStart extends BA.ResumableSub {
public ResumableSub_RunModeStart(teltelor.fiveaces.eu.chatpage parent) {
this.parent = parent;
}
teltelor.fiveaces.eu.chatpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Sends its two messages, holds for one second, then sends only the single follow-up message, clears
// the start label and shows the relay off.
parent._fntstart.setText(BA.ObjectToCharSequence("Q"));
b4xpages._mainpage(ba)._ignitionon();
parent._message = "A";
parent.__c.CallSubNew2(ba,b4xpages._mainpage(ba),"SendMessage",parent._message);
parent._message = "Q";
parent.__c.CallSubNew2(ba,b4xpages._mainpage(ba),"SendMessage",parent._message);
// keep the start command active for one second
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 1;
return;
// Reached when the Sleep timer resumes the sub; setting state -1 makes the break end it.
case 1:
this.state = -1;
b4xpages._mainpage(ba)._ignitionoff();
parent._message = "a";
parent.__c.CallSubNew2(ba,b4xpages._mainpage(ba),"SendMessage",parent._message);
parent._fntstart.setText(BA.ObjectToCharSequence(""));
parent._btnrelay.setBackground((android.graphics.drawable.Drawable)(parent._imgrelayoff.getObject()));
 if (true) break;

            }
        }
    }
}
/**
 * The True argument is passed to Speak, and isSpeaking on the native engine is then called by
 * reflection.
 */
public String  _speak(String _text) throws Exception{
main._tts.Speak(_text,anywheresoftware.b4a.keywords.Common.True);
// block until the text-to-speech engine has finished talking
while ((main._ttsnative.RunMethod("isSpeaking",(Object[]) anywheresoftware.b4a.keywords.Common.Null)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) {
}
;
return "";
}
/**
 * Starts listening on the shared recogniser and returns the first candidate text, or "" when
 * recognition fails or gives no results.
 */
public static class ResumableSub_RecognizeVoice extends BA.ResumableSub {
public ResumableSub_RecognizeVoice(teltelor.fiveaces.eu.chatpage parent) {
this.parent = parent;
}
teltelor.fiveaces.eu.chatpage parent;
boolean _success = false;
anywheresoftware.b4a.objects.collections.List _texts = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
main._vr.Listen(ba);
// Resumes at state 5 with result[0] the success flag and result[1] the list of candidates.
parent.__c.WaitFor("vr_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_success = (Boolean) result[0];
_texts = (anywheresoftware.b4a.objects.collections.List) result[1];
if (true) break;

case 1:
this.state = 4;
// For example, success with ["start on", "start one"] returns "start on"; failure or an empty list
// falls through to case 4 and returns "".
if (_success && _texts.getSize()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) {
parent.__c.ReturnFromResumableSub(this,_texts.Get((int) (0)));
return;};

case 4:
this.state = -1;
if (true) {
parent.__c.ReturnFromResumableSub(this,"");
return;};

            }
        }
    }
}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _recognizevoice() throws Exception{
ResumableSub_RecognizeVoice rsub = new ResumableSub_RecognizeVoice(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public void  _vr_result(boolean _success,anywheresoftware.b4a.objects.collections.List _texts) throws Exception{
}
/**
 * One yes/no prompt with no retry; it only speaks back the answer and sends no command.
 */
public static class ResumableSub_Valider_Annuler extends BA.ResumableSub {
public ResumableSub_Valider_Annuler(teltelor.fiveaces.eu.chatpage parent) {
this.parent = parent;
}
teltelor.fiveaces.eu.chatpage parent;
String _result = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._speak("Valider par Oui ou par Non");
parent.__c.WaitFor("complete", ba, this, parent._recognizevoice());
this.state = 11;
return;
case 11:
this.state = 1;
_result = (String) result[0];
if (true) break;

case 1:
this.state = 10;
// An empty result ends the sub silently.
if ((_result).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// Only the exact text "oui" counts as yes; any other non-empty answer gets the refusal reply.
if (((_result).equals("oui"))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._speak("Vous avez répondu "+_result+" Je transmet la commande");
if (true) break;

case 8:
this.state = 9;
parent._speak("Vous avez répondu "+_result+" Je ne transmet pas la commande");
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Runs until the first WaitFor and then returns; no result is passed back.
 */
public void  _valider_annuler() throws Exception{
ResumableSub_Valider_Annuler rsub = new ResumableSub_Valider_Annuler(this);
rsub.resume(ba, null);
}
/**
 * Returns "" whatever text it is given.
 */
public String  _processtext(String _text) throws Exception{
return "";
}
@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender first so the called sub can read it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
