/*
 * Tests the dash page after connecting to the box; before each test, App.connected() searches,
 * finds and taps the box, so the chat page is shown and the socket is open. The tests check the
 * bytes the relay button sends in ignition and start modes, the one-second start pulse, and the
 * mode and engine flags that are stored in row 1 and restored on reopening. They also check the
 * confirm dialogs of back and exit.
 */
package teltelor.fiveaces.eu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashTest {
	private main a;

	@Before
	public void connect() throws Exception {
		a = App.connected();
	}

	private static String text(Activity a, String id) {
		return App.<TextView>view(a, id).getText().toString();
	}

	private Object tag(String id) {
		return App.view(a, id).getTag();
	}

	@Test
	public void relayInIgnitionModeSwitchesTheCircuitAndStoresIt() throws Exception {
		// In ignition mode a press sends "Ap" to switch on and the next press sends "aP" to switch
		// off; each press also updates engine, the glyph and the button background.
		App.click(a, "btnrelay");
		assertEquals("Ap", App.received(2));
		assertEquals("Ignition circuit on turn ON", ShadowToast.getTextOfLatestToast());
		assertEquals("true", App.row("engine"));
		assertEquals("P", text(a, "fntignition"));
		assertSame(b4xpages._mainpage(null)._chat._imgrelayon.getObject(), App.view(a, "btnrelay").getBackground());
		App.click(a, "btnrelay");
		assertEquals("aP", App.received(2));
		assertEquals("Ignition circuit on turn OFF", ShadowToast.getTextOfLatestToast());
		assertEquals("false", App.row("engine"));
		assertSame(b4xpages._mainpage(null)._chat._imgrelayoff.getObject(), App.view(a, "btnrelay").getBackground());
	}

	@Test
	public void relayInStartModeGivesAOneSecondStartPulse() throws Exception {
		App.click(a, "bt_mode");
		assertEquals("true", App.row("mode"));
		App.click(a, "btnrelay");
		assertEquals("AQ", App.received(2));
		assertEquals("Q", text(a, "fntstart"));
		// Advancing the looper clock by 1000 ms runs the delayed step that ends the pulse with a
		// single "a" and clears the start glyph.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals("a", App.received(1));
		assertEquals("", text(a, "fntstart"));
		assertEquals("false", App.row("engine"));
	}

	@Test
	public void backInIgnitionModeTheStoredRelayReturns() throws Exception {
		App.click(a, "btnrelay");
		App.click(a, "bt_mode");
		// In start mode the relay tag reads "false"; switching back to ignition mode brings back
		// the "true" that was set before.
		assertEquals("false", tag("btnrelay"));
		App.click(a, "bt_mode");
		assertEquals("false", App.row("mode"));
		assertEquals("true", tag("btnrelay"));
	}

	@Test
	public void aDashOpenedAgainShowsTheStoredModeAndRelay() throws Exception {
		App.click(a, "btnrelay");
		App.click(a, "bt_mode");
		// Running the connect flow again builds a new activity whose dash must show the values
		// stored by the first one.
		main again = App.connected();
		assertEquals("true", App.view(again, "bt_mode").getTag());
		assertEquals("true", App.view(again, "btnrelay").getTag());
		assertEquals("P", text(again, "fntignition"));
	}

	private static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		App.idle();
	}

	@Test
	public void backKeyAsksBeforeDisconnecting() throws Exception {
		a.onBackPressed();
		App.idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Disconnect?", shadowOf(dialog).getMessage());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(App.view(a, "btnrelay").isShown());
		assertTrue(App.socket().isConnected());
		a.onBackPressed();
		App.idle();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertFalse(App.socket().isConnected());
		// After a confirmed disconnect the dash views are gone and the list is shown; a third back
		// press on the main page finishes the activity.
		assertNull(App.view(a, "btnrelay"));
		assertTrue(App.view(a, "clv").isShown());
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}

	@Test
	public void exitAsksTooAndANotConnectedDashClosesAtOnce() throws Exception {
		App.click(a, "bt_exit");
		answer(DialogInterface.BUTTON_POSITIVE);
		assertFalse(b4xpages._mainpage(null)._connected);
		assertTrue(App.view(a, "clv").isShown());
		// Opens the dash while not connected: the back press raises no new dialog, since the
		// latest is still the exit one, and returns straight to the list.
		b4xpages._showpage(null, "chatpage");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		a.onBackPressed();
		App.idle();
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(App.view(a, "clv").isShown());
	}
}
