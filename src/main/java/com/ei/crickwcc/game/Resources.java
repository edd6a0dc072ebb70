/*
 * Loads and holds the game's bitmaps: single drawables decoded through the framework Graphics,
 * frames cut from sprite strips at computed offsets, and named images unpacked from one raw pack
 * resource. The constructor unpacks the pack first, then loads dialogue art, slices the country
 * flags and calls loadMenuResources. loadGameResourses and loadPlayersImage load match art later,
 * and the unload methods drop those references and request garbage collection. ChangeColor reads a
 * PNG raw resource and rewrites palette entries that match baseCols with the chosen team's
 * colours. It then recomputes that chunk's CRC with the shared crc_table, crc and buffer fields,
 * calling make_crc_table, resetCRC, write, getCRC and writeInt in that order.
 */
package com.ei.crickwcc.game;

import android.util.Log;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.crickwcc.CrickCanvas;
import com.ei.crickwcc.R;
import com.ei.crickwcc.model.Match;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Vector;

public class Resources  {

    public static final int StartOFPalDATA = 24;
    /**
     * Team indices 0 to 7 used by getImage, loadFeilders, initializefinalTeam and
     * getShortTeamName; their order matches the teams array and the top-to-bottom order of the
     * flags in country_single.
     */
    public static final int AUS_INDX = 0;
    public static final int ENG_INDX = 1;
    public static final int IND_INDX = 2;
    public static final int NEW_INDX = 3;
    public static final int PAK_INDX = 4;
    public static final int SOUTH_INDX = 5;
    public static final int SRI_INDX = 6;
    public static final int WEST_INDX = 7;
    public static final int PLTE = 4;
    public static final int ALFA = 4;
    /**
     * Parallel arrays filled by unPackResources: the name at index i belongs to the image at index
     * i, and getPackImage searches them together.
     */
    String[] resPackImageNames;
    Image[] resPackImages;

    public Image splash , Dialogue , umpire, playerTitle, selectToss, selectopp, selectover, coinImage,
            selectUrChallenge, eilogo, einame, bottomOpen, bottomClose, btnback, btnItemStrip, menuStrip,
            inning, swing, ballTip, ball;
    public Image head, tail, leftKey, rightKey, over3, over5, over10, stump, player_right,
            player_left, topView, ques, scoreMiniBack,
            stump_out, imgText, shadow, skip, homeButton, munuB1, munuB2, munuB3;
    public Image[] batsMan1, teamsImg, chalengesImg, badgesbat, teamsImgBG;
    public Image keeper, highscore, scoreBoard, scoreBoardBowling, yellowCracker,
            whiteCracker, redCracker, ball0,
            ball1, ball2, ball3, ball4, ball5, loading1, miniture, challenge, scorePlate;
    public Image soundE, soundD, pause, btnStrip, contd, resume, highLight, matchCompleteD,
            matchCompleteText,
            congrateText, badgeAchivedText, tossResult, badgeAchived, playBall, black, backButton, home, ok,
            rightButton, ground, worngButton, playImage, helpImage;
    public Image allbowlers, keeperStand, imgAnim, cricLogo, commentry, player_keeper, player_fielder, pitch, batButton, ballButton,
            countrisSingle;
    public Image filler, highScoreImage, inviteImage, likeImage, shareImage, splash2, stump_ballside, tossbg;
    private Image australia1, england1, india1, newzealand1, pakistan1, southafrica1, srilanka1, westindies1;

    public Image Bowler_run;
    public Image Expl;

    /**
     * Animation frame lists filled by loadGameResourses in the order of the matching id arrays
     * below, and set to null by unloadGameResources.
     */
    public Vector duckAnimImages;
    public Vector foursAnimImages;
    public Vector sixesAnimImages;
    public Vector runOutAnimImages;
    public Vector lbwAnimImages;
    public Vector wickBowledAnimImages;
    public Vector catchOutAnimImages;


    private Graphics gGraphics;
    private Game game;

    private String resourcePath;
    Match match;
    public static boolean lodingDone =false;

    /**
     * Drawable ids copied into foursAnimImages in this order; the other id arrays below feed their
     * vectors the same way.
     */
    public static final int[] foursImgNames = {
            R.drawable.four_1, R.drawable.four_2, R.drawable.four_3, R.drawable.four_4, R.drawable.four_5,
            R.drawable.four_6,
            R.drawable.four_7, R.drawable.four_8, R.drawable.four_9,

    };

    public static final int[] runOutImgNames = {
            R.drawable.run_out_1, R.drawable.run_out_2, R.drawable.run_out_3, R.drawable.run_out_4, R.drawable.run_out_5
    };

    public static final String[] lbwImgNames = {
            "lbw_1.png", "lbw_2.png", "lbw_3.png", "lbw_4.png", "lbw_5.png", "lbw_6.png", "lbw_7.png", "lbw_8.png"

    };

    public static final int[] catchOutImgNames = {
            R.drawable.catch_out_1, R.drawable.catch_out_2, R.drawable.catch_out_3,
            R.drawable.catch_out_4, R.drawable.catch_out_5, R.drawable.catch_out_6

    };

    public static final int[] sixesImgNames = {
            R.drawable.six_1, R.drawable.six_2, R.drawable.six_3, R.drawable.six_4,
            R.drawable.six_5, R.drawable.six_6,
            R.drawable.six_7, R.drawable.six_8, R.drawable.six_9,
    };

