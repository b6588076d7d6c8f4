// Replacement of the anywheresoftware.b4a runtime (no registry serves it), written from this app's callers.
package anywheresoftware.b4a.objects;

/** Holds the Android object that a wrapper stands for. */
public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}
