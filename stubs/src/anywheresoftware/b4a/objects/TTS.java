// Stand-in for B4A's text to speech library over Android's TextToSpeech.
package anywheresoftware.b4a.objects;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TTS extends AbsObjectWrapper<TextToSpeech> {
	public void Initialize(BA ba) { setObject(new TextToSpeech(ba.context, status -> { })); }
	public void Speak(String text, boolean clearQueue) { getObject().speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, text); }
}
