/*
 * Holds one side's innings tally (ball, over, wicket, extra and total run counts) plus the
 * fall-of-wicket record, along with lookup tables: player and bowler names per country, short and
 * prefixed country names, and over choices. Country entries follow the *_INDX constants, so an
 * index from 0 to 7 picks the same country in every eight-entry table. Per-player Players objects
 * live in playerVector, which callers fill themselves; addPlayers only creates one.
 */
package com.ei.crickwcc.model;

import java.util.Vector;

public class Team {
	
	/**
	 * Country indices 0 to 7 follow the same order as m_pCountries and the rows of m_pPlayers and
	 * m_pBowlers.
	 */
	public static final int AUS_INDX = 0;
	public static final int ENG_INDX = 1;
	public static final int IND_INDX = 2;
	public static final int NEW_INDX = 3;
	public static final int PAK_INDX = 4;
	public static final int SOUTH_INDX = 5;
	public static final int SRI_INDX = 6;
	public static final int WEST_INDX = 7;
	public static int EFFICIENCY_BOWLING = 0;
	public static int EFFICIENCY_BATTING = 1;
	public static int EFFICIENCY_FEILDING = 2;
	
	public static String[] m_pCountries = { "Aus","England","India","NewZealand","Pakistan","SouthAfrica","SriLanka","WestIndies" };
	
	/**
	 * Eleven slots; setFallOfWicket writes the slot given by the current wicket count.
	 */
	private String [] fallOfWicket = new String[11];
	
	private int ballCount=0;
	private int wicketCount=0;
	private int overCount=0;
	private int extraRunCount=0;
	private int totalRunCount=0;

	
	// For Batting
	public int playerDidBat = -1;
    /**
     * These batting fields and the bowler ones below start at -1 and are left to callers; no
     * method here reads or changes them.
     */
    public int activePlayer1 = -1;
    public int activePlayer2 = -1;
    public int playerAtStrike = -1 ;
    
