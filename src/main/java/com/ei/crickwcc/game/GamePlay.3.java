package com.ei.crickwcc.game;
import com.ei.base.ScoreBoard;
import com.ei.base.View;

/**
 * View for the play screen. Animation slots are addressed by number in animContainer, and
 * eraseState switches off whichever slots the current play state turned on.
 */
public class GamePlay extends View {

    private AnimContainer animContainer;
    /**
     * Dispatch key for eraseState. Most branches there set it back to 0, which the code marks as
     * waiting mode.
     */
    private int curPlayState;
    /**
     * eraseState sets scoreCard to 1 when leaving states 22, 25 and 31.
     */
    private ScoreBoard scoreBaord;
    /**
     * Set back to image 0 when leaving states 11, 12, 13, 15, 16, 27 and 35.
     */
    private InfoAnimation infoAnim;
    /**
     * Written back into slot 20 (seqShot5) and slot 12 (seqBatInit) when state 10 is erased.
     */
    private int[] seqShot5,seqBatInit;

    // hides and rewinds the animations of the current play state, then returns to state 0
    public void eraseState(int playState) {
        // The switch reads curPlayState, not the argument. playState is read only in case 6. A
        // state with no case here leaves every slot and curPlayState unchanged.
        switch (curPlayState) {
            // Each slot is hidden and then rewound to frame 0. That way it plays from its first
            // frame the next time it is switched on, instead of resuming where it stopped.
            case 24:
                animContainer.setDrawingOnOff(2,false);
                animContainer.setCurrentIndex(2,0);
                animContainer.setDrawingOnOff(3,false);
                animContainer.setCurrentIndex(3,0);
                curPlayState = 0;

            break;
            case 10:
                hideInfoDialogue();
                animContainer.setDrawingOnOff(12,false);
                animContainer.setCurrentIndex(12,0);
                // Besides the rewind, slot 12 gets seqBatInit as its sequence, and slot 0 is left
                // with a null sequence.
                animContainer.setAnimFrameSeq(12, this.seqBatInit);
                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setAnimFrameSeq(0, null);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);
                animContainer.setDrawingOnOff(20,false);
                animContainer.setCurrentIndex(20,0);
                // Slot 20 gets seqShot5 back after being rewound.
                animContainer.setAnimFrameSeq(20,this.seqShot5);
                curPlayState = 0;
            break;
            case 26:
                animContainer.setDrawingOnOff(5,false);
                animContainer.setCurrentIndex(5,0);
                curPlayState = 0;
            break;
            // No animation slot is touched here, only the dialogue and the score card.
            case 22:
                hideInfoDialogue();
                scoreBaord.scoreCard = 1;
                curPlayState = 0;
            break;
            case 31:
                scoreBaord.scoreCard = 1;
                break;
            case 25:
                 scoreBaord.scoreCard = 1;
                animContainer.setDrawingOnOff(4,false);
                animContainer.setCurrentIndex(4,0);
                curPlayState = 0;
            break;
            case 1:
                animContainer.setDrawingOnOff(12,false);
                animContainer.setCurrentIndex(12,0);
                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);
                curPlayState = 0;
            break;
            // Same slots as cases 2 and 9, plus slot 14.
            case 5:
                animContainer.setDrawingOnOff(13,false);
                animContainer.setCurrentIndex(13,0);
                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(14,false);
                animContainer.setCurrentIndex(14,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);

