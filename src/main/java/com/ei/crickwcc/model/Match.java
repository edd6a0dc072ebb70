/*
 * Keeps the state of one simulated match between two named sides: the team names, the coin toss
 * and its result, which side bats and bowls first and now, the innings number, target, wicket and
 * over limits, the winner, and a table of sample match records per format. A caller sets both team
 * names and the chosen coin side, then calls drawToss, which fills the toss winner and, in one
 * branch, the batting and bowling order. Innings progress is then driven through the plain
 * setters. setMatches must run before getCurrentMatch, since the record table starts null. The
 * coin result and the chosen side are static, so every Match instance shares them.
 */
package com.ei.crickwcc.model;

import java.util.Random;
import java.util.Vector;

public class Match {
	
	/**
	 * Status codes run in match order from 0 to 7; no method in this class reads or sets them.
	 */
	final static int STATUS_INIT = 0;
	final static int STATUS_TOSS = 1; 
	final static int STATUS_TOSS_DECISION = 2; 
	final static int STATUS_INNING_1_GOINGON = 3; 
	final static int STATUS_INNING_1_COMPLETED = 4;
	final static int STATUS_INNING_2_GOINON = 5; 
	final static int STATUS_INNING_2_COMPLETED = 6; 
	final static int STATUS_MATCH_OVER = 7; 
		
	public Team currentTeam;
	private int innings = 1;
	public int target = 0;
	public int wickets = 10;
	public int maxOver = 10;
	private String currentBattingTeam;
	private String currentBallingTeam;
	public boolean ruBattingFirst;
	public String message;
	public String inningMessage1;
	public String inningMessage2;
	private String winningTeam;
	
	/**
	 * Over count used by setOvers and getOvers, kept apart from maxOver; it starts at 3 and
	 * initMatch leaves it unchanged.
	 */
	private int over=3;

	private String team1=null;
	private String team2=null;
	private String toss_winning_team=null;

	/**
	 * The batting-first and bowling-first names hold these defaults until makeDicision or a setter
	 * replaces them.
	 */
	private String bat_first_team="India";
	private String ball_first_team="Eng";
	private String toss_decision=null;

	/**
	 * Static, so a side chosen through one Match is seen by every Match; drawToss compares it with
	 * coin.
	 */
	private static int toss_select;
	public final static int HEAD = 0;
	public final static int TAIL = 1;

	
	/**
	 * The values 0, 1 and 2 are the three overType cases that setMatches fills.
	 */
	public final static int FIVE = 1;
	public final static int TEN = 2;
	public final static int THREE = 0;
	
	/**
	 * Returned by getTeam1Index and getTeam2Index; 4 and 2 equal the PAKISTAN and INDIA indices
	 * below.
	 */
	private static int TEAM1 = 4;
	private static int TEAM2 = 2;
	
	public final static String[]teams = { "Aus","England","India"};
	public final static int AUSTRALIA=0;
	public final static int ENGLAND=1;
	public final static int INDIA=2;
	public final static int NEWZEALAND=3;
	public final static int PAKISTAN=4;
	public final static int SOUTHAFRICA=5;
	public final static int SRILANKA=6;
	public final static int WESTINDIES=7;

	
	Team team1Object;
	Team team2Object;
	/**
	 * Static last toss result, HEAD or TAIL, written by drawToss and read by getCoinPos.
	 */
	private static int coin;
	/**
	 * Null until setMatches builds it; holds the record table that getCurrentMatch reads by index.
	 */
	private Vector matchesVector;

	/**
	 * Clears the per-match fields for reuse. Team names, toss fields, wickets and over keep their
	 * values, and maxOver becomes 0 rather than its starting 10.
	 */
	public void initMatch(){
		team1Object = null;
		team2Object = null;
		currentTeam = null;
		innings = 1;
		target = 0;
		maxOver = 0;
		currentBattingTeam = null;
		currentBallingTeam = null;
		ruBattingFirst = false;
		message = null;
		inningMessage1 = null;
		inningMessage2 = null;
		winningTeam = null;
	}
	
	/**
	 * Maps a full country name to its index by exact, case-sensitive comparison; null or any other
	 * string, such as "NZ" or "india", gives -1. Example: "SriLanka" returns SRILANKA, 6.
	 */
	public static int getTeamIndex(String team)
	{
		return "Australia".equals(team)? AUSTRALIA:
						 "England".equals(team)? ENGLAND:
						 "India".equals(team)? INDIA:
						 "NewZealand".equals(team)? NEWZEALAND:
						 "Pakistan".equals(team)? PAKISTAN:
						 "SouthAfrica".equals(team)? SOUTHAFRICA:
						 "SriLanka".equals(team)? SRILANKA:
						 "WestIndies".equals(team)? WESTINDIES: -1;
	}

