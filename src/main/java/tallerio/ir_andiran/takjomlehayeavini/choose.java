/*
 * Runs a full-screen activity that forwards its lifecycle and input as named events to the static
 * handler methods below, through a process-wide BA and a per-instance BA. onCreate builds the root
 * layout and polls until it has a width. afterFirstLayout then creates the activity BA, runs the
 * globals initializers and raises activity_create and activity_resume in that order. The handlers
 * slide in seven buttons; four of them pick a page group, and a viewer then steps through picture
 * and sound assets named from the group's tag and a shared page index. Static fields such as
 * mostCurrent, processBA, the paging state and the media player outlive any one instance.
 */
package tallerio.ir_andiran.takjomlehayeavini;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Serves as both the Android activity and the B4AActivity host that the runtime adds menu items
 * to. The static handlers act only on the instance stored in mostCurrent.
 */
public class choose extends Activity implements B4AActivity{
	/**
	 * Points at the instance being shown. It is set in onCreate and onResume, cleared in onPause,
	 * and read by every static handler, which all assume it is non-null while they run.
	 */
	public static choose mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width. It is reset to false in each
	 * onCreate, so polling starts again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true only until the first activity_create in this process has been raised. It decides
	 * whether processBA is built and whether the shell start event is sent.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context built by the first onCreate. Later instances reuse it, so events keep
	 * reaching the same handler table after the activity is recreated.
	 */
	public static BA processBA;
    /**
     * Per-instance context bound to the layout. It is null until afterFirstLayout runs, and
     * onResume uses that null to tell a fresh create from a real resume.
     */
    BA activityBA;
    /**
     * Wrapper that the handlers load layouts into. It is null until afterFirstLayout builds it,
     * and onPause checks that null to skip the pause event.
     */
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. A later onCreate finishes that
     * instance, and onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answers to whether the key handlers exist. Null means not yet checked; the value is
     * filled on the first key event and then reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// Only the first instance creates the process context. It hands this class to
			// loadHtSubs so that later raiseEvent and subExists calls can find the static handler
			// methods by name.
			processBA = new BA(this.getApplicationContext(), null, null, "tallerio.ir_andiran.takjomlehayeavini", "tallerio.ir_andiran.takjomlehayeavini.choose");
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored once per process for BALayout's scaling.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// On a later create, an older instance that paused without finishing is finished here.
			// The p != this check keeps an instance from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (choose).");
				p.finish();
			}
		}
        // Window features must be requested before setContentView, so the title removal and the
        // full-screen flags come before the layout is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
        // The link to the previous activity context is dropped here; afterFirstLayout installs the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout poll posted next runs through to completion for this
		// instance.
		afterFirstLayout = false;
        // Layout sizes are not known during onCreate, so the rest of creation is deferred to a
        // poll that runs every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
    /**
     * Polls on the main handler until the root layout has a width. It then pins the layout params
     * to the measured size and calls afterFirstLayout exactly once.
     */
    private static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if an earlier poll already finished, or if the activity has paused, since
			// onPause clears mostCurrent.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means no layout pass has happened yet, so the same runnable is
			// posted again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel size is copied into the params, so the views loaded next get
			// fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
    }
	/**
	 * Finishes creation in a fixed order: activity context, process globals, instance globals,
	 * activity_create, then activity_resume. The guard drops a late call for an instance that is
	 * no longer current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "tallerio.ir_andiran.takjomlehayeavini", "tallerio.ir_andiran.takjomlehayeavini.choose");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that the views created by this instance's layout start a
        // fresh sequence.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL on the first create and CREATE on every create,
        // and the wrapper is then reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "tallerio.ir_andiran.takjomlehayeavini.choose", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The main class's process globals run first, then this class's globals, and both run
        // before activity_create because the handlers read the player and wrappers they set up.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (choose) Create, isFirst = " + isFirst + " **");
        // isFirst becomes the handler's _firsttime argument. It is cleared right after, so only
        // the first create in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create handler left another instance current, this instance raises no resume.
		if (this != mostCurrent)
			return;
        // The first resume is raised here because onResume ran before activityBA existed and so
        // posted nothing.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (choose) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Rebuilds the options menu from menuItems as they stand after activity_create. A
				// failure of the reflective call is only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // The item is shown in the action bar if there is
				        // room; the method is called by reflection so older API levels still run.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale before _click is appended.
			// For example, an event name Save raises save_click, matching the lower-case handler
			// names used here.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   

 @Override
 public void onWindowFocusChanged(boolean hasFocus) {
	 super.onWindowFocusChanged(hasFocus);
	 if (processBA.subExists("activity_windowfocuschanged"))
		 processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }

/**
 * Raises the stored event name plus _click, with the item's title as the sender, and always
 * reports the click as handled.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public static Class<?> getObject() {
		return choose.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
        		android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
        	HandleKeyDelayed hk = new HandleKeyDelayed();
        	hk.kc = keyCode;
        	BA.handler.post(hk);
        	return true;
        }
        else {
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
        }
        }
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code. A null or true result consumes the key, false on
	 * Back finishes the activity, and false on any other key returns false so onKeyDown passes the
	 * key on. When posted, run discards the result, since onKeyDown already returned true.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only replaces the stored intent. No event is raised, so a handler sees the new intent
		// the next time it reads it.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		// Returns early while afterFirstLayout has not yet built _activity, so no pause is raised
		// for an instance that never raised create.
		super.onPause();
        if (_activity == null)
            return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (choose) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing becomes the handler's _userclosed argument: true when the activity is
        // closing, false when it is only moving to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes a pending WaitForLayout or ResumeMessage stop when it runs.
        // An instance that is only backgrounded is remembered in previousOne.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared on every destroy, so the next onCreate has nothing to finish.
		previousOne = null;
	}
	@Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is restored before the resume message is posted, because ResumeMessage
        // compares against it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same instance is still
     * current when the message runs. A resume queued before a pause or a recreation is therefore
     * dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (choose) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results are handed to processBA unchanged.
		processBA.onActivityResult(requestCode, resultCode, data);
		
	}
	/**
	 * Raises the globals event, which reaches _globals below and builds this instance's view and
	 * animation wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Instance wrappers. _globals creates each of them empty, and the handlers use them after
 * LoadLayout("Chooselayout") in _activity_create.
 */
