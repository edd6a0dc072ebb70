/*
 * Holds an image sheet cut into equal frames, read left to right then top to bottom, along with
 * position, visibility, opacity and the current frame, and draws that frame in paint. start
 * chooses an animation type and sets step sizes. Each later paint call moves the rotation angle or
 * the zoom size one step toward its bound; once the bound is reached the sprite goes back to plain
 * drawing unless allTimeOperated is set. end replays the reverse of the last started animation
 * once. nextFrame and previousFrame walk an explicit sequence or every frame index, and setFrame
 * turns the index into the src rectangle.
 */
package com.ei.crickwcc.game;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;

public class Sprite {

	public static final int TYPE_NONE = 0;
	public static final int TYPE_ROTATE_CLOCKWISE = 3;
	public static final int TYPE_ROTATE_ANTICLOCKWISE = 4;
	public static final int TYPE_ZOOMIN = 6;
	public static final int TYPE_ZOOMOUT = 7;
	public static final int TYPE_ROTATEANDSCALE = 8;
	
	/**
	 * paint switches on typeOfOperation each call; typeOfPreviousOperation remembers the type last
	 * passed to start so that end can choose its reverse.
	 */
	private int typeOfOperation=TYPE_NONE, typeOfPreviousOperation=TYPE_NONE;
	/**
	 * Current angle in degrees fed to the rotation matrix; paint moves it by fpsRotate toward
	 * rotateBound.
	 */
	private float rotateCounter=0;
	private boolean visibility = true;
	/**
	 * A length-1 sequence makes nextFrame and previousFrame walk raw frame indices instead of
	 * sequence entries.
	 */
	private int[]sequence = new int[1]; 
	private int maxFrame =0;
	private int rotate =0;
	/**
	 * While zooming, the start bounds hold the current size that updateZooming changes on every
	 * paint, and the end bounds hold the target size.
	 */
	public int startHZBound, endHZBound;//Horizontal Bound
	public int startVRBound, endVRBound;//Vertical Bound
	/**
	 * Amounts added to the size or angle on each paint call; set by setFramePerSecond and then
	 * overwritten by the bound setters.
	 */
	private int fpsHorizontal;//Frame per Second Horizontal
	private int fpsVertical;
	private float fpsRotate;
	private float mOneMinusFriction;
	private static final float sFriction = 0.1f;
	private int spInitX, spInitY;
	public Image sprite;
	/**
	 * Applied through Paint.setAlpha, which uses a 0 to 255 scale, and only after setOpacity has
	 * set isOpacit.
	 */
	public int opacity=100;
	private boolean isOpacit=false;
	private int frameWidth, frameHeight;
	private int x, y;
	private int horizontalFrame, verticalFrame;
	private int currentFrame;
	private Rect src;
	private Rect dest;
	private int frameCount;
	/**
	 * When true, reaching a bound leaves typeOfOperation unchanged, so the finished pose keeps
	 * being drawn the same way.
	 */
	public boolean allTimeOperated;
	/**
	 * Rotate-and-scale draws this image, which createScaleImage rebuilds at each step; the other
	 * modes draw sprite.
	 */
	Image referenceImage;//image drawn while rotating and scaling

	/**
	 * The frame is the whole image, so maxFrame is 1.
	 */
	public Sprite(Image spImage) {
		sprite = spImage;
		frameWidth = spImage.getWidth();
		frameHeight = spImage.getHeight();
		setFrameCount();
		referenceImage = spImage;
	}

	/**
	 * rnum runs from 0 up to 1, then from -0.5 up to 0.5, then from -0.1 up to 0.1, so
	 * mOneMinusFriction ends between 0.8 and 1.0.
	 */
	public Sprite(Image spImage, int width, int height) {
		float rnum = (float) Math.random();
		rnum -= 0.5f;
		rnum *= sFriction * 2;
		mOneMinusFriction = 1 - sFriction + rnum;
		sprite = spImage;
		frameWidth = width;
		frameHeight = height;
		setFrameCount();
		referenceImage = spImage;
	}

	/**
	 * Copies only the image and frame size; position, frame index and animation state start from
	 * defaults.
	 */
	public Sprite(Sprite spObject) {
		sprite = spObject.getImage();
		frameWidth = spObject.getWidth();
		frameHeight = spObject.getHeight();
		setFrameCount();
		referenceImage = sprite;
	}

	/**
	 * src, dest and the frame grid are not recomputed here, so they keep the sizes set at
	 * construction.
	 */
	public void setImage(Image spImage, int width, int height) {
		sprite = spImage;
		frameWidth = width;
		frameHeight = height;
	}

