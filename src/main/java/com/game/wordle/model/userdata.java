/*
 * Holds one user's record as a flat set of fields: long counters in 3, 4, 5 and 6 variants plus
 * overall values, String profile values, two open-ended maps, lists of attempted word strings, and
 * lists of attempt_word entries for each variant. Every field starts with a non-null default, so
 * an instance made with the empty constructor reads as zeros, empty strings and empty collections
 * until setters fill it. Getters and setters only pass values and references through. No method
 * computes, checks or links one field to another, so callers must keep totals and their parts
 * consistent themselves.
 */
package com.game.wordle.model;

import java.util.ArrayList;
import java.util.HashMap;

public class userdata {
    /**
     * All 32 counters start at 0, so an unset statistic reads as zero without a null check. Each
     * is a long, and nothing here stops a setter from storing a negative number.
     */
    long Accuracy=0 , Accuracy_3_latter=0 , Accuracy_4_latter=0 , Accuracy_5_latter=0 , Accuracy_6_latter=0 , Current_3_latter_Streak=0 , Current_4_latter_Streak=0 , Current_5_latter_Streak=0 , Current_6_latter_Streak=0 , Current_level=0 , Max_3_latter_Streak=0 , Max_4_latter_Streak=0 , Max_5_latter_Streak=0 , Max_6_latter_Streak=0 , Total_3_Latter_play_time=0 , Total_4_Latter_play_time=0 , Total_5_Latter_play_time=0 , Total_6_Latter_play_time=0 , Total_play_time=0 , Totle_3_Latter_Games=0 , Totle_3_Latter_Games_Loose=0 , Totle_3_Latter_Games_win=0 , Totle_4_Latter_Games=0 , Totle_4_Latter_Games_Loose=0 , Totle_4_Latter_Games_win=0 , Totle_5_Latter_Games=0 , Totle_5_Latter_Games_Loose=0 , Totle_5_Latter_Games_win=0 , Totle_6_Latter_Games=0 , Totle_6_Latter_Games_Loose=0 , Totle_6_Latter_Games_win=0 , Totle_Games=0;
    /**
     * Each of the four lists gets its own ArrayList, so adding to one never shows up in another. A
     * shared instance appears only if a setter or the full constructor is handed the same list
     * twice.
     */
    ArrayList<String> Attempted_3_latter_words = new ArrayList<>(), Attempted_4_latter_words= new ArrayList<>(), Attempted_5_latter_words= new ArrayList<>(), Attempted_6_latter_words= new ArrayList<>();
    /**
     * The strings start empty rather than null, so an untouched instance can be compared with
     * equals or checked with isEmpty safely. The full constructor and the setters can still put
     * null back.
     */
    String Current_theme="", Language="", UserStatus="", deviceType="", playerType="", region="", token="", userId="", username="";
    /**
     * Extras and Trophy are separate empty HashMaps with String keys and Object values. A reader
     * must cast each value back to whatever type was put in, and nothing here limits which keys
     * appear.
     */
    HashMap<String, Object> Extras= new HashMap<>(),Trophy= new HashMap<>();

    /**
     * Holds one list of attempt_word entries per variant, kept in the order callers append them,
     * since nothing here sorts, deduplicates or caps these lists.
     */
    ArrayList<attempt_word>  GamePlay_3_latter= new ArrayList<>(), GamePlay_4_latter= new ArrayList<>(), GamePlay_5_latter= new ArrayList<>(), GamePlay_6_latter= new ArrayList<>();



    /**
     * Keeps every field at the defaults above, giving an object with no nulls that setters can
     * fill one field at a time.
     */
    public userdata(){

    }

