/*
 * Plain JUnit checks on the model: the chase table Match builds for each over type, team lookup by
 * name and Team's fall-of-wicket store.
 */
package com.ei.crickwcc.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MatchTest {

	@Test
	public void eachOverTypeGivesFifteenChases() {
		Match match = new Match();
		// The over type picks the table; getCurrentMatch then indexes its chases, 0 to 14.
		match.setMatches(0);
		TeamsData first = match.getCurrentMatch(0);
		assertEquals("SouthAfrica", first.getApponentTeam());
		assertEquals("180/7", first.getApponentScore());
		assertEquals(52, first.getTarget());
		assertEquals(5, first.getOvers());
		assertEquals(4, first.getWickets());
		assertEquals(2012, first.getYear());
		assertEquals(129, first.getCurTeamRuns());
		assertEquals("Australia", match.getCurrentMatch(14).getApponentTeam());

		match.setMatches(1);
		assertEquals(10, match.getCurrentMatch(14).getOvers());
		match.setMatches(2);
		TeamsData last = match.getCurrentMatch(14);
		assertEquals(20, last.getOvers());
		assertEquals(208, last.getTarget());
		assertEquals(0, last.getCurTeamRuns());
	}

	@Test
	public void aTeamNameBuiltAtRunTimeFindsItsTeam() {
		// The built string is a different object from any literal, so the lookup must match by
		// content.
		assertEquals(Match.SOUTHAFRICA, Match.getTeamIndex(new StringBuilder("South").append("Africa").toString()));
	}

	@Test
	public void aNewTeamStoresItsFallOfWicket() {
		Team team = new Team();
		team.setWicketCount(10);
		team.setFallOfWicket("131-10");
		// Stored at the wicket count, so the array reaches at least index 10.
		assertEquals("131-10", team.getFallOfWicket()[10]);
	}

	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void anotherTypeGivesNoChase() {
		Match match = new Match();
		match.setMatches(3);
		match.getCurrentMatch(0);
	}
}
