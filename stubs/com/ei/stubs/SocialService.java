package com.ei.stubs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the social network and its score service (like, invite, share, the high-score
 * table). It keeps the submitted scores in memory and prints one line a call.
 */
public class SocialService {
	static List<Integer> scores = new ArrayList<Integer>();

	public static void like() {
		System.out.println("SocialService: like");
	}

	public static void invite() {
		System.out.println("SocialService: invite");
	}

	public static void share(String text) {
		System.out.println("SocialService: share \"" + text + "\"");
	}

	/**
	 * Keeps the points; the answer says "Highest Scorer" when they top every earlier score
	 * (and 0).
	 */
	public static synchronized String submitScore(int points) {
		int best = scores.isEmpty() ? 0 : scores.get(0);
		String answer = points > best ? "Highest Scorer" : "Score Submitted";
		scores.add(points);
		Collections.sort(scores, Collections.reverseOrder());
		System.out.println("SocialService: submitScore " + points + " -> " + answer);
		return answer;
	}

	/**
	 * The scores, highest first.
	 */
	public static synchronized List<Integer> getScores() {
		return new ArrayList<Integer>(scores);
	}

	public static synchronized void clear() {
		scores.clear();
		System.out.println("SocialService: clear");
	}
}