public anywheresoftware.b4a.objects.AnimationWrapper _clickanim = null;
public giuseppe.salvi.icos.library.ICOSSlideAnimation _slideanim = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butt1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butt2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butt3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butt4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttexit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttinfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pspanels = null;
public anywheresoftware.b4a.objects.ButtonWrapper _psbs = null;
public anywheresoftware.b4a.objects.ButtonWrapper _psbuttonn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _psbuttonp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _psbuttonh = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _photov1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _infoviewp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _infob = null;
/**
 * Static paging state shared by all handlers. _selectedkey holds the chosen button's tag and is
 * the prefix of every asset name. _pagecount is the group's last page number, and _pageindex is
 * the page shown, counted from 1.
 */
public static String _selectedkey = "";
public static String _pendingtitle = "";
public static int _pagecount = 0;
/**
 * One player for the whole process. It is created in _process_globals and initialized in _globals,
 * and every sound goes through _playsound, which loads _currentsound into it.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer = null;
public static String _currentsound = "";
public static int _pageindex = 0;

/**
 * Calls the main class's initializeProcessGlobals by reflection, finding the class from the
 * package name plus .main. Any failure, such as that class being absent, is rethrown unchecked and
 * stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public Phone.PhoneWakeState _wakestate = null;
public main _main = null;
public finish _finish = null;
/**
 * Loads the layout, starts the intro sound and slides the seven buttons in: infob from the left,
 * the four group buttons from the top, and the exit and info buttons from the right. Each
 * StartAnim uses the direction set by the SlideFade call just before it, so every pair must stay
 * together.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Chooselayout",mostCurrent.activityBA);
// _playsound reads _currentsound, so the name is set first.
_currentsound = "cintro.mp3";
_playsound();
mostCurrent._slideanim.SlideFadeFromLeft(mostCurrent.activityBA,"",600,1200);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._infob.getObject()));
mostCurrent._slideanim.SlideFadeFromTop(mostCurrent.activityBA,"",400,1200);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._butt1.getObject()));
mostCurrent._slideanim.SlideFadeFromTop(mostCurrent.activityBA,"",400,1200);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._butt2.getObject()));
mostCurrent._slideanim.SlideFadeFromTop(mostCurrent.activityBA,"",400,1200);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._butt3.getObject()));
mostCurrent._slideanim.SlideFadeFromTop(mostCurrent.activityBA,"",400,1200);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._butt4.getObject()));
mostCurrent._slideanim.SlideFadeFromRight(mostCurrent.activityBA,"",400,1200);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._buttexit.getObject()));
mostCurrent._slideanim.SlideFadeFromRight(mostCurrent.activityBA,"",400,1200);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._buttinfo.getObject()));
// The screen is kept on while this activity is shown; pause releases it and resume requests it again.
mostCurrent._wakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops the sound and releases the screen lock on every pause, whether the activity is closing or
// only going to the background.
_mediaplayer.Stop();
mostCurrent._wakestate.ReleaseKeepAlive();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._wakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Flashes the button, takes its tag as the group key and sets the group's last page to 7. It then
 * loads the picture for the current page, shows the photo and the control panel, hides the
 * previous button and the chooser panel, and plays the page's sound. With a tag of b1 on page 1,
 * it loads b1p1.jpg and plays b1p1.mp3.
 */
