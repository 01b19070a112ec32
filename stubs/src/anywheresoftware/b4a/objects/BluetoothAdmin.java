// Stand-in for B4A's Bluetooth admin library: discovery over Android's BluetoothAdapter.
// Raises eventname_devicefound(name, address) for each device and eventname_discoveryfinished.
package anywheresoftware.b4a.objects;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import anywheresoftware.b4a.BA;

public class BluetoothAdmin {
	public void Initialize(BA ba, String eventName) {
		IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		ba.context.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				BluetoothDevice d = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				// Only devicefound and discoveryfinished are raised here; B4A's BluetoothAdmin
				// also raises discoverystarted and statechanged.
				if (d == null) ba.raiseEvent(BluetoothAdmin.this, eventName + "_discoveryfinished");
				else ba.raiseEvent(BluetoothAdmin.this, eventName + "_devicefound", d.getName(), d.getAddress());
			}
		}, filter);
	}

	public boolean StartDiscovery() { return BluetoothAdapter.getDefaultAdapter().startDiscovery(); }
}
