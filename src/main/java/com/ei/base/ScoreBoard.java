/*
 * Draws one of three score cards (innings summary, batting summary or bowling figures) over the
 * ground image, picked by the public scoreCard field, which defaults to the batting card. A caller
 * sets scoreCard and then calls scoreBoardRender each frame. Nothing is drawn while
 * GamePlay.badgeVisible is set or while cheackForNull finds a missing reference. The batting card
 * adds the stored figures from match.getCurrentMatch(GamePlay.currentMatchId) to the live totals
 * of match.currentTeam. The bowling card lists the first half of the current team's player list.
 */
package com.ei.base;

import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.crickwcc.game.GamePlay;
import com.ei.crickwcc.game.Resources;
import com.ei.crickwcc.model.Match;
import com.ei.crickwcc.model.Players;

public class ScoreBoard {

  
    /**
     * The three card constants pick a branch in scoreBoardRender; any other scoreCard value draws
     * only the ground.
     */
    public static final int BATTING_CARD =1;
    
    public static final int BOWLING_CARD = 2;
    
    public static final int INNING_CARD = 3; 
    
    
    public int scoreCard = BATTING_CARD;
    
    /**
     * Team index of the bowling side, recomputed on every batting or bowling render; teamImage is
     * looked up from it.
     */
    int index = 0;
     
    Image teamImage;
    
    Match match;
    
    MyFontClass font;
    
    int width;
    
    int height;
    
