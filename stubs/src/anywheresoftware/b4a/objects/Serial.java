// Stand-in for B4A's Bluetooth serial library: an SPP connection over Android's BluetoothSocket.
// Connect runs on a worker thread and raises eventname_connected(success) on the main looper.
package anywheresoftware.b4a.objects;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.util.UUID;

public class Serial extends AbsObjectWrapper<BluetoothSocket> {
	private String eventName;

	public void Initialize(String eventName) { this.eventName = eventName; }

	public void Connect(BA ba, String address) {
		new Thread(() -> {
			boolean success = false;
			try {
				BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address).createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
				socket.connect();
				setObject(socket);
				success = true;
			} catch (Exception e) {
				android.util.Log.w("B4A", e);
			}
			boolean connected = success;
			BA.post(() -> ba.raiseEvent(this, eventName + "_connected", connected), 0);
		}).start();
	}

	public void Write(byte[] data) throws IOException { getObject().getOutputStream().write(data); }
	public void Disconnect() throws IOException { getObject().close(); setObject(null); }
}
