/*
 * A two-slot SMenu that holds a play button and a bottom-menu toggle placed relative to the screen
 * centre and edges. The constructor fills both slots and then calls setSize to position them. A
 * static sound flag is shared with other menus: changeSound toggles it and Item3.paint reads it.
 * createMenuView builds an Item menu with the same size, listener, resources and music listener,
 * and paints it once onto the game's graphics without keeping a reference to it.
 */
package com.ei.crickwcc.menu;

import android.widget.Button;
import android.widget.ViewFlipper;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.MyFontClass;
import com.ei.base.SMenu;
import com.ei.base.SMenuItem;
import com.ei.base.View;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.gamemusic.CricketMusic;

public class BPMenu extends SMenu {
    public static final int PLAYGAME = 0;
    public static final int BOTTOMMENU = 1;
    public Game game;
    Graphics graphics;
    /**
     * Static, so every instance and every reader sees one value; it starts false and flips on each
     * changeSound call.
     */
    public static boolean sounFlag = false;
    private final Image splash;
    private Button button1,button2;
    private ViewFlipper flipper;
    View.Listener listener;
    int width;
    int height;
    CricketMusic.MusicListener musicListener;
    public BPMenu(Game game, int id,  Resources r,int w, int h, View.Listener listener,
            MyFontClass f,CricketMusic.MusicListener  musicListener) {
        super(game, id,2, w, h, listener, f,r,musicListener);
        this.game = game;
        graphics = game.getGraphics();
        res = r;
        width = w;
        height = h;
        this.listener = listener;
        this.musicListener = musicListener;
        splash = r.splash;
        
        // Both slots must be filled before setSize runs at the end of the constructor, because
        // setSize reads them back through getItem.
        setItem(PLAYGAME, new SMenuItem(loadSprite(r.playImage, 1), true));
        setItem(BOTTOMMENU, new SMenuItem(loadSprite(r.bottomOpen, 2,1), true));
        mainmenu = true;
        setSize(w,h);
    }
    public void createMenuView(int id){
    	// The Item is given a null font and is not stored, so it exists only for this single
    	// paint.
    	new Item(game, id, width, height, listener,null,res,this.musicListener).paint(graphics);
    }

    public final void setSize(int w, int h) {
        super.size(w, h);
        width = w;
        height = h;
        int tempW = (width/4);
        int tempH = (height/4);
        SMenuItem item = getItem(PLAYGAME);
        item.setCenter1(width/2+res.playImage.getWidth()/8,height/2);
        // Example: width 800, height 480, playImage 200x100, spPlayer 40x40 gives x = 400 + 202/8
        // (25) + (100 - 20) = 505 and y = 240 - 20 - 50 = 170.
        spPlayer.setPosition(width/2+(res.playImage.getWidth()+2)/8+(res.playImage.getWidth()/2-spPlayer.getWidth()/2), (height/2-spPlayer.getHeight()/2-res.playImage.getHeight()/2));
       
        SMenuItem item1 = getItem(BPMenu.BOTTOMMENU);
        // Half the item's width from the right edge puts its right side flush with the screen; for
        // example, width 800 and an item 60 wide give x 770.
        item1.setCenter(width - item1.getWidth()/2, res.btnback.getHeight()/2);
    }

    protected void paint(Graphics g) {
        super.paint(g);
    }
   public static void changeSound(){
	   sounFlag = !sounFlag;
    }
   public boolean getSoundFlag(){
	   return sounFlag;
   }
}
