// Replacement of the anywheresoftware.b4a runtime (no registry serves it), written from this app's callers.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** An options menu item as the activities add it to their menu. */
public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
