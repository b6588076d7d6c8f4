// Replacement of the anywheresoftware.b4a runtime (no registry serves it), written from this app's callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** While enabled, raises eventName_tick every interval milliseconds. */
public class Timer implements Runnable {
	private BA ba;
	private String event;
	private long interval;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.event = eventName + "_tick";
		this.interval = interval;
	}

	public void setEnabled(boolean enabled) {
		BA.handler.removeCallbacks(this);
		if (enabled)
			BA.handler.postDelayed(this, interval);
	}

	@Override
	public void run() {
		BA.handler.postDelayed(this, interval);
		ba.raiseEvent(this, event);
	}
}
