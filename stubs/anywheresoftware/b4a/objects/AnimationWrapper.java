// Replacement of the anywheresoftware.b4a runtime (no registry serves it), written from this app's callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import anywheresoftware.b4a.BA;

/** An alpha animation run on a view. */
public class AnimationWrapper extends AbsObjectWrapper<Animation> {
	public static final int REPEAT_REVERSE = Animation.REVERSE;

	/**
	 * eventName is ignored, so no _AnimationEnd event, unlike B4A.
	 */
	public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
		setObject(new AlphaAnimation(fromAlpha, toAlpha));
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	public void setRepeatCount(int count) {
		getObject().setRepeatCount(count);
	}

	public void setRepeatMode(int mode) {
		getObject().setRepeatMode(mode);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}
}
