/*
 * The start: Robolectric is the app's host here. It launches the activity that the manifest names
 * as launcher and takes typed lines from standard input until their end or until the app exits
 * (see README): tap NAME, swipe left, swipe right, back, ok, cancel, shot FILE.png. After each line
 * it prints what a person would see change.
 */
package com.camera.hanliu.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.camera.hanliu.R;
import com.camera.hanliu.public_interface;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Runs the app inside Robolectric as one JUnit test and drives it with typed commands. main cannot
 * hand its arguments to a test that JUnit creates, so it stores the lens file and SD folder as
 * system properties, and run reads them back. run then points the app's static paths at those
 * files, launches the launcher activity and loops over standard input. Each command acts on the
 * front screen or on its showing dialog. After every command, settle runs the looper's pending
 * work, brings the stack of activity controllers in line with what finished or started, and calls
 * report, which prints only what differs from the shown* fields it alone updates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLensCamera.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	/** Arguments: the lens's JPEG file, and the folder that stands for the SD card. */
	public static void main(String[] args) {
		// A missing lens argument exits with 2, so a usage error can be told apart from a failed
		// run, which exits with 1.
		if (args.length < 1) {
			System.err.println("usage: Start LENS.jpg [SD_FOLDER]");
			System.exit(2);
		}
		// These properties are set before JUnitCore starts the Robolectric runner, so they are
		// already in place when the sandbox is built and when run reads them.
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		System.setProperty("start.lens", new File(args[0]).getAbsolutePath());
		// Paths are made absolute so they still hold whatever directory the sandboxed code
		// resolves against; the SD folder defaults to target/sdcard.
		System.setProperty("start.sd", new File(args.length > 1 ? args[1] : "target/sdcard").getAbsolutePath());
		Result result = JUnitCore.runClasses(Start.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		// The traces of any failures go to standard error first, and the exit code is 0 only when
		// the single test passed.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/**
	 * The front screen sits at the head (push and peek). An empty stack means the app has exited,
	 * and that ends the command loop.
	 */
	private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
	private Application app;
	/**
	 * The last reported screen name, toast count, dialog and title; report compares against them
	 * so that it prints only changes.
	 */
	private String shownScreen;
	private int shownToasts;
	private Dialog shownDialog;
	private CharSequence shownTitle;

	@Test
	public void run() throws Exception {
		app = RuntimeEnvironment.getApplication();
		File sd = new File(System.getProperty("start.sd"));
		sd.mkdirs();
		// With the storage state set to mounted, the app finds an SD card; MainActivityTest shows
		// that a removed card makes the camera screen warn.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowLensCamera.lens = new File(System.getProperty("start.lens"));
		// The paths are set before the launch, so they are in place when the first activity is
		// created; each one ends in "/", and photos go in the hanliu subfolder of the SD folder.
		public_interface.SDPath = sd + "/";
		public_interface.PhotoPath = sd + "/hanliu/";
		public_interface.filePath = app.getFilesDir() + "/";
		// getLaunchIntentForPackage gives the intent for the activity that the manifest marks as
		// launcher.
		launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		settle();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		// The empty-stack test comes first, so no further line is read once the app has exited;
		// end of input also ends the loop.
		while (!screens.isEmpty() && (line = in.readLine()) != null) {
			// The line is split into at most two words, so an argument keeps its spaces: "shot my
			// pic.png" gives "my pic.png". A blank line trims to "" and reaches case "".
			String[] words = line.trim().split("\\s+", 2);
			String arg = words.length > 1 ? words[1] : "";
			System.out.println("> " + line.trim());
			switch (words[0]) {
				case "tap": tap(arg); break;
				case "swipe": swipe(arg); break;
				case "back": back(); break;
				case "ok": answer(AlertDialog.BUTTON_POSITIVE); break;
				case "cancel": answer(AlertDialog.BUTTON_NEGATIVE); break;
				case "shot": shot(new File(arg)); break;
				case "": break;
				default: System.out.println("unknown command: " + words[0]);
			}
			// settle runs after every line, unknown or blank ones included, so any work the
			// command posted is always carried out and reported.
			settle();
		}
		if (screens.isEmpty()) {
			System.out.println("The app has exited.");
		}
	}

	/**
	 * peek returns null on an empty stack, so callers must make sure a screen is left; in the loop
	 * the condition ensures it.
	 */
	private Activity front() {
		return screens.peek().get();
	}

	private Dialog dialogInFront() {
		// The latest dialog may already have been dismissed, so it counts as in front only while
		// it is showing.
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private void launch(Intent intent) throws ClassNotFoundException {
		// Class.forName fails if the named class is absent, and asSubclass fails if the class is
		// not an Activity.
		Class<? extends Activity> screen =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		screens.push(Robolectric.buildActivity(screen, intent).setup());
		// setup takes the activity through create, start and resume. The surface callbacks are
		// then called by hand, so that a preview on the new screen starts as it would on a device.
		surfaces(front().getWindow().getDecorView(), true);
	}

	/** Brings the screens in line with what the app started and finished, then reports. */
	private void settle() throws ClassNotFoundException {
		// Posted work runs first, so that finish and startActivity calls made by the last command
		// are visible below.
		idle();
		boolean uncovered = false;
		// Only the front screen is checked. When it is finishing, its surfaces are destroyed
		// before it is torn down, and the screen below, which is still stopped, is marked
		// uncovered.
		if (!screens.isEmpty() && front().isFinishing()) {
			surfaces(front().getWindow().getDecorView(), false);
			screens.pop().pause().stop().destroy();
			uncovered = true;
		}
		// getNextStartedActivity removes the intent it returns, so each start is handled only
		// once.
		Intent next = shadowOf(app).getNextStartedActivity();
		if (next != null) {
			// An uncovered screen is already stopped. For example, when the gallery finishes and
			// restarts itself, the old gallery is popped, the camera screen below stays stopped,
			// and the new gallery is pushed above it.
			if (!screens.isEmpty() && !uncovered) {
				surfaces(front().getWindow().getDecorView(), false);
				screens.peek().pause().stop();
			}
			launch(next);
			// The recursion handles whatever the new screen finishes or starts and prints the
			// report, so the return keeps that report from being printed twice.
			settle();
			return;
		}
		if (uncovered && !screens.isEmpty()) {
			// With nothing started, the uncovered screen comes back through restart and resume,
			// and its preview surfaces are created again.
			screens.peek().restart().resume();
			surfaces(front().getWindow().getDecorView(), true);
		}
		idle();
		report();
	}

	private void report() {
		String screen = screens.isEmpty() ? null : front().getClass().getSimpleName();
		if (screen != null && !screen.equals(shownScreen)) {
			System.out.println("screen: " + screen);
			// Clearing the title makes a new screen print its title even when the text matches the
			// last one; String.valueOf(null) gives "null", so any other text counts as a change.
			shownTitle = null;
		}
		shownScreen = screen;
		// Only the latest toast is printed, so if several appear between two reports the earlier
		// ones are not shown.
		if (ShadowToast.shownToastCount() > shownToasts) {
			shownToasts = ShadowToast.shownToastCount();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		Dialog dialog = dialogInFront();
		// Only a showing AlertDialog that was not reported before is printed, for example "dialog:
		// Title | message [OK] [Cancel]"; positive comes before negative, and only visible buttons
		// are listed.
		if (dialog != null && dialog != shownDialog && dialog instanceof AlertDialog) {
			AlertDialog alert = (AlertDialog) dialog;
			StringBuilder text = new StringBuilder("dialog: ");
			if (shadowOf(alert).getTitle() != null && shadowOf(alert).getTitle().length() > 0) {
				text.append(shadowOf(alert).getTitle()).append(" | ");
			}
			text.append(shadowOf(alert).getMessage());
			for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
				Button button = alert.getButton(which);
				if (button != null && button.getVisibility() == View.VISIBLE) {
					text.append(" [").append(button.getText()).append(']');
				}
			}
			System.out.println(text);
		}
		// shownDialog becomes null once no dialog is showing, so a dialog that is shown again is
		// reported again.
		shownDialog = dialog;
		View title = screens.isEmpty() ? null : front().findViewById(R.id.title);
		if (title instanceof TextView && !((TextView) title).getText().toString().equals(String.valueOf(shownTitle))) {
			shownTitle = ((TextView) title).getText().toString();
			System.out.println("title: " + shownTitle);
		}
	}

	private void tap(String name) {
		// getIdentifier gives 0 for an unknown id name, and findViewById gives null for an id that
		// is not on the front screen; both lead to the same message.
		int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
		View view = id == 0 ? null : front().findViewById(id);
		if (view == null) {
			System.out.println("no view " + name + " on this screen");
			return;
		}
		long down = SystemClock.uptimeMillis();
		// The coordinates are in the view's own frame, so x and y are its centre.
		float x = view.getWidth() / 2f;
		float y = view.getHeight() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		// Running the looper between down and up lets work posted on the down, such as a pressed
		// image, happen before the release.
		idle();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** A finger's fling across the screen: "left" moves it from right to left. */
	private void swipe(String direction) {
		// Any word other than "left" counts as right. Left goes from x 400 to 100 through 250 at a
		// fixed y of 200, a travel of 300 pixels, and the events go to the activity's own
		// onTouchEvent.
		float from = direction.equals("left") ? 400 : 100;
		float to = direction.equals("left") ? 100 : 400;
		long down = SystemClock.uptimeMillis();
		Activity activity = front();
		activity.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, 200, 0));
		activity.onTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, (from + to) / 2, 200, 0));
		activity.onTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, to, 200, 0));
	}

	private void back() {
		// The target is chosen once, so the up event reaches the same dialog or screen as the down
		// event, even if the down event dismissed it.
		Dialog dialog = dialogInFront();
		for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
			KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
			if (dialog != null) {
				dialog.dispatchKeyEvent(key);
			} else {
				front().dispatchKeyEvent(key);
			}
		}
	}

	private void answer(int which) {
		Dialog dialog = dialogInFront();
		if (!(dialog instanceof AlertDialog)) {
			System.out.println("no dialog in front");
			return;
		}
		((AlertDialog) dialog).getButton(which).performClick();
	}

	private void shot(File file) throws IOException {
		View decor = front().getWindow().getDecorView();
		// createBitmap refuses a zero width or height, so a decor view that has not been laid out
		// still gives a 1 by 1 picture.
		Bitmap picture = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
				Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless and the quality value is ignored; an IOException ends run, which
			// counts as a test failure.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("wrote " + file);
	}

	/** Creates or destroys every preview surface on a screen that shows or goes. */
	private static void surfaces(View view, boolean created) {
		// Every SurfaceView in the tree gets surfaceCreated or surfaceDestroyed on each callback
		// registered with its fake holder; surfaceChanged is never called.
		if (view instanceof SurfaceView) {
			SurfaceHolder holder = ((SurfaceView) view).getHolder();
			for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) view).getFakeSurfaceHolder().getCallbacks()) {
				if (created) {
					callback.surfaceCreated(holder);
				} else {
					callback.surfaceDestroyed(holder);
				}
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				surfaces(((ViewGroup) view).getChildAt(i), created);
			}
		}
	}

	private static void idle() {
		// Runs the tasks on the main looper that are due now, which includes work those tasks post
		// in turn.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
