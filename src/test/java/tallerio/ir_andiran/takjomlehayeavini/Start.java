/*
 * Records the first two screens for inspection. The test runs the splash, waits 3000 ms for its
 * timer, starts choose from the recorded intent and gives it 1500 ms before capture. show prints
 * each view that has an id with its visibility and any text, then draws the whole window into a
 * PNG under target.
 */
package tallerio.ir_andiran.takjomlehayeavini;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;

/** Plays the launcher: each screen that the app reaches is printed and saved as target/NAME.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		// As in AppTest, each media source reports 60000 ms, so choose can play its intro.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		main splash = AppTest.start(main.class, null).get();
		show(splash, "splash");
		AppTest.idle(3000);
		choose menu = AppTest.start(choose.class, shadowOf(splash).getNextStartedActivity()).get();
		AppTest.idle(1500);
		show(menu, "menu");
	}

	static void show(Activity activity, String screen) throws Exception {
		System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + ")");
		print((ViewGroup) activity.findViewById(android.R.id.content), "  ");
		View root = activity.getWindow().getDecorView();
		// Sized from the laid-out decor view; a width or height of 0 makes createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		// The path is relative to the working directory, and FileOutputStream throws if target
		// does not exist.
		try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
			// PNG is lossless, so the quality of 100 has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	static void print(ViewGroup group, String indent) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			// Views without an id are not printed, but their children are still walked.
			if (v.getId() != View.NO_ID)
				System.out.println(indent + v.getResources().getResourceEntryName(v.getId()) + (v.isShown() ? " shown" : " hidden")
						+ (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
			if (v instanceof ViewGroup)
				print((ViewGroup) v, indent + "  ");
		}
	}
}
