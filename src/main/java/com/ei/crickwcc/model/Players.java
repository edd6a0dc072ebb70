/*
 * Holds one player's figures as plain fields with getters and setters. For batting it keeps balls
 * faced, runs, fours, sixes, name and status; for bowling it keeps name, overs, runs, wides,
 * no-balls and wickets. Nothing is computed here: callers read a value, change it and write it
 * back.
 */
package com.ei.crickwcc.model;

public class Players {
	
	private int ball;
	private int four;
	private String playerName;
	private int run;
	private int six;
	private String status;
	
	// For Bowlers
	public int bowlerDidBowl = -1;
	/**
	 * Both bowler index fields start at -1, and no method in this class reads or changes them.
	 */
	public int currentBowler = -1;
	
	private String bowlerName;
	private String bowlerOver;
	private int bowlerRun;
	private int bowlerWD;
	private int bowlerNB;
	private int bowlerWK;
	
	
	public int getBall() {
		return ball;
	}
	public void setBall(int ball) {
		this.ball = ball;
	}
	public int getFour() {
		return four;
	}
	public void setFour(int four) {
		this.four = four;
	}
	public String getPlayerName() {
		return playerName;
	}
	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}
	
	public void setBowlerName(String b){
		bowlerName = b;
	}
	
	public int getRun() {
		return run;
	}
	public void setRun(int run) {
		this.run = run;
	}
	public int getSix() {
		return six;
	}
	public void setSix(int six) {
		this.six = six;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getBowlerName(){
		return bowlerName;
	}
	
	/**
	 * Bowler overs are stored as text, so any over-and-ball format is left to the caller.
	 */
	public void setBowlerOvers(String ov){
		bowlerOver = ov;
	}
	
	public String getBowlerOvers(){
		return bowlerOver;
	}
	
	public void setBowlerRuns(int run){
		bowlerRun = run;
	}
	
	public int getBowlerRuns(){
		return bowlerRun;
	}
	
	public void setBowlerWD(int wd){
		bowlerWD = wd;
	}
	
	public int getBowlerWD(){
		return bowlerWD;
	}
	
	public void setBowlerNB(int nb){
		bowlerNB = nb;
	}
	
	public int getBowlerNB(){
		return bowlerNB;
	}
	
	public void setBowlerWK(int wk){
		bowlerWK = wk;
	}
	
	public int getBowlerWK(){
		return bowlerWK;
	}
	

}
