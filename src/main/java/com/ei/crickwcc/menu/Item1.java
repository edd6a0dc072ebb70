/*
 * A seven-slot SMenu whose constructor fills six slots with the play, bottom-open, sound, help,
 * about and bottom-close sprites, and then calls setSize. setSize resizes the base and stores the
 * width and height but assigns no item positions. pointerEvent and paint pass straight to SMenu.
 */
package com.ei.crickwcc.menu;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.base.MyFontClass;
import com.ei.base.SMenu;
import com.ei.base.SMenuItem;
import com.ei.base.View;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.gamemusic.CricketMusic;

public class Item1 extends SMenu {
    public static final int PLAYGAME = 0;
    public static final int SIDEMENU = 1;
    public static final int BOTTOMMENU = 2;
    public static final int SOUND = 3;
    public static final int HELP = 4;
    public static final int ABOUT = 5;
    public static final int HIGHSCORE = 6;

    public Item1(Game game, int id, int w, int h, View.Listener listener,MyFontClass f,Resources r,CricketMusic.MusicListener  musicListener) {
        super(game, id, 7, w, h, listener, f,r,musicListener);
        res = r;
       // The play sprite is loaded with 10 where every other slot uses 1.
       setItem(PLAYGAME, new SMenuItem(loadSprite(r.playImage, 10), true));
        setItem(SIDEMENU, new SMenuItem(loadSprite(r.bottomOpen, 1), true));
        setItem(SOUND, new SMenuItem(loadSprite(r.soundE, 1), true));
        setItem(HELP, new SMenuItem(loadSprite(r.ques, 1), true));
        setItem(ABOUT, new SMenuItem(loadSprite(r.Expl, 1), true));
        setItem(BOTTOMMENU, new SMenuItem(loadSprite(r.bottomClose, 1), true));
        setSize(w, h);
    }

    public final void setSize(int w, int h) {
        super.size(w, h);
        width = w;
        height = h;
        SMenuItem item = getItem(HIGHSCORE);

    }

    public void pointerEvent(int type, int x, int y) {
        super.pointerEvent(type, x, y);
    }

    protected void paint(Graphics g) {
        super.paint(g);
    }
}
