package com.ei.base;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.crickwcc.game.Resources;

import java.util.Vector;

/**
 * Splits a text at its spaces into lines no wider than width, as the game's Graphics measures
 * them with its current font size.
 */
public class TextWrapping {

	private final Vector lines = new Vector();
	private int index = 0;

	public TextWrapping(Game game, Resources res, String text, int width) {
		Graphics g = game.getGraphics();
		String[] words = text.split(" ");
		String line = "";
		for (int i = 0; i < words.length; i++) {
			String word = words[i];
			if (word.length() == 0)
				continue;
			String test = line.length() == 0 ? word : line + " " + word;
			if (g.stringWidth(test) <= width) {
				line = test;
				continue;
			}
			if (line.length() > 0)
				lines.addElement(line);
			line = word;
		}
		if (line.length() > 0)
			lines.addElement(line);
	}

	public boolean hasMoreElements() {
		return index < lines.size();
	}

	public String nextElement() {
		return (String) lines.elementAt(index++);
	}
}