	public Image getImage() {
		return sprite;
	}

	/**
	 * Step is scalePer percent of the span: from 0 to 120 at 25 gives 30 per paint, so the bound
	 * is reached in 4 calls.
	 */
	public void setZoomBound(int startHorizontal, int startVertical,
			int endHorizontal, int endVertical, int scalePer) {
		startHZBound = startHorizontal;
		startVRBound = startVertical;
		endHZBound = endHorizontal;
		endVRBound = endVertical;
		int diffx = Math.abs(startHZBound - endHZBound);
		int diffy = Math.abs(startVRBound - endVRBound);
		fpsHorizontal = (diffx * scalePer) / 100;
		fpsVertical = (diffy * scalePer) / 100;
	}

	public void setZoomBound(int startHorizontal, int startVertical,
			int endHorizontal, int endVertical) {
		startHZBound = startHorizontal;
		startVRBound = startVertical;
		endHZBound = endHorizontal;
		endVRBound = endVertical;
		int diffx = Math.abs(startHZBound - endHZBound);
		int diffy = Math.abs(startVRBound - endVRBound);
		fpsHorizontal = (diffx * 25) / 100;
		fpsVertical = (diffy * 25) / 100;
	}

	/**
	 * ang is the target and d the starting angle: 360 and 0 at 25 percent give a 90-degree step.
	 */
	public void setRotateBound(float ang, float d, int rotPer) {
		rotateBound = ang;
		rotateCounter = d;
		float diff = Math.abs(rotateBound - rotateCounter);
		fpsRotate = (diff * rotPer) / 100;
	}

	public void setRotateScaleBound(int startHorizontal, int startVertical,
			int endHorizontal, int endVertical, float startAngle,
			float endAngle, int scalePer, int rotPer) {
		startHZBound = startHorizontal;
		startVRBound = startVertical;
		endHZBound = endHorizontal;
		endVRBound = endVertical;
		int diffx = Math.abs(startHZBound - endHZBound);
		int diffy = Math.abs(startVRBound - endVRBound);
		fpsHorizontal = (diffx * scalePer) / 100;
		fpsVertical = (diffy * scalePer) / 100;
		rotateCounter = startAngle;
		rotateBound = endAngle;
		float diff = Math.abs(rotateBound - rotateCounter);
		fpsRotate = (diff * rotPer) / 100;
	}

	public void setOpacity(int op) {
		opacity = op;
		isOpacit = true;
	}

	/**
	 * Returns a scaled copy only when both sizes are positive and strictly smaller than the frame;
	 * otherwise it returns the current referenceImage, so the last smaller copy stays in use once
	 * full size is reached.
	 */
	public Image createScaleImage(Image img, int sth, int stv) {
		if (sth > 0 && stv > 0) {
			if (sth < getWidth() && stv < getHeight()) {
				img = img.createScaledImage(img, sth, stv);
			} else {
				return referenceImage;
			}
		} else {
			return referenceImage;
		}
		return img;
	}