    public static final int[] wickBowledImgNames = {
            R.drawable.bowled_1, R.drawable.bowled_2, R.drawable.bowled_3, R.drawable.bowled_4,
            R.drawable.bowled_5, R.drawable.bowled_6

    };

    public static final int[] duckImgNames = {
            R.drawable.duck_1, R.drawable.duck_2, R.drawable.duck_3,
            R.drawable.duck_4, R.drawable.duck_5, R.drawable.duck_6, R.drawable.duck_7
    };

    /**
     * Only its length is used here, and it sizes teamsImg to eight slots.
     */
    public static final String[] teams = new String[]{
            "Australia.png", "England.png", "India.png", "NewZealand.png", "Pakistan.png", "SouthAfrica.png", "SriLanka.png", "WestIndies.png"
    };

    /**
     * Names looked up in the unpacked pack, so they carry no extension, because unPackResources
     * cuts each stored name at the first dot. batsMan1 is created with 13 slots, so this list must
     * not grow past 13 entries.
     */
    public static final String[] batsImageManName = {
            "shot1", "shot5", "shot3", "shot4",
            "shot5", "shot6", "shot7", "shot8", "shot9", "batman_init", "batsman_waiting", "batman_init",
            "non_striker"
    };

    public Resources(Game game, int ScrW, int ScrH, Match m, CrickCanvas cp)    {


        this.game = game;
        // gGraphics must be set before unPackResources, which decodes each pack entry through it
        // and opens the raw resource through game.
        gGraphics = game.getGraphics();

        try {

            // An IOException here is only printed, and construction goes on to load the remaining
            // images.
            unPackResources();
        } catch (IOException e) {
            e.printStackTrace();
        }


        match = m;

        resourcePath = "/";


        skip = loadImage(R.drawable.skip);
        Dialogue = loadImage(R.drawable.dialogue);

        loading1 = loadImage(R.drawable.loading1);

        miniture = loadImage(R.drawable.miniture);
        commentry = loadImage(R.drawable.comment);

        cricLogo = loadImage(R.drawable.ball0);

        batButton = loadImage(R.drawable.ball0);

        ballButton = loadImage(R.drawable.ball0);

        countrisSingle = loadImage(R.drawable.country_single);


        // country flags are stacked vertically, one per team
        int y = 0;
        australia1 = loadImageFromBig(R.drawable.country_single, 0, y, countrisSingle.getWidth(), countrisSingle.getHeight() / 8);
        // Each step down uses the height of the first cut slice, so all eight flags are assumed to
        // share that height.
        int flagHeight = australia1.getHeight();
        y += flagHeight;
        england1 = loadImageFromBig(R.drawable.country_single, 0, y, countrisSingle.getWidth(), countrisSingle.getHeight() / 8);

        y += flagHeight;
        india1 = loadImageFromBig(R.drawable.country_single, 0, y, countrisSingle.getWidth(), countrisSingle.getHeight() / 8);
        y += flagHeight;
        newzealand1 = loadImageFromBig(R.drawable.country_single, 0, y, countrisSingle.getWidth(), countrisSingle.getHeight() / 8);

        y += flagHeight;
        pakistan1 = loadImageFromBig(R.drawable.country_single, 0, y, countrisSingle.getWidth(), countrisSingle.getHeight() / 8);
        y += flagHeight;
        southafrica1 = loadImageFromBig(R.drawable.country_single, 0, y, countrisSingle.getWidth(), countrisSingle.getHeight() / 8);
        y += flagHeight;
        srilanka1 = loadImageFromBig(R.drawable.country_single, 0, y, countrisSingle.getWidth(), countrisSingle.getHeight() / 8);
        y += flagHeight;
        westindies1 = loadImageFromBig(R.drawable.country_single, 0, y, countrisSingle.getWidth(), countrisSingle.getHeight() / 8);


        resume = loadImage(R.drawable.resume);
        contd = loadImage(R.drawable.contd);
        matchCompleteD = loadImage(R.drawable.matchcompelete);
        matchCompleteText = loadImage(R.drawable.match_comp_text);
        congrateText = loadImage(R.drawable.congratulation);
        badgeAchivedText = loadImage(R.drawable.achieved_badge);
        tossResult = loadImage(R.drawable.ball0);
        // Menu images are therefore available as soon as the object is constructed.
        loadMenuResources();


    }


    /**
     * Linear, case-insensitive search that returns the first entry with a matching name. With
     * duplicate names the earlier entry wins, and null is returned when nothing matches; callers
     * such as loadImage(String) pass that null on.
     */
    public Image getPackImage(String name) {
        for (int i = 0; i < resPackImageNames.length; i++) {
            if (name.equalsIgnoreCase(resPackImageNames[i])) {
                return resPackImages[i];
            }
        }
        return null;
    }


