package com.ei.crickwcc.game;

import com.ei.base.CONSTANTS;

public class ShotMatrix
{
	
	public int divideFactor = 20;
	private int moveFactor =10;
	/**
	 * Shot end points as percentages of width and height, one row per shot 0-8; with width 480,
	 * shot 1 ends at x = 56*480/100 = 268.
	 */
	public static int [][] shotDistArray = { {  0,  22  },
											 { 56,  0  },
											 { 88,  0  },
											 { 50,  0  },
											 { 46,  30  },
											 { 100, 18  },
											 { 0,  75   },
											 { 44,  100  },
											 { 100, 78  },
										   };
	private int width, height, curShot, priority;
	public int[] leavePriorArray = { -1, -2, -1, -2, -1, -2, -1, -2, -2, -2};
	/**
	 * Rows are ball types 0-9, columns are shots 0-8; in getDxDist the values 4 and 6 select the
	 * slower 20-step move.
	 */
	public static int [][] resultPriorArray =		 		/*Shots*/
													   {
														   /*Ball*/
														{ -2, -2,  2, -2,  0,  6, -2,  4,  3 },		/*Surener*/
														{  4, -2, -2, -2, -2, -2, -2, -2, -2 },		/*LegS*/
														{ -2, -1,  3, -2,  0,  6, -2,  4,  6 },		/*OffS*/
														{  6, -2, -2, -2, -2, -2,  4, -2, -2 },		/*Full To*/
														{ -2, -1, -1,  3,  0,  3, -2,  6,  4 },		/*Good to*/
														{  3, -2, -2,  4, -2, -2,  4, -2, -2 },		/*gef*/
														{ -2, -1,  3,  4,  0, -2,  3,  4, -2 },		/*att fill*/
														{  2, -2,  3,  2, -2, -2,  3, -2,  2 },			/*short*/
														{ -2, -2,  3,  4, -2,  2,  3, -2, -2 } ,		/*Aroung roung*/
														{ 3 , -2,  4,  2,  0, -2, -2,  3,  3 }		 /* LEG-GUARD*/
													   };
	public static int[][] resultPriorArray1 =		 		/*Shots*/
													   {
														   /*Ball*/
														{ -2, -2,  6, -2,  0,  9, -2,  3,  3 },		/*Surener*/
														{  3, -2, -2,  4, -2, -2, -2, -2, -2 },		/*LegS*/
														{ -2, -1,  2, -2,  0,  6, -2,  4,  9 },		/*OffS*/
														{  9, -2, -2,  3, -2, -2,  4, -2, -2 },		/*Full To*/
														{ -2, -1, -1,  4,  0,  3, -2,  9,  4 },		/*Good to*/
														{  3, -2, -2,  2, -2, -2,  4, -2, -2 },		/*gef*/
														{ -2, -1, -1,  2,  0,  2,  2,  3, -2 },		/*att fill*/
														{  2, -2,  1,  1, -2, -2,  4, -2,  2 },			/*short*/
														{ -2, -2,  3,  3, -2,  2,  3, -2, -2 } ,		/*Aroung roung*/
														{ 3 , -2,  1,  2,  0, -2, -2,  3,  3 }		 /* LEG-GUARD*/
														};
	public static int [][] resultPriorArray3 =		 		/*Shots*/
														   {
															   /*Ball*/
															{ -2, -2,  3, -2,  0,  3, -2,  2,  3 },		/*Surener*/
															{  4, -2, -2,  3, -2,  9, -2, -2, -2 },		/*LegS*/
															{ -2, -1,  3, -2,  0,  3, -2,  2,  6 },		/*OffS*/
															{  3, -2, -2,  3, -2,  3,  3, -2, -2 },		/*Full To*/
															{ -2, -1, -1,  2,  0,  3, -2,  3,  2 },		/*Good to*/
															{  3, -2, -2, -2, -2,  3,  2, -2, -2 },		/*gef*/
															{ -2, -1, -1,  1,  0, -2,  2,  4, -2 },		/*att fill*/
															{  2, -2, -2, -2, -2, -2,  2, -2,  2 },			/*short*/
															{ -2, -2,  3,  2, -2,  1,  3, -2, -2 } ,		/*Aroung roung*/
															{ 3 , -2,  2,  1,  0, -2, -2, -2,  3 }		 /* LEG-GUARD*/
															};
	public ShotMatrix(int w, int h)
	{
		this.width = w;
		this.height = h;
	}

	public int getShotEndPointX(int shotType)
	{
		int endX = 0;
		// Also records curShot for getShot(); shotType outside 0-8 throws.
		curShot = shotType;
		endX = (shotDistArray[shotType][0]*width)/100;

		return(endX);
	}
	
	public int getShotEndPointY(int shotType)
	{
		int endY = 0;
		curShot = shotType;
		endY = (shotDistArray[shotType][1]*height)/100;

		return(endY);
	}
	
	/**
	 * Per-step x change, truncated toward zero. For x=40 and end 268 it is 228/10=22, or 228/20=11
	 * for priority 4 or 6; the remainder is lost, so the end point falls short by it.
	 */
	public int getDxDist(int x, int w, int shotDistX, int shotPrior)
	{
		int dif = 0;

		if(shotPrior == CONSTANTS.RESULT_RUN_4 || shotPrior == CONSTANTS.RESULT_RUN_6)
			moveFactor = 20;
		else
			moveFactor = 10;

		dif = shotDistX - x;

		return(dif/moveFactor);
	}
	
	public int getMoveFactor()
	{
		return(moveFactor);
	}
	
	public int getPriority()
	{
		return(this.priority);
	}
	
	public int getShot()
	{
		return(curShot);
	}
	
	/**
	 * Uses the moveFactor left by the last getDxDist call, so call that first for the same shot.
	 */
	public int getDyDist(int y, int h, int shotDistY, int shotPrior)
	{
		int dif = 0;
		
		dif = shotDistY - y;

		return(dif/moveFactor);
	}

	/**
	 * Returns the result priority from resultPriorArray for a ball type and shot
	 * @param shotType = shots
	 * @return returns priority value, or -2 if not found
	 */
	public int getResultPriority(int shotType, int ballType)
	{
		for(int i = 0; i< resultPriorArray.length; i++)
		{
			for(int j= 0; j< resultPriorArray[i].length; j++)
			{
				if(i==ballType && j == shotType)
				{
					this.priority = resultPriorArray[i][j];

					return(this.priority);
				}
			}
		}

		return(-2);//default priority
	}

	
	/**
	 * Returns the result priority from resultPriorArray1 for a ball type and shot
	 * @param shotType = shots
	 * @return returns priority value, or -2 if not found
	 */
	public int getResultPriority1(int shotType, int ballType)
	{
		for(int i = 0; i< resultPriorArray1.length; i++)
		{
			for(int j= 0; j< resultPriorArray1[i].length; j++)
			{
				if(i==ballType && j == shotType )
				{
					priority = resultPriorArray1[i][j];

					return(priority);
				}
			}
		}

		return(-2);//default priority
	}
	
	
	/**
	 * Returns the result priority from resultPriorArray3 for a ball type and shot
	 * @param shotType = shots
	 * @return returns priority value, or -2 if not found
	 */
	public int getResultPriority2(int shotType, int ballType)
	{
		for(int i = 0; i< resultPriorArray1.length; i++)
		{
			for(int j= 0; j< resultPriorArray3[i].length; j++)
			{
				if(i==ballType && j == shotType )
				{
					priority = resultPriorArray3[i][j];
					return(priority);
				}
			}
		}

		return(-2);//default priority
	}
	



}
