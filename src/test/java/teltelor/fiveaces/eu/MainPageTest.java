/*
 * Tests the main page: its layout sizes and positions, the search that lists each device found and
 * hides the progress bar when discovery ends, a tap that connects and shows the dash, and a failed
 * connect that only shows a toast.
 */
package teltelor.fiveaces.eu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
	private static ViewGroup.MarginLayoutParams place(main a, String id) {
		return (ViewGroup.MarginLayoutParams) App.view(a, id).getLayoutParams();
	}

	@Test
	public void startsToTheMainPageLaidOutByItsScript() {
		main a = App.start();
		// Positions are compared in pixels, as dip times density truncated to int, e.g. 50 dip at
		// density 1.5 gives 75.
		float sx = a.getResources().getDisplayMetrics().density;
		assertEquals(321, place(a, "panel1").width);
		ViewGroup.MarginLayoutParams clv = place(a, "clv");
		assertEquals((int) (50 * sx), clv.leftMargin);
		assertEquals((int) (100 * sx), clv.topMargin);
		assertEquals((int) (230 * sx), clv.width);
		assertEquals((int) (320 * sx), place(a, "btnsearchfordevices").leftMargin);
		assertEquals(View.INVISIBLE, App.view(a, "anotherprogressbar1").getVisibility());
		assertTrue(App.view(a, "clv").isShown());
	}

	@Test
	public void searchListsEachDeviceFoundUntilDiscoveryEnds() {
		main a = App.start();
		App.click(a, "btnsearchfordevices");
		assertEquals(View.VISIBLE, App.view(a, "anotherprogressbar1").getVisibility());
		App.found(a, App.BOX, "Relay box");
		App.found(a, "66:77:88:99:AA:BB", "Phone");
		ViewGroup items = App.items(a);
		assertEquals(2, items.getChildCount());
		assertEquals("Relay box\n" + App.BOX, ((TextView) ((ViewGroup) items.getChildAt(0)).getChildAt(0)).getText().toString());
		assertEquals("Phone\n66:77:88:99:AA:BB", ((TextView) ((ViewGroup) items.getChildAt(1)).getChildAt(0)).getText().toString());
		ViewGroup.MarginLayoutParams first = (ViewGroup.MarginLayoutParams) items.getChildAt(0).getLayoutParams();
		b4a.example3.customlistview clv = b4xpages._mainpage(null)._clv;
		// The second item starts right after the first item and the divider, e.g. a 75 px item and
		// a 2 px divider put it at 52... at 77.
		assertEquals(first.height + clv._getdividersize(), clv._getrawlistitem(1).Offset);
		a.sendBroadcast(new android.content.Intent(android.bluetooth.BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		App.idle();
		assertEquals(View.INVISIBLE, App.view(a, "anotherprogressbar1").getVisibility());
		// A new search clears the list first, so the old rows are gone before any device is found.
		App.click(a, "btnsearchfordevices");
		assertEquals(0, App.items(a).getChildCount());
	}

	@Test
	public void tapConnectsShowsTheDashAndSendsBytesAsTheyAre() throws Exception {
		main a = App.connected();
		assertTrue(App.socket().isConnected());
		assertTrue(App.view(a, "btnrelay").isShown());
		// The main page's views have left the window, so looking up clv gives null.
		assertNull(App.view(a, "clv"));
		b4xpages._mainpage(null)._sendmessage("Hello");
		assertEquals("Hello", App.received(5));
		b4xpages._mainpage(null)._disconnect();
		assertFalse(App.socket().isConnected());
		assertFalse(b4xpages._mainpage(null)._connected);
	}

	@Test
	public void failedConnectToastsAndStaysOnTheMainPage() throws Exception {
		main a = App.start();
		App.socket().close(); // a closed socket cannot connect
		App.click(a, "btnsearchfordevices");
		App.found(a, App.BOX, "Relay box");
		App.items(a).getChildAt(0).performClick();
		// Polls until a toast appears, for about five seconds, because the failure is reported
		// asynchronously.
		for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(10);
			App.idle();
		}
		assertEquals("Connection failed", ShadowToast.getTextOfLatestToast());
		assertFalse(b4xpages._mainpage(null)._connected);
		assertTrue(App.view(a, "clv").isShown());
	}
}
