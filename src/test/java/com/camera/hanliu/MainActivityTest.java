/*
 * Tests the camera screen MainActivity. start builds the screen, keeps its controller for later
 * pause, resume or destroy calls, and calls surface(..., true) so that the preview is running.
 * camera reads the private mCamera field by reflection. onlyPhoto requires exactly one saved photo
 * and decodes it. colourOf samples a frame drawable's top-left pixel, which tests compare with
 * pixels of saved photos to tell which frame was drawn.
 */
package com.camera.hanliu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.bodong.dianjinweb.DianJinPlatform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

public class MainActivityTest extends ScreenTestBase {

	private ActivityController<MainActivity> controller;

	private MainActivity start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		surface(controller.get(), true);
		return controller.get();
	}

	private static Camera camera(MainActivity main) {
		// The field is read by name, so renaming mCamera breaks these tests; it is null once the
		// surface is destroyed.
		return ReflectionHelpers.getField(main, "mCamera");
	}

	private static Bitmap onlyPhoto(File folder) {
		String[] names = folder.list();
		assertEquals(1, names.length);
		return BitmapFactory.decodeFile(new File(folder, names[0]).getPath());
	}

	private static int colourOf(int frame) {
		return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), frame).getPixel(0, 0);
	}

	@Test
	public void startShowsTheFullScreenCameraScreenAndMakesThePhotoFolder() {
		MainActivity main = start();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
		// The flag is tested by bitwise and, because other window flags may be set as well.
		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6}) {
			assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
		}
		assertEquals(R.drawable.a1, resourceOf(main.findViewById(R.id.imageView)));
		assertTrue(photos.isDirectory());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void startWithoutSdCardWarns() {
		// The state is set before start, so the check made while the screen is created sees no
		// card.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		start();
		assertEquals("您的的手机没有找到相应的存储卡！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void previewOpensTheCameraWithTheSurfaceAndReleasesIt() {
		MainActivity main = start();
		Camera camera = camera(main);
		Camera.Parameters parameters = camera.getParameters();
		assertEquals(ImageFormat.JPEG, parameters.getPictureFormat());
		assertEquals(640, parameters.getPictureSize().width);
		assertEquals(480, parameters.getPictureSize().height);
		assertEquals(100, parameters.getJpegQuality());
		// The flash is not on by default.
		assertNotEquals(Camera.Parameters.FLASH_MODE_ON, parameters.getFlashMode());
		assertTrue(shadowOf(camera).isPreviewing());

		// Destroying the surface releases the camera and clears the field; creating the surface
		// again opens a new one, and destroying the activity releases that one as well.
		surface(main, false);
		assertTrue(shadowOf(camera).isReleased());
		assertNull(camera(main));

		surface(main, true);
		camera = camera(main);
		controller.pause().stop().destroy();
		assertTrue(shadowOf(camera).isReleased());
	}

	@Test
	public void takingAPhotoSavesItWithTheFrameAtTheBottomLeft() {
		MainActivity main = start();
		tap(main.findViewById(R.id.button2));
		assertTrue(photos.list()[0].matches("\\d{14}\\.jpg"));
		Bitmap photo = onlyPhoto(photos);
		assertEquals(640, photo.getWidth());
		assertEquals(480, photo.getHeight());
		// In the 640 by 480 photo, row 370 still shows the scene and row 390 shows the frame, so
		// the frame covers the bottom part below a line between those rows.
		assertColour(SCENE, photo.getPixel(320, 370));
		assertColour(colourOf(R.drawable.a1), photo.getPixel(320, 390));
	}

	@Test
	public void retakeDeletesOnlyTheLastPhotoAndRestartsTheCamera() throws Exception {
		MainActivity main = start();
		// The older photo must survive the retake, which shows that only the newest file is
		// deleted.
		File older = photo("20200101000000.jpg");
		tap(main.findViewById(R.id.button2));
		assertEquals(2, photos.list().length);
		Camera before = camera(main);

		tap(main.findViewById(R.id.button3));
		assertEquals(older.getName(), photos.list()[0]);
		assertEquals(1, photos.list().length);
		assertTrue(shadowOf(before).isReleased());
		assertTrue(shadowOf(camera(main)).isPreviewing());
	}

	@Test
	public void firstShotButtonRestartsThePreview() {
		MainActivity main = start();
		Camera before = camera(main);
		tap(main.findViewById(R.id.button1));
		assertTrue(shadowOf(before).isReleased());
		// A different Camera object shows that the preview was restarted with a fresh camera, not
		// reused.
		assertNotSame(before, camera(main));
		assertTrue(shadowOf(camera(main)).isPreviewing());
	}

	@Test
	public void flashButtonTurnsTheFlashOnAndOffInTurn() {
		MainActivity main = start();
		View flash = main.findViewById(R.id.button4);
		tap(flash);
		assertEquals("闪光灯已开启", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.main42, resourceOf(flash));
		assertEquals(Camera.Parameters.FLASH_MODE_ON, camera(main).getParameters().getFlashMode());

		tap(flash);
		assertEquals("闪光灯已关闭", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.main41, resourceOf(flash));
		assertNotEquals(Camera.Parameters.FLASH_MODE_ON, camera(main).getParameters().getFlashMode());
	}

	@Test
	public void frameAndGalleryButtonsOpenTheirScreens() {
		MainActivity main = start();
		tap(main.findViewById(R.id.button5));
		assertEquals(PhotoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		tap(main.findViewById(R.id.button6));
		assertEquals(FilliperActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void buttonsShowTheirPressedImageWhileTouched() {
		MainActivity main = start();
		View take = main.findViewById(R.id.button2);
		press(take, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.main22, resourceOf(take));
		press(take, MotionEvent.ACTION_UP);
		assertEquals(R.drawable.main21, resourceOf(take));
		View gallery = main.findViewById(R.id.button6);
		press(gallery, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.main62, resourceOf(gallery));
		press(gallery, MotionEvent.ACTION_CANCEL);
		assertEquals(R.drawable.main61, resourceOf(gallery));
	}

	@Test
	public void flashPreferenceSetsTheFlashAtStartAndOnChange() {
		// The preference is written before start, so the flash is already on when the camera
		// opens.
		RuntimeEnvironment.getApplication().getSharedPreferences("PreActivity", 0).edit().putBoolean("check1", true).commit();
		MainActivity main = start();
		assertEquals(Camera.Parameters.FLASH_MODE_ON, camera(main).getParameters().getFlashMode());

		main.getSharedPreferences("PreActivity", 0).edit().putBoolean("check1", false).commit();
		// The changed preference takes effect when button1 restarts the preview.
		tap(main.findViewById(R.id.button1));
		assertNotEquals(Camera.Parameters.FLASH_MODE_ON, camera(main).getParameters().getFlashMode());
	}

	@Test
	public void returningShowsAndUsesTheChosenFrameAndRereadsThePoints() {
		MainActivity main = start();
		controller.pause();
		// The frame code and the balance change while the screen is paused, so the resume must
		// read both again; the zero delta asks for an exact match.
		public_interface.imag = 3;
		DianJinPlatform.setBalance(50);
		controller.resume();
		assertEquals(R.drawable.a3, resourceOf(main.findViewById(R.id.imageView)));
		assertEquals(50, public_interface.balacne, 0);
		tap(main.findViewById(R.id.button2));
		assertColour(colourOf(R.drawable.a3), onlyPhoto(photos).getPixel(320, 390));
	}

	@Test
	public void eachFrameCodeRangeShowsItsFrameAndAnUnknownCodeKeepsTheLast() {
		MainActivity main = start();
		// Each pair is a frame code and the drawable it should show after a resume.
		int[][] codes = {{5, R.drawable.a5}, {20, R.drawable.b10}, {40, R.drawable.c10}, {301, R.drawable.b21}};
		for (int[] code : codes) {
			controller.pause();
			public_interface.imag = code[0];
			controller.resume();
			assertEquals(code[1], resourceOf(main.findViewById(R.id.imageView)));
		}
		controller.pause();
		// Code 30 matches none of the tested ranges, so the frame from the last valid code, b21,
		// stays.
		public_interface.imag = 30;
		controller.resume();
		assertEquals(R.drawable.b21, resourceOf(main.findViewById(R.id.imageView)));
	}

	@Test
	public void backKeyAsksBeforeClosingTheApp() {
		MainActivity main = start();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// onKeyDown returns true, which means the key is consumed and a confirmation dialog opens
		// instead of the screen closing.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("确定要退出吗？", message());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());

		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}
}
