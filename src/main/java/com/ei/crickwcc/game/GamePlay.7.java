package com.ei.crickwcc.game;
import com.ei.androidgame.framework.Graphics;
import com.ei.base.Commentry;
import com.ei.base.TopView;
import com.ei.base.View;
import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.MainGame;
import com.ei.crickwcc.gamemusic.CricketMusic;
import com.ei.crickwcc.menu.BPMenu;
import com.ei.crickwcc.model.Match;

import java.util.Random;

public class GamePlay extends View {

    /**
     * Set in state 31 just before unloading. Because it is static, it belongs to the class and not
     * to this instance.
     */
    public static boolean loadSecond = false;

    /**
     * Set in state 30. Nothing in this class clears it.
     */
    public static boolean matchComplete = false;
    private AnimContainer animContainer;
    private boolean ballPathOver;
    private boolean ballTouched;
    private boolean compelete;
    private int curBallType;
    private int curSwingType;
    private int iX;
    private int iY;
    private boolean initTopView;
    private int isX;
    private int isY;
    private int pitchXPos;
    private int pitchYPos;
    private int pitchYoffset;
    private Sprite redCrackSp;
    private int shotFrame1;
    private int shotFrame2;
    private ShotMatrix shotMatrix;
    private boolean shotMoveOver;
    private boolean shotPlayed;
    private int[] shotTrailX;
    private int[] shotTrailY;
    public Sprite spSwing;
    private TopView topView;
    private Sprite whiteCrackSp;
    private Sprite yellowCrackSp;
    /**
     * Pixels the pitch scrolls per tick while panning. A value of 0 means panning is finished.
     */
    public int panning = 6;
    private int pitchDiff = 216;
    int yPitchChange = 0;
    int pitchY = 0;
    private int grYChange = 0;
    int xShotOffset = 0;
    int yShotOffset = 0;
    int hitOffsetY;
    private int curPlayState;
    private int currentFrameNo;
    int m_iDenom;
    int iFrameIncrement;
    private int ballTipY;
    private int ballTipX;
    private int curShotSelected;
    private Match match;
    private int runPriority;
    private int curShotEndX;
    private int animId;
    private int curShotEndY;
    private int distDx;
    private int distDy;
    private int dCount;
    private int curFocus;
    private int swingCntr;
    private int[] seqMid;
    private int[] seqOutMid;
    private int[] seqMidIn;
    private int stdPos;
    int i;
    private int nextFocus;
    private int clip;
    private CrickCanvas canvas;
    public CricketMusic.MusicListener musicListener;
    Commentry commentry;
    private InfoAnimation infoAnim;
    private Random random;
    private int[] ballTipX1;
    private int[] ballTipY1;