	/**
	 * Flips a fair coin with a new Random, stores the result in the shared coin and compares it
	 * with the shared chosen side. Example: with TAIL (1) chosen, a flip of 1 gives the toss to
	 * team1 and leaves the decision and batting order as they were. A flip of 0 gives it to team2
	 * and runs makeDicision. Returns the flipped side so the caller can show it.
	 */
	public int drawToss(){
		int side;
		side = new Random().nextInt(2);
		coin = side;

		if(coin == getSelectedCoin()){
			toss_winning_team = team1;
		} else {
			toss_winning_team = team2;
			makeDicision();
		}

		return side;

	}

	/**
	 * Picks bat or bowl at random for team2: 0 makes team2 bat first and team1 bowl, and 1 does
	 * the reverse. The first-innings and current fields are set together so they agree at the
	 * start of innings one.
	 */
	private void makeDicision(){
		int dec = new Random().nextInt(2);

		if(dec == 0){
			toss_decision = "Batting";
			setBatFirstTeam(team2);
			setBallFirstTeam(team1);
			setCurrentBatTeam(team2);
			setCurrentBallTeam(team1);
		} else {
			toss_decision = "Bowling";
			setBatFirstTeam(team1);
			setBallFirstTeam(team2);
			setCurrentBatTeam(team1);
			setCurrentBallTeam(team2);
		}
	}



	public String getTeam1Name() {
		return team1;
	}
	public void setTeam1Name(String teamName) {
		team1 = teamName;
	}
	public void setRUBattingFirst(){
		if(getTeam1Name() == getCurrentBatTeam()){
			ruBattingFirst = true;
		} else {
			ruBattingFirst = false;
		}
	}
	public boolean getRUBattingFirst(){
		return ruBattingFirst;
	}
	public void setTeam2Name(String teamName) {
		team2 = teamName;
	}
	public String getTeam2Name(){
		return team2;
	}
	/**
	 * The TeamA and TeamB accessors read and write the same team1 and team2 fields as the
	 * Team1Name and Team2Name ones.
	 */
	public String getTeamA() {
		return team1;
	}
	public void setTeamA(String teamName) {
		team1 = teamName;
	}
	public void setTeamB(String teamName) {
		team2 = teamName;
	}
	public String getTeamB(){
		return team2;
	}
	public void setOvers(int overs){
		over = overs;
	}
	public int getOvers() {
		return over;
	}

	public void setBatFirstTeam(String teamName){
		bat_first_team = teamName;
	}

	public String getBattingFirstTeam(){
		return bat_first_team;
	}

	public void setBallFirstTeam(String teamName){
		ball_first_team = teamName;
	}

	public String getBallFirstTeam(){
		return ball_first_team;
	}

	public int getCoinPos(){
		return coin;
	}

	public void setCoinSelectedSide(int toss){
		toss_select = toss;
	}
	
	public int getSelectedCoin(){
		return toss_select;
	}

	public String getTossWinningTeam(){
		return toss_winning_team;
	}

	public String getDeciesion(){
		return toss_decision;
	}
	
	public void setDeciesion(String dec){
		toss_decision = dec;
	}

	/**
	 * Writes the same field as setBatFirstTeam.
	 */
	public void setBattingFirstTeam(String teamName) {
		bat_first_team = teamName;
		
	}
	
	public int getTeam1Index(){	
		return TEAM1;
	}
	
	public int getTeam2Index(){
		return TEAM2;
	}
	
	public void createTeam1(){
		team1Object = new Team();
	}
	
	public void createTeam2(){
		team2Object = new Team();
	}
	
	public Team getTeam1(){
		return team1Object;
	}
	
	public Team getTeam2(){
		return team2Object;
	}
	
	public int getInnings(){
		return innings;
	}
	
	public void setInnings(int inn){
		innings = inn;
	}
	
	public void setWinningTeam(String wteam){
		winningTeam = wteam;
	}
	
	public String getWinningTeam(){
		return  winningTeam;
	}
	
	public void setCurrentBatTeam(String team){
		currentBattingTeam = team;
	}
	
	public String getCurrentBatTeam(){
		return currentBattingTeam;
	}
	
	public void setCurrentBallTeam(String team){
		currentBallingTeam = team;
	}
	
	public String getCurrentBallTeam(){
		return currentBallingTeam;
	}
	
	public void setWickets(int w){
		wickets = w;
	}
	
	public int getWickets(){
		return wickets;
	}
	
	public void setTarget(int target){
		this.target = target;
	}
	
	public int getTarget(){
		return target;
	}
	
