/*
 * Draws the help image centred on the screen over the base View's paint. The constructor sets
 * scrollY to the top edge of the dialogue and records the start time. autoScroll lowers scrollY
 * once a second has passed. render draws only the image and does not use scrollY.
 */
package com.ei.crickwcc.menu;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.MyFontClass;
import com.ei.base.View;
import com.ei.crickwcc.R;
import com.ei.crickwcc.game.Resources;

public class Help extends View {
    public static final int BACK = 0;
    public boolean visible;
    private  String resourcePath;
    private final Image splash;
    public Resources res;
    Image background;
    int scrollY=0;
    long scrolStart;
    public Help(Game game, int id,int w, int h, MyFontClass f,Resources r) {
        // Width and height are also stored here because render and autoScroll compute positions
        // from them.
        super(game, id, w, h, f,r);
        width=w;
        height=h;
        resourcePath = "/";
       res = r;
        splash = loadImage(R.drawable.splash);
        scrollY=(height/2-res.Dialogue.getHeight()/2);
        scrolStart = System.currentTimeMillis();
    }

    /**
     * Unlike AboutMenu, this does not reassign width, height or scrollY; only the base is resized.
     */
    public final void setSize(int w, int h) {
        super.size(w, h);
    }

    public void render(Graphics g) {
        super.paint(g);
       // Centring example: width 800 and an image 600 wide give x = 400 - 300 = 100.
       g.drawImage(res.helpImage, width/2-res.helpImage.getWidth()/2, height/2-res.helpImage.getHeight()/2);
    }

    @Override
    protected Image loadImage(int fileName) {
        return graphics.newImage(fileName,
                Graphics.ImageFormat.ARGB8888);
    }

	public void autoScroll(Graphics g){
    	// The scroll stops below height/2 minus 16 font heights; with height 480 and font height
    	// 30, that is 240 - 480 = -240.
    	if (scrollY>=(height/2-(g.getFontHeight()*16))) {
			if ((System.currentTimeMillis()-scrolStart)>=1000) {
				scrollY--;	
			}
		}	
    }
}
