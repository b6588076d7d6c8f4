// Replacement of the anywheresoftware.b4a runtime (no registry serves it), written from this app's callers.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/** Modal message boxes: the caller waits while the main queue is pumped, until the box is closed. */
public class Msgbox implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
	public static boolean isDismissing;
	private static AlertDialog open;
	private int result = DialogInterface.BUTTON_NEUTRAL;
	private boolean closed;

	/** An empty button text means no such button; returns the DialogInterface value of the button pressed. */
	public static int show(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		Msgbox box = new Msgbox();
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setOnDismissListener(box);
		if (positive.length() > 0)
			b.setPositiveButton(positive, box);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, box);
		if (negative.length() > 0)
			b.setNegativeButton(negative, box);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		open = b.show();
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!box.closed) {
				Message m = (Message) next.invoke(queue);
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return box.result;
	}

	/** Closes the open box, which ends its wait. */
	public static void dismiss(boolean closeAll) {
		if (open != null)
			open.dismiss();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		result = which;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		closed = true;
		open = null;
	}
}