	public void paint(Graphics g) {
		// dest follows the position even while hidden, but only the TYPE_NONE branch reads it.
		dest.offsetTo(getX(), getY());
		if (isVisible()) {
			switch (typeOfOperation) {
			case TYPE_ROTATE_CLOCKWISE:
				// The step is applied before drawing, so with a 90-degree step the drawn angles
				// are 90, 180, 270 and 360, then the rotation stops.
				if (rotateCounter < rotateBound) {
					rotateCounter += fpsRotate;
				} else {
					if (!allTimeOperated) {
						typeOfOperation = TYPE_NONE;
					}
				}
				if (isOpacit) {
					Paint p = new Paint();
					p.setAlpha(opacity);
					g.drawImage(sprite, src, getRotatedMatrix(rotateCounter), p);
				} else {
					g.drawImage(sprite, getRotatedMatrix(rotateCounter));
				}
				break;
			// Mirrors the clockwise case, counting from 360 down to 0.
			case TYPE_ROTATE_ANTICLOCKWISE:
				if (rotateCounter > rotateBound) {
					rotateCounter -= fpsRotate;
				} else {
					if (!allTimeOperated) {
						typeOfOperation = TYPE_NONE;
					}
				}
				if (isOpacit) {
					Paint p = new Paint();
					p.setAlpha(opacity);
					g.drawImage(sprite, src, getRotatedMatrix(rotateCounter), p);
				} else {
					g.drawImage(sprite, getRotatedMatrix(rotateCounter));
				}
				break;
			case TYPE_ZOOMIN:
				// With a 25-pixel step on a 100-wide frame the size goes 25, 50, 75, 100; an
				// overshoot such as 125 on a 101-wide frame is clipped by getScaledRect.
				if (startHZBound < endHZBound && startVRBound < endVRBound) {
					updateZooming(fpsHorizontal, fpsVertical);
				} else {
					if (!allTimeOperated) {
						typeOfOperation = TYPE_NONE;
					}
				}
				if (isOpacit) {
					Paint p = new Paint();
					p.setAlpha(opacity);
					g.drawImage(sprite, src,
							getScaledRect(startHZBound / 2, startVRBound / 2), p);
				} else {
					g.drawImage(sprite, src,
							getScaledRect(startHZBound / 2, startVRBound / 2));
				}
				break;
			case TYPE_ZOOMOUT:
				if (startHZBound > endHZBound && startVRBound > endVRBound) {
					updateZooming(-fpsHorizontal, -fpsVertical);
				} else {
					if (!allTimeOperated) {
						typeOfOperation = TYPE_NONE;
					}
				}
				if (isOpacit) {
					Paint p = new Paint();
					p.setAlpha(opacity);
					g.drawImage(sprite, src,
							getScaledRect(startHZBound / 2, startVRBound / 2), p);
				} else {
					g.drawImage(sprite, src,
							getScaledRect(startHZBound / 2, startVRBound / 2));
				}
				break;
			// Swaps the local bounds and negates the steps when the sprite is shrinking or turning
			// back, so that the single less-than test below covers both directions. Equal angles
			// leave rotCounter and rotBound at 0, which ends the animation.
			case TYPE_ROTATEANDSCALE:
                float rotCounter=0, rotBound=0, fpsRot=0;
                int startHZB, startVRB, endHZB, endVRB;
                int fpsHZ, fpsVR;
                if(startHZBound>endHZBound && startVRBound>endVRBound){
                    startHZB = endHZBound;startVRB = endVRBound;
                    endHZB = startHZBound;endVRB = startVRBound;
                    fpsHZ = -fpsHorizontal;fpsVR = -fpsVertical;
                }else{
                    startHZB = startHZBound;startVRB = startVRBound;
                    endHZB = endHZBound;endVRB = endVRBound;
                    fpsHZ = fpsHorizontal;fpsVR = fpsVertical;
                }
                if(rotateCounter>rotateBound){
                    rotCounter = rotateBound;
                    rotBound = rotateCounter;
                    fpsRot=-fpsRotate;
                }else if(rotateCounter<rotateBound){
                    rotCounter = rotateCounter;
                    rotBound=rotateBound;
                    fpsRot = fpsRotate;
                }
				if ((rotCounter < rotBound) && (startHZB < endHZB) && (startVRB < endVRB)) {
                    rotateCounter += fpsRot;
					updateZooming(fpsHZ, fpsVR);
					// Scales from the original sheet each time, so error does not build up across
					// steps.
					referenceImage = createScaleImage(sprite, startHZBound, startVRBound);
				} else {
					if (!allTimeOperated) {
						typeOfOperation = TYPE_NONE;
					}
				}
				if (isOpacit) {
					Paint p = new Paint();
					p.setAlpha(opacity);
					g.drawImage(referenceImage, src,
							getScaledRotatedMatrix(referenceImage, rotateCounter), p);
				} else {
					g.drawImage(referenceImage,src,
							getScaledRotatedMatrix(referenceImage, rotateCounter), null);
				}
				break;
			case TYPE_NONE:
				if (isOpacit) {
					Paint p = new Paint();
					p.setAlpha(opacity);
					g.drawImage(sprite, src, dest, p);
				} else {
					g.drawImage(sprite, src, dest);
				}
				break;

			}
		}
	}

	public int getMaxFrame() {
		return maxFrame;
	}

	public int getFrameSequenceLength() {
		return sequence.length;
	}

	public void setFrameSequence(int seq[]) {
		sequence = seq;
	}

	/**
	 * setFramePerSecond(10) gives default steps first; the bound setters then replace them with 25
	 * percent of each span, so every animation except TYPE_NONE finishes in about four paints.
	 */
	public void start(int type, boolean allTimeOperated) {
		setFramePerSecond(10);
		this.allTimeOperated = allTimeOperated;
		typeOfPreviousOperation = type;
		switch (type) {
		case TYPE_NONE:
			typeOfOperation = TYPE_NONE;
			break;
		case TYPE_ROTATE_CLOCKWISE:
			setRotateBound(360, 0, 25);
			typeOfOperation = TYPE_ROTATE_CLOCKWISE;
			rotateCounter = 0;
			break;
		case TYPE_ROTATE_ANTICLOCKWISE:
			setRotateBound(0, 360, 25);
			typeOfOperation = TYPE_ROTATE_ANTICLOCKWISE;
			break;
		case TYPE_ZOOMIN:
			setZoomBound(0, 0, getWidth(), getHeight(), 25);
			typeOfOperation = TYPE_ZOOMIN;
			break;
		case TYPE_ZOOMOUT:
			setZoomBound(getWidth(), getHeight(), 0, 0, 25);
			typeOfOperation = TYPE_ZOOMOUT;
			break;
		case TYPE_ROTATEANDSCALE:
			setRotateScaleBound(0, 0, getWidth(), getHeight(), 0, 360, 25, 25);
			typeOfOperation = TYPE_ROTATEANDSCALE;
			break;
		}
	}

