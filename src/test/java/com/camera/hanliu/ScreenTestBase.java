/*
 * Before each Robolectric screen test, sets up a mounted SD card in a fresh temporary folder, the
 * app's static paths and points, and a lens file. The lens file is a solid SCENE-coloured JPEG
 * that the camera shadow hands back as every picture. The static helpers then drive a started
 * activity. surface fires the preview callbacks, press, tap and answer send touches or dialog
 * clicks and then idle the main looper, and message, assertColour and resourceOf read back what
 * the screen shows. photos and the lens are assigned in setUpHost, so photo works only after it
 * has run.
 */
package com.camera.hanliu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.bodong.dianjinweb.DianJinPlatform;
import com.camera.hanliu.host.ShadowLensCamera;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** What every screen test shares: the SD card and folders, the camera's lens, the app's state. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLensCamera.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ScreenTestBase {

	/** The colour the lens sees. */
	static final int SCENE = 0xff3366cc;

	/**
	 * JUnit makes a new folder for each test and deletes it afterwards, so photos and the lens
	 * never carry over from one test to the next.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	File sd;
	File photos;

	@Before
	public void setUpHost() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		sd = folder.getRoot();
		photos = new File(sd, "hanliu");
		public_interface.SDPath = sd + "/";
		public_interface.PhotoPath = photos + "/";
		public_interface.filePath = RuntimeEnvironment.getApplication().getFilesDir() + "/";
		public_interface.imag = 1;
		public_interface.balacne = 0;
		// Both the app's field and the platform stub start at 0 points, so a test that needs
		// points must set them itself.
		DianJinPlatform.setBalance(0);
		Bitmap scene = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
		new Canvas(scene).drawColor(SCENE);
		ShadowLensCamera.lens = folder.newFile("lens.jpg");
		try (FileOutputStream out = new FileOutputStream(ShadowLensCamera.lens)) {
			// JPEG is lossy, so a colour read back from a photo can differ a little from SCENE,
			// and assertColour allows for that.
			scene.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
	}

	/** The preview surface is created or destroyed, as the window does when the screen shows or goes. */
	static void surface(Activity activity, boolean created) {
		SurfaceView view = activity.findViewById(R.id.mSurfaceView);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
		// Every callback the activity added to the holder is called, each with the same fake
		// holder.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			if (created) {
				callback.surfaceCreated(holder);
			} else {
				callback.surfaceDestroyed(holder);
			}
		}
	}

	/** A photo of the lens in the photo folder. */
	File photo(String name) throws Exception {
		photos.mkdirs();
		// Files.copy throws if the name already exists in the folder, so each photo in a test
		// needs a name of its own.
		return Files.copy(ShadowLensCamera.lens.toPath(), new File(photos, name).toPath()).toFile();
	}

	/** A finger's touch on the view. */
	static void press(View view, int action) {
		long now = SystemClock.uptimeMillis();
		// The touch lands at (1, 1) with no meta state, and its down time and event time are both
		// now. Idling the looper then runs work the view posts, such as the click it queues on
		// ACTION_UP.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Touch down and up, so the touch listener and then the click listener run. */
	static void tap(View view) {
		press(view, MotionEvent.ACTION_DOWN);
		press(view, MotionEvent.ACTION_UP);
	}

	static AlertDialog dialog() {
		// The cast throws ClassCastException if the latest dialog is not an AlertDialog.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static void answer(int button) {
		// button is DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL, and idling
		// afterwards lets the click's posted work finish.
		dialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static CharSequence message() {
		return shadowOf(dialog()).getMessage();
	}

	static void assertColour(int expected, int actual) {
		// Compares the blue, green and red bytes (shifts 0, 8 and 16) and ignores alpha, with each
		// allowed to differ by up to 8. For example, expected 0xff3366cc against 0xff3a66c4
		// passes: green differs by 7 and blue by 8.
		for (int shift = 0; shift < 24; shift += 8) {
			if (Math.abs((expected >> shift & 0xff) - (actual >> shift & 0xff)) > 8) {
				throw new AssertionError(String.format("colour %08x, expected %08x", actual, expected));
			}
		}
	}

	static int resourceOf(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
