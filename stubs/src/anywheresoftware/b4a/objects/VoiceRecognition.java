// Stand-in for B4A's voice recognition library: Android's speech recogniser activity, whose result the
// activity hands to ActivityResult; that raises eventname_result(success, texts) on Listen's ba.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class VoiceRecognition {
	private String eventName;
	private BA ba;

	public void Initialize(String eventName) { this.eventName = eventName; }

	public void Listen(BA ba) {
		this.ba = ba;
		((Activity) ba.context).startActivityForResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM), 1);
	}

	public void ActivityResult(int resultCode, Intent data) {
		ArrayList<String> texts = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
		ba.raiseEvent(this, eventName + "_result", resultCode == Activity.RESULT_OK && texts != null, AbsObjectWrapper.ConvertToWrapper(new List(), texts == null ? new ArrayList<>() : texts));
	}
}
