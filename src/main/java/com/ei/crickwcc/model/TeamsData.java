package com.ei.crickwcc.model;

/**
 * One challenge: the runs still needed (target) in the overs left with the wickets left, from the
 * given World Cup year's match against the opponent, who made apponentScore; curTeamRuns is what
 * the chasing side has already made.
 */
public class TeamsData {

	private int target;
	private int overs;
	private int wickets;
	private int year;
	private String apponentTeam;
	private String apponentScore;
	private int curTeamRuns;

	public TeamsData(int target, int overs, int wickets, int year, String apponentTeam, String apponentScore, int curTeamRuns) {
		this.target = target;
		this.overs = overs;
		this.wickets = wickets;
		this.year = year;
		this.apponentTeam = apponentTeam;
		this.apponentScore = apponentScore;
		this.curTeamRuns = curTeamRuns;
	}

	public int getTarget() {
		return target;
	}

	public int getOvers() {
		return overs;
	}

	public int getWickets() {
		return wickets;
	}

	public int getYear() {
		return year;
	}

	public String getApponentTeam() {
		return apponentTeam;
	}

	public String getApponentScore() {
		return apponentScore;
	}

	public int getCurTeamRuns() {
		return curTeamRuns;
	}
}
