// Replacement of the anywheresoftware.b4a runtime (no registry serves it), written from this app's callers.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.os.PowerManager;

import anywheresoftware.b4a.BA;

public class Phone {
	/** Keeps the screen on through one wake lock, held until it is released. */
	public static class PhoneWakeState {
		private PowerManager.WakeLock wakeLock;

		@SuppressWarnings("deprecation")
		public void KeepAlive(BA ba, boolean brightScreen) {
			if (wakeLock != null)
				return;
			PowerManager pm = (PowerManager) ba.context.getSystemService(Context.POWER_SERVICE);
			wakeLock = pm.newWakeLock(brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK, "B4A:KeepAlive");
			wakeLock.acquire();
		}

		public void ReleaseKeepAlive() {
			if (wakeLock != null)
				wakeLock.release();
			wakeLock = null;
		}
	}
}