    Resources res;
       
/**
 * Only stores references; width and height are the screen size used to centre every image.
 */
public ScoreBoard(Match match,MyFontClass font,int width,int height,Resources res){

        this.match = match;
        
        this.font = font;  
        
        this.width = width;
        
        this.height = height;
        
        this.res = res; 

}

/**
 * Returns true when anything the cards read is missing, and callers then draw nothing. The ||
 * chain tests match before match.currentTeam, so the later tests never dereference a null match.
 */
boolean cheackForNull(Graphics graphics){
    
    if(match ==null || font==null|| match.currentTeam == null|| graphics == null || match.currentTeam.getPlayer() == null )
        return true;
    
    return false;
}

public void scoreBoardRender(Graphics graphics){
    
    
    if(GamePlay.badgeVisible)
        return;
    
    if(cheackForNull(graphics))
      return ;
    
   // The ground is drawn at the top and centred horizontally before any card.
   graphics.drawImage(res.ground, width/2-res.ground.getWidth()/2, 0);
 
   // Header origin 46 px down and 22 px in from the top-left of the centred scoreBoard image; only
   // the bowling card uses x, and the batting card reassigns y.
   int y = height/2-res.scoreBoard.getHeight()/2+46;

   int x = width/2-res.scoreBoard.getWidth()/2+22;

  /*If score card is inning card*/
    
    if(scoreCard ==  INNING_CARD){

        int x1 = width/2-res.inning.getWidth()/2;
        
        int y1 = height/2-res.inning.getHeight()/2;
                
        graphics.drawImage(res.inning,x1,y1);

        // Text starts 23 px right of and 55 px below the inning image's top-left corner.
        x1+=23;
        
        y1+=55;      
        
        graphics.setColor(0xffffffff);

        graphics.setFontSize(18);
                    
        // Both messages must be set, though only inningMessage1 is drawn, followed by the fixed
        // "Overs." line.
        if(match.inningMessage1!=null&& match.inningMessage2!=null){
          
           graphics.drawString(match.inningMessage1,x1,y1);
           
           y1+=15;
           
        graphics.drawString(""+"Overs.",x1,y1);           
        
        y1 += 18;         
        
        graphics.drawString(""+match.getCurrentBallTeam()+" needs",x1,y1);   
        
        y1+=15;
                
        // The target is one more than the current team's total, e.g. a total of 150 prints "151
        // Runs to win".
        graphics.drawString(""+(match.currentTeam.getTotalRun()+1)+" Runs to win",x1,y1);          
               
        }
        
    }
    
    else  if(scoreCard ==  BATTING_CARD){
        
        if(cheackForNull(graphics))
            return;
        
        // index is the bowling team and index2 the batting team; their short names go at the left
        // and right quarter points of the card.
        index =  Match.getTeamIndex(match.getCurrentBallTeam());

        teamImage = res.getImage(index);
        
        graphics.drawImage(res.scoreBoard, width/2-res.scoreBoard.getWidth()/2, height/2-res.scoreBoard.getHeight()/2);
        
            int index2 =  Match.getTeamIndex(match.getCurrentBatTeam());
          
            match.getCurrentBatTeam();

            graphics.setFontSize(28);
            
            graphics.setColor(0xffffffff);
            
            // The title sits one font line below the card's top edge, and y starts one line
            // further down for the team line.
            y =  (height/2-res.scoreBoard.getHeight()/2)+ graphics.getFontHeight()*2;
   
            // The x offset comes from measuring a fixed sample title, not the string actually
            // drawn.
            graphics.drawString("World Cup Challenge "+match.getCurrentMatch(GamePlay.currentMatchId).getYear(),width/2-graphics.getStringWidth("World Cup Challenge 2012")/2,(height/2-res.scoreBoard.getHeight()/2)+graphics.getFontHeight());
            
            y +=(graphics.getStringHeight("World Cup Challenge 2012")/2);
            
            graphics.drawString(""+match.getTeam2Name() +" VS "+match.getTeam1Name(),width/2-graphics.getStringWidth(""+match.getTeam2Name() +" VS "+match.getTeam1Name())/2,y);

            graphics.setFontSize(24);

            y+=graphics.getFontHeight();
          
            graphics.drawString(res.getShortTeamName(index), width/2-res.scoreBoard.getWidth()/4-graphics.getStringWidth(res.getShortTeamName(index))/2, graphics.getFontHeight()+y);
          
            graphics.drawString(""+"VS", width/2-graphics.getStringWidth("VS")/2, graphics.getFontHeight()+y);
            
            graphics.drawString(res.getShortTeamName(index2), width/2+res.scoreBoard.getWidth()/4-graphics.getStringWidth(res.getShortTeamName(index2))/2, graphics.getFontHeight()+y);
            
 
            y+=graphics.getFontHeight();
          
            // Both score lines sit at the screen's vertical centre: the opponent's stored score on
            // the left, the live score on the right.
            graphics.drawString(match.getCurrentMatch(GamePlay.currentMatchId).getApponentScore(),width/2-res.scoreBoard.getWidth()/4-graphics.getStringWidth(match.getCurrentMatch(GamePlay.currentMatchId).getApponentScore())/2,height/2);
            

            
            // Stored runs plus live runs, e.g. 40 stored and 25 live give 65.
            int score = match.getCurrentMatch(GamePlay.currentMatchId).getCurTeamRuns()+match.currentTeam.getTotalRun();
            
            // With getWickets() 4 and a live wicket count of 1 this gives 10 - 4 + 1 = 7.
            int wicket =10-match.getCurrentMatch(GamePlay.currentMatchId).getWickets()+ match.currentTeam.getWicketCount();
            
            
            graphics.drawString(""+score+"/"+wicket,width/2+res.scoreBoard.getWidth()/4-graphics.getStringWidth(""+score+"/"+wicket)/2,height/2);
            
            

            
                // Stored wickets minus the live count, e.g. 4 - 1 = 3.
                graphics.drawString("Remaining Wickets-"+(match.getCurrentMatch(GamePlay.currentMatchId).getWickets()-match.currentTeam.getWicketCount()),width/2-graphics.getStringWidth("Remaining Wickets-")/2,height/2+60);
              
                int ball = 0;
                int over = 0;
                  // Once a ball is bowled, the partial over is counted. With 5 overs, overCount 2
                  // and ballCount 14: ball = 6 - 2 = 4, over = 5 - 3 = 2, shown as "2.4". At a
                  // multiple of six, e.g. ballCount 12, ball becomes 6. With no balls bowled, ball
                  // stays 0 and over is overs minus overCount.
                  if(match.currentTeam.getBallCount()>0){
                    ball = 6 - ( match.currentTeam.getBallCount() % 6 );
               
                    over  = match.getCurrentMatch(GamePlay.currentMatchId).getOvers() -   ( match.currentTeam.getOverCount()+1 );
                     }
                  else{
                      over = match.getCurrentMatch(GamePlay.currentMatchId).getOvers() -   ( match.currentTeam.getOverCount() );
                  }
                  
                  graphics.drawString("Remaining Overs-"+over+"."+ball,width/2-graphics.getStringWidth("Remaining Overs")/2,height/2+80);
                
       
                  // A target of 180 with team1 on 150 gives 30. The value is clamped at 0 so an
                  // overtaken target never shows as negative.
                  int targetScore = match.getTarget()- match.getTeam1().getTotalRun();
     
                 if(targetScore<0)
                 targetScore =0;
                 
                 // When the match is complete, a zero target prints a win by the remaining wickets
                 // and any other value a loss by targetScore runs. During play, the runs still
                 // needed are printed.
                 if(GamePlay.isMatchComplete){
                     if(targetScore == 0){
                        graphics.drawString("India Won by "+" "+(match.getCurrentMatch(GamePlay.currentMatchId).getWickets()-match.currentTeam.getWicketCount())+" Wickets", width/2-graphics.getStringWidth("India Won by 5 Wickets")/2, height/2+100);
                     }else{
                        graphics.drawString("India Lost by "+" "+targetScore+" "+" Runs", width/2-graphics.getStringWidth("India Lost by 124 Runs")/2, height/2+100); 
                     }
                 
                 }
                 else{
                 graphics.drawString("India Needs "+" "+targetScore+" "+" Runs To Win", width/2-graphics.getStringWidth("India Needs 124 Runs to win")/2, height/2+100);
                 }
                       
    
              
          
    }
    else if(scoreCard ==  BOWLING_CARD){
    
        if(cheackForNull(graphics))
            return;
        
        index = Match.getTeamIndex(match.getCurrentBallTeam());

        teamImage = res.getImage(index);
        
        // The background uses scoreBoardBowling, but the team image is offset 4 px from the corner
        // of the scoreBoard image's centred rectangle.
        graphics.drawImage(res.scoreBoardBowling, width/2-res.scoreBoardBowling.getWidth()/2, height/2-res.scoreBoardBowling.getHeight()/2);
     
                
        if(teamImage!=null)
            graphics.drawImage(teamImage, width/2-res.scoreBoard.getWidth()/2+4, height/2-res.scoreBoard.getHeight()/2+4);
 
        Match.getTeamIndex(match.getCurrentBallTeam());
   
           String team = match.getCurrentBallTeam();
        
            graphics.setFontSize(24);
        
        graphics.setColor(0xffffffff);

        // The team title sits 15 px right of and 20 px above the header row.
        graphics.drawString(team+" (Bowling)", x+15, y-20);      
        
        graphics.setFontSize(18);

         // Each header advances x by its width as measured by font (not graphics) plus a fixed
         // gap.
         graphics.drawString("Bowler Name", x,y);
           
         x+=font.stringWidth("Bowler Name")+15;
           
           graphics.drawString("Over",x,y);
        
           x+=font.stringWidth("Over")+20;
           
           graphics.drawString("Run",x,y);
        
           x+=font.stringWidth("Run")+20;
           
           graphics.drawString("WK",x,y);
           
           x+=font.stringWidth("WK")+15;
           
           graphics.drawString("WD",x,y);

           
        // Rows are drawn in black, so the colour has to be reset afterwards.
        graphics.setColor(0xff000000);
        
        graphics.setFontSize(18);

        
       if(cheackForNull(graphics))
           return;

        // Integer division covers the first half of the player vector, e.g. 11 players give 5
        // rows, each 15 px below the previous one. x is reset every row to 20 px inside the card.
        for(int i=0;i<match.currentTeam.getPlayer().size()/2;i++){

           
           y+=15;
           
            x = width/2-res.scoreBoard.getWidth()/2+20;
                 
            Players player = (Players)match.currentTeam.getPlayer().elementAt(i);
    
              graphics.drawString(""+player.getBowlerName(),x,y);
        
              x+=font.stringWidth("Bowler Name")+15;
              
              // A missing overs value is shown as "-".
              if(player.getBowlerOvers() == null)
                 graphics.drawString(""+"-", x,y);
              else
            graphics.drawString(""+player.getBowlerOvers(), x,y);
            
            x+=font.stringWidth("Over")+15;
                
            graphics.drawString(""+player.getBowlerRuns(), x,y);
          
            x+=font.stringWidth("Run")+20;
            
            graphics.drawString(""+player.getBowlerWK(), x,y);
            
            x+=font.stringWidth("WK")+20;
            
            graphics.drawString(""+player.getBowlerWD(), x,y);
          
                
          x+=font.stringWidth("WD")+15;

        }

        
    }
    
    // Leaves the colour white for whatever is drawn next.
    graphics.setColor(0xffffffff);
}

}
