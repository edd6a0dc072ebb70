/*
 * Tests Sprite frame stepping and the Animation play types on a fake 256x128 sheet of 64x64 frames
 * whose scaling returns the image itself. Each Animation test records the index after every
 * nextIndex call as a digit string, so the order of a play type reads at a glance.
 */
package com.ei.crickwcc.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ei.androidgame.framework.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpriteAnimationTest {

	// a 256x128 sheet of 64x64 frames: 4 columns, 2 rows
	private static Image sheet() {
		return new Image() {
			public int getWidth() {
				return 256;
			}

			public int getHeight() {
				return 128;
			}

			public Image createScaledImage(Image image, int width, int height) {
				return image;
			}
		};
	}

	private static Animation animation(int type, int frames) {
		return new Animation(null, null, sheet(), type, 0, 0, frames, 64, 64, true);
	}

	/**
	 * The index is read after each step, so the starting index itself is not recorded.
	 */
	private static String steps(Animation a, int n) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < n; i++) {
			a.nextIndex();
			s.append(a.getCurrIndex());
		}
		return s.toString();
	}

	@Test
	public void spriteStepsThroughItsFramesAndSequence() {
		Sprite sprite = new Sprite(sheet(), 64, 64);
		// 4 columns times 2 rows gives 8 frames, numbered 0 to 7.
		assertEquals(8, sprite.getMaxFrame());
		sprite.setFrame(6);
		// 8 is past the last frame, so the frame stays 6.
		sprite.setFrame(8);
		assertEquals(6, sprite.getFrame());
		sprite.setFrameSequence(new int[] {5, 2});
		sprite.nextFrame();
		sprite.nextFrame();
		assertEquals(2, sprite.getFrame());
		sprite.nextFrame();
		sprite.nextFrame();
		assertEquals(5, sprite.getFrame());
	}

	@Test
	public void spriteStepsBackFromTheEndOfItsSequence() {
		Sprite sprite = new Sprite(sheet(), 64, 64);
		sprite.setFrameSequence(new int[] {5, 2, 7});
		for (int i = 0; i < 3; i++)
			sprite.nextFrame();
		sprite.previousFrame();
		assertEquals(7, sprite.getFrame());
	}

	@Test
	public void singlePlayStopsAtTheLastFrame() {
		Animation a = animation(1, 4);
		// Type 1 runs 1, 2, 3 and then holds on 3; setting the index back to 0 clears the over
		// flag.
		assertEquals("1233", steps(a, 4));
		assertTrue(a.getAnimOver());
		a.setCurrentIndex(0);
		assertFalse(a.getAnimOver());
	}

	@Test
	public void repeatedPlayWraps() {
		assertEquals("12301", steps(animation(2, 4), 5));
	}

	@Test
	public void repeatedPlayWrapsToTheStartOfItsSequence() {
		Animation a = animation(2, 4);
		a.setFrameSequence(new int[] {2, 3, 5});
		// With a sequence the indices are its values: from 2 it goes 3, 5 and wraps to 2.
		assertEquals("35235", steps(a, 5));
	}

	@Test
	public void backAndForthTurnsAtBothEnds() {
		assertEquals("123210012", steps(animation(3, 4), 9));
	}

	@Test
	public void reversePlayCountsDownToOver() {
		Animation a = animation(4, 4);
		a.setCurrentIndex(3);
		// From 3 it counts down and holds on 0.
		assertEquals("2100", steps(a, 4));
		assertTrue(a.getAnimOver());
	}
}