    /**
     * Takes all 51 values positionally, in the same order as the field declarations. Because the
     * 32 longs and the 9 Strings come in runs of one type, swapping two neighbours still compiles
     * and silently stores a value in the wrong field. Field initializers run before this body, so
     * the default lists and maps are built and then replaced. A null argument leaves that field
     * null.
     */
    public userdata(long accuracy, long accuracy_3_latter, long accuracy_4_latter, long accuracy_5_latter, long accuracy_6_latter, long current_3_latter_Streak, long current_4_latter_Streak, long current_5_latter_Streak, long current_6_latter_Streak, long current_level, long max_3_latter_Streak, long max_4_latter_Streak, long max_5_latter_Streak, long max_6_latter_Streak, long total_3_Latter_play_time, long total_4_Latter_play_time, long total_5_Latter_play_time, long total_6_Latter_play_time, long total_play_time, long totle_3_Latter_Games, long totle_3_Latter_Games_Loose, long totle_3_Latter_Games_win, long totle_4_Latter_Games, long totle_4_Latter_Games_Loose, long totle_4_Latter_Games_win, long totle_5_Latter_Games, long totle_5_Latter_Games_Loose, long totle_5_Latter_Games_win, long totle_6_Latter_Games, long totle_6_Latter_Games_Loose, long totle_6_Latter_Games_win, long totle_Games, ArrayList<String> attempted_3_latter_words, ArrayList<String> attempted_4_latter_words, ArrayList<String> attempted_5_latter_words, ArrayList<String> attempted_6_latter_words, String current_theme, String language, String userStatus, String deviceType, String playerType, String region, String token, String userId, String username, HashMap<String, Object> extras, HashMap<String, Object> trophy, ArrayList<attempt_word> gamePlay_3_latter, ArrayList<attempt_word> gamePlay_4_latter, ArrayList<attempt_word> gamePlay_5_latter, ArrayList<attempt_word> gamePlay_6_latter) {
        // These fields differ from their parameters by the capital first letter, so a plain
        // assignment reaches the field without this.
        Accuracy = accuracy;
        Accuracy_3_latter = accuracy_3_latter;
        Accuracy_4_latter = accuracy_4_latter;
        Accuracy_5_latter = accuracy_5_latter;
        Accuracy_6_latter = accuracy_6_latter;
        Current_3_latter_Streak = current_3_latter_Streak;
        Current_4_latter_Streak = current_4_latter_Streak;
        Current_5_latter_Streak = current_5_latter_Streak;
        Current_6_latter_Streak = current_6_latter_Streak;
        Current_level = current_level;
        Max_3_latter_Streak = max_3_latter_Streak;
        Max_4_latter_Streak = max_4_latter_Streak;
        Max_5_latter_Streak = max_5_latter_Streak;
        Max_6_latter_Streak = max_6_latter_Streak;
        Total_3_Latter_play_time = total_3_Latter_play_time;
        Total_4_Latter_play_time = total_4_Latter_play_time;
        Total_5_Latter_play_time = total_5_Latter_play_time;
        Total_6_Latter_play_time = total_6_Latter_play_time;
        Total_play_time = total_play_time;
        Totle_3_Latter_Games = totle_3_Latter_Games;
        Totle_3_Latter_Games_Loose = totle_3_Latter_Games_Loose;
        Totle_3_Latter_Games_win = totle_3_Latter_Games_win;
        Totle_4_Latter_Games = totle_4_Latter_Games;
        Totle_4_Latter_Games_Loose = totle_4_Latter_Games_Loose;
        Totle_4_Latter_Games_win = totle_4_Latter_Games_win;
        Totle_5_Latter_Games = totle_5_Latter_Games;
        Totle_5_Latter_Games_Loose = totle_5_Latter_Games_Loose;
        Totle_5_Latter_Games_win = totle_5_Latter_Games_win;
        Totle_6_Latter_Games = totle_6_Latter_Games;
        Totle_6_Latter_Games_Loose = totle_6_Latter_Games_Loose;
        Totle_6_Latter_Games_win = totle_6_Latter_Games_win;
        Totle_Games = totle_Games;
        // Lists are stored by reference, not copied, so later changes the caller makes to them
        // show up in this object.
        Attempted_3_latter_words = attempted_3_latter_words;
        Attempted_4_latter_words = attempted_4_latter_words;
        Attempted_5_latter_words = attempted_5_latter_words;
        Attempted_6_latter_words = attempted_6_latter_words;
        Current_theme = current_theme;
        Language = language;
        UserStatus = userStatus;
        // From here the parameter names match the field names exactly, so this. is required.
        // Without it the parameter would be assigned to itself and the field would keep its
        // default.
        this.deviceType = deviceType;
        this.playerType = playerType;
        this.region = region;
        this.token = token;
        this.userId = userId;
        this.username = username;
        // The maps are kept as given and share state with the caller, just like the lists.
        Extras = extras;
        Trophy = trophy;
        GamePlay_3_latter = gamePlay_3_latter;
        GamePlay_4_latter = gamePlay_4_latter;
        GamePlay_5_latter = gamePlay_5_latter;
        GamePlay_6_latter = gamePlay_6_latter;
    }

