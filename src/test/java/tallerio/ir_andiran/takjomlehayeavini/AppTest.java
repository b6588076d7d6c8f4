/*
 * Drives the app under Robolectric from the launcher on. start builds an activity and idles the
 * main looper so the 5 ms WaitForLayout poll finishes setup, idle advances timers, and menu chains
 * the splash into choose through the intent its timer started. Tests click views through their
 * wrappers and queue answers to message boxes. They then check choose's static state, such as the
 * current sound and page index, along with view visibility and the wake lock.
 */
package tallerio.ir_andiran.takjomlehayeavini;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import anywheresoftware.b4a.objects.ViewWrapper;

/** What the app does, from the launcher on, as a user drives it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Before
	public void sounds() {
		// Every media source reports 60000 ms of length, so the shadow player can prepare and play
		// any sound path.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	static void idle(long millis) {
		// Runs each runnable posted to the main looper that falls due within millis, such as
		// layout polls and timer ticks.
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	/** Builds the activity as Android would and waits for its first layout. */
	static <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		// 10 ms covers the 5 ms WaitForLayout post, so afterFirstLayout and activity_create have
		// run on return.
		idle(10);
		return controller;
	}

	/** The launcher's main, then the choose that its timer started. */
	static ActivityController<choose> menu() {
		main splash = start(main.class, null).get();
		// The splash timer ticks at 3000 ms and records the intent that starts choose here.
		idle(3000);
		return start(choose.class, shadowOf(splash).getNextStartedActivity());
	}

	static void click(ViewWrapper<?> view) {
		view.getObject().performClick();
	}

	static boolean shown(ViewWrapper<?> view) {
		return view.getObject().getVisibility() == View.VISIBLE;
	}

	/** Presses the button of the next message box once it is open. */
	static void answer(int button) {
		// Queued rather than done now, because the dialog opens only on the following click; the
		// runnable presses the latest dialog's button when the looper next runs.
		new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
	}

	static boolean wakeLockHeld() {
		return ShadowPowerManager.getLatestWakeLock().isHeld();
	}

	@Test
	public void launcherShowsSplashThenStartsChoose() {
		main splash = start(main.class, null).get();
		View logo = view(splash, "logoview"), label1 = view(splash, "label1"), label2 = view(splash, "label2");
		assertTrue(label1.getTop() > logo.getBottom());
		assertTrue(label2.getBottom() < logo.getTop());
		// Nothing is started before the 3000 ms tick.
		assertNull(shadowOf(splash).getNextStartedActivity());
		idle(3000);
		assertEquals(choose.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashTimerWaitsWhileMainIsPaused() {
		ActivityController<main> controller = start(main.class, null);
		// While paused the tick must not start choose; after resume a full 3000 ms is idled again.
		controller.pause();
		idle(3000);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
		controller.resume();
		idle(3000);
		assertNotNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	static View view(Activity activity, String id) {
		// Looks the id up by its resource name in the app's package.
		return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
	}

	@Test
	public void menuPlaysIntroAndKeepsScreenOn() {
		choose c = menu().get();
		assertEquals("cintro.mp3", choose._currentsound);
		assertTrue(choose._mediaplayer.IsPlaying());
		assertTrue(wakeLockHeld());
		assertTrue(shown(c._panel1) && shown(c._butt1) && !shown(c._photov1) && !shown(c._pspanels));
		int height = c.layout.getHeight();
		// The photo view takes 87% of the layout height, truncated; a height of 800 gives 696,
		// where the panels begin.
		assertEquals((int) (0.87 * height), c._photov1.getHeight());
		assertEquals((int) (0.87 * height), c._pspanels.getTop());
	}

	@Test
	public void groupOpensOnItsFirstPicture() {
		choose c = menu().get();
		click(c._butt2);
		assertEquals("b2", choose._selectedkey);
		// Group b2 has 8 pages and opens on page 1 with its sound.
		assertEquals(8, choose._pagecount);
		assertEquals("b2p1.mp3", choose._currentsound);
		assertTrue(choose._mediaplayer.IsPlaying());
		assertNotNull(((ImageView) c._photov1.getObject()).getDrawable());
		assertTrue(shown(c._photov1) && shown(c._pspanels) && !shown(c._panel1) && !shown(c._psbuttonp));
	}

	@Test
	public void nextStopsAtTheLastPictureAndPreviousAtTheFirst() {
		choose c = menu().get();
		click(c._butt3);
		// Group b3 has 5 pages: four Next clicks reach page 5, each playing that page's sound and
		// showing Previous.
		for (int page = 2; page <= 5; page++) {
			assertTrue(shown(c._psbuttonn));
			click(c._psbuttonn);
			assertEquals("b3p" + page + ".mp3", choose._currentsound);
			assertTrue(shown(c._psbuttonp));
		}
		assertEquals("تصاویر این گروه به اتمام رسید!", ShadowToast.getTextOfLatestToast());
		// On the last page Next is hidden and disabled, so a further click leaves the index at 5.
		assertFalse(shown(c._psbuttonn) || c._psbuttonn.getEnabled());
		click(c._psbuttonn);
		assertEquals(5, choose._pageindex);
		for (int page = 4; page >= 1; page--) {
			click(c._psbuttonp);
			assertEquals("b3p" + page + ".mp3", choose._currentsound);
			assertTrue(shown(c._psbuttonn));
		}
		// Back on page 1 Previous is hidden, and a click keeps the index at 1.
		assertFalse(shown(c._psbuttonp));
		click(c._psbuttonp);
		assertEquals(1, choose._pageindex);
	}

	@Test
	public void replayStartsTheSoundAgain() {
		choose c = menu().get();
		click(c._butt1);
		click(c._psbuttonn);
		// 500 ms of play moves the position past 0, so the replay can be seen to restart it.
		idle(500);
		assertTrue(choose._mediaplayer.getObject().getCurrentPosition() > 0);
		click(c._psbs);
		assertEquals("b1p2.mp3", choose._currentsound);
		assertTrue(choose._mediaplayer.IsPlaying());
		assertEquals(0, choose._mediaplayer.getObject().getCurrentPosition());
	}

	@Test
	public void homeGoesBackToTheMenuOnPageOne() {
		choose c = menu().get();
		click(c._butt4);
		click(c._psbuttonn);
		click(c._psbuttonh);
		// Home resets the page to 1 and stops the sound, so the next group opens on its first
		// picture.
		assertEquals(1, choose._pageindex);
		assertFalse(choose._mediaplayer.IsPlaying());
		assertTrue(shown(c._panel1) && !shown(c._photov1) && !shown(c._pspanels));
		click(c._butt1);
		assertEquals("b1p1.mp3", choose._currentsound);
	}

	@Test
	public void aboutShowsAMessageBox() {
		choose c = menu().get();
		answer(DialogInterface.BUTTON_POSITIVE);
		click(c._buttinfo);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("EMAIL"));
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void infoPanelOpensAndClosesOnATap() {
		choose c = menu().get();
		click(c._infob);
		assertTrue(shown(c._infoviewp) && c._infoviewp.getEnabled());
		click(c._infoviewp);
		assertFalse(shown(c._infoviewp) || c._infoviewp.getEnabled());
	}

	@Test
	public void exitAsksAndLeavesForFinishOnYes() {
		choose c = menu().get();
		// No keeps choose open and the wake lock held, though the sound is already stopped.
		answer(DialogInterface.BUTTON_NEGATIVE);
		click(c._buttexit);
		assertFalse(choose._mediaplayer.IsPlaying());
		assertFalse(c.isFinishing());
		assertTrue(wakeLockHeld());
		assertNull(shadowOf(c).getNextStartedActivity());
		Intent farewell = exit(c);
		assertTrue(c.isFinishing());
		// Yes releases the wake lock, finishes choose and starts finish.
		assertFalse(wakeLockHeld());
		assertEquals(finish.class.getName(), farewell.getComponent().getClassName());
	}

	static Intent exit(choose c) {
		answer(DialogInterface.BUTTON_POSITIVE);
		click(c._buttexit);
		return shadowOf(c).getNextStartedActivity();
	}

	@Test
	public void farewellFillsTheScreenAndCloses() {
		finish f = start(finish.class, exit(menu().get())).get();
		View photo = view(f, "photov1");
		// The photo fills the layout in both dimensions.
		assertEquals(f.layout.getWidth(), photo.getWidth());
		assertEquals(f.layout.getHeight(), photo.getHeight());
		assertFalse(f.isFinishing());
		// finish's timer ticks at 2000 ms.
		idle(2000);
		assertTrue(f.isFinishing());
	}

	@Test
	public void pauseReleasesTheWakeLockAndResumeTakesItAgain() {
		ActivityController<choose> controller = menu();
		controller.pause();
		assertFalse(choose._mediaplayer.IsPlaying());
		assertFalse(wakeLockHeld());
		controller.resume();
		// The resume event is posted, so the looper must run before the wake lock is taken again.
		idle(10);
		assertTrue(wakeLockHeld());
	}
}