    // For Bowlers
    public int bowlerDidBowl = -1;
    public int bowlerAtOver = -1;
	
	
	public String m_pCheckselection;
	/**
	 * Public table of 21 values from 0 to 4; nothing in this class reads it.
	 */
	public int[] randomOver = {0,1,0,1,2,3,2,3,0,1,0,1,2,3,2,3,1,4,1,4,3};
	/**
	 * Eight rows of eleven names each, one row per country index; m_pBowlers below has the same
	 * shape.
	 */
	public String[][] m_pPlayers={ {" A Phinche","A Vogse","G Baile","M Clarki","P Huges","S Marse","M Vade","J Polkner","S Vatson","G Maxvel","C McKey"},{"E Morghun","J Rute","J Totte","K Peetersun","M Karberry","J Batler","L Right","R Vopara","B Bankin","C Geordan","S Phin"},{"A Sahane","C Pugara","Rohit Varma","S Bhawan","Sukesh Raina","Wirat Kehli","A Ravudu","D Kartikey","P Rasal","R Jadega","Shami Mohd"},{"D Phynn","D Brown","Kame W","M Juptill","Ross Taylor","B MacMullum","KV Veyk","D Wetori","Chris Martin","N Vagmer","T Methula"},{"Asad Rafiq","Mazhar Ali","F Istaqbal","K Manboor","Nisbah-Al-Haq","S Nasood","Y Kahan","A Aknal","M Hakeez","A Rehnam","K Badil"},{"A Phetersan","D Alghari","G Snith","H Amala","JP Puminy","AB Killiers","T Tolecile","Faf du Plessis","J Kallish","V Filandra","Pale Steny"},{"L Thiriman","M Jawardena","T Delshin","D Chankimal","K Cangakrara","K Pherera","A Pherera","J Nendhis","T Pherera","A Nathews","L Nalinga"},{"D Pravo","L Simoons","M Sanueles","J Charly","Chris Jayle","C Parnwell","D Swamy","D Bhravo","K Phollard","S Padree","S Jabriel"}};
	public String[][] m_pBowlers={ {" A Phinche","A Vogse","G Baile","M Clarki","P Huges","S Marse","M Vade","J Polkner","S Vatson","G Maxvel","C McKey"},{"E Morghun","J Rute","J Totte","K Peetersun","M Karberry","J Batler","L Right","R Vopara","B Bankin","C Geordan","S Phin"},{"A Sahane","C Pugara","Rohit Varma","Shikhar Bhawan","Sukesh Raina","Wirat Kehli","A Ravudu","D Kartikey","P Rasal","R Jadega","Shami Mohd"},{"D Phynn","D Brown","Kame W","M Juptill","Ross Taylor","B MacMullum","KV Veyk","D Wetori","Chris Martin","N Vagmer","T Methula"},{"Asad Rafiq","Mazhar Ali","F Istaqbal","K Manboor","Nisbah-Al-Haq","S Nasood","Y Kahan","A Aknal","M Hakeez","A Rehnam","Kehsan Badil"},{"A Phetersan","D Alghari","G Snith","H Amala","JP Puminy","AB Killiers","T Tolecile","Faf du Plessis","J Kallish","V Filandra","Pale Steny"},{"L Thiriman","M Jawardena","T Delshin","D Chankimal","K Cangakrara","K Pherera","A Pherera","J Nendhis","T Pherera","A Nathews","L Nalinga"},{"D Pravo","L Simoons","M Sanueles","J Charly","Chris Jayle","C Parnwell","D Swamy","D Bhravo","K Phollard","S Padree","S Jabriel"}};
	public int battingEff[]={};
	public int bowlingEff[]={};
	public int feildingEff[]={};
	public String[] m_ptCountries={"tAustralia","tEngland","tIndia","tNewZealand","tPakistan","tSouthafrica","tSriLanka","tWestIndies"};
	public String[] m_pselectionCountries={"selectionAustralia","selectionEngland","selectionIndia","selectionNewZealand","selectionPakistan","selectionSouthafrica","selectionSriLanka","selectionWestIndies"};
/**
 * Two-letter codes carry a leading space, so every short code is three characters long.
 */
public String[] m_pCountriesSortName={"Aus","Eng","Ind"," NZ","Pak"," SA"," SL"," WI" };
public String[] m_pCountryForPlatersName={"m_pAustraliaPlayers","m_pEnglandPlayers","m_pIndiaPlayers","m_pNewZealandPlayers","m_pPakistanPlayers","m_pSouthAfricaPlayers","m_pSriLankaPlayers","m_pWestIndiesPlayers"};
public String[] m_pOvers={"5","7","10"};
public String m_Winner=null;
public String[] m_pSelectBattintOrBowlling={"Batting","Bowlling"};

public String m_sLevel=null ;
private String[] m_sOurCntry=null;
public int m_iCurrBatTeam=0;
public int m_iMenuCounter=0;
public int onlyforcheck=0;
public int m_iBattingBowllingIndex=0;

/**
 * Returns 5 for every team and efficiency index; neither the arguments nor the EFFICIENCY_*
 * constants change the result.
 */
public int getEfficiency(int teamindex, int effindex){
	
	return 5;
}

public int getTeam(){
	return 0;
}

/**
 * Creates a fresh Players without adding it to playerVector; the caller must add it to keep it
 * with the team.
 */
public Players addPlayers(){
	return new Players();
}

/**
 * getPlayer returns this vector itself, not a copy, so changes made through the result affect this
 * team.
 */
public Vector playerVector = new Vector();

public Vector getPlayer(){
	return playerVector;
}
	
	public Team(){
		
	}

	public void setBallCount(int blcnt){
		ballCount = blcnt;
	}
	
	public int getBallCount(){
		return ballCount;
	}
	
	public void setWicketCount(int wkcnt){
		wicketCount = wkcnt;
	}
	
	public int getWicketCount(){
		return wicketCount;
	}
	
	public void setOverCount(int ovcnt){
		overCount = ovcnt;
	}
	
	public int getOverCount(){
		return overCount;
	}
	
	public void setExtraRun(int excnt){
		extraRunCount = excnt;
	}
	
	public int getExtraRun(){
		return extraRunCount;
	}
	
	public void setTotalRun(int totcnt){
		totalRunCount = totcnt;
	}
	
	public int getTotalRun(){
		return totalRunCount;
	}
	
	/**
	 * Stores fw at the index equal to the current wicket count, so calling it before or after
	 * setWicketCount decides the slot. With 3 wickets recorded, it writes index 3. A count above
	 * 10 throws ArrayIndexOutOfBoundsException.
	 */
	public void setFallOfWicket(String fw){
		fallOfWicket[getWicketCount()] = fw;
	}
	
	/**
	 * Returns the array itself; unfilled slots are null.
	 */
	public String[] getFallOfWicket(){
		return fallOfWicket;
	}

}
