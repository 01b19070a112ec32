/*
 * Test helpers that start the main activity under Robolectric and act on it as a user would. They
 * click views looked up by resource id, fake a found Bluetooth device by broadcasting
 * ACTION_FOUND, and read what the app wrote to the box's socket or stored in the ignition table.
 * Each action ends with idle(), which runs the main looper's pending tasks so posted events are
 * handled before the test checks anything.
 */
package teltelor.fiveaces.eu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.DataInputStream;
import java.util.UUID;

/** Drives the running app as a person would. */
class App {
	static final String BOX = "00:11:22:33:44:55";

	static main start() {
		main a = Robolectric.buildActivity(main.class).setup().get();
		idle();
		return a;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static <V extends View> V view(Activity a, String id) {
		return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
	}

	static void click(Activity a, String id) {
		view(a, id).performClick();
		idle();
	}

	static void found(Activity a, String address, String name) {
		BluetoothDevice d = ShadowBluetoothDevice.newInstance(address);
		shadowOf(d).setName(name);
		a.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, d));
		idle();
	}

	/** The list's item panels. */
	static ViewGroup items(Activity a) {
		// Two levels below the list view is the panel that holds one child per item.
		return (ViewGroup) ((ViewGroup) App.<ViewGroup>view(a, "clv").getChildAt(0)).getChildAt(0);
	}

	/** Starts the app, searches, finds the box, taps it and waits for the connect to end. */
	static main connected() throws Exception {
		main a = start();
		click(a, "btnsearchfordevices");
		found(a, BOX, "Relay box");
		items(a).getChildAt(0).performClick();
		// Polls up to 500 times at 10 ms, about five seconds, because the connect result arrives
		// asynchronously.
		for (int i = 0; i < 500 && !b4xpages._mainpage(null)._connected; i++) {
			Thread.sleep(10);
			idle();
		}
		return a;
	}

	static BluetoothSocket socket() throws Exception {
		// Uses the same address and the standard serial port profile UUID, so the shadow socket is
		// the one the app wrote to.
		return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(BOX)
				.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
	}

	/** The next n bytes the box received. */
	static String received(int n) throws Exception {
		byte[] b = new byte[n];
		new DataInputStream(shadowOf(socket()).getOutputStreamSink()).readFully(b);
		return new String(b, "UTF-8");
	}

	static String row(String column) {
		return b4xpages._mainpage(null)._chat._db._dbsql.getObject()
				.compileStatement("SELECT " + column + " FROM ignition WHERE ID = 1").simpleQueryForString();
	}
}