public static String  _butt1_click() throws Exception{
// Alpha goes from 1 to 0 over 150 ms and repeats once in reverse, so the button fades out and back
// in.
mostCurrent._clickanim.InitializeAlpha(mostCurrent.activityBA,"",1.00f,0);
mostCurrent._clickanim.setDuration(150);
mostCurrent._clickanim.setRepeatCount(1);
mostCurrent._clickanim.setRepeatMode(mostCurrent._clickanim.REPEAT_REVERSE);
mostCurrent._clickanim.Start((android.view.View)(mostCurrent._butt1.getObject()));
_selectedkey = BA.ObjectToString(mostCurrent._butt1.getTag());
_pagecount = 7;
// The page index is not reset here. It keeps its current value, which _globals and the home button
// both set to 1.
mostCurrent._photov1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_selectedkey+"p"+BA.NumberToString(_pageindex)+".jpg").getObject());
mostCurrent._photov1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._photov1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pspanels.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pspanels.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The previous button is hidden because there is no page before page 1.
mostCurrent._psbuttonp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._psbuttonp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._slideanim.SlideFadeFromRight(mostCurrent.activityBA,"",600,1300);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._photov1.getObject()));
mostCurrent._slideanim.SlideFadeFromBottom(mostCurrent.activityBA,"",600,1300);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._pspanels.getObject()));
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_currentsound = _selectedkey+"p"+BA.NumberToString(_pageindex)+".mp3";
_playsound();
return "";
}
/**
 * Same steps as _butt1_click, except for the button used, a last page of 8 and the photo sliding
 * in from the left.
 */
public static String  _butt2_click() throws Exception{
mostCurrent._clickanim.InitializeAlpha(mostCurrent.activityBA,"",1.00f,0);
mostCurrent._clickanim.setDuration(150);
mostCurrent._clickanim.setRepeatCount(1);
mostCurrent._clickanim.setRepeatMode(mostCurrent._clickanim.REPEAT_REVERSE);
mostCurrent._clickanim.Start((android.view.View)(mostCurrent._butt2.getObject()));
_selectedkey = BA.ObjectToString(mostCurrent._butt2.getTag());
_pagecount = 8;
mostCurrent._photov1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_selectedkey+"p"+BA.NumberToString(_pageindex)+".jpg").getObject());
mostCurrent._photov1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._photov1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pspanels.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pspanels.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._psbuttonp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._psbuttonp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._slideanim.SlideFadeFromLeft(mostCurrent.activityBA,"",600,1300);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._photov1.getObject()));
mostCurrent._slideanim.SlideFadeFromBottom(mostCurrent.activityBA,"",600,1300);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._pspanels.getObject()));
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_currentsound = _selectedkey+"p"+BA.NumberToString(_pageindex)+".mp3";
_playsound();
return "";
}
/**
 * Same steps as _butt1_click, except for the button used and a last page of 5; the photo slides in
 * from the right.
 */
