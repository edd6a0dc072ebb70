/*
 * Exercises AndroidGraphics and AndroidInput under Robolectric. The first test loads the pitch
 * drawable and cuts a 30 by 20 region from both the resource and the loaded image. It then decodes
 * the same bytes from an offset, scales the image, and draws onto an 800 by 480 bitmap, reading
 * pixels back, including through a clip. The second test feeds down, move and up touches to a view
 * and checks that getTouchEvents returns them in order and empties its queue.
 */
package com.ei.androidgame.framework.impl;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.androidgame.framework.Input;
import com.ei.crickwcc.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidGraphicsTest {
	@Test
	public void cutsDecodesAndDrawsImages() throws Exception {
		android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
		AndroidGraphics g = new AndroidGraphics(res, 800, 480);
		// the pitch is drawn 572x496 (PITCH_WIDTH, PITCH_HEIGHT)
		Image pitch = g.newImage(R.drawable.pitchnew1, Graphics.ImageFormat.ARGB8888);
		assertEquals(572, pitch.getWidth());
		assertEquals(496, pitch.getHeight());
		Image cut = g.createImage(R.drawable.pitchnew1, 100, 200, 30, 20);
		assertEquals(30, cut.getWidth());
		assertEquals(20, cut.getHeight());
		Image part = g.createImage(pitch, 100, 200, 30, 20);
		// The region starts at 100,200, so its pixel at 10,5 must be the source's pixel at
		// 110,205.
		assertEquals(((AndroidImage) pitch).bitmap.getPixel(110, 205), ((AndroidImage) part).bitmap.getPixel(10, 5));
		InputStream in = res.openRawResource(R.drawable.pitchnew1);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Three padding bytes go in front, so createimage must honour its offset: decoding from 3
		// for size minus 3 bytes must still yield the full 572-wide image.
		bytes.write(new byte[3]);
		for (int b = in.read(); b != -1; b = in.read())
			bytes.write(b);
		Image decoded = g.createimage(bytes.toByteArray(), 3, bytes.size() - 3);
		assertEquals(572, decoded.getWidth());
		assertEquals(10, pitch.createScaledImage(pitch, 10, 8).getWidth());

		Bitmap frame = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		g.setCanvas(new Canvas(frame));
		g.clearScreen(0xff000000);
		g.setColor(0xffff0000);
		g.fillRect(10, 10, 20, 20);
		// The cut is drawn with its corner at 300,100, so its pixel at 5,5 lands on 305,105.
		g.drawImage(cut, 300, 100);
		assertEquals(0xffff0000, frame.getPixel(15, 15));
		// fillRect takes a width and a height, so the square covers x 10 to 29 and 35,15 stays
		// black.
		assertEquals(0xff000000, frame.getPixel(35, 15));
		assertEquals(((AndroidImage) cut).bitmap.getPixel(5, 5), frame.getPixel(305, 105));
		// a clip keeps drawing inside it until setClip gives the whole screen back
		g.setClip(0, 0, 50, 50);
		g.fillRect(40, 40, 20, 20);
		// The clip ends at 50, so the square from 40 to 59 is painted only up to 49 and 55,55
		// stays black.
		assertEquals(0xff000000, frame.getPixel(55, 55));
		g.setClip(0, 0, 800, 480);
		g.fillRect(40, 40, 20, 20);
		assertEquals(0xffff0000, frame.getPixel(55, 55));
	}

	@Test
	public void touchesBecomeDownMoveAndUpEvents() {
		View view = new View(RuntimeEnvironment.getApplication());
		AndroidInput input = new AndroidInput(view);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120, 70, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 130, 75, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 130, 75, 0));
		List<Input.TouchEvent> events = input.getTouchEvents();
		assertEquals(3, events.size());
		// The types read 0 for down, 2 for move and 1 for up, as these asserts fix them.
		assertEquals(0, events.get(0).type);
		assertEquals(120, events.get(0).x);
		assertEquals(70, events.get(0).y);
		assertEquals(2, events.get(1).type);
		assertEquals(1, events.get(2).type);
		// getTouchEvents hands queued events over once, so a second read finds none.
		assertEquals(0, input.getTouchEvents().size());
	}
}
