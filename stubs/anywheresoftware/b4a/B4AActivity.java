// Replacement of the anywheresoftware.b4a runtime (no registry serves it), written from this app's callers.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
