/*
 * Shows a circular-scrolling menu of fifteen challenge entries labelled ch1 to ch15, each with the
 * same front sprite and its own background. The items are created with the match model, animated,
 * centred on one point by setSize, and the second one is selected. paint records the selected
 * index, clears the screen, draws the menu and places a title above it.
 */
package Circular;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.base.MyFontClass;
import com.ei.base.View;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.model.Match;

public class CTeamSelection extends CMenu {
	private int item;
	private Match match;
	public final static String[] teams = { "ch1", "ch2", "ch3", "ch4", "ch5",
			"ch6", "ch7", "ch8", "ch9", "ch10", "ch11", "ch12", "ch13", "ch14",
			"ch15" };

	public CTeamSelection(Game game, int id, Resources r, int capacity,
			int widht, int height, View.Listener l, Match model, MyFontClass f) {
		super(game, id, CTeamSelection.teams.length, widht, height, l, f,r);
		res = r;
		match = model;
		match = model;
		// teamsImgBG must hold at least fifteen images, one per label, while the front sprite is
		// always teamsImg[0].
		for (int i = 0; i < teams.length; i++) {
			setItem(i, new CMenuItem(game, model, loadSprite(r.teamsImg[0], 1,
					1), loadSprite(r.teamsImgBG[i], 1, 1), teams[i], res, id));
		}
		for (int i = 0; i < teams.length; i++) {
			CMenuItem item = getItem(i);
			item.sprite.start(6, true);
			item.sprite.setZoomBound(item.sprite.getWidth() - 30,
					item.sprite.getHeight() - 30, item.sprite.getWidth() - 30,
					item.sprite.getHeight() - 30);
			item.spriteBG.start(6, true);
			item.spriteBG.setZoomBound(item.spriteBG.getWidth() - 30,
					item.spriteBG.getHeight() - 30,
					item.spriteBG.getWidth() - 30,
					item.spriteBG.getHeight() - 30);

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

		// Items are centred exactly on the horizontal middle, 10 px above the vertical middle.
		int x = w / 2;
		int y = (h / 2) - 10;

		for (int i = 0; i < getSize(); i++) {
			getItem(i).setCenter(x, y);
		}
	}

	public void paint(Graphics g) {
		item = getSelected();
		g.setColor(-1);
		g.fillRect(0, 0, width, height);
		super.paint(g);
		// The title's y is 50 px above the top of a vertically centred background; with height 480
		// and a 200 px background it lands at 90.
		g.drawImage(res.selectUrChallenge, width / 2
				- res.selectUrChallenge.getWidth() / 2,
				height / 2 - res.teamsImgBG[0].getHeight() / 2 - 50);
	}
}
