// Replacement of the anywheresoftware.b4a runtime (no registry serves it), written from this app's callers.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Loads a layout and runs its designer script. */
public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<View> vw;
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** The auto-scale rule: 1 + rate * ((width + height) / ((320 + 430) * density) - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + scaleRate * ((width + height) / ((320 + 430) * Common.Density) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			View view = v.vw.getObject();
			BALayout.LayoutParams lp = (BALayout.LayoutParams) view.getLayoutParams();
			lp.left *= scale;
			lp.top *= scale;
			lp.width *= scale;
			lp.height *= scale;
			if (view instanceof TextView)
				((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) view).getTextSize() * scale));
		}
	}

	/** Inflates the layout of the lower-cased name into the parent, binds its views and runs LS_name. */
	public static void loadLayout(String name, BA ba, BALayout parent) throws Exception {
		name = name.toLowerCase(BA.cul);
		Context c = ba.context;
		// Inflates the Android layout resource of that name, whereas B4A's LoadLayout reads the
		// layout from a .bal file in the app's assets.
		LayoutInflater.from(c).inflate(c.getResources().getIdentifier(name, "layout", c.getPackageName()), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		addViews(parent, ba, views);
		width = parent.getWidth();
		height = parent.getHeight();
		Class.forName(ba.packageName + ".designerscripts.LS_" + name).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, Common.Density);
	}

	@SuppressWarnings("unchecked")
	private static void addViews(ViewGroup parent, final BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View view = parent.getChildAt(i);
			final String name = view.getResources().getResourceEntryName(view.getId());
			Field field = null;
			for (Field f : ba.activity.getClass().getFields())
				if (f.getName().equals("_" + name))
					field = f;
			ViewWrapperAndAnchor v = new ViewWrapperAndAnchor();
			v.vw = field == null ? new ViewWrapper<View>() : (ViewWrapper<View>) field.getType().getDeclaredConstructor().newInstance();
			v.vw.setObject(view);
			if (field != null)
				field.set(ba.activity, v.vw);
			if (ba.subExists(name + "_click"))
				view.setOnClickListener(new View.OnClickListener() {
					public void onClick(View clicked) {
						ba.raiseEvent(clicked, name + "_click");
					}
				});
			views.put(name, v);
			if (view instanceof BALayout)
				addViews((BALayout) view, ba, views);
		}
	}
}
