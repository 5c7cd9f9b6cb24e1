/*
 * Tests public_interface's file helpers directly. ReadFile returns only the first character of a
 * file, so "10" reads back as "1", and it returns null for a missing file. copyFile and DelFile,
 * given a missing source, create nothing and throw nothing.
 */
package com.camera.hanliu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class PublicInterfaceTest extends ScreenTestBase {

	private final public_interface inter = new public_interface();

	@Test
	public void lockFlagIsTheFilesFirstCharacterAndAMissingFileGivesNull() {
		// An activity is built because ReadFile and WriteFile both take one as an argument.
		Activity activity = Robolectric.buildActivity(PhotoActivity.class).setup().get();
		assertNull(inter.ReadFile(public_interface.filePath, "flag.txt", activity));
		inter.WriteFile("flag.txt", "10", activity);
		assertEquals("1", inter.ReadFile(public_interface.filePath, "flag.txt", activity));
	}

	@Test
	public void copyAndDeleteOfAMissingFileChangeNothing() {
		File missing = new File(photos, "missing.jpg");
		File target = new File(sd, "missing.jpg");
		inter.copyFile(missing.getPath(), target.getPath());
		assertFalse(target.exists());
		inter.DelFile(missing.getPath());
		assertFalse(missing.exists());
	}
}