    /**
     * Per-tick update: advances the frame counter, runs the current play state, then steps every
     * visible animation. Nothing runs while the canvas is in state 3, so the frame counter and all
     * animations stay frozen.
     */
    private void updateGame() {
        if (canvas.getState() != 3) {
            currentFrameNo += iFrameIncrement;
            switch (curPlayState) {
                case 1: {
                    boolean b = animContainer.getAnimOver(12);
                    if (b) {
                        showInfoDialogue();
                        setPlayState(2);
                        break;
                    }
                    break;
                }
                case 2:
                    if (!match.ruBattingFirst) {
                        // The clip ping-pongs between 0 and 86 in steps of 4, clamping at each
                        // end. Going down from 86, it reaches -2, is clamped to 0, and turns
                        // around. Going up, 88 is clamped to 86.
                        if (clip <= 0 && !compelete) {
                            clip = 0;
                            compelete = true;
                        } else if (clip >= 86 && compelete) {
                            clip = 86;
                            compelete = false;
                        }
                        if (!compelete) {
                            clip -= 4;
                            break;
                        }
                        clip += 4;
                        break;
                    }
                    break;
                default:
                    break;
                case 4: {
                    animContainer.getCurrIndx(25);
                    boolean b1 = true;
                    if (b1) {
                        setPlayState(6);
                        break;
                    } else {
                        break;
                    }
                }
                case 5: {
                    boolean b1 = false;
                    if (!match.ruBattingFirst) {
                        if (b1) {
                            stdPos = -80;
                            setBallType(curBallType);
                            setPlayState(4);
                            break;
                        }
                        stdPos += 8;
                        break;
                    } else if (panning == 0) {
                        setBallTip(curBallType);
                        if (canvas.hasPointerEvents()) {
                            dialog.setDialogueMsg("Select your Shot (Tap on Field)");
                            // The prompt is voiced only when the commentary lacks any of the
                            // batsman, batting team, bowler or bowling team. It uses
                            // text-to-speech if sounFlag is set, and commentary entry 8 otherwise.
                            if (commentry.getBatsman() == null
                                    || commentry.getBattingTeam() == null
                                    || commentry.getBowler() == null
                                    || commentry.getBowlingTeam() == null) {
                                if (BPMenu.sounFlag) {
                                    MainGame.tts.speak("Select your Shot", 0, null);
                                } else {
                                    commentry.setCommnentry(8);
                                }
                            }
                        } else {
                            dialog.setDialogueMsg("Select your Shot (Press 1-9 Key)");
                        }
                        showInfoDialogue();
                        setPlayState(9);
                        break;
                    } else if (yPitchChange > pitchYoffset) {
                        stdPos = -80;
                        setBallTip(curBallType);
                        if (canvas.hasPointerEvents()) {
                            dialog.setDialogueMsg("Select your Shot (Tap on Field)");
                            if (commentry.getBatsman() == null
                                    || commentry.getBattingTeam() == null
                                    || commentry.getBowler() == null
                                    || commentry.getBowlingTeam() == null) {
                                if (BPMenu.sounFlag) {
                                    MainGame.tts.speak("Select your Shot", 0, null);
                                } else {
                                    commentry.setCommnentry(8);
                                }
                            }
                        } else {
                            dialog.setDialogueMsg("Select your Shot (Press 1-9 Key)");
                        }
                        showInfoDialogue();
                        setPlayState(9);
                        break;
                    } else {
                        // The pitch pans up by 6 px per tick while stdPos moves 8 px. This
                        // continues until yPitchChange exceeds pitchYoffset.
                        yPitchChange += 6;
                        pitchYPos -= 6;
                        grYChange -= 6;
                        setCurPosition();
                        stdPos += 8;
                        break;
                    }
                }
                case 6:
                    // Ball path and anim 1 are finished. A result of -1 goes to state 27. A ball
                    // that was not touched goes to state 35. With a shot anim, state 35 waits
                    // until that anim is over.
                    if (ballPathOver && animContainer.getAnimOver(1)) {
                        if (animId == -1) {
                            runPriority = shotMatrix.leavePriorArray[curBallType];
                        }
                        if (runPriority == -1) {
                            infoAnim.setInfoAnimation(-1);
                            infoAnim.setAnimOnOff(true);
                            setPlayState(27);
                            break;
                        } else if (!ballTouched && !match.ruBattingFirst) {
                            infoAnim.setInfoAnimation(0);
                            infoAnim.textShow = true;
                            infoAnim.setAnimOnOff(true);
                            setPlayState(35);
                            break;
                        } else {
                            boolean b1 = animContainer.getAnimOver(animId);
                            if (b1 && !ballTouched) {
                                infoAnim.setInfoAnimation(0);
                                infoAnim.textShow = true;
                                infoAnim.setAnimOnOff(true);
                                setPlayState(35);
                                break;
                            }
                        }
                    } else {
                        if (!ballTouched) {
                            moveBall();
                            // While the pitch is still scrolling (pitchYPos below pitchY, panning
                            // nonzero), the ball sprites are drawn one pan step ahead so they stay
                            // in step with the scroll.
                            if (pitchYPos >= pitchY || panning == 0) {
                                animContainer.setPosition(26, iX, iY);
                                animContainer.setPosition(27, isX, isY);
                            } else {
                                animContainer.setPosition(26, iX, iY + panning);
                                animContainer.setPosition(27, isX, isY + panning);
                            }
                        } else if (ballTouched && animId != -1) {
                            ballTouched = false;
                            shotPlayed = true;
                            setPlayState(8);
                            break;
                        }
                        if (match.ruBattingFirst) {
                            // The result table is picked again every tick until a shot is played.
                            // Each of the three tables has a 2-in-6 chance.
                            if (!shotPlayed) {
                                int r = random.nextInt(6);
                                if (r == 0 || r == 3) {
                                    runPriority = shotMatrix.getResultPriority1(
                                            curShotSelected, curBallType);
                                } else if (r == 1 || r == 4) {
                                    runPriority = shotMatrix.getResultPriority(
                                            curShotSelected, curBallType);
                                } else if (r == 5 || r == 2) {
                                    runPriority = shotMatrix.getResultPriority2(
                                            curShotSelected, curBallType);
                                }
                            }

                            // This is the hit window. iY must lie strictly between (shot anim Y +
                            // hitOffsetY - 10) and (+ 5), and the shot anim frame must lie in
                            // shotFrame1..shotFrame2 inclusive. For example, with an anim Y of 300
                            // and a hitOffsetY of 20, iY must be 311 to 324.
                            if (iY < animContainer.getY(animId) + hitOffsetY + 5
                                    && iY > animContainer.getY(animId)
                                            + hitOffsetY - 10
                                    && curShotSelected != -1
                                    && animContainer.getCurrIndx(animId) >= shotFrame1
                                    && animContainer.getCurrIndx(animId) <= shotFrame2
                                    && runPriority != -1
                                    && runPriority != -2) {
                                ballTouched = true;
                                musicListener.bestmanHit();
                                curShotEndX = shotMatrix
                                        .getShotEndPointX(curShotSelected);
                                curShotEndY = shotMatrix
                                        .getShotEndPointY(curShotSelected);
                                distDx = shotMatrix.getDxDist(iX, width,
                                        curShotEndX, runPriority);
                                distDy = shotMatrix.getDxDist(iY, height,
                                        curShotEndY, runPriority);
                            }
                        } else if (!match.getRUBattingFirst()
                                && animId != -1
                                && iY < animContainer.getY(animId) + hitOffsetY
                                        + 5
                                && iY > animContainer.getY(animId) + hitOffsetY
                                        - 10 && curShotSelected != -1
                                && curPlayState == 6) {
                            if (animContainer
                                    .getCurrIndx(animId) >= shotFrame1
                                    && animContainer
                                            .getCurrIndx(animId) <= shotFrame2) {

                                // Layer 13 is swapped for the shot anim only once per delivery,
                                // because layer 13 is switched off right after the swap.
                                if (animContainer.getDrawingOnOff(13)) {
                                    int iWidth = animContainer
                                            .getFrameWidth(animId);
                                    int iHeight = animContainer
                                            .getFrameHeight(animId);
                                    animContainer.setDrawingOnOff(animId,
                                            true);
                                    // This shot anim placement formula also appears twice in the
                                    // panning code below, and all three must stay identical. It
                                    // centres the frame with +10 px x and places its bottom 28 px
                                    // below pitchYPos. For example, with width 480 and a frame
                                    // width of 100, x = 200 + xShotOffset.
                                    animContainer.setPosition(
                                            animId,
                                            width / 2 - iWidth / 2 + 10
                                                    + xShotOffset, pitchYPos
                                                    - iHeight + 40 - 12
                                                    + yShotOffset);
                                    animContainer.setDrawingOnOff(13, false);
                                }
                                if (runPriority != -1 && runPriority != -2) {
                                    ballTouched = true;
                                    musicListener.bestmanHit();
                                    curShotEndX = shotMatrix
                                            .getShotEndPointX(curShotSelected);
                                    curShotEndY = shotMatrix
                                            .getShotEndPointY(curShotSelected);
                                    distDx = shotMatrix.getDxDist(iX, width,
                                            curShotEndX, runPriority);
                                    distDy = shotMatrix.getDxDist(iY, height,
                                            curShotEndY, runPriority);
                                }
                            }
                        }
                        // The ball is level with the stumps anim (6) inside its frame width. With
                        // no shot anim, the leave table supplies the result. A result of -1 swaps
                        // layer 6 for layer 8 and sets shotPlayed, which stops the per-tick result
                        // pick above.
                        if (iY > pitchYPos - 20 && iY < pitchYPos
                                && iX > animContainer.getX(6)
                                && iX < animContainer.getX(6)
                                        + animContainer.getFrameWidth(6)) {
                            if (animId == -1) {
                                runPriority = shotMatrix
                                        .leavePriorArray[curBallType];
                            }
                            if (runPriority == -1) {
                                animContainer.setDrawingOnOff(6, false);
                                animContainer.setDrawingOnOff(8, true);
                                shotPlayed = true;
                            }
                        }
                        // Once the ball passes 2 px above anim 6, the ball layers 26 and 0 are
                        // hidden and layer 1 is shown.
                        if (iY < animContainer.getY(6) - 2) {
                            animContainer.setDrawingOnOff(26, false);
                            animContainer.setDrawingOnOff(0, false);
                            animContainer.setDrawingOnOff(1, true);
                        }
                    }
                    if (panning == 0) {
                        if (animId != -1) {
                            int iWidth = animContainer.getFrameWidth(animId);
                            int iHeight = animContainer.getFrameHeight(animId);
                            animContainer.setPosition(
                                    animId,
                                    width / 2 - iWidth / 2 + 10 + xShotOffset,
                                    pitchYPos - iHeight + 40 - 12 + yShotOffset);
                        }
                        break;
                    } else {
                        // The pitch scrolls down by panning px per tick until it reaches pitchY.
                        // It is then snapped to pitchY and grYChange is reset, so an overshoot
                        // never persists.
                        if (pitchYPos < pitchY) {
                            pitchYPos += panning;
                            grYChange += panning;
                            setCurPosition();
                            if (animId != -1) {
                                int iWidth = animContainer.getFrameWidth(animId);
                                int iHeight = animContainer
                                        .getFrameHeight(animId);
                                animContainer.setPosition(animId,
                                        width / 2 - iWidth / 2 + 10
                                                + xShotOffset, pitchYPos
                                                - iHeight + 40 - 12 + yShotOffset);
                            }
                            break;
                        }
                        pitchYPos = pitchY;
                        grYChange = 0;
                        setCurPosition();
                        break;
                    }
                case 7:
                    // initTopView is set in state 8, so tempLoad runs once per delivery before the
                    // first move.
                    if (initTopView) {
                        topView.tempLoad();
                        initTopView = false;
                    }
                    topView.move();
                    if (topView.topViewComplete) {
                        topView.topViewComplete = false;
                        // The order of checks matters. Result 9 is checked first, and boundaries
                        // (4, 6) are checked before the run-out test, so a boundary never ends as
                        // a run-out. Any run count not handled here falls back to init().
                        if (runPriority == 9) {
                            infoAnim.setInfoAnimation(9);
                            infoAnim.setAnimOnOff(true);
                            setPlayState(15);
                            break;
                        } else {
                            if (topView.runs == 4) {
                                infoAnim.setInfoAnimation(4);
                                infoAnim.setAnimOnOff(true);
                                setPlayState(12);
                                break;
                            }
                            if (topView.runs == 6) {
                                infoAnim.setInfoAnimation(6);
                                infoAnim.setAnimOnOff(true);
                                setPlayState(13);
                                break;
                            }
                            if (!topView.isPlayerSafe()) {
                                infoAnim.setInfoAnimation(7);
                                infoAnim.setAnimOnOff(true);
                                setPlayState(16);
                                break;
                            } else if (topView.runs == 1) {
                                infoAnim.setInfoAnimation(1);
                                infoAnim.setAnimOnOff(true);
                                infoAnim.textShow = true;
                                setPlayState(11);
                                break;
                            } else if (topView.runs == 2) {
                                infoAnim.setInfoAnimation(2);
                                infoAnim.setAnimOnOff(true);
                                infoAnim.textShow = true;
                                setPlayState(11);
                                break;
                            } else if (topView.runs == 3) {
                                infoAnim.setInfoAnimation(3);
                                infoAnim.textShow = true;
                                infoAnim.setAnimOnOff(true);
                                setPlayState(11);
                                break;
                            } else if (topView.runs == 0) {
                                infoAnim.setInfoAnimation(0);
                                infoAnim.textShow = true;
                                infoAnim.setAnimOnOff(true);
                                setPlayState(35);
                                break;
                            } else {
                                init();
                            }
                        }
                    }
                    break;
                case 8:
                    if (!shotMoveOver) {
                        showShotMove();
                        animContainer.setPosition(26, iX, iY);
                        break;
                    } else {
                        shotMoveOver = false;
                        initTopView = true;
                        // A result of 0 skips the top view entirely. The score is updated and the
                        // next ball is set up directly.
                        if (runPriority != 0) {
                            setPlayState(7);
                            break;
                        } else {
                            updateScoreBoard();
                            init();
                            break;
                        }
                    }
                case 9:
                    if (match.ruBattingFirst) {
                        setPlayState(4);
                        break;
                    } else if (!match.ruBattingFirst) {
                        setBallFocus();
                        // The focus marker is drawn 3 px up and left of the ball tip.
                        animContainer.setPosition(10, ballTipX - 3,
                                ballTipY - 3);
                        break;
                    } else {
                        break;
                    }
                case 15:
                case 16:
                case 27:
                case 28:
                    // The info animation is stepped while it is on. Once it turns off, it is
                    // restarted with its text shown. State 26 does not restart it.
                    if (infoAnim.getAnimOnOff()) {
                        infoAnim.nextImage();
                        break;
                    } else {
                        infoAnim.setAnimOnOff(true);
                        infoAnim.textShow = true;
                        break;
                    }
                case 11:
                case 12:
                case 13:
                case 35:
                    if (infoAnim.getAnimOnOff()) {
                        infoAnim.nextImage();
                        break;
                    } else {
                        infoAnim.setAnimOnOff(true);
                        infoAnim.textShow = true;
                        break;
                    }
                case 26:
                    if (infoAnim.getAnimOnOff()) {
                        infoAnim.nextImage();
                        break;
                    } else {
                        break;
                    }
                case 29:
                    // The swing sprite advances whenever swingCntr is a multiple of 15, and the
                    // counter is then reset.
                    if (swingCntr % 15 == 0) {
                        spSwing.nextFrame();
                        swingCntr = 0;
                    }
                    break;
                case 30:
                    matchComplete = true;
                    break;
                case 31:
                    // The flag is set before unloadGame is called.
                    loadSecond = true;
                    unloadGame();
                    break;
                case 32:
                    // The innings is closed before the game is reloaded and the state moves to 24.
                    InningComplete();
                    loadGame();
                    setPlayState(24);
                    break;
                case 34:
                    // Each crack sprite advances two frames per tick. At frame 16 it jumps to a
                    // random spot. Each nextInt bound must be positive, or it throws, so width
                    // must exceed the sprite's width and height.
                    redCrackSp.nextFrame();
                    redCrackSp.nextFrame();
                    yellowCrackSp.nextFrame();
                    yellowCrackSp.nextFrame();
                    whiteCrackSp.nextFrame();
                    whiteCrackSp.nextFrame();
                    if (redCrackSp.getFrame() == 16) {
                        int x = random.nextInt(width - redCrackSp.getWidth());
                        int y = random
                                .nextInt(width - redCrackSp.getHeight());
                        redCrackSp.setPosition(x, y);
                    }
                    if (whiteCrackSp.getFrame() == 16) {
                        int x = random.nextInt(width - whiteCrackSp.getWidth());
                        int y = random
                                .nextInt(width - whiteCrackSp.getHeight());
                        whiteCrackSp.setPosition(x, y);
                    }
                    if (yellowCrackSp.getFrame() == 16) {
                        int x = random.nextInt(width - yellowCrackSp.getWidth());
                        int y = random.nextInt(width
                                - yellowCrackSp.getHeight());
                        yellowCrackSp.setPosition(x, y);
                    }
                    break;
            }
            if (animContainer != null) {
                for (int i = 0; i < animContainer.getTotalLayers(); i++) {
                    for (int j = 0; j < animContainer.getTotalAnims(i); j++) {
                        int iDuration = animContainer.getRepaintDuration(i, j);
                        boolean bDraw = animContainer.getDrawingOnOff(i, j);
                        if (bDraw) {
                            // An animation steps only when currentFrameNo * m_iDenom * 20 is a
                            // multiple of its repaint duration. With m_iDenom 1 and a duration of
                            // 60, it steps every third frame. The duration must be nonzero, or the
                            // modulo throws ArithmeticException.
                            if (currentFrameNo * m_iDenom * 20 % iDuration == 0) {
                                animContainer.nextIndex(i, j);
                            }
                        }
                    }
                }
            }
        }
    }