    /**
     * Returned as stored. Nothing here derives it from wins and games, so it reflects only
     * whatever a caller last set.
     */
    public long getAccuracy() {
        return Accuracy;
    }

    public void setAccuracy(long accuracy) {
        Accuracy = accuracy;
    }

    /**
     * Accuracy_3_latter and its 4, 5 and 6 siblings are independent of Accuracy, so changing one
     * never updates the overall value.
     */
    public long getAccuracy_3_latter() {
        return Accuracy_3_latter;
    }

    public void setAccuracy_3_latter(long accuracy_3_latter) {
        Accuracy_3_latter = accuracy_3_latter;
    }

    public long getAccuracy_4_latter() {
        return Accuracy_4_latter;
    }

    public void setAccuracy_4_latter(long accuracy_4_latter) {
        Accuracy_4_latter = accuracy_4_latter;
    }

    public long getAccuracy_5_latter() {
        return Accuracy_5_latter;
    }

    public void setAccuracy_5_latter(long accuracy_5_latter) {
        Accuracy_5_latter = accuracy_5_latter;
    }

    public long getAccuracy_6_latter() {
        return Accuracy_6_latter;
    }

    public void setAccuracy_6_latter(long accuracy_6_latter) {
        Accuracy_6_latter = accuracy_6_latter;
    }

    /**
     * Current and Max streaks are separate fields. Raising Current_3_latter_Streak to 4 leaves
     * Max_3_latter_Streak at 3 unless the caller also sets it.
     */
    public long getCurrent_3_latter_Streak() {
        return Current_3_latter_Streak;
    }

    /**
     * Stores the value as given, so resetting a streak means passing 0 explicitly.
     */
    public void setCurrent_3_latter_Streak(long current_3_latter_Streak) {
        Current_3_latter_Streak = current_3_latter_Streak;
    }

    public long getCurrent_4_latter_Streak() {
        return Current_4_latter_Streak;
    }

    public void setCurrent_4_latter_Streak(long current_4_latter_Streak) {
        Current_4_latter_Streak = current_4_latter_Streak;
    }

    public long getCurrent_5_latter_Streak() {
        return Current_5_latter_Streak;
    }

    public void setCurrent_5_latter_Streak(long current_5_latter_Streak) {
        Current_5_latter_Streak = current_5_latter_Streak;
    }

    public long getCurrent_6_latter_Streak() {
        return Current_6_latter_Streak;
    }

    public void setCurrent_6_latter_Streak(long current_6_latter_Streak) {
        Current_6_latter_Streak = current_6_latter_Streak;
    }

    public long getCurrent_level() {
        return Current_level;
    }

    public void setCurrent_level(long current_level) {
        Current_level = current_level;
    }

    /**
     * This setter replaces the value rather than comparing. Passing 2 when 5 is stored lowers the
     * maximum to 2.
     */
    public long getMax_3_latter_Streak() {
        return Max_3_latter_Streak;
    }

    public void setMax_3_latter_Streak(long max_3_latter_Streak) {
        Max_3_latter_Streak = max_3_latter_Streak;
    }

    public long getMax_4_latter_Streak() {
        return Max_4_latter_Streak;
    }

    public void setMax_4_latter_Streak(long max_4_latter_Streak) {
        Max_4_latter_Streak = max_4_latter_Streak;
    }

    public long getMax_5_latter_Streak() {
        return Max_5_latter_Streak;
    }

    public void setMax_5_latter_Streak(long max_5_latter_Streak) {
        Max_5_latter_Streak = max_5_latter_Streak;
    }

    public long getMax_6_latter_Streak() {
        return Max_6_latter_Streak;
    }

    public void setMax_6_latter_Streak(long max_6_latter_Streak) {
        Max_6_latter_Streak = max_6_latter_Streak;
    }

    /**
     * Play-time totals are plain counters whose unit is not fixed in this class.
     */
    public long getTotal_3_Latter_play_time() {
        return Total_3_Latter_play_time;
    }

    public void setTotal_3_Latter_play_time(long total_3_Latter_play_time) {
        Total_3_Latter_play_time = total_3_Latter_play_time;
    }

    public long getTotal_4_Latter_play_time() {
        return Total_4_Latter_play_time;
    }

    public void setTotal_4_Latter_play_time(long total_4_Latter_play_time) {
        Total_4_Latter_play_time = total_4_Latter_play_time;
    }

    public long getTotal_5_Latter_play_time() {
        return Total_5_Latter_play_time;
    }

