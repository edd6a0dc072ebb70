/*
 * Builds a circular-scrolling menu of opponents from the fixed team list and pairs each remaining
 * name with its team sprite and background sprite. The constructor fills the names, creates and
 * animates the items, centres them through setSize and selects the second item. paint clears the
 * screen, draws the menu and puts a title image on top.
 */
package Circular;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.MyFontClass;
import com.ei.base.View;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.model.Match;

/**
 * The player's own team, the model's team 1, is left out of the list by name.
 */
public class CSelectOpponent extends CMenu {
	public final static String[] teams = {"Australia", "England", "India", "NewZealand", "Pakistan", "SouthAfrica", "SriLanka", "WestIndies"};
	public CSelectOpponent(Game game, int id, Resources r, int capacity, int widht, int height, View.Listener l, Match model, MyFontClass f) {
		super(game, id, teams.length - 1, widht, height, l,f, r);
		home = true;
		res = r;
		String [] names = new String[capacity];
		int exclude = 0;
		int i,j;
		// Collect every team except the player's own team
		for (i = 0, j = 0; i < teams.length; i++, j++) {
			if(!teams[i].equals(model.getTeam1Name()))
				names[j] = teams[i];
			else {
				// j steps back so the next team fills the skipped slot, and exclude records where
				// the gap was.
				j--;
				exclude = i;
			}
		}
		// Items before the gap use image i and later items use image i+1, which keeps images
		// matched to names; with team 1 India (index 2), item 2 is NewZealand and takes
		// teamsImg[3].
		for (i = 0; i < names.length; i++) {
			if (i < exclude) {
				setItem(i, new CMenuItem(game, null, loadSprite(r.teamsImg[i], 1, 1),loadSprite(r.teamsImgBG[i], 1, 1), names[i], res, id));
			}else {
				setItem(i, new CMenuItem(game, null, loadSprite(r.teamsImg[i+1], 1, 1),loadSprite(r.teamsImgBG[i+1], 1, 1), names[i], res, id));
			}
		}
		// Each sprite and background gets the same animation arguments and zoom bounds 30 px below
		// its own width and height.
		for (i = 0; i < names.length; i++) {
			CMenuItem item = getItem(i);
			item.sprite.start(6, true);
			item.sprite.setZoomBound(item.sprite.getWidth() - 30, item.sprite.getHeight() - 30, item.sprite.getWidth() - 30, item.sprite.getHeight() - 30);
			item.spriteBG.start(6, true);
			item.spriteBG.setZoomBound(item.spriteBG.getWidth() - 30, item.spriteBG.getHeight() - 30, item.spriteBG.getWidth() - 30, item.spriteBG.getHeight() - 30);

		}
		getSelected();
		setSize(widht, height);
		isCircularScroll = true;
		selectItem(1);
	}
	
	public void setSize(int w, int h) {
		super.setSize(w, h);
		width = w;
		height = h;
		
		// Every item gets the same centre, 50 px right of the middle and 10 px above it.
		int x = (w / 2) + 50;
		int y = (h / 2) - 10;

		for (int i = 0; i < getSize(); i++) {
			getItem(i).setCenter(x, y);
		}
	}
	
	public void paint(Graphics g) {
		g.setColor(-1);
		g.fillRect(0, 0, width, height);
		super.paint(g);
		// The title is drawn after super.paint so it sits over the items, centred horizontally at
		// y 50.
		g.drawImage(res.selectopp, width / 2 - res.selectopp.getWidth() / 2, 50.0F);
	}
	
	@Override
	protected Image loadImage(int fileName) {
		return graphics.newImage(fileName, Graphics.ImageFormat.ARGB8888);
	}
}
