package com.ei.crickwcc.menu;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.MyFontClass;
import com.ei.base.View;
import com.ei.crickwcc.R;
import com.ei.crickwcc.game.Resources;

/**
 * Credits dialog whose text scrolls upward inside the dialogue image after a one-second pause.
 */
public class AboutMenu extends View {
    public static final int BACK = 0;
    Image background;
    public boolean visible;
    private String resourcePath = "/";
    private final Image splash;
    int scrollY=0;
    long scrolStart;
    public AboutMenu(Game game, int id,Resources m, int w, int h, MyFontClass f) {
        super(game, id, w, h, f,m);
       res = m;
        myFont = f;
        splash = loadImage(R.drawable.splash);
        // scrollY is the scroll offset, starting at the dialogue's top edge. The first line is drawn
        // 80 pixels below it.
        scrollY=(height/2-res.Dialogue.getHeight()/2);
        scrolStart = System.currentTimeMillis();
    }


    public final void setSize(int w, int h) {
        super.size(w, h);
        width = w;
        height = h;
         // Puts the text 15 pixels lower than the constructor does. Because scrollY is reset, a
         // resize restarts the scroll from this point.
         scrollY=(height/2-res.Dialogue.getHeight()/2+15);
    }

    public void render(Graphics g) {
        super.paint(g);
        int y = 0;
        g.setColor(0xffffffff);
        g.setFontSize(24);
        g.drawImage(res.Dialogue, width/2-res.Dialogue.getWidth()/2, height/2-res.Dialogue.getHeight()/2);
        // y is rebuilt from scrollY every frame and each later line is placed relative to it, so
        // changing scrollY moves the whole block.
        y=scrollY+80;
        // Clips to the dialogue image, inset 10 pixels top and bottom, so scrolled lines vanish at
        // its edges instead of drawing over the screen.
        g.setClip(width/2-res.Dialogue.getWidth()/2, height/2-res.Dialogue.getHeight()/2+10, res.Dialogue.getWidth(), res.Dialogue.getHeight()-20);
        g.drawString("Cricket World Cup Challenges", (width/2-g.getStringWidth("Cricket World Cup Challenges")/2), y);
        y += g.getFontHeight();
        g.drawString("V 1.4", (width/2-g.getStringWidth("V 1.4")/2), y);
        y += g.getFontHeight();
        g.drawString("by: Sample Games", (width/2-g.getStringWidth("by: Sample Games")/2), y);
        y += g.getFontHeight();
        g.drawString("visit us: www.sample-games.example", (width/2-g.getStringWidth("visit us: www.sample-games.example")/2), y);
        y += g.getFontHeight();
        g.drawString("mail us: info@sample-games.example", (width/2-g.getStringWidth("mail us: info@sample-games.example")/2), y);
         y += 2*g.getFontHeight();
        g.drawString("Game Credits", (width/2-g.getStringWidth("Game Credits")/2), y);
        y += g.getFontHeight();
        g.drawString("-------------------", (width/2-g.getStringWidth("-------------------")/2), y);
         y += g.getFontHeight();
        g.drawString(":Pragrammers:", (width/2-g.getStringWidth(":Pragrammers:")/2), y);
        y += g.getFontHeight();
        g.drawString("Alex Rowan", (width/2-g.getStringWidth("Alex Rowan")/2), y);
        y += g.getFontHeight();
        g.drawString("Sam Carter", (width/2-g.getStringWidth("Sam Carter")/2), y);
        y += g.getFontHeight();
        g.drawString("Jordan Blake", (width/2-g.getStringWidth("Jordan Blake")/2), y);
        y += g.getFontHeight();
        g.drawString("Casey Morgan", (width/2-g.getStringWidth("Casey Morgan")/2), y);
        y += g.getFontHeight();
        g.drawString("Riley Quinn", (width/2-g.getStringWidth("Riley Quinn")/2), y);
         y += 2*g.getFontHeight();
        g.drawString(":Designers:", (width/2-g.getStringWidth(":Designers:")/2), y);
        y += g.getFontHeight();
        g.drawString("Taylor Reed", (width/2-g.getStringWidth("Taylor Reed")/2), y);
       y += 2*g.getFontHeight();
        g.drawString(":Development Director:", (width/2-g.getStringWidth(":Development Director:")/2), y);
        y += g.getFontHeight();
        g.drawString("Morgan Ellis", (width/2-g.getStringWidth("Morgan Ellis")/2), y);
        y += 2*g.getFontHeight();
        g.drawString("(c) Copyright:", (width/2-g.getStringWidth("(c) Copyright:")/2), y);
        y += g.getFontHeight();
        g.drawString("Sample Games", (width/2-g.getStringWidth("Sample Games")/2), y);
        // Scrolls after drawing, so the new offset shows on the next frame.
        autoScroll(g);
    }

    @Override
    protected Image loadImage(int fileName) {
        return graphics.newImage(fileName,
                Graphics.ImageFormat.ARGB8888);
    }

	/**
	 * Moves the text up one pixel per call once a second has passed since construction. It stops
	 * when scrollY drops below height/2 minus 18 font heights; with height 480 and font height 30
	 * that is 240 - 540 = -300.
	 */
	public void autoScroll(Graphics g){

    	if (scrollY>=(height/2-(g.getFontHeight()*18))) {
			if ((System.currentTimeMillis()-scrolStart)>=1000) {
				scrollY--;	
			}
		}	
    }
}