    // Pack layout: entry count byte, then per entry a 128-byte name, a 4-byte length and the image data
    public void unPackResources() throws IOException {
        int offset = 0;
        byte[] dataBuff = getRawResByteArray(R.drawable.respack);

        // The entry count is one signed byte, so the pack can describe at most 127 entries.
        int len = dataBuff[offset++];

        resPackImageNames = new String[len];
        resPackImages = new Image[len];

        int ct = 0;
        while (len-- > 0) {
            resPackImageNames[ct] = new String();
            char[] nameBuff = new char[128];
            int i;
            int n = 0;

            // Copies name bytes until a zero byte, a '.' byte or the 128-byte limit. n records the
            // last copied index, so substring(0, n+1) keeps only the name before any extension.
            for (i = 0;(i < 128) && (dataBuff[offset +i] != 0) && (dataBuff[offset +i] != 46) ; i++) {
                nameBuff[i] = (char) dataBuff[offset +i];
                n = i;
            }
            // The name field has a fixed width, so offset always moves the full 128 bytes, however
            // short the name was.
            offset += 128;

            byte[] lenInBytes = new byte[4];

            for (i = 0;i < 4; i++) {
                lenInBytes[i] = dataBuff[offset++];
            }

            // ByteBuffer reads big-endian by default, so length bytes 00 00 04 00 give 1024, and
            // the image is decoded from the 1024 bytes starting at offset.
            resPackImages[ct] = gGraphics.createimage(dataBuff,offset,ByteBuffer.wrap(lenInBytes).getInt());

            resPackImageNames[ct] = new String(nameBuff).substring(0, n+1);


            // Moves past this entry's image data to the next entry's name field.
            offset += ByteBuffer.wrap(lenInBytes).getInt();
            ct++;
        }
    }

