// Replacement of the ICOSSlideAnimation library (no registry serves it), written from this app's callers.
package giuseppe.salvi.icos.library;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

/** Slides a view over a distance while it fades in (From...) or out (To...). */
public class ICOSSlideAnimation {
	private AnimationSet animation;

	private void prepare(float fromX, float fromY, float toX, float toY, float fromAlpha, float toAlpha, long duration) {
		animation = new AnimationSet(true);
		animation.addAnimation(new TranslateAnimation(fromX, toX, fromY, toY));
		animation.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
		animation.setDuration(duration);
	}

	public void SlideFadeFromLeft(BA ba, String eventName, float distance, long duration) {
		prepare(-distance, 0, 0, 0, 0, 1, duration);
	}

	public void SlideFadeFromRight(BA ba, String eventName, float distance, long duration) {
		prepare(distance, 0, 0, 0, 0, 1, duration);
	}

	public void SlideFadeFromTop(BA ba, String eventName, float distance, long duration) {
		prepare(0, -distance, 0, 0, 0, 1, duration);
	}

	public void SlideFadeFromBottom(BA ba, String eventName, float distance, long duration) {
		prepare(0, distance, 0, 0, 0, 1, duration);
	}

	public void SlideFadeToLeft(BA ba, String eventName, float distance, long duration) {
		prepare(0, 0, -distance, 0, 1, 0, duration);
	}

	public void SlideFadeToRight(BA ba, String eventName, float distance, long duration) {
		prepare(0, 0, distance, 0, 1, 0, duration);
	}

	public void SlideFadeToBottom(BA ba, String eventName, float distance, long duration) {
		prepare(0, 0, 0, distance, 1, 0, duration);
	}

	public void StartAnim(View view) {
		view.startAnimation(animation);
	}
}
