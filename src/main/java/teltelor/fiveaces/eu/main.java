/*
 * Starts the app as an Android activity. onCreate creates the process BA, runs the process
 * globals, sets up text-to-speech and voice recognition, and then hands an empty frame to b4xpages
 * to show the pages in. Back presses go to b4xpages, and activity results go to the recognizer.
 */
package teltelor.fiveaces.eu;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class main extends android.app.Activity {
public static BA processBA;
public static anywheresoftware.b4a.objects.TTS _tts = null;
public static JavaObject _ttsnative = null;
public static anywheresoftware.b4a.objects.VoiceRecognition _vr = null;

public static String  _process_globals() throws Exception{
_tts = new anywheresoftware.b4a.objects.TTS();
_ttsnative = new JavaObject();
_vr = new anywheresoftware.b4a.objects.VoiceRecognition();
return "";
}
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// This is set first because Common's helpers, such as DipToCurrent and File.getDirInternal, read
// this static field.
BA.applicationContext = getApplicationContext();
processBA = new BA(this, null, null, "teltelor.fiveaces.eu.main");
FrameLayout content = new FrameLayout(this);
setContentView(content);
try {
_process_globals();
xuiviewsutils._process_globals();
_tts.Initialize(processBA);
// Wraps the TTS engine's underlying object so it can be reached by reflection through JavaObject.
_ttsnative = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _tts.getObject());
_vr.Initialize("vr");
b4xpages._start(processBA, content);
} catch (Exception e) {
throw new RuntimeException(e);
}
// discovery on a phone needs the location permission
if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, 1);
}
@Override
public void onBackPressed() {
b4xpages._back();
}
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
_vr.ActivityResult(resultCode, data);
}
}
