/*
 * Tests the dash's voice commands. bt_speak makes TTS ask a question and start the speech
 * recognizer, and say() answers by feeding a result back to the activity, which main passes to the
 * recognizer. A recognized command sends the same bytes as the relay button. Wrong answers get a
 * spoken reply, and a run of them ends the dialogue.
 */
package teltelor.fiveaces.eu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
	private main a;

	@Before
	public void connect() throws Exception {
		a = App.connected();
	}

	private String spoken() {
		return shadowOf(main._tts.getObject()).getLastSpokenText();
	}

	/** Answers the recogniser that was started last. */
	private void say(String answer) {
		// Takes the next activity started for a result, so each call uses up one recognizer start;
		// if none was started, the test fails.
		ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, r.intent.getAction());
		shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK,
				new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(answer))));
		App.idle();
	}

	@Test
	public void contactOnSwitchesTheIgnitionOn() throws Exception {
		App.click(a, "bt_speak");
		assertEquals("Quel action souhaitez vous", spoken());
		say("contact on");
		assertEquals("Commande contact on transmise", spoken());
		assertEquals("Ap", App.received(2));
		assertEquals("P", App.<TextView>view(a, "fntignition").getText().toString());
	}

	@Test
	public void startOnRunsTheStartPulse() throws Exception {
		App.click(a, "bt_speak");
		say("start on");
		assertEquals("AQ", App.received(2));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals("a", App.received(1));
	}

	@Test
	public void emptyAnswersAreNotCountedAndTheFourthWrongOneEndsIt() {
		App.click(a, "bt_speak");
		// Each of these four answers gets the repeat prompt. The fifth answer is only the fourth
		// non-empty wrong one, yet it gets the closing line, because the empty answer is not
		// counted.
		for (String answer : new String[] {"bonjour", "", "bonjour", "bonjour"}) {
			say(answer);
			assertEquals("Votre réponse n'est une réponse valide, veuillez répéter s'il vous plait", spoken());
		}
		say("bonjour");
		assertEquals("J'arrêtes, tu te fous de ma gueule", spoken());
	}

	@Test
	public void validerAnnulerRepeatsTheAnswer() throws Exception {
		chatpage dash = b4xpages._mainpage(null)._chat;
		for (String answer : new String[] {"oui", "non"}) {
			// Each round calls the confirmation sub directly, and the spoken reply repeats the
			// answer.
			dash._valider_annuler();
			assertEquals("Valider par Oui ou par Non", spoken());
			say(answer);
			assertEquals("Vous avez répondu " + answer + (answer.equals("oui") ? " Je transmet" : " Je ne transmet pas") + " la commande", spoken());
		}
	}
}