	/**
	 * Drops any earlier table and builds a new one for the given format. Cases 0, 1 and 2 each add
	 * 15 records, at indices 0 to 14.
	 */
	public void setMatches(int overType){
		if(matchesVector != null){
			matchesVector = null;
		}
		matchesVector = new Vector();
		switch (overType) {
		case 0:
			matchesVector.addElement(new TeamsData(52,5,4,2012,"SouthAfrica","180/7",129));
			matchesVector.addElement(new TeamsData(45,5,3,2014,"England","188/9",144));
			matchesVector.addElement(new TeamsData(62,5,3,2012,"Pakistan","186/7",125));
			matchesVector.addElement(new TeamsData(55,5,3,2010,"WestIndies","159/4",105));
			matchesVector.addElement(new TeamsData(42,5,4,2014,"NewZealand","182/8",141));
			matchesVector.addElement(new TeamsData(44,5,3,2010,"Australia","203/9",160));
			matchesVector.addElement(new TeamsData(69,5,4,2014,"SriLanka","177/8",109));
			matchesVector.addElement(new TeamsData(48,5,3,2012,"Pakistan","187/6",140));
			matchesVector.addElement(new TeamsData(40,5,5,2010,"England","199/7",160));
			matchesVector.addElement(new TeamsData(61,5,3,2014,"Pakistan","178/9",118));
			matchesVector.addElement(new TeamsData(56,5,3,2012,"SouthAfrica","175/5",127));
			matchesVector.addElement(new TeamsData(49,5,3,2012,"Pakistan","189/8",141));
			matchesVector.addElement(new TeamsData(69,5,3,2010,"SriLanka","173/4",105));
			matchesVector.addElement(new TeamsData(52,5,3,2014,"NewZealand","177/5",126));
			matchesVector.addElement(new TeamsData(78,5,4,2012,"Australia","185/8",108));
			break;
		case 1:
			matchesVector.addElement(new TeamsData(98,10,4,2014,"SouthAfrica","205/7",108));
			matchesVector.addElement(new TeamsData(104,10,5,2012,"England","178/9",75));
			matchesVector.addElement(new TeamsData(97,10,4,2010,"Pakistan","182/7",86));
			matchesVector.addElement(new TeamsData(87,10,3,2014,"WestIndies","156/8",70));
			matchesVector.addElement(new TeamsData(92,10,4,2010,"SriLanka","162/7",71));
			matchesVector.addElement(new TeamsData(102,10,5,2012,"NewZealand","191/6",90));
			matchesVector.addElement(new TeamsData(86,10,3,2012,"Australia","219/7",134));
			matchesVector.addElement(new TeamsData(111,10,6,2010,"Pakistan","187/5",77));
			matchesVector.addElement(new TeamsData(102,10,5,2014,"England","199/7",98));
			matchesVector.addElement(new TeamsData(89,10,4,2014,"WestIndies","172/9",84));
			matchesVector.addElement(new TeamsData(90,10,5,2010,"SriLanka","183/8",94));
			matchesVector.addElement(new TeamsData(123,10,5,2012,"NewZealand","201/9",79));
			matchesVector.addElement(new TeamsData(107,10,4,2014,"Pakistan","168/4",62));
			matchesVector.addElement(new TeamsData(109,10,6,2010,"England","194/9",86));
			matchesVector.addElement(new TeamsData(88,10,4,2012,"SriLanka","176/6",89));
			break;
		case 2:
			matchesVector.addElement(new TeamsData(166,20,10,2012,"SriLanka","165/7",0));
			matchesVector.addElement(new TeamsData(198,20,10,2013,"NewZealand","197/6",0));
			matchesVector.addElement(new TeamsData(205,20,10,2013,"SouthAfrica","204/7",0));
			matchesVector.addElement(new TeamsData(178,20,10,2014,"England","177/9",0));
			matchesVector.addElement(new TeamsData(193,20,10,2010,"Pakistan","192/7",0));
			matchesVector.addElement(new TeamsData(167,20,10,2012,"WestIndies","166/8",0));
			matchesVector.addElement(new TeamsData(210,20,10,2014,"Australia","209/7",0));
			matchesVector.addElement(new TeamsData(198,20,10,2014,"Pakistan","197/5",0));
			matchesVector.addElement(new TeamsData(202,20,10,2013,"England","201/7",0));
			matchesVector.addElement(new TeamsData(177,20,10,2012,"Pakistan","176/4",0));
			matchesVector.addElement(new TeamsData(185,20,10,2014,"England","184/9",0));
			matchesVector.addElement(new TeamsData(197,20,10,2010,"SriLanka","196/6",0));
			matchesVector.addElement(new TeamsData(173,20,10,2012,"WestIndies","172/9",0));
			matchesVector.addElement(new TeamsData(189,20,10,2010,"SriLanka","188/8",0));
			matchesVector.addElement(new TeamsData(208,20,10,2014,"NewZealand","207/9",0));
			break;
		// An unknown overType leaves the vector empty, so every getCurrentMatch call then throws
		// ArrayIndexOutOfBoundsException.
		default:
			break;
		}
	}
	
	/**
	 * Returns the record at position i, cast back to TeamsData. After setMatches with 0, 1 or 2, i
	 * must lie in 0 to 14; calling this before any setMatches throws NullPointerException.
	 */
	public TeamsData getCurrentMatch(int i){
		return (TeamsData) matchesVector.elementAt(i);
	}
}