    public void showShotMove() {
        moveShot();
    }

    /**
     * Returns a shot index from 0 to 7.
     */
    public int selectShot() {
        int x = random.nextInt(8);
        return x;
    }

    /**
     * Moves the struck ball one step per call. Boundary results (4 or 6) use speed 3, which gives
     * fewer, larger steps. For example, a divideFactor of 60 gives 20 steps instead of 30. The
     * call after the last step does not move the ball; it resets dCount and raises shotMoveOver.
     */
    public void moveShot() {
        int ballSpeed;
        if (runPriority == 4 || runPriority == 6) {
            ballSpeed = 3;
        } else {
            ballSpeed = 2;
        }
        if (dCount < shotMatrix.divideFactor / ballSpeed) {
            iX += distDx;
            iY += distDy;
            // The trail only records as many steps as its arrays hold. Later steps still move the
            // ball.
            if (dCount < shotTrailX.length) {
                shotTrailX[dCount] = iX;
                shotTrailY[dCount] = iY;
            }
            dCount += 1;
        } else {
            dCount = 0;
            shotMoveOver = true;
        }
    }

    /**
     * Lays out the six ball targets as two columns by three rows. Even indices use x + 286, and
     * odd indices use x + 190 + pitchDiff / 6, which is 226 with pitchDiff 216. The rows sit at y
     * + 133, + 99 and + 59. Call this again after pitchXPos or pitchYPos changes. The arrays need
     * at least 6 entries.
     */
    public void setAllBallTip() {
        ballTipX1[0] = pitchXPos + 286;
        ballTipY1[0] = pitchYPos + 133;
        ballTipX1[1] = pitchXPos + 190 + pitchDiff / 6;
        ballTipY1[1] = pitchYPos + 133;
        ballTipX1[2] = pitchXPos + 286;
        ballTipY1[2] = pitchYPos + 99;
        ballTipX1[3] = pitchXPos + 190 + pitchDiff / 6;
        ballTipY1[3] = pitchYPos + 99;
        ballTipX1[4] = pitchXPos + 286;
        ballTipY1[4] = pitchYPos + 59;
        ballTipX1[5] = pitchXPos + 190 + pitchDiff / 6;
        ballTipY1[5] = pitchYPos + 59;
    }