	/**
	 * Rotate-and-scale restarts itself from 0 rather than reversing. Clearing
	 * typeOfPreviousOperation afterwards makes a second end call do nothing until start runs
	 * again.
	 */
	public void end() {
		boolean isAnyOperation = false;
		switch (typeOfPreviousOperation) {
		case TYPE_ROTATE_CLOCKWISE:
			typeOfOperation = TYPE_ROTATE_ANTICLOCKWISE;
			isAnyOperation = true;
			break;
		case TYPE_ROTATE_ANTICLOCKWISE:
			typeOfOperation = TYPE_ROTATE_CLOCKWISE;
			isAnyOperation = true;
			break;
		case TYPE_ZOOMIN:
			typeOfOperation = TYPE_ZOOMOUT;
			isAnyOperation = true;
			break;
		case TYPE_ZOOMOUT:
			typeOfOperation = TYPE_ZOOMIN;
			isAnyOperation = true;
			break;
		case TYPE_ROTATEANDSCALE:
			typeOfOperation = TYPE_ROTATEANDSCALE;
			isAnyOperation = true;
			break;
		default:
			break;
		}
		if (isAnyOperation) {
			start(typeOfOperation, allTimeOperated);
		}
		typeOfPreviousOperation = TYPE_NONE;
	}

	public void updateScaling(int sw, int sh) {
		scaleWidth += sw;
		scaleHeight += sh;
	}

	public void updateZooming(int zw, int zh) {
		startHZBound += zw;
		startVRBound += zh;
	}

	/**
	 * width minus width/2 is the larger half: width 100 at fps 10 gives 5, and rotation gives
	 * 360/10 = 36 by integer division. An fps of zero or less keeps every step at 1.
	 */
	public void setFramePerSecond(int fps) {
		fpsHorizontal = 1;
		fpsVertical = 1;
		fpsRotate = 1;
		if (fps > 0) {
			fpsHorizontal = ((getWidth() - (getWidth() / 2)) / fps);
			fpsVertical = ((getHeight() - (getHeight() / 2)) / fps);
			fpsRotate = (360 / fps);
		}
	}

	private int scaleWidth;
	private int scaleHeight;
	private float rotateBound = 0;

	/**
	 * Builds a box around the sprite centre with half-extents hz and vr, clamped to the sprite's
	 * own box. Sprite at (10,20), 100×80, with hz 25 and vr 20 gives left 35, top 40, right 85,
	 * bottom 80.
	 */
	public RectF getScaledRect(int hz, int vr) {
		RectF rectF = new RectF();
		int offx = getWidth() / 2;
		int offy = getHeight() / 2;
		int top = (getY() + offy) - vr;
		int left = (getX() + offx) - hz;
		int bottom = (getY() + offy) + vr;
		int right = (getX() + offx) + hz;
		if (top < getY()) {
			top = getY();
		}
		if (left < getX()) {
			left = getX();
		}
		if (bottom > getY() + getHeight()) {
			bottom = getY() + getHeight();
		}
		if (right > getX() + getWidth()) {
			right = getX() + getWidth();
		}
		rectF.set(left, top, right, bottom);
		return rectF;
	}

	/**
	 * The image centre (px,py) is first moved onto (x,y), rotated about that point, then shifted
	 * by (px,py), so the image turns about its centre, which ends at the centre of the sprite box.
	 */
	public Matrix getRotatedMatrix(float angle) {
		Matrix matrix = new Matrix();
		matrix.reset();
		int px = getWidth() / 2;
		int py = getHeight() / 2;
		matrix.setTranslate(getX() - px, getY() - py);
		matrix.postRotate(angle, getX(), getY());
		matrix.postTranslate(px, py);
		return matrix;
	}

