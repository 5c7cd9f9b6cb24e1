/*
 * Stand-in for the phone's camera, a device: a Robolectric shadow of android.hardware.Camera whose
 * lens is a JPEG file. takePicture calls the shutter, raw and JPEG callbacks as a camera does, the
 * JPEG one with that file's bytes; a released camera opens again with its default parameters, as
 * a phone's does. Everything else stays Robolectric's own camera.
 */
package com.camera.hanliu.host;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

@Implements(Camera.class)
public class ShadowLensCamera extends ShadowCamera {

	/** The JPEG file that stands for what the lens sees. */
	public static File lens;

	@RealObject
	private Camera camera;

	@Implementation
	protected void release() {
		super.release();
		clearCameraInfo();
	}

	/**
	 * Unlike android.hardware.Camera, whose capture is asynchronous and runs its callbacks later,
	 * this stub runs all three on the caller's thread before returning.
	 */
	@Implementation
	protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
			Camera.PictureCallback jpeg) {
		byte[] picture;
		try {
			picture = Files.readAllBytes(lens.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (shutter != null) {
			shutter.onShutter();
		}
		if (raw != null) {
			// As on a phone that keeps no raw buffer: the raw callback runs with no data.
			raw.onPictureTaken(null, camera);
		}
		if (jpeg != null) {
			jpeg.onPictureTaken(picture, camera);
		}
	}
}