                curPlayState = 0;
            break;
            // These three states share one teardown of slots 0, 1, 6 to 8, 10, 13 and 15 to 27.
            // States 11, 12, 13 and 35 below repeat the same list.
            case 15:
            case 16:
            case 27:
                animContainer.setDrawingOnOff(13,false);
                animContainer.setCurrentIndex(13,0);

                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(1,false);
                animContainer.setCurrentIndex(1,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(25,false);
                animContainer.setCurrentIndex(25,0);
                animContainer.setDrawingOnOff(10,false);
                animContainer.setCurrentIndex(10,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);
                animContainer.setDrawingOnOff(16,false);
                animContainer.setCurrentIndex(16,0);
                animContainer.setDrawingOnOff(17,false);
                animContainer.setCurrentIndex(17,0);
                animContainer.setDrawingOnOff(18,false);
                animContainer.setCurrentIndex(18,0);
                animContainer.setDrawingOnOff(19,false);
                animContainer.setCurrentIndex(19,0);
                animContainer.setDrawingOnOff(20,false);
                animContainer.setCurrentIndex(20,0);
                animContainer.setDrawingOnOff(21,false);
                animContainer.setCurrentIndex(21,0);
                animContainer.setDrawingOnOff(22,false);
                animContainer.setCurrentIndex(22,0);
                animContainer.setDrawingOnOff(23,false);
                animContainer.setCurrentIndex(23,0);
                animContainer.setDrawingOnOff(24,false);
                animContainer.setCurrentIndex(24,0);
                // Slots 26 and 27 are only hidden, never rewound, so their frame index carries
                // over to their next showing.
                animContainer.setDrawingOnOff(26, false);
                animContainer.setDrawingOnOff(27, false);
                // infoAnim is reset only in this group and in the 11/12/13/35 group.
                infoAnim.setCurrentImage(0);
                curPlayState = 0;  // waiting mode
            break;
            case 11:
            case 12:
            case 13:
            case 35:
                animContainer.setDrawingOnOff(13,false);
                animContainer.setCurrentIndex(13,0);

                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(1,false);
                animContainer.setCurrentIndex(1,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(25,false);
                animContainer.setCurrentIndex(25,0);
                animContainer.setDrawingOnOff(10,false);
                animContainer.setCurrentIndex(10,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);
                animContainer.setDrawingOnOff(16,false);
                animContainer.setCurrentIndex(16,0);
                animContainer.setDrawingOnOff(17,false);
                animContainer.setCurrentIndex(17,0);
                animContainer.setDrawingOnOff(18,false);
                animContainer.setCurrentIndex(18,0);
                animContainer.setDrawingOnOff(19,false);
                animContainer.setCurrentIndex(19,0);
                animContainer.setDrawingOnOff(20,false);
                animContainer.setCurrentIndex(20,0);
                animContainer.setDrawingOnOff(21,false);
                animContainer.setCurrentIndex(21,0);
                animContainer.setDrawingOnOff(22,false);
                animContainer.setCurrentIndex(22,0);
                animContainer.setDrawingOnOff(23,false);
                animContainer.setCurrentIndex(23,0);
                animContainer.setDrawingOnOff(24,false);
                animContainer.setCurrentIndex(24,0);
                animContainer.setDrawingOnOff(26, false);
                animContainer.setDrawingOnOff(27, false);

                infoAnim.setCurrentImage(0);
                curPlayState = 0;  // waiting mode
                break;
            case 2:
                hideInfoDialogue();
                animContainer.setDrawingOnOff(13,false);
                animContainer.setCurrentIndex(13,0);
                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);

                curPlayState = 0;
            break;
            case 6:
                hideInfoDialogue();
                // The wide teardown runs only when playState is 1 or 22. For any other value, only
                // the dialogue and slot 10 are cleared, and slots 0, 1, 6 to 8, 13 and 15 keep
                // their visibility and frame.
                if((playState == 1) || (playState == 22)) {
                    animContainer.setDrawingOnOff(13, false);
                    animContainer.setCurrentIndex(13, 0);
                    animContainer.setDrawingOnOff(0, false);
                    animContainer.setCurrentIndex(0, 0);
                    animContainer.setDrawingOnOff(1, false);
                    animContainer.setCurrentIndex(1, 0);
                    animContainer.setDrawingOnOff(6, false);
                    animContainer.setCurrentIndex(6, 0);
                    animContainer.setDrawingOnOff(7, false);
                    animContainer.setCurrentIndex(7, 0);
                    animContainer.setDrawingOnOff(8, false);
                    animContainer.setCurrentIndex(8, 0);
                    animContainer.setDrawingOnOff(10, false);
                    animContainer.setCurrentIndex(10, 0);
                    animContainer.setDrawingOnOff(15, false);
                    animContainer.setCurrentIndex(15, 0);
                    animContainer.setDrawingOnOff(26, false);
                    animContainer.setDrawingOnOff(27, false);

                }
                // Runs whether or not the condition above held, so slot 10 is always cleared when
                // leaving state 6.
                animContainer.setDrawingOnOff(10,false);
                animContainer.setCurrentIndex(10,0);
                curPlayState = 0;
            break;
            case 7:
                hideInfoDialogue();
                animContainer.setDrawingOnOff(13,false);
                animContainer.setCurrentIndex(13,0);
                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(1,false);
                animContainer.setCurrentIndex(1,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(25,false);
                animContainer.setCurrentIndex(25,0);
                animContainer.setDrawingOnOff(10,false);
                animContainer.setCurrentIndex(10,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);
                animContainer.setDrawingOnOff(16,false);
                animContainer.setCurrentIndex(16,0);
                animContainer.setDrawingOnOff(17,false);
                animContainer.setCurrentIndex(17,0);
                animContainer.setDrawingOnOff(18,false);
                animContainer.setCurrentIndex(18,0);
                animContainer.setDrawingOnOff(19,false);
                animContainer.setCurrentIndex(19,0);
                animContainer.setDrawingOnOff(20,false);
                animContainer.setCurrentIndex(20,0);
                animContainer.setDrawingOnOff(21,false);
                animContainer.setCurrentIndex(21,0);
                animContainer.setDrawingOnOff(22,false);
                animContainer.setCurrentIndex(22,0);
                animContainer.setDrawingOnOff(23,false);
                animContainer.setCurrentIndex(23,0);
                animContainer.setDrawingOnOff(24,false);
                animContainer.setCurrentIndex(24,0);
                animContainer.setDrawingOnOff(26, false);
                animContainer.setDrawingOnOff(27, false);

                curPlayState = 0;
            break;
            // Same slots as case 7 except slot 25, and the info dialogue is not hidden.
            case 8:
                animContainer.setDrawingOnOff(13,false);
                animContainer.setCurrentIndex(13,0);
                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(1,false);
                animContainer.setCurrentIndex(1,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(10,false);
                animContainer.setCurrentIndex(10,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);
                animContainer.setDrawingOnOff(16,false);
                animContainer.setCurrentIndex(16,0);
                animContainer.setDrawingOnOff(17,false);
                animContainer.setCurrentIndex(17,0);
                animContainer.setDrawingOnOff(18,false);
                animContainer.setCurrentIndex(18,0);
                animContainer.setDrawingOnOff(19,false);
                animContainer.setCurrentIndex(19,0);
                animContainer.setDrawingOnOff(20,false);
                animContainer.setCurrentIndex(20,0);
                animContainer.setDrawingOnOff(21,false);
                animContainer.setCurrentIndex(21,0);
                animContainer.setDrawingOnOff(22,false);
                animContainer.setCurrentIndex(22,0);
                animContainer.setDrawingOnOff(23,false);
                animContainer.setCurrentIndex(23,0);
                animContainer.setDrawingOnOff(24,false);
                animContainer.setCurrentIndex(24,0);
                animContainer.setDrawingOnOff(26, false);
                animContainer.setDrawingOnOff(27, false);

                curPlayState = 0;
            break;
            case 9:
                animContainer.setDrawingOnOff(13,false);
                animContainer.setCurrentIndex(13,0);
                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);
                curPlayState = 0;
            break;
            // Same as case 2 plus slot 11.
            case 29:
                hideInfoDialogue();
                animContainer.setDrawingOnOff(13,false);
                animContainer.setCurrentIndex(13,0);
                animContainer.setDrawingOnOff(0,false);
                animContainer.setCurrentIndex(0,0);
                animContainer.setDrawingOnOff(6,false);
                animContainer.setCurrentIndex(6,0);
                animContainer.setDrawingOnOff(7,false);
                animContainer.setCurrentIndex(7,0);
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(11,false);
                animContainer.setCurrentIndex(11,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);

                curPlayState = 0;
                break;
            case 4:
                animContainer.setDrawingOnOff(8,false);
                animContainer.setCurrentIndex(8,0);
                animContainer.setDrawingOnOff(15,false);
                animContainer.setCurrentIndex(15,0);
                curPlayState = 0;
            break;
        }
    }

}
