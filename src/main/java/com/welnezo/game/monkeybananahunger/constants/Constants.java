/*
 * Holds the game's shared keys and settings and the static SharedPreferences handle, with helpers
 * that write one int or string under a key and commit it at once.
 */
package com.welnezo.game.monkeybananahunger.constants;

import android.content.SharedPreferences;

public class Constants {

	
	public static int LEADERBOARD_REQUEST = 101;
	public static int ACHIVEMENT_REQUEST = 102;
	
	
	public static String PREF_NAME = "MonkeySaga";
	/**
	 * Nothing here assigns this handle; it must be set before storeInt, storeString or any reader
	 * of these keys runs, or those calls throw a NullPointerException.
	 */
	public static SharedPreferences sharedPreferences;
	
	public static String Sound = "sound";
	public static String Music = "music";
	public static int CAMERA_WIDTH = 1280;
	public static int CAMERA_HEIGHT = 800;
	public static String GAME_UNLOCKED_LEVEL = "game_unlocked_level";
	public static String GAME_PLAY_LEVEL = "game_play_level";
	/**
	 * Prefix for per-level star counts: level 7 is stored under game_star_level_7.
	 */
	public static String GAME_STAR = "game_star_level_";
	public static String SCORE_TEXT = "score_text";
	
	
	public static String HUNGER_LEADERBOARD = "YOUR_LEADERBOARD_ID";
	//Level achievements
	public static String HUNGER_LEVEL_1 = "YOUR_ACHIEVEMENT_ID_1";
	public static String HUNGER_LEVEL_2 = "YOUR_ACHIEVEMENT_ID_2";
	public static String HUNGER_LEVEL_3 = "YOUR_ACHIEVEMENT_ID_3";
	public static String HUNGER_LEVEL_4 = "YOUR_ACHIEVEMENT_ID_4";
	public static String HUNGER_LEVEL_5 = "YOUR_ACHIEVEMENT_ID_5";
	public static String HUNGER_LEVEL_6 = "YOUR_ACHIEVEMENT_ID_6";
	public static String HUNGER_LEVEL_7 = "YOUR_ACHIEVEMENT_ID_7";
	public static String HUNGER_LEVEL_8 = "YOUR_ACHIEVEMENT_ID_8";
	public static String HUNGER_LEVEL_9 = "YOUR_ACHIEVEMENT_ID_9";
	public static String HUNGER_LEVEL_10 = "YOUR_ACHIEVEMENT_ID_10";
	public static String HUNGER_LEVEL_11 = "YOUR_ACHIEVEMENT_ID_11";

	
	public static void storeInt(String key,int value){
		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.putInt(key, value);
		// commit writes to storage on the calling thread before returning, so a value stored just
		// before a scene change is already saved.
		edit.commit();
	}

	public static void storeString(String key,String value){
		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.putString(key, value);
		edit.commit();
	}
	
	
}
