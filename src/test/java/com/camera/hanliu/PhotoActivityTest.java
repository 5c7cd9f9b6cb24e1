/*
 * Tests the frame shop PhotoActivity, which offers five free frames, ta1 to ta5, and forty
 * lockable items; each item has a button_ view and a lock_ overlay found by id name.
 * DianJinPlatform.setBalance sets the points, and buying an item costs 30. A purchase writes a
 * lock file under filePath, named by a public_interface key, and swaps the overlay to tou2.
 * Selecting a frame sets public_interface.imag, which MainActivity then shows.
 */
package com.camera.hanliu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;

import com.bodong.dianjinweb.DianJinPlatform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class PhotoActivityTest extends ScreenTestBase {

	private static PhotoActivity open() {
		return Robolectric.buildActivity(PhotoActivity.class).setup().get();
	}

	private static View view(PhotoActivity screen, String name) {
		// An unknown name gives id 0 and a null view, so the assertion names the missing id.
		View view = screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
		assertNotNull(name, view);
		return view;
	}

	/** The suffixes of the 40 lockable items' ids: tb1-9, sb0-9, rb0-2, tc1-9, sc0-8. */
	private static List<String> lockable() {
		List<String> names = new ArrayList<>();
		for (int i = 1; i <= 9; i++) names.add("tb" + i);
		for (int i = 0; i <= 9; i++) names.add("sb" + i);
		for (int i = 0; i <= 2; i++) names.add("rb" + i);
		for (int i = 1; i <= 9; i++) names.add("tc" + i);
		for (int i = 0; i <= 8; i++) names.add("sc" + i);
		return names;
	}

	/** Taps a locked item and confirms the spend. */
	private static void buy(PhotoActivity screen, String item) {
		tap(view(screen, "button_" + item));
		answer(DialogInterface.BUTTON_POSITIVE);
	}

	private static String lockFile(String key) throws Exception {
		// The whole lock file is read as text in the platform's default charset.
		return new String(Files.readAllBytes(new File(public_interface.filePath, key).toPath()));
	}

	@Test
	public void showsFiveFreeFramesAndFortyLockedOnes() {
		PhotoActivity screen = open();
		for (int i = 1; i <= 5; i++) {
			assertEquals(View.VISIBLE, view(screen, "button_ta" + i).getVisibility());
		}
		List<String> items = lockable();
		assertEquals(40, items.size());
		for (String item : items) {
			assertEquals(View.VISIBLE, view(screen, "button_" + item).getVisibility());
			assertEquals(item, R.drawable.lock, resourceOf(view(screen, "lock_" + item)));
		}
	}

	@Test
	public void freeFrameIsSelectedAndUsedByTheCameraScreen() {
		tap(view(open(), "button_ta4"));
		assertEquals(4, public_interface.imag);
		assertEquals("已选择", ShadowToast.getTextOfLatestToast());
		// The camera screen is built after the selection, so it is created with imag already at 4.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(R.drawable.a4, resourceOf(main.findViewById(R.id.imageView)));
	}

	@Test
	public void lockedFrameWithTooFewPointsOffersTheWallWithTheCurrentPoints() {
		// 29 points is one short of the 30 needed, so the dialog offers the offer wall instead of
		// a purchase.
		DianJinPlatform.setBalance(29);
		PhotoActivity screen = open();
		tap(view(screen, "button_tb1"));
		assertTrue(message().toString().startsWith("当前积分:29\n"));
		assertEquals("获取积分", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
		answer(DialogInterface.BUTTON_POSITIVE);
		// Going to the wall does not select a frame, so imag stays at 1.
		assertEquals(1, public_interface.imag);

		// The listener the screen registered adds the reward to the known points: 29 + 40 = 69.
		DianJinPlatform.appActiveListener.onSuccess(40);
		assertEquals("激活成功，奖励金额为：40", ShadowToast.getTextOfLatestToast());
		assertEquals(69, public_interface.balacne, 0);
		DianJinPlatform.appActiveListener.onError(3, "网络不可用");
		assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lockedFrameBoughtWithThirtyPointsIsUnlockedAndThenSelected() throws Exception {
		DianJinPlatform.setBalance(45);
		PhotoActivity screen = open();
		tap(view(screen, "button_sb3"));
		assertTrue(message().toString().startsWith("您目前拥有积分数为：45个"));
		answer(DialogInterface.BUTTON_POSITIVE);
		// 45 − 30 = 15, both in the app's copy of the balance and on the platform.
		assertEquals(15, public_interface.balacne, 0);
		assertEquals(15, DianJinPlatform.getBalance(screen), 0);
		assertEquals(screen.getString(R.string.lock_warn), message());
		assertEquals("1", lockFile(public_interface.lock_b13));
		assertEquals(R.drawable.tou2, resourceOf(view(screen, "lock_sb3")));

		tap(view(screen, "button_sb3"));
		// Once bought, the item selects its code. The codes seen here are the group's base plus
		// the item number: sb3 gives 23, tb2 gives 12, rb2 gives 302.
		assertEquals(23, public_interface.imag);
		assertEquals("已选择", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelledOrRefusedSpendLeavesTheFrameLocked() {
		DianJinPlatform.setBalance(30);
		PhotoActivity screen = open();
		tap(view(screen, "button_tc2"));
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(30, DianJinPlatform.getBalance(screen), 0);

		// Only the platform balance drops to 0, while the app's copy stays at 30, so the refusal
		// must come from the platform's spend.
		DianJinPlatform.setBalance(0);
		buy(screen, "tc2");
		assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
		assertEquals(30, public_interface.balacne, 0);
		assertEquals(R.drawable.lock, resourceOf(view(screen, "lock_tc2")));
		assertFalse(new File(public_interface.filePath, public_interface.lock_c2).exists());
		assertEquals(1, public_interface.imag);
	}

	@Test
	public void overlaysAndClicksAgreeForBoughtAndUnboughtItemsOfEachGroup() {
		String[] bought = {"tb2", "sb0", "rb2", "tc9", "sc8"};
		String[] unbought = {"tb3", "sb9", "rb0", "tc1", "sc0"};
		int[] codes = {12, 20, 302, 39, 48};
		// 150 points pay for exactly the five purchases.
		DianJinPlatform.setBalance(30 * bought.length);
		PhotoActivity first = open();
		for (String item : bought) {
			buy(first, item);
		}

		// A second screen reads the lock files written by the first, so a purchase stays in effect
		// when the screen is opened again.
		PhotoActivity screen = open();
		for (int i = 0; i < bought.length; i++) {
			assertEquals(bought[i], R.drawable.tou2, resourceOf(view(screen, "lock_" + bought[i])));
			tap(view(screen, "button_" + bought[i]));
			assertEquals(codes[i], public_interface.imag);

			assertEquals(unbought[i], R.drawable.lock, resourceOf(view(screen, "lock_" + unbought[i])));
			tap(view(screen, "button_" + unbought[i]));
			// An unbought item shows the points dialog and leaves imag at the code of the bought
			// item tapped just before.
			assertTrue(message().toString().startsWith("当前积分:0\n"));
			assertEquals(codes[i], public_interface.imag);
		}
	}

	@Test
	public void consumeSpendsThroughThePlatformAndShowsItsError() {
		DianJinPlatform.setBalance(50);
		PhotoActivity screen = open();
		public_interface inter = new public_interface();
		inter.consume(30, screen);
		assertEquals(20, public_interface.balacne, 0);
		assertEquals(20, DianJinPlatform.getBalance(screen), 0);

		// A second spend of 30 from 20 is refused: a toast appears and the balance stays at 20.
		inter.consume(30, screen);
		assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
		assertEquals(20, public_interface.balacne, 0);
	}

	@Test
	public void framesShowTheirPressedImageWhileTouched() {
		View frame = view(open(), "button_rb1");
		press(frame, MotionEvent.ACTION_DOWN);
		// Pressing shows rb12, and a cancelled touch brings back rb11.
		assertEquals(R.drawable.rb12, resourceOf(frame));
		press(frame, MotionEvent.ACTION_CANCEL);
		assertEquals(R.drawable.rb11, resourceOf(frame));
	}
}
