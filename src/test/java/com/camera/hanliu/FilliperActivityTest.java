/*
 * Tests the gallery screen FilliperActivity. Each test seeds the photo folder with photo(...),
 * opens a fresh screen, then checks the title text, the ViewFlipper's children and the files on
 * disk. fling reproduces a swipe with three touch events sent to the activity. reloaded checks
 * that a confirmed delete or move finishes the gallery and starts it again, and builds the new
 * screen from the intent it started.
 */
package com.camera.hanliu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

public class FilliperActivityTest extends ScreenTestBase {

	private static FilliperActivity open() {
		return Robolectric.buildActivity(FilliperActivity.class).setup().get();
	}

	private static String title(FilliperActivity gallery) {
		return ((TextView) gallery.findViewById(R.id.title)).getText().toString();
	}

	private static ViewFlipper flipper(FilliperActivity gallery) {
		return gallery.findViewById(R.id.viewFlipper);
	}

	private void photos(int count) throws Exception {
		for (int i = 1; i <= count; i++) {
			// Each name is fourteen digits then .jpg, the pattern the camera's photos match in
			// MainActivityTest; i is padded to six digits, so the names sort in number order.
			photo(String.format("20260101%06d.jpg", i));
		}
	}

	/** A finger's fling across the screen from one x to another. */
	private static void fling(FilliperActivity gallery, float from, float to) {
		long down = SystemClock.uptimeMillis();
		gallery.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, 200, 0));
		// The move passes through the midpoint at a fixed y, so only the horizontal distance from
		// - to decides the outcome.
		gallery.onTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, (from + to) / 2, 200, 0));
		gallery.onTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, to, 200, 0));
	}

	/** After a confirmed delete or move the gallery closes and opens again. */
	private static FilliperActivity reloaded(FilliperActivity gallery) {
		assertTrue(gallery.isFinishing());
		// getNextStartedActivity removes the intent, so each reload can be checked only once.
		Intent next = shadowOf(gallery).getNextStartedActivity();
		assertEquals(FilliperActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(FilliperActivity.class, next).setup().get();
	}

	@Test
	public void showsThePhotosNumberedFromOne() throws Exception {
		photos(3);
		FilliperActivity gallery = open();
		// Numbering starts at 1: the first of three photos shows "1 / 3".
		assertEquals("1 / 3", title(gallery));
		assertEquals(3, flipper(gallery).getChildCount());
	}

	@Test
	public void titleTellsWhenThereAreNoPhotosOrMoreThanTen() throws Exception {
		FilliperActivity empty = open();
		// With an empty folder, the title shows its message in red.
		assertEquals("没有可显示的照片", title(empty));
		assertEquals(Color.RED, ((TextView) empty.findViewById(R.id.title)).getCurrentTextColor());

		photos(11);
		FilliperActivity full = open();
		// Eleven photos give a title that names the count, while the flipper holds only 10
		// children.
		assertTrue(title(full).contains("目前照片数为11张，超过10张"));
		assertEquals(10, flipper(full).getChildCount());
	}

	@Test
	public void flingShowsTheNextOrPreviousPhoto() throws Exception {
		photos(3);
		FilliperActivity gallery = open();
		// 300 to 150 is 150 pixels leftwards, which moves to child 1, "2 / 3".
		fling(gallery, 300, 150);
		assertEquals("2 / 3", title(gallery));
		assertEquals(1, flipper(gallery).getDisplayedChild());
	}

	@Test
	public void flingNeedsMoreThan120PixelsAndNumberingWrapsRoundBothWays() throws Exception {
		photos(3);
		FilliperActivity gallery = open();
		// Both flings travel exactly 120 pixels, so neither one pages and the screen stays at "1 /
		// 3".
		fling(gallery, 300, 180);
		fling(gallery, 180, 300);
		assertEquals("1 / 3", title(gallery));
		assertEquals(0, flipper(gallery).getDisplayedChild());
		// A 150-pixel rightward fling from the first photo wraps to the last one, and a leftward
		// fling from there wraps back to the first.
		fling(gallery, 150, 300);
		assertEquals("3 / 3", title(gallery));
		fling(gallery, 300, 150);
		assertEquals("1 / 3", title(gallery));
	}

	@Test
	public void leftAndRightButtonsShowThePreviousAndNextPhoto() throws Exception {
		photos(3);
		FilliperActivity gallery = open();
		tap(gallery.findViewById(R.id.button_right));
		assertEquals("2 / 3", title(gallery));
		tap(gallery.findViewById(R.id.button_left));
		// From "2 / 3", the first left tap gives 1 and the second wraps round to 3, which is
		// flipper child 2.
		tap(gallery.findViewById(R.id.button_left));
		assertEquals("3 / 3", title(gallery));
		assertEquals(2, flipper(gallery).getDisplayedChild());
	}

	@Test
	public void aboutButtonExplainsTheGallery() {
		FilliperActivity gallery = open();
		tap(gallery.findViewById(R.id.button_about));
		assertEquals(gallery.getString(R.string.about), message());
		assertEquals("说明", shadowOf(dialog()).getTitle());
	}

	/** With no photo, a confirmed delete or move leaves the gallery as it is. */
	private static void confirmWithNoPhoto(int button) {
		FilliperActivity empty = open();
		tap(empty.findViewById(button));
		answer(DialogInterface.BUTTON_POSITIVE);
		assertFalse(empty.isFinishing());
	}

	@Test
	public void deleteAsksThenDeletesTheShownPhotoAndReloads() throws Exception {
		confirmWithNoPhoto(R.id.button_delete);
		photos(2);
		FilliperActivity gallery = open();
		// The first listed file is taken as the photo shown first.
		String shown = photos.listFiles()[0].getName();
		tap(gallery.findViewById(R.id.button_delete));
		assertEquals(gallery.getString(R.string.dwarn), message());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, photos.list().length);

		tap(gallery.findViewById(R.id.button_delete));
		answer(DialogInterface.BUTTON_POSITIVE);
		assertFalse(new File(photos, shown).exists());
		assertEquals(1, photos.list().length);
		assertEquals("1 / 1", title(reloaded(gallery)));
	}

	@Test
	public void deleteAfterPagingRoundMoreThanTenPhotosDeletesTheShownOne() throws Exception {
		photos(11);
		FilliperActivity gallery = open();
		String shown = photos.listFiles()[0].getName();
		// Ten taps on a flipper of ten children bring it back to child 0, so the delete must
		// remove the same file that was shown at the start.
		for (int i = 0; i < 10; i++) {
			tap(gallery.findViewById(R.id.button_right));
		}
		assertEquals(0, flipper(gallery).getDisplayedChild());
		tap(gallery.findViewById(R.id.button_delete));
		answer(DialogInterface.BUTTON_POSITIVE);
		assertFalse(new File(photos, shown).exists());
	}

	@Test
	public void moveAsksThenMovesTheShownPhotoToTheSdCardAndReloads() throws Exception {
		confirmWithNoPhoto(R.id.button_move);
		photos(2);
		FilliperActivity gallery = open();
		File shown = photos.listFiles()[0];
		// The bytes are read before the move, because the source is gone afterwards.
		byte[] content = Files.readAllBytes(shown.toPath());
		tap(gallery.findViewById(R.id.button_move));
		assertEquals(gallery.getString(R.string.mwarn), message());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(shown.exists());

		tap(gallery.findViewById(R.id.button_move));
		answer(DialogInterface.BUTTON_POSITIVE);
		assertArrayEquals(content, Files.readAllBytes(new File(sd, shown.getName()).toPath()));
		assertFalse(shown.exists());
		gallery = reloaded(gallery);
		assertEquals("1 / 1", title(gallery));

		// With the card gone the copy fails, and the photo stays.
		public_interface.SDPath = new File(sd, "gone") + "/";
		tap(gallery.findViewById(R.id.button_move));
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, photos.list().length);
	}

	@Test
	public void buttonsShowTheirPressedImageWhileTouched() {
		View delete = open().findViewById(R.id.button_delete);
		// Pressing shows fdelete12, and a cancelled touch brings back fdelete11.
		press(delete, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.fdelete12, resourceOf(delete));
		press(delete, MotionEvent.ACTION_CANCEL);
		assertEquals(R.drawable.fdelete11, resourceOf(delete));
	}
}