    /**
     * Reads a whole raw resource into memory. The buffer is sized from available(), and reads
     * repeat until that many bytes arrive or the stream ends. Failures are printed, not thrown, so
     * the result is null if opening failed.
     */
    public byte[] getRawResByteArray(int id) {
        byte[] b = null;
        try {

            InputStream is = game.getMainContext().getResources().openRawResource(id);
            DataInputStream dis = new DataInputStream(is);
            try {
                int len = dis.available();
                b = new byte[len];

                int offset = 0;

                while (offset < len) {
                    int n = dis.read(b, offset, (len - offset));
                    if (n == -1) break;
                    offset += n;
                }
                dis.close();

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return b;
    }

    public void loadMenuResources() {

        // The loading flag is set for the whole load and cleared only on the last line, so an
        // exception partway through leaves it true.
        CrickCanvas.loading = true;

        helpImage = loadImage(R.drawable.help);
        ground = loadImage(R.drawable.ground);
        splash = loadImage(R.drawable.splash);
        splash2 = loadImage(R.drawable.splash);

        menuStrip = loadImage(R.drawable.menustrip);
        btnStrip = loadImage(R.drawable.btnstrip);

        badgeAchived = loadImage(R.drawable.badges);


        coinImage = loadImage(R.drawable.btnstrip);

        playerTitle = loadImage(R.drawable.title_player);

        umpire = loadImage(R.drawable.ball0);
        head = loadImage(R.drawable.ball0);
        tail = loadImage(R.drawable.ball0);
        selectUrChallenge = loadImage(R.drawable.challenge);
        selectopp = loadImage(R.drawable.ball0);

        selectover = loadImage(R.drawable.select_over);
        challenge = loadImage(R.drawable.chalange);
        black = loadImage(R.drawable.black);
        eilogo = loadImage(R.drawable.eilogo);
        einame = loadImage(R.drawable.eianimation);

        leftKey = loadImage(R.drawable.ball0);
        rightKey = loadImage(R.drawable.ball0);
        over3 = loadImage(R.drawable.over3);
        over5 = loadImage(R.drawable.over5);
        over10 = loadImage(R.drawable.over10);


        // The openclose image holds two frames side by side. For a width of 200, bottomClose is x
        // 0 to 99 and bottomOpen starts at x = 100, each 100 wide.
        Image openColse = loadImage(R.drawable.openclose);
        bottomClose = loadImageFromBig(R.drawable.openclose, 0, 0, openColse.getWidth() / 2, openColse.getHeight());
        bottomOpen = loadImageFromBig(R.drawable.openclose, openColse.getWidth() / 2, 0, openColse.getWidth() / 2, openColse.getHeight());
        selectToss = loadImage(R.drawable.ball0);
        btnback = loadImage(R.drawable.bottom2);

        int x = 0;

        // menustrip is cut into seven equal frames, each stepped by the first frame's width: frame
        // 0 is soundE (soundD shares it), then ques, Expl, highScoreImage, shareImage, inviteImage
        // and likeImage.
        soundE = loadImageFromBig(R.drawable.menustrip, x, 0, menuStrip.getWidth() / 7, menuStrip.getHeight());
        soundD = soundE;
        int menuFrameWidth = soundE.getWidth();
        x += menuFrameWidth;
        ques = loadImageFromBig(R.drawable.menustrip, x, 0, menuStrip.getWidth() / 7, menuStrip.getHeight());
        x += menuFrameWidth;
        Expl = loadImageFromBig(R.drawable.menustrip, x, 0, menuStrip.getWidth() / 7, menuStrip.getHeight());

        x += menuFrameWidth;


        highScoreImage = loadImageFromBig(R.drawable.menustrip, x, 0, menuStrip.getWidth() / 7, menuStrip.getHeight());
        x += menuFrameWidth;
        shareImage = loadImageFromBig(R.drawable.menustrip, x, 0, menuStrip.getWidth() / 7, menuStrip.getHeight());
        x += menuFrameWidth;


        inviteImage = loadImageFromBig(R.drawable.menustrip, x, 0, menuStrip.getWidth() / 7, menuStrip.getHeight());
        x += menuFrameWidth;
        likeImage = loadImageFromBig(R.drawable.menustrip, x, 0, menuStrip.getWidth() / 7, menuStrip.getHeight());
        x = 0;



        // btnstrip has ten equal frames, but x advances two frames at a time, so only frames 0, 2,
        // 4, 6 and 8 are cut. For a width of 500, frames are 50 wide, taken at x = 0, 100, 200,
        // 300 and 400.
        pause = loadImageFromBig(R.drawable.btnstrip, x, 0, btnStrip.getWidth() / 10, btnStrip.getHeight());

        int buttonFrameWidth = pause.getWidth();

        x += buttonFrameWidth * 2;
        rightButton = loadImageFromBig(R.drawable.btnstrip, x, 0, btnStrip.getWidth() / 10, btnStrip.getHeight());
        // ok is cut from the same frame as rightButton, and below homeButton repeats home's frame.
        ok = loadImageFromBig(R.drawable.btnstrip, x, 0, btnStrip.getWidth() / 10, btnStrip.getHeight());
        x += buttonFrameWidth * 2;
        worngButton = loadImageFromBig(R.drawable.btnstrip, x, 0, btnStrip.getWidth() / 10, btnStrip.getHeight());
        x += buttonFrameWidth * 2;
        backButton = loadImageFromBig(R.drawable.btnstrip, x, 0, btnStrip.getWidth() / 10, btnStrip.getHeight());
        x += buttonFrameWidth * 2;
        home = loadImageFromBig(R.drawable.btnstrip, x, 0, btnStrip.getWidth() / 10, btnStrip.getHeight());
        homeButton = loadImageFromBig(R.drawable.btnstrip, x, 0, btnStrip.getWidth() / 10, btnStrip.getHeight());

        munuB1 = loadImage(R.drawable.menu_b1);
        munuB2 = loadImage(R.drawable.menu_b2);
        munuB3 = loadImage(R.drawable.menu_b3);
        playImage = loadImage(R.drawable.play_animation);


        // All eight team slots point at the black image; getImageByName returns these.
        teamsImg = new Image[teams.length];

        teamsImg[0] = black;
        teamsImg[1] = black;
        teamsImg[2] = black;
        teamsImg[3] = black;
        teamsImg[4] = black;
        teamsImg[5] = black;
        teamsImg[6] = black;
        teamsImg[7] = black;

        int k = 0;
        // Fifteen slots filled by cycling munuB1, munuB2 and munuB3 five times; k ends at 15, the
        // array length.
        teamsImgBG = new Image[12 + 3];
        teamsImgBG[k++] = munuB1;
        teamsImgBG[k++] = munuB2;
        teamsImgBG[k++] = munuB3;

        teamsImgBG[k++] = munuB1;
        teamsImgBG[k++] = munuB2;
        teamsImgBG[k++] = munuB3;

        teamsImgBG[k++] = munuB1;
        teamsImgBG[k++] = munuB2;
        teamsImgBG[k++] = munuB3;

        teamsImgBG[k++] = munuB1;
        teamsImgBG[k++] = munuB2;
        teamsImgBG[k++] = munuB3;

        teamsImgBG[k++] = munuB1;
        teamsImgBG[k++] = munuB2;
        teamsImgBG[k++] = munuB3;

        CrickCanvas.loading = false;
    }


    /**
     * Drops only part of the menu set; ground, splash2, menuStrip, btnStrip, black, the munuB
     * images and the team arrays stay referenced. loadMenuResources must run again before any
     * cleared image is drawn.
     */
    public void unloadMenuResources() {

        splash = null;
        badgeAchived = null;
        coinImage = null;
        umpire = null;
        head = null;
        tail = null;
        selectover = null;
        eilogo = null;
        einame = null;
        leftKey = null;
        rightKey = null;
        over3 = null;
        over5 = null;
        over10 = null;
        soundE = null;
        soundD = null;
        bottomOpen = null;
        bottomClose = null;
        selectToss = null;

        btnback = null;

        highScoreImage = null;
        likeImage = null;
        shareImage = null;
        inviteImage = null;

        ques = null;
        Expl = null;
        playImage = null;
        helpImage= null;
        System.gc();
    }

    /**
     * The countrycolor strip holds 6x6 swatches side by side, so swatch n starts at x = n*6;
     * swatch 3 starts at x = 18.
     */
    public Image getCountryCOlor(int countryColor) {
        int x = countryColor * 6;

        return gGraphics.createImage(R.drawable.countrycolor, x, 0, 6, 6);
    }

    /**
     * The fielders sheet has eight rows, one per team index, and three columns: keeper,
     * right-facing and left-facing. player_fielder must already be loaded, because its size sets
     * the cut, and an index outside 0 to 7 leaves the three images unchanged. For a 300x800 sheet
     * and index 2, y = 800*2/8 = 200, and frames 100 wide are cut at x = 0, 100 and 200.
     */
    public void loadFeilders(int tIndex) {

        int y;
        int x;
        switch (tIndex) {
            case AUS_INDX:
                // The product is taken before dividing by 8. When the height is not a multiple of
                // 8, the row start can differ slightly from the index times the row height.
                y = player_fielder.getHeight() * tIndex / 8;

                x = 0;
                player_keeper = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                x = player_keeper.getWidth();
                player_right = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                x = player_keeper.getWidth() * 2;
                player_left = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);

                break;
            case ENG_INDX:
                y = player_fielder.getHeight() * tIndex / 8;

                x = 0;
                player_keeper = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                x = player_keeper.getWidth();
                player_right = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                x = player_keeper.getWidth() *2;
                player_left = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                break;
            case IND_INDX:
                y = player_fielder.getHeight() * tIndex / 8;

                x = 0;
                player_keeper = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                x = player_keeper.getWidth();
                player_right = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                x = player_keeper.getWidth() * 2;
                player_left = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);

                break;
            case NEW_INDX:
                y = player_fielder.getHeight() * tIndex / 8;

                x = 0;
                player_keeper = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                x = player_keeper.getWidth();
                player_right = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                x = player_keeper.getWidth() * 2;
                player_left = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);

                break;
            case PAK_INDX:
                y = player_fielder.getHeight() * tIndex / 8;

                x = 0;
                player_keeper = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                x = player_keeper.getWidth();
                player_right = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                x = player_keeper.getWidth() * 2;
                player_left = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);