    public void showBallMap(Graphics g) {
        // curFocus and nextFocus must be in the range 0..5.
        int curX = ballTipX1[curFocus] - 8;
        int curY = ballTipY1[curFocus] - 8;
        int nextX = ballTipX1[nextFocus] - 8;
        int nextY = ballTipY1[nextFocus] - 8;
        for (int index = 0; index < 6; index++) {
            int x = ballTipX1[index] - 8;
            int y = ballTipY1[index] - 8;
        }
    }

    /**
     * Ball types 0 and 2 use the out-mid sequence, 1, 3 and 5 use mid-in, and 4 uses mid. Any
     * other type keeps the current sequence.
     */
    public void setSwingFrameSeq(int ballType) {
        switch (ballType) {
            case 0:
                spSwing.setFrameSequence(seqOutMid);
                break;
            case 1:
                spSwing.setFrameSequence(seqMidIn);
                break;
            case 2:
                spSwing.setFrameSequence(seqOutMid);
                break;
            case 3:
                spSwing.setFrameSequence(seqMidIn);
                break;
            case 4:
                spSwing.setFrameSequence(seqMid);
                break;
            case 5:
                spSwing.setFrameSequence(seqMidIn);
                break;
            default:
                break;
        }
    }

    /**
     * Swing frames 0–2 and 4–6 map to swing type 6, and frame 3 maps to type 7. Any other frame
     * leaves curSwingType unchanged.
     */
    public void setSwingDir() {
        int tempSwing = spSwing.getFrame();
        if (tempSwing == 0 || tempSwing == 1 || tempSwing == 2) {
            curSwingType = 6;
        } else if (tempSwing == 3) {
            curSwingType = 7;
        } else {
            if (tempSwing == 4 || tempSwing == 5 || tempSwing == 6) {
                curSwingType = 6;
            }
        }
    }

}