public static String  _butt3_click() throws Exception{
mostCurrent._clickanim.InitializeAlpha(mostCurrent.activityBA,"",1.00f,0);
mostCurrent._clickanim.setDuration(150);
mostCurrent._clickanim.setRepeatCount(1);
mostCurrent._clickanim.setRepeatMode(mostCurrent._clickanim.REPEAT_REVERSE);
mostCurrent._clickanim.Start((android.view.View)(mostCurrent._butt3.getObject()));
_selectedkey = BA.ObjectToString(mostCurrent._butt3.getTag());
_pagecount = 5;
mostCurrent._photov1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_selectedkey+"p"+BA.NumberToString(_pageindex)+".jpg").getObject());
mostCurrent._photov1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._photov1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pspanels.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pspanels.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._psbuttonp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._psbuttonp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._slideanim.SlideFadeFromRight(mostCurrent.activityBA,"",600,1300);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._photov1.getObject()));
mostCurrent._slideanim.SlideFadeFromBottom(mostCurrent.activityBA,"",600,1300);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._pspanels.getObject()));
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_currentsound = _selectedkey+"p"+BA.NumberToString(_pageindex)+".mp3";
_playsound();
return "";
}
/**
 * Same steps as _butt1_click, except for the button used, a last page of 17 and the photo sliding
 * in from the left.
 */
public static String  _butt4_click() throws Exception{
mostCurrent._clickanim.InitializeAlpha(mostCurrent.activityBA,"",1.00f,0);
mostCurrent._clickanim.setDuration(150);
mostCurrent._clickanim.setRepeatCount(1);
mostCurrent._clickanim.setRepeatMode(mostCurrent._clickanim.REPEAT_REVERSE);
mostCurrent._clickanim.Start((android.view.View)(mostCurrent._butt4.getObject()));
_selectedkey = BA.ObjectToString(mostCurrent._butt4.getTag());
_pagecount = 17;
mostCurrent._photov1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_selectedkey+"p"+BA.NumberToString(_pageindex)+".jpg").getObject());
mostCurrent._photov1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._photov1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pspanels.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pspanels.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._psbuttonp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._psbuttonp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._slideanim.SlideFadeFromLeft(mostCurrent.activityBA,"",600,1300);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._photov1.getObject()));
mostCurrent._slideanim.SlideFadeFromBottom(mostCurrent.activityBA,"",600,1300);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._pspanels.getObject()));
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_currentsound = _selectedkey+"p"+BA.NumberToString(_pageindex)+".mp3";
_playsound();
return "";
}
/**
 * Stops the sound and asks for confirmation in a dialog. Only the positive answer finishes this
 * activity, releases the screen lock and starts the Finish activity; any other answer leaves the
 * screen as it was, with the sound stopped.
 */
public static String  _buttexit_click() throws Exception{
int _ans = 0;
mostCurrent._clickanim.InitializeAlpha(mostCurrent.activityBA,"",1.00f,0);
mostCurrent._clickanim.setDuration(150);
mostCurrent._clickanim.setRepeatCount(1);
mostCurrent._clickanim.setRepeatMode(mostCurrent._clickanim.REPEAT_REVERSE);
mostCurrent._clickanim.Start((android.view.View)(mostCurrent._buttexit.getObject()));
_mediaplayer.Stop();
// Msgbox2 returns a DialogResponse value, which is compared with POSITIVE below.
_ans = anywheresoftware.b4a.keywords.Common.Msgbox2("آیا از برنامه خارج می شوید؟","توجه!","آری","","خیر",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_ans==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
mostCurrent._wakestate.ReleaseKeepAlive();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Finish");
 };
return "";
}
/**
 * Flashes the button and shows a fixed about text in a message box, with its lines joined by
 * newline characters.
 */
public static String  _buttinfo_click() throws Exception{
mostCurrent._clickanim.InitializeAlpha(mostCurrent.activityBA,"",1.00f,0);
mostCurrent._clickanim.setDuration(150);
mostCurrent._clickanim.setRepeatCount(1);
mostCurrent._clickanim.setRepeatMode(mostCurrent._clickanim.REPEAT_REVERSE);
mostCurrent._clickanim.Start((android.view.View)(mostCurrent._buttinfo.getObject()));
anywheresoftware.b4a.keywords.Common.Msgbox("نرم افزار چند رسانه ای تک جمله های شهید آوینی، حاوی تصاویر دفاع مقدس و صداهای گزیده شهید آوینی می باشد که در راستای گسترش فرهنگ ناب اسلامی و مکتب سرخ شهادت توسط گروه نرم افزاری آسمان تقدیم شما عزیزان می گردد."+"\n"+"امید است این تلاش کوچک جرقه ای برای یادآوری مسائلی باشد که آن شهید بزرگوار در دوران حیات خود تلاش می نمود تا آنها را برای نسلهای متمادی حفظ نماید."+"\n"+"ترمیم، تنظیم و تهیه تصاویر توسط گروه گرافیک آسمان."+"\n"+"هرگونه کپی برداری از این نرم افزار و محتویات آن در جهت اشاعه و گسترش فرهنگ شهادت بلامانع می باشد."+"\n"+"www.aviny.com"+"\n"+"EMAIL: INFO@STUDIO.EXAMPLE","تک جمله های شهید آوینی - ویرایش 1",mostCurrent.activityBA);
return "";
}
/**
 * Builds fresh wrappers for this instance, initializes the shared player with PlaySound as its
 * event prefix, and leaves the page index at 1. It runs on every create, so the player is
 * initialized again each time.
 */