                break;
            case SOUTH_INDX:

                y = player_fielder.getHeight() * tIndex / 8;

                x = 0;
                player_keeper = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                x = player_keeper.getWidth();
                player_right = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                x = player_keeper.getWidth() * 2;
                player_left = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);

                break;
            case SRI_INDX:

                y = player_fielder.getHeight() * tIndex / 8;

                x = 0;
                player_keeper = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                x = player_keeper.getWidth();
                player_right = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                x = player_keeper.getWidth() * 2;
                player_left = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);

                break;
            case WEST_INDX:

                y = player_fielder.getHeight() * tIndex / 8;

                x = 0;
                player_keeper = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                x = player_keeper.getWidth();
                player_right = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);
                x = player_keeper.getWidth() * 2;
                player_left = loadImageFromBig("feilders", x, y, player_fielder.getWidth() / 3, player_fielder.getHeight() / 8);

                break;
        }

    }


    public void loadGameResourses() {

        // Badge order is fixed: 0 to 7 are batting badges and 8 to 12 are the wicket, maiden and
        // bowling badges, so the indices callers use must match this order.
        badgesbat = new Image[13];
        badgesbat[0] = loadImage(R.drawable.badge3x4);
        badgesbat[1] = loadImage(R.drawable.badge3x6);
        badgesbat[2] = loadImage(R.drawable.badge6x4);
        badgesbat[3] = loadImage(R.drawable.badge6x6);
        badgesbat[4] = loadImage(R.drawable.badge50);
        badgesbat[5] = loadImage(R.drawable.badge100);
        badgesbat[6] = loadImage(R.drawable.badge150);
        badgesbat[7] = loadImage(R.drawable.badge200);
        badgesbat[8] = loadImage(R.drawable.wicket);
        badgesbat[9] = loadImage(R.drawable.maden);
        badgesbat[10] = loadImage(R.drawable.w_hatric);
        badgesbat[11] = loadImage(R.drawable.w_5);
        badgesbat[12] = loadImage(R.drawable.w_10);

        highscore = loadImage(R.drawable.highscore);
        inning = loadImage(R.drawable.ball0);
        scoreBoard = loadImage(R.drawable.sbatting);
        scoreBoardBowling = loadImage(R.drawable.ball0);

        yellowCracker = loadImage(R.drawable.yellow_cracker);
        redCracker = loadImage(R.drawable.red_cracker);
        whiteCracker = loadImage(R.drawable.white_cracker);
        ball0 = loadImage(R.drawable.ball0);

        ball1 = loadImage(R.drawable.ball1);
        ball2 = loadImage(R.drawable.ball2);
        ball3 = loadImage(R.drawable.ball3);
        ball4 = loadImage(R.drawable.ball4);
        ball5 = loadImage(R.drawable.ball5);
        highLight = loadImage(R.drawable.highlight);
        // loadingCnt counts calls of this method and of unloadGameResources.
        loadingCnt++;
        ball = loadImage(R.drawable.ball1);
        stump = loadImage(R.drawable.stump);
        stump_ballside = loadImage(R.drawable.stump_bowlside);

        stump_out = loadImage(R.drawable.stump_out);
        ballTip = loadImage(R.drawable.balltip);
        swing = loadImage(R.drawable.btnstrip);

        scoreMiniBack = loadImage(R.drawable.ball0);

        pitch = loadImage(R.drawable.pitchnew1);
        imgAnim = loadImage(R.drawable.navigbuttons);
        imgText = loadImage(R.drawable.animtext);
        shadow = loadImage(R.drawable.shadow);
        topView = loadImage(R.drawable.topmin);
        // The fielders sheet comes from the pack; loadFeilders reads its size to slice it.
        player_fielder = loadImage("feilders");
        scorePlate = loadImage(R.drawable.score_plate);

        // Each vector gets its final size as initial capacity and grows by 1. Inserting at index i
        // while the size is i appends, so frames keep the id array order.
        duckAnimImages = new Vector(7, 1);
        int i = 0;
        for (i = 0; i < duckImgNames.length; i++)
            duckAnimImages.insertElementAt(loadImage(duckImgNames[i]), i);


        wickBowledAnimImages = new Vector(6, 1);
        for (i = 0; i < wickBowledImgNames.length; i++)
            wickBowledAnimImages.insertElementAt(loadImage(wickBowledImgNames[i]), i);


        foursAnimImages = new Vector(foursImgNames.length, 1);
        for (i = 0; i < foursImgNames.length; i++)
            foursAnimImages.insertElementAt(loadImage(foursImgNames[i]), i);


        sixesAnimImages = new Vector(sixesImgNames.length, 1);
        for (i = 0; i < sixesImgNames.length; i++)
            sixesAnimImages.insertElementAt(loadImage(sixesImgNames[i]), i);


        runOutAnimImages = new Vector(runOutImgNames.length, 1);
        for (i = 0; i < runOutImgNames.length; i++)
            runOutAnimImages.insertElementAt(loadImage(runOutImgNames[i]), i);


        catchOutAnimImages = new Vector(catchOutImgNames.length, 1);
        for (i = 0; i < catchOutImgNames.length; i++)
            catchOutAnimImages.insertElementAt(loadImage(catchOutImgNames[i]), i);

    }


    /**
     * Clears the match images and player sprites, then requests garbage collection.
     * loadGameResourses and loadPlayersImage must run again before a new match is drawn.
     */
    public void unloadGameResources() {

        badgesbat = null;

        highscore = null;
        inning = null;
        scoreBoard = null;
        scoreBoardBowling = null;

        yellowCracker = null;
        redCracker = null;
        whiteCracker = null;
        ball0 = null;

        ball1 = null;
        ball2 = null;
        ball3 = null;
        ball4 = null;
        ball5 = null;
        highLight = null;
        loadingCnt++;
        ball = null;
        stump = null;

        stump_out = null;
        ballTip = null;
        swing = null;

        pitch = null;
        imgAnim = null;
        imgText = null;
        shadow = null;
        topView = null;

        duckAnimImages = null;
        wickBowledAnimImages = null;

        foursAnimImages = null;
        sixesAnimImages = null;
        runOutAnimImages = null;
        catchOutAnimImages = null;
        Bowler_run = null;
        keeperStand = null;
        keeper = null;
        batsMan1 = null;


        player_fielder = null;
        player_keeper = null;
        player_left = null;
        player_right = null;


        System.gc();

    }

    /**
     * batsMan1 must hold at least 13 slots, as after loadPlayersImage, because the loop runs over
     * batsImageManName; after unloadGameResources it is null and this method would throw.
     */
    public void nullyFyingImages() {
        int i;
        for (i = 0; i < batsImageManName.length; i++) {
            batsMan1[i] = null;
        }
        Bowler_run = null;
        allbowlers = null;
        keeperStand = null;
        keeper = null;
        System.gc();
    }

    public void loadPlayersImage() {

        Match.getTeamIndex(match.getCurrentBatTeam());
        // The bowling team's index chooses which row of the fielders sheet loadFeilders cuts.
        int ballTeam = Match.getTeamIndex(match.getCurrentBallTeam());

        // Loaded before loadFeilders, which reads this image's size.
        player_fielder = loadImage("feilders");

        Bowler_run = loadImage(R.drawable.allbowlers);

        keeperStand = loadImage(R.drawable.keeper);
        keeper = loadImage(R.drawable.keeper);

        loadFeilders(ballTeam);

        allbowlers = loadImage(R.drawable.allbowlers);

        // Slots whose name is missing from the pack stay null, because loadImage(String) returns
        // null for unknown names.
        batsMan1 = new Image[13];

        for (int i = 0; i < batsImageManName.length; i++) {
            batsMan1[i] = loadImage(batsImageManName[i]);
        }

    }

     /**
      * Decodes a drawable at 32 bits per pixel, with an alpha channel.
      */
     private Image loadImage(int fileName) {
        return gGraphics.newImage(fileName, Graphics.ImageFormat.ARGB8888);
    }
    /**
     * Resolves pack names only, through getPackImage, and never reads drawables.
     */
    private Image loadImage(String fileName) {
        return getPackImage(fileName);
    }

    private Image loadImageFromBig(int image, int x, int y, int width, int height) {
        return gGraphics.createImage(image, x, y, width, height);
    }

    /**
     * The pack lookup result is passed straight to createImage, so an unknown name reaches it as
     * null.
     */
    private Image loadImageFromBig(String imageName, int x, int y, int width, int height) {
        return gGraphics.createImage(getPackImage(imageName), x, y, width, height);
    }


    /**
     * Returns the flag slice cut in the constructor, or null for an index outside 0 to 7.
     */
    public Image getImage(int indeex) {
        Image img = null;
        switch (indeex) {
            case AUS_INDX:
                img = australia1;
                break;

            case ENG_INDX:
                img = england1;
                break;

            case IND_INDX:
                img = india1;
                break;

            case NEW_INDX:
                img = newzealand1;
                break;

            case PAK_INDX:
                img = pakistan1;
                break;

            case SOUTH_INDX:
                img = southafrica1;
                break;

            case SRI_INDX:
                img = srilanka1;
                break;

            case WEST_INDX:
                img = westindies1;
                break;
        }
        return img;
    }

    /**
     * Eight RGB rows used as palette match keys in ChangeColor. Each team table's row m replaces
     * baseCols row m, and values above 127 are written as negative literals because Java bytes are
     * signed.
     */
    byte baseCols[][] = {

            {16,10,80},{32,22,119},{63,52,-102},{41,44,51},{82,89,13},{-107,-93,24},{-63,-48,43},
            {119,-126,19}
    };

    byte ausCols[][] = {

            {-58,-80,41},{-36,-49,79},{-31,-11,118},{38,84,84},{68,105,121},{32,85,93},{30,60,62},
            {109,-116,-114}
    };

    byte engCols[][] = {

            {11,17,41},{0,8,40},{24,43,83},{85,6,2},{-97,4,8},{-127,4,10},{-78,0,3},{56,1,0}
    };

    byte indiaCols[][] = {
            {32,33,-112},{27,81,-53},{47,-108,-28},{-38,47,17},{-72,97,3},{-1,86,19},{-1,-106,66},{-86,94,5}
    };

    byte newzeCols[][] = {
            {0,0,0},{16,25,32},{30,40,39},{94,98,99},{108,108,110},{-127,-121,-121},{103,109,109},{88,89,91}
    };

    byte pakCols[][] = {
            {3,49,47},{29,72,63},{22,97,100},{8,-118,48},{79,-29,79},{0,-91,11},{58,-49,79},{0,107,75}
    };

    byte southCols[][] = {
            {18,57,39},{52,104,66},{25,-97,124},{15,56,48},{82,89,13},{-107,-93,24},{-63,-48,43},
            {119,-126,19}
    };

    byte sriCols[][] = {
            {16,10,80},{32,22,119},{63,52,-102},{41,44,51},{82,89,13},{-107,-93,24},{-63,-48,43},
            {119,-126,19}
    };

    byte westCols[][] = {
            {66,0,6},{-121,26,49},{-84,37,52},{73,1,12},{90,34,45},{-44,-86,68},{-1,-18,110},
            {-116,90,39}
    };


    /**
     * Colour table chosen by the last ChangeColor call; it starts out as baseCols.
     */
    byte finalTeam[][] = baseCols;

    /**
     * Returns the team's colour table; for an index outside 0 to 7 it returns the current
     * finalTeam unchanged.
     */
    private byte[][] initializefinalTeam(int teamIndex) {

        byte[][] team = finalTeam;

        switch (teamIndex) {
            case AUS_INDX:
                team = ausCols;
                break;

            case ENG_INDX:
                team = engCols;
                break;

            case IND_INDX:
                team = indiaCols;
                break;

            case NEW_INDX:
                team = newzeCols;
                break;

            case PAK_INDX:
                team = pakCols;
                break;

            case SOUTH_INDX:
                team = southCols;
                break;

            case SRI_INDX:
                team = sriCols;
                break;

            case WEST_INDX:
                team = westCols;
                break;

        }

        return team;
    }


    /**
     * Returns one of the eight teamsImg slots; the index must be 0 to 7.
     */
    public Image getImageByName(int index) {
        return teamsImg[index];
    }

    /**
     * Returns null for an index outside 0 to 7.
     */
    public String getShortTeamName(int index) {
        String name = null;
        switch (index) {
            case AUS_INDX:
                name = "AUS";
                break;

            case ENG_INDX:
                name = "ENG";
                break;

            case IND_INDX:
                name = "IND";
                break;

            case NEW_INDX:
                name = "NZ";
                break;

            case PAK_INDX:
                name = "PAK";
                break;

            case SOUTH_INDX:
                name = "SA";
                break;

            case SRI_INDX:
                name = "SL";
                break;

            case WEST_INDX:
                name = "WI";
                break;

        }
        return name;
    }

    public void run() {
        loadPlayersImage();
    }

    /**
     * Staging area written by writeInt in big-endian order; only the first four bytes are used,
     * and ChangeColor copies them after the palette data.
     */
    private byte[] buffer = new byte[8];

    // Replaces the base palette colours of a PNG with the team's colours and recomputes the PLTE chunk CRC
    public Image ChangeColor(int rid, int tIndex) {
        // Reset first so that any failure below returns null and not the previous call's image.
        recolouredImage = null;
        try {

            // The team table is chosen before the bytes are read, so the replacement loop uses the
            // new finalTeam.
            finalTeam = initializefinalTeam(tIndex);

            InputStream is = game.getMainContext().getResources().openRawResource(rid);
            DataInputStream dis = new DataInputStream(is);
            byte[] b = null;
            try {
                int len = dis.available();
                b = new byte[len];

                int offset = 0;

                while (offset < len) {
                    int n = dis.read(b, offset, (len - offset));
                    if (n == -1) break;
                    offset += n;
                }
                dis.close();


                int i = 0;
                int iPLTEStart = 0, iDATAStart = 0;

                // Only a PLTE match found before the first match of the second pattern counts,
                // because the loop breaks there.
                for (i = 0; i < b.length - 1; i++) {
                    if ((b[i] == 80) && (b[i + 1] == 76) && (b[i + 2] == 84) && (b[i + 3] == 69)) {
                        iPLTEStart = i;
                    }

                    if ((b[i] == 73) && (b[i + 1] == 68) && (b[i + 2] == 65) && (b[i + 3] == 84)) {
                        iDATAStart = i;
                        break;
                    }

                }

                // If no match was found, iPLTEStart stays 0, the length read below indexes b[-4],
                // and the exception is caught, so the method returns null.
                i = iPLTEStart;

                Log.i("Plate", b.length + "   length of b");
                Log.i("Plate", i + "value of i" + rid);
                int iPLTELength = 0;

                // PLTE chunk length, stored big-endian in the 4 bytes before the chunk type
                iPLTELength = ((b[i - 4] & 0xFF) << 24) | ((b[i - 3] & 0xFF) << 16) | ((b[i - 2] & 0xFF) << 8) | (b[i - 1] & 0xFF);
                Log.i("Plate", "PLTE Chunk Length = " + iPLTELength);

                byte[] pal = new byte[iPLTELength];

                // Confirms the chunk type bytes are really at i before editing; otherwise nothing
                // is decoded and null is returned.
                if ((b[i] == 80) && (b[i + 1] == 76) && (b[i + 2] == 84) && (b[i + 3] == 69)) {

                    // Steps one RGB triple at a time from the start of the palette data to its
                    // end, so a chunk between the palette and the image data stays as it is. Only
                    // the first baseCols row that matches an entry is applied to it.
                    for (i += 4; i < iPLTEStart + 4 + iPLTELength; i += 3) {
                        // Entry values are compared as signed bytes, which matches the signed
                        // literals in baseCols.
                        for (int m = 0; m < baseCols.length; m++) {
                            if ((b[i] == baseCols[m][0]) && (b[i + 1] == baseCols[m][1]) && (b[i + 2] == baseCols[m][2])) {
                                b[i] = finalTeam[m][0];
                                b[i + 1] = finalTeam[m][1];
                                b[i + 2] = finalTeam[m][2];
                                break;
                            }
                        }
                    }
                    // A PNG chunk CRC covers the chunk type and data but not the length field,
                    // which is why the bytes fed to write start at iPLTEStart (the type) and span
                    // 4 + iPLTELength.
                    make_crc_table();
                    resetCRC();
                    writeInt(iPLTELength);
                    write(b, iPLTEStart, 4 + iPLTELength);
                    // writeInt only fills buffer and never changes crc, so this call stages the
                    // final CRC in big-endian order, replacing the length staged just before.
                    writeInt(getCRC());

                    // The CRC field sits right after the palette data, so these four bytes
                    // overwrite the old CRC.
                    b[iPLTEStart + 4 + iPLTELength] = buffer[0];
                    b[iPLTEStart + 4 + iPLTELength + 1] = buffer[1];
                    b[iPLTEStart + 4 + iPLTELength + 2] = buffer[2];
                    b[iPLTEStart + 4 + iPLTELength + 3] = buffer[3];

                    // The whole edited byte array is decoded as one image.
                    recolouredImage = gGraphics.createimage(b, 0, b.length);
                }


                dis.close();


            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return recolouredImage;
    }

    /**
     * Holds the 32-bit table values in longs so that they stay unsigned; make_crc_table refills it
     * on each ChangeColor call.
     */
    long crc_table[] = new long[256];
    boolean crc_table_computed = false;


    OutputStream os=null;



    /**
     * Builds the standard reflected CRC-32 table with polynomial 0xEDB88320. Each entry shifts its
     * index right eight times, XORing in the polynomial whenever the low bit is 1; for example,
     * entry 1 becomes 0x77073096.
     */
    void make_crc_table() {
        long c;
        int n, k;

        for (n = 0; n < 256; n++) {
            c = n;
            for (k = 0; k < 8; k++) {
                if ((c & 1) == 1) //if c is odd
                {
                    c = 0xedb88320L ^ (c >> 1);
                } else {
                    c >>= 1;
                }
            }
            crc_table[n] = c;
        }
        crc_table_computed = true;
    }

    /**
     * Running CRC register; it starts at all ones, and getCRC returns its complement, as standard
     * CRC-32 requires.
     */
    private int crc = ~0;

    public void resetCRC() {
        crc = ~0;
    }

    public int getCRC() {
        return ~crc;
    }

    /**
     * Table-driven update, one byte at a time. The & 0xFF keeps the index in 0 to 255 even when
     * b[n] is negative, >>> shifts in zeros, and the cast keeps the low 32 bits of the table
     * value. make_crc_table and resetCRC must run first.
     */
    public void write(byte[] b, int off, int len) throws IOException {
        for (int n = off; n < off + len; n++) {
            crc = (int) (crc_table[((crc) ^ b[n]) & 0xFF] ^ ((crc >>> 8)));
        }

    }

    /**
     * Splits v into four bytes, most significant first, so 0x12345678 becomes 12 34 56 78; the
     * casts keep each value's low 8 bits.
     */
    public void writeInt(int v) throws IOException {
        buffer[0] = (byte) ((v >> 24));
        buffer[1] = (byte) ((v >> 16));
        buffer[2] = (byte) ((v >> 8));
        buffer[3] = (byte) ((v));

    }


    public int loadingCnt =0;

    /**
     * Result of the latest ChangeColor call; null when that call failed or found no palette chunk.
     */
    Image recolouredImage = null;
}