    public void setTotal_5_Latter_play_time(long total_5_Latter_play_time) {
        Total_5_Latter_play_time = total_5_Latter_play_time;
    }

    public long getTotal_6_Latter_play_time() {
        return Total_6_Latter_play_time;
    }

    public void setTotal_6_Latter_play_time(long total_6_Latter_play_time) {
        Total_6_Latter_play_time = total_6_Latter_play_time;
    }

    public long getTotal_play_time() {
        return Total_play_time;
    }

    /**
     * Total_play_time is not recomputed when a variant total changes. With
     * Total_3_Latter_play_time at 10 and Total_4_Latter_play_time at 20, it stays 0 unless a
     * caller sets it to 30.
     */
    public void setTotal_play_time(long total_play_time) {
        Total_play_time = total_play_time;
    }

    /**
     * The total, Loose and win counts for each variant are set independently. Recording a game
     * means updating the total and exactly one of the other two to keep total equal to win plus
     * Loose.
     */
    public long getTotle_3_Latter_Games() {
        return Totle_3_Latter_Games;
    }

    public void setTotle_3_Latter_Games(long totle_3_Latter_Games) {
        Totle_3_Latter_Games = totle_3_Latter_Games;
    }

    public long getTotle_3_Latter_Games_Loose() {
        return Totle_3_Latter_Games_Loose;
    }

    /**
     * Accepts any long, including one larger than the matching total, because no check ties the
     * counts together.
     */
    public void setTotle_3_Latter_Games_Loose(long totle_3_Latter_Games_Loose) {
        Totle_3_Latter_Games_Loose = totle_3_Latter_Games_Loose;
    }

    public long getTotle_3_Latter_Games_win() {
        return Totle_3_Latter_Games_win;
    }

    public void setTotle_3_Latter_Games_win(long totle_3_Latter_Games_win) {
        Totle_3_Latter_Games_win = totle_3_Latter_Games_win;
    }

    public long getTotle_4_Latter_Games() {
        return Totle_4_Latter_Games;
    }

    public void setTotle_4_Latter_Games(long totle_4_Latter_Games) {
        Totle_4_Latter_Games = totle_4_Latter_Games;
    }

    public long getTotle_4_Latter_Games_Loose() {
        return Totle_4_Latter_Games_Loose;
    }

    public void setTotle_4_Latter_Games_Loose(long totle_4_Latter_Games_Loose) {
        Totle_4_Latter_Games_Loose = totle_4_Latter_Games_Loose;
    }

    public long getTotle_4_Latter_Games_win() {
        return Totle_4_Latter_Games_win;
    }

    public void setTotle_4_Latter_Games_win(long totle_4_Latter_Games_win) {
        Totle_4_Latter_Games_win = totle_4_Latter_Games_win;
    }

    public long getTotle_5_Latter_Games() {
        return Totle_5_Latter_Games;
    }

    public void setTotle_5_Latter_Games(long totle_5_Latter_Games) {
        Totle_5_Latter_Games = totle_5_Latter_Games;
    }

    public long getTotle_5_Latter_Games_Loose() {
        return Totle_5_Latter_Games_Loose;
    }

    public void setTotle_5_Latter_Games_Loose(long totle_5_Latter_Games_Loose) {
        Totle_5_Latter_Games_Loose = totle_5_Latter_Games_Loose;
    }

    public long getTotle_5_Latter_Games_win() {
        return Totle_5_Latter_Games_win;
    }

    public void setTotle_5_Latter_Games_win(long totle_5_Latter_Games_win) {
        Totle_5_Latter_Games_win = totle_5_Latter_Games_win;
    }

    public long getTotle_6_Latter_Games() {
        return Totle_6_Latter_Games;
    }

    public void setTotle_6_Latter_Games(long totle_6_Latter_Games) {
        Totle_6_Latter_Games = totle_6_Latter_Games;
    }

    public long getTotle_6_Latter_Games_Loose() {
        return Totle_6_Latter_Games_Loose;
    }

    public void setTotle_6_Latter_Games_Loose(long totle_6_Latter_Games_Loose) {
        Totle_6_Latter_Games_Loose = totle_6_Latter_Games_Loose;
    }

    public long getTotle_6_Latter_Games_win() {
        return Totle_6_Latter_Games_win;
    }

    public void setTotle_6_Latter_Games_win(long totle_6_Latter_Games_win) {
        Totle_6_Latter_Games_win = totle_6_Latter_Games_win;
    }