public static String  _globals() throws Exception{
mostCurrent._clickanim = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._slideanim = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
_mediaplayer.Initialize2(processBA,"PlaySound");
_currentsound = "";
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._butt1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butt2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butt3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butt4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttinfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pspanels = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._psbs = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._psbuttonn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._psbuttonp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._psbuttonh = new anywheresoftware.b4a.objects.ButtonWrapper();
_pageindex = 0;
_pageindex = 1;
mostCurrent._photov1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._infoviewp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._infob = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._wakestate = new Phone.PhoneWakeState();
return "";
}
/**
 * Fades the button in over one second and opens the info panel if it is closed. The panel's
 * enabled state serves as its open flag, and BringToFront places it above the other views.
 */
public static String  _infob_click() throws Exception{
mostCurrent._clickanim.InitializeAlpha(mostCurrent.activityBA,"",0,1.00f);
mostCurrent._clickanim.setDuration(1000);
mostCurrent._clickanim.Start((android.view.View)(mostCurrent._infob.getObject()));
if (mostCurrent._infoviewp.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._infoviewp.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._infoviewp.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._infoviewp.BringToFront();
 };
return "";
}
/**
 * A tap on the open info panel hides it and sends it behind the other views, so _infob_click can
 * open it again later.
 */
public static String  _infoviewp_click() throws Exception{
if (mostCurrent._infoviewp.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._infoviewp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._infoviewp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._infoviewp.SendToBack();
 };
return "";
}
/**
 * Loads the asset named by _currentsound into the shared player and starts it. Callers must set
 * _currentsound before calling.
 */
public static String  _playsound() throws Exception{
_mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_currentsound);
_mediaplayer.Play();
return "";
}
/**
 * Resets the process-wide paging state and creates the player object. _globals calls Initialize2
 * on that object, so this method must run before it.
 */
