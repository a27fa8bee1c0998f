/* Stand-in for Play Games' GamesClient (no games service here): keeps scores and achievements locally while connected. */
package com.google.android.gms.games;

import android.content.Intent;
import java.util.*;

public class GamesClient {
	public static final String ACHIEVEMENTS_ACTION = "games.stand_in.SHOW_ACHIEVEMENTS";
	public static final String LEADERBOARDS_ACTION = "games.stand_in.SHOW_LEADERBOARDS";
	private boolean connected;
	private final Map<String, Long> scores = new HashMap<>();
	private final Set<String> unlocked = new HashSet<>();

	public void connect() { connected = true; }
	public boolean isConnected() { return connected; }
	public Intent getAchievementsIntent() { return new Intent(ACHIEVEMENTS_ACTION); }
	public Intent getAllLeaderboardsIntent() { return new Intent(LEADERBOARDS_ACTION); }

	/** Keeps the best score per leaderboard; ignored while not connected. */
	public void submitScore(String leaderboardId, long score) { if (connected) scores.merge(leaderboardId, score, Math::max); }
	public void unlockAchievement(String id) { if (connected) unlocked.add(id); }
	public Map<String, Long> getScores() { return Collections.unmodifiableMap(scores); }
	public Set<String> getUnlockedAchievements() { return Collections.unmodifiableSet(unlocked); }
}