    /**
     * Totle_Games is its own field, not a sum. With Totle_3_Latter_Games at 2 and
     * Totle_4_Latter_Games at 3, it reads 0 until something sets it to 5.
     */
    public long getTotle_Games() {
        return Totle_Games;
    }

    public void setTotle_Games(long totle_Games) {
        Totle_Games = totle_Games;
    }

    /**
     * Returns the live list, not a copy, so adding a word through the result changes this object.
     * The same word can appear twice because ArrayList allows duplicates.
     */
    public ArrayList<String> getAttempted_3_latter_words() {
        return Attempted_3_latter_words;
    }

    /**
     * Replaces the whole list reference, so passing null makes later getters return null instead
     * of an empty list.
     */
    public void setAttempted_3_latter_words(ArrayList<String> attempted_3_latter_words) {
        Attempted_3_latter_words = attempted_3_latter_words;
    }

    /**
     * Like the 3 variant, returns the stored list itself, so callers share and can mutate it.
     */
    public ArrayList<String> getAttempted_4_latter_words() {
        return Attempted_4_latter_words;
    }

    public void setAttempted_4_latter_words(ArrayList<String> attempted_4_latter_words) {
        Attempted_4_latter_words = attempted_4_latter_words;
    }

    public ArrayList<String> getAttempted_5_latter_words() {
        return Attempted_5_latter_words;
    }

    public void setAttempted_5_latter_words(ArrayList<String> attempted_5_latter_words) {
        Attempted_5_latter_words = attempted_5_latter_words;
    }

    public ArrayList<String> getAttempted_6_latter_words() {
        return Attempted_6_latter_words;
    }

    /**
     * Drops the old list entirely. Anyone still holding the previous reference keeps a list this
     * object no longer sees.
     */
    public void setAttempted_6_latter_words(ArrayList<String> attempted_6_latter_words) {
        Attempted_6_latter_words = attempted_6_latter_words;
    }

    /**
     * Returns an empty string for an instance that was never set, but null if a setter or the
     * constructor stored null.
     */
    public String getCurrent_theme() {
        return Current_theme;
    }

    public void setCurrent_theme(String current_theme) {
        Current_theme = current_theme;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public String getUserStatus() {
        return UserStatus;
    }

    /**
     * Stores any string as given; nothing here limits it to a fixed set of values.
     */
    public void setUserStatus(String userStatus) {
        UserStatus = userStatus;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getPlayerType() {
        return playerType;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns the live map, so puts and removes by the caller change this object. Values come back
     * as Object and need a cast.
     */
    public HashMap<String, Object> getExtras() {
        return Extras;
    }

    public void setExtras(HashMap<String, Object> extras) {
        Extras = extras;
    }

    public HashMap<String, Object> getTrophy() {
        return Trophy;
    }

    /**
     * Swaps in the caller's map by reference, replacing the default empty map.
     */
    public void setTrophy(HashMap<String, Object> trophy) {
        Trophy = trophy;
    }

    /**
     * Returns the live list of attempt_word entries, so appending through it records a new entry
     * on this object directly.
     */
    public ArrayList<attempt_word> getGamePlay_3_latter() {
        return GamePlay_3_latter;
    }

    /**
     * Stores the caller's list itself, so entries the caller adds later appear here too.
     */
    public void setGamePlay_3_latter(ArrayList<attempt_word> gamePlay_3_latter) {
        GamePlay_3_latter = gamePlay_3_latter;
    }

    public ArrayList<attempt_word> getGamePlay_4_latter() {
        return GamePlay_4_latter;
    }

    public void setGamePlay_4_latter(ArrayList<attempt_word> gamePlay_4_latter) {
        GamePlay_4_latter = gamePlay_4_latter;
    }

    public ArrayList<attempt_word> getGamePlay_5_latter() {
        return GamePlay_5_latter;
    }

    public void setGamePlay_5_latter(ArrayList<attempt_word> gamePlay_5_latter) {
        GamePlay_5_latter = gamePlay_5_latter;
    }

    public ArrayList<attempt_word> getGamePlay_6_latter() {
        return GamePlay_6_latter;
    }

    /**
     * Like the other GamePlay setters, replaces the reference without copying. Passing null turns
     * later reads of this list into null.
     */
    public void setGamePlay_6_latter(ArrayList<attempt_word> gamePlay_6_latter) {
        GamePlay_6_latter = gamePlay_6_latter;
    }
}