	/**
	 * Same composition as getRotatedMatrix, but it uses img's size, so the shrunken image stays
	 * centred at (x + half its width, y + half its height).
	 */
	public Matrix getScaledRotatedMatrix(Image img, float angle) {
		Matrix matrix = new Matrix();
		matrix.reset();
		int px = img.getWidth() / 2;
		int py = img.getHeight() / 2;
		matrix.setTranslate(getX() - px, getY() - py);
		RectF drawRect = new RectF();
		int top = px - (py / 2);
		int left = px - (px / 2);
		int bottom = py + (py / 2);
		int right = px + (px / 2);
		drawRect.set(left, top, right, bottom);
		matrix.postRotate(angle, getX(), getY());
		matrix.postTranslate(px, py);
		return matrix;
	}

	/**
	 * Shows the current entry, then steps back. Below zero it wraps to the last entry. Past the
	 * end of the sequence (after nextFrame showed its last entry) it starts from the last entry.
	 */
	public void previousFrame() {
		if (sequence.length > 1) {
			if (frameCount >= sequence.length) {
				frameCount = (sequence.length - 1);
			}
			if (frameCount > 0) {
				setFrame(sequence[frameCount]);
				--frameCount;
			} else {
				setFrame(sequence[frameCount]);
				frameCount = (sequence.length - 1);
			}
		} else {
			// Without a sequence the raw counter is shown, and below zero it wraps to maxFrame -
			// 1.
			setFrame(frameCount);
			if (frameCount > 0) {
				--frameCount;
			} else {
				frameCount = (maxFrame - 1);
			}
		}
	}

	/**
	 * Stores spInitX and spInitY only; the drawing position x,y is left unchanged.
	 */
	public void setPixel(int x, int y) {
		spInitX = x;
		spInitY = y;
	}

	/**
	 * Shows the current entry and then advances; past the end it resets to entry 0 and shows it
	 * without advancing.
	 */
	public void nextFrame() {
		if (sequence.length > 1) {
			if (frameCount < sequence.length) {
				setFrame((sequence[frameCount]));
				++frameCount;
			} else {
				frameCount = 0;
				setFrame((sequence[frameCount]));
			}
		} else {
			// The counter can reach maxFrame, which setFrame ignores, so the previous frame stays
			// for that call.
			setFrame(frameCount);
			if (frameCount < maxFrame) {
				++frameCount;
			} else {
				frameCount = 0;
			}
		}
	}

	public int getFrame() {
		return currentFrame;
	}

	/**
	 * Integer division drops partial frames: a 250-wide sheet with 100-wide frames has 2 columns.
	 */
	private void setFrameCount() {
		verticalFrame = sprite.getHeight() / frameHeight;
		horizontalFrame = sprite.getWidth() / frameWidth;
		src = new Rect(0, 0, frameWidth, frameHeight);
		dest = new Rect(0, 0, frameWidth, frameHeight);
		maxFrame = (verticalFrame * horizontalFrame);
	}

	/**
	 * An index of maxFrame or more keeps the old frame, but src is still recomputed. With 3
	 * columns, frame 4 gives column 1, row 1, so src.left equals frameWidth.
	 */
	public void setFrame(int frame) {
		if (frame < maxFrame) {
			currentFrame = frame;
		}
		int hf = currentFrame % horizontalFrame;
		int vf = currentFrame / horizontalFrame;
		src.left = frameWidth * hf;
		src.right = src.left + frameWidth;
		src.top = frameHeight * vf;
		src.bottom = src.top + frameHeight;
	}

	/**
	 * Compares the distance between centres on each axis with half the summed sizes, using a
	 * strict test. Two 10-wide sprites at x 0 and 10 have centres 10 apart against a limit of 10,
	 * so they do not collide.
	 */
	public boolean collidesWith(Sprite sp, boolean cl) {
		float maxHGap = (this.getWidth() + sp.getWidth()) / 2f;
		float maxVGap = (this.getHeight() + sp.getHeight()) / 2f;
		float x = this.getX() + (this.getWidth() / 2f);
		float y = this.getY() + (this.getHeight() / 2f);
		float x1 = sp.getX() + (sp.getWidth() / 2f);
		float y1 = sp.getY() + (sp.getHeight() / 2f);
		return (Math.abs(x - x1) < maxHGap)
				&& (Math.abs(y - y1) < maxVGap) ? true : false;
	}

	public void setVisible(boolean v) {
		visibility = v;
	}

	public final boolean isVisible() {
		return visibility;
	}

	public final int getX() {
		return x;
	}

	public final int getY() {
		return y;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Moves relative to the current position, while setPosition sets it absolutely.
	 */
	public void move(int moveX, int moveY) {
		x += moveX;
		y += moveY;
	}

	public final int getWidth() {
		return frameWidth;
	}

	public final int getHeight() {
		return frameHeight;
	}
}