public static String  _process_globals() throws Exception{
_selectedkey = "";
_pendingtitle = "";
_pagecount = 0;
_mediaplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
/**
 * Replays the current page's sound from the start. Any running sound is stopped and the name is
 * rebuilt from the key and the page index; for example, key b2 on page 4 gives b2p4.mp3.
 */
public static String  _psbs_click() throws Exception{
mostCurrent._clickanim.InitializeAlpha(mostCurrent.activityBA,"",1.00f,0);
mostCurrent._clickanim.setDuration(250);
mostCurrent._clickanim.setRepeatCount(1);
mostCurrent._clickanim.setRepeatMode(mostCurrent._clickanim.REPEAT_REVERSE);
mostCurrent._clickanim.Start((android.view.View)(mostCurrent._psbs.getObject()));
if (_mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_mediaplayer.Stop();
 };
_currentsound = _selectedkey+"p"+BA.NumberToString(_pageindex)+".mp3";
_playsound();
return "";
}
/**
 * Returns to page 1. For the keys b1 to b4 it slides the photo and the controls out toward the
 * side the photo came in from, hides them, and shows the chooser panel again. For any other key,
 * only the page index, the next button and the sound change.
 */
public static String  _psbuttonh_click() throws Exception{
mostCurrent._clickanim.InitializeAlpha(mostCurrent.activityBA,"",1.00f,0);
mostCurrent._clickanim.setDuration(250);
mostCurrent._clickanim.setRepeatCount(1);
mostCurrent._clickanim.setRepeatMode(mostCurrent._clickanim.REPEAT_REVERSE);
mostCurrent._clickanim.Start((android.view.View)(mostCurrent._psbuttonh.getObject()));
_pageindex = 1;
mostCurrent._psbuttonn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._psbuttonn.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_mediaplayer.Stop();
 };
if ((_selectedkey).equals("b1")) { 
mostCurrent._slideanim.SlideFadeToRight(mostCurrent.activityBA,"",600,1300);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._photov1.getObject()));
mostCurrent._slideanim.SlideFadeToBottom(mostCurrent.activityBA,"",600,1300);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._pspanels.getObject()));
mostCurrent._pspanels.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pspanels.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._photov1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._photov1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if ((_selectedkey).equals("b2")) { 
mostCurrent._slideanim.SlideFadeToLeft(mostCurrent.activityBA,"",600,1300);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._photov1.getObject()));
mostCurrent._slideanim.SlideFadeToBottom(mostCurrent.activityBA,"",600,1300);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._pspanels.getObject()));
mostCurrent._pspanels.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pspanels.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._photov1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._photov1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if ((_selectedkey).equals("b3")) { 
mostCurrent._slideanim.SlideFadeToRight(mostCurrent.activityBA,"",600,1300);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._photov1.getObject()));
mostCurrent._slideanim.SlideFadeToBottom(mostCurrent.activityBA,"",600,1300);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._pspanels.getObject()));
mostCurrent._pspanels.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pspanels.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._photov1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._photov1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if ((_selectedkey).equals("b4")) { 
mostCurrent._slideanim.SlideFadeToLeft(mostCurrent.activityBA,"",600,1300);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._photov1.getObject()));
mostCurrent._slideanim.SlideFadeToBottom(mostCurrent.activityBA,"",600,1300);
mostCurrent._slideanim.StartAnim((android.view.View)(mostCurrent._pspanels.getObject()));
mostCurrent._pspanels.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pspanels.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._photov1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._photov1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Advances one page while below _pagecount, loading the next picture and sound and showing the
 * previous button. With a last page of 5 and an index of 4, the index becomes 5, page 5 loads, and
 * the check below then hides the next button.
 */
public static String  _psbuttonn_click() throws Exception{
if (_mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_mediaplayer.Stop();
 };
if (_pageindex<_pagecount) { 
if (_mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_mediaplayer.Stop();
 };
_pageindex = _pageindex+1;
mostCurrent._clickanim.InitializeAlpha(mostCurrent.activityBA,"",1.00f,0);
mostCurrent._clickanim.setDuration(250);
mostCurrent._clickanim.setRepeatCount(1);
mostCurrent._clickanim.setRepeatMode(mostCurrent._clickanim.REPEAT_REVERSE);
mostCurrent._clickanim.Start((android.view.View)(mostCurrent._psbuttonn.getObject()));
mostCurrent._photov1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_selectedkey+"p"+BA.NumberToString(_pageindex)+".jpg").getObject());
_currentsound = _selectedkey+"p"+BA.NumberToString(_pageindex)+".mp3";
_playsound();
mostCurrent._psbuttonp.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._psbuttonp.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// This check runs after the increment, so the same click that reaches the last page shows the
// toast and hides the next button.
if (_pageindex==_pagecount) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تصاویر این گروه به اتمام رسید!",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._psbuttonn.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._psbuttonn.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Steps back one page while above 1, reloads the picture and the sound, and shows the next button
 * again. With an index of 2, the index becomes 1 and the previous button is hidden before page 1
 * loads.
 */
public static String  _psbuttonp_click() throws Exception{
if (_mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_mediaplayer.Stop();
 };
if (_pageindex>1) { 
if (_mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_mediaplayer.Stop();
 };
_pageindex = _pageindex-1;
// The button is hidden only when the index reaches 1 while the button is still enabled.
if (_pageindex==1 && mostCurrent._psbuttonp.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._psbuttonp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._psbuttonp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._psbuttonn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._psbuttonn.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._clickanim.InitializeAlpha(mostCurrent.activityBA,"",1.00f,0);
mostCurrent._clickanim.setDuration(250);
mostCurrent._clickanim.setRepeatCount(1);
mostCurrent._clickanim.setRepeatMode(mostCurrent._clickanim.REPEAT_REVERSE);
mostCurrent._clickanim.Start((android.view.View)(mostCurrent._psbuttonp.getObject()));
mostCurrent._photov1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_selectedkey+"p"+BA.NumberToString(_pageindex)+".jpg").getObject());
_currentsound = _selectedkey+"p"+BA.NumberToString(_pageindex)+".mp3";
_playsound();
 };
return "";
}
}
