package com.game.wordle.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Wraps the private "mypref" preferences file. Every setter commits synchronously, so a value is
 * on disk when the call returns, and the calling thread blocks until then.
 */
public class CustomSharedPreference {

    /**
     * Holds the most recently constructed instance; each new construction replaces it.
     */
    public static CustomSharedPreference p;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    public CustomSharedPreference(Context context) {
        p=this;
        prefs = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // One editor is reused for every write; each setter stages a single key and commits it at
        // once.
        prefsEditor = prefs.edit();
    }

    public void setkeyvalue(String key, String value) {
        prefsEditor.putString(key, value);
        prefsEditor.commit();
    }
    public void setIntkeyvalue(String key, int value) {
        prefsEditor.putInt(key, value);
        prefsEditor.commit();
    }
    /**
     * Writes the same kind of value as setIntkeyvalue, so either name can be used for a key.
     */
    public void setintkeyvalue(String key, int value) {
        prefsEditor.putInt(key, value);
        prefsEditor.commit();
    }

    public void setbooleankey(String key, boolean value) {
        prefsEditor.putBoolean(key, value);
        prefsEditor.commit();
    }

    public boolean getbooleankey(String key) {
        // A missing key and a stored false both read as false.
        return prefs.getBoolean(key, false);
    }

    public int getIntkey(String key) {
        // A missing key and a stored 0 both read as 0; getintkeyvalue behaves the same way.
        return prefs.getInt(key, 0);
    }

    public void setArraykeyvalue(String key, Set<String> value) {
        prefsEditor.putStringSet(key, value);
        prefsEditor.commit();
    }

    public String getkeyvalue(String key) {
        return prefs.getString(key, "");
    }

    public int getintkeyvalue(String key) {
        return prefs.getInt(key,  0);
    }

    /**
     * The caller chooses the default. By the platform's rules, the returned set must not be
     * modified.
     */
    public Set<String> getArraykeyvalue(String key, Set<String> value) {
        return prefs.getStringSet(key, value);
    }


    /**
     * Rebinds the reader and the shared editor through the given context to the same "mypref"
     * file, so later calls on this instance use the new editor.
     */
    public void removepref(Context ct, String key) {
        prefs = ct.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.remove(key);
        prefsEditor.commit();
    }

    public String getUsername()
    {
        return prefs.getString("userName", "");
    }
    public void setUsername(String value)
    {
        prefsEditor.putString("userName",value);
        prefsEditor.commit();
    }

    public String getGender()
    {
        return prefs.getString("gender", "");
    }
    public void setGender(String value)
    {
        prefsEditor.putString("gender",value);
        prefsEditor.commit();
    }
    public String getAge()
    {
        return prefs.getString("age", "");
    }
    public void setAge(String value)
    {
        prefsEditor.putString("age",value);
        prefsEditor.commit();
    }
    public String getHeightUnit()
    {
        return prefs.getString("heightUnit", "");
    }
    public void setHeightUnit(String value)
    {
        prefsEditor.putString("heightUnit",value);
        prefsEditor.commit();
    }

    public String getHeightCm()
    {
        // Key names are case-sensitive, so "HeightCm" and "heightUnit" are separate entries.
        return prefs.getString("HeightCm", "");
    }
    public void setHeightCm(String value)
    {
        prefsEditor.putString("HeightCm",value);
        prefsEditor.commit();
    }
    public String getHeightFtIn()
    {
        return prefs.getString("HeightFtIn", "");
    }
    public void setHeightFtIn(String value)
    {
        prefsEditor.putString("HeightFtIn",value);
        prefsEditor.commit();
    }
    public String getWeightUnit()
    {
        return prefs.getString("WeightUnit", "");
    }
    public void setWeightUnit(String value)
    {
        prefsEditor.putString("WeightUnit",value);
        prefsEditor.commit();
    }

    public String getWeightLbs()
    {
        return prefs.getString("WeightLbs", "");
    }
    public void setWeightLbs(String value)
    {
        prefsEditor.putString("WeightLbs",value);
        prefsEditor.commit();
    }
    public String getWeightKg()
    {
        return prefs.getString("WeightKg", "");
    }
    public void setWeightKg(String value)
    {
        prefsEditor.putString("WeightKg",value);
        prefsEditor.commit();
    }

    public String getGoalWeightLbs()
    {
        return prefs.getString("GoalWeightLbs", "");
    }
    public void setGoalWeightLbs(String value)
    {
        prefsEditor.putString("GoalWeightLbs",value);
        prefsEditor.commit();
    }

    public String getGoalWeightKg()
    {
        return prefs.getString("GoalWeightKg", "");
    }
    public void setGoalWeightKg(String value)
    {
        prefsEditor.putString("GoalWeightKg",value);
        prefsEditor.commit();
    }

    public String getPhysicalActivity()
    {
        return prefs.getString("PhysicalActivity", "");
    }
    public void setPhysicalActivity(String value)
    {
        prefsEditor.putString("PhysicalActivity",value);
        prefsEditor.commit();
    }
    /**
     * Removes every key in "mypref", including the word length, level and last-win entries, so
     * their getters fall back to their defaults.
     */
    public void clearpref() {
        prefsEditor.clear();
        prefsEditor.commit();
    }
    public void setfitnesskeyvalue(String key, String value) {
        prefsEditor.putString(key, value);
        prefsEditor.commit();
    }
    public String getfitnesskeyvalue(String key) {
        // Unlike getkeyvalue, a missing key returns a non-empty default, even though both read
        // from the same file.
        return prefs.getString(key,  "FitBit");
    }

    public String getFcmtoken() {
        return prefs.getString("fcmtoken",  "");
    }
    public void setFcmtoken(String value) {
        prefsEditor.putString("fcmtoken", value);
        prefsEditor.commit();
    }
    public void setIs_stagesOn(boolean value) {
        prefsEditor.putBoolean("is_stages", value);
        prefsEditor.commit();
    }

    public boolean getIs_stagesOn() {
        // Defaults to on when the key has never been written.
        return prefs.getBoolean("is_stages", true);
    }
    public int getHoursReference() {
        // Defaults to 1, while the other reference counters default to 0.
        return prefs.getInt("hoursreference", 1);
    }
    public void setHoursReference(int value) {
        prefsEditor.putInt("hoursreference", value);
        prefsEditor.commit();
    }
    public int getStoriesReference() {
        return prefs.getInt("storiesreference", 0);
    }
    public void setStoriesReference(int value) {
        prefsEditor.putInt("storiesreference", value);
        prefsEditor.commit();
    }
    public int getArticleReference() {
        return prefs.getInt("articlereference", 0);
    }
    public void setArticleReference(int value) {
        prefsEditor.putInt("articlereference", value);
        prefsEditor.commit();
    }
    public int getPremiumReference() {
        return prefs.getInt("premiumreference", 0);
    }
    public void setPremiumReference(int value) {
        prefsEditor.putInt("premiumreference", value);
        prefsEditor.commit();
    }
    public String getOldDate() {
        return prefs.getString("dateold", "");
    }
    public void setOldDate(String value) {
        prefsEditor.putString("dateold", value);
        prefsEditor.commit();
    }

    public String getWeightOldDate() {
        return prefs.getString("weightolddate", "");
    }
    public void setWeightOldDate(String value) {
        prefsEditor.putString("weightolddate", value);
        prefsEditor.commit();
    }

    public String getTaskDate() {
        return prefs.getString("taskstartDate", "");
    }
    public void setTaskDate(String value) {
        prefsEditor.putString("taskstartDate", value);
        prefsEditor.commit();
    }

    public int getWordLength() {
        // A word length of 5 applies until one is stored.
        return prefs.getInt("word_length", 5);
    }
    public void setWordLength(int value) {
        prefsEditor.putInt("word_length", value);
        prefsEditor.commit();
    }

    public boolean getLastWin()
    {
        // Defaults to true, so before any game is recorded the last game counts as won.
        return prefs.getBoolean("last_win", true);
    }
    public void setLastWin(boolean b)
    {
        prefsEditor.putBoolean("last_win",b);
        prefsEditor.commit();
    }
    public int getLoseCounter() {
        return prefs.getInt("lose_counter", 0);
    }
    public void setLoseCounter(int value) {
        prefsEditor.putInt("lose_counter", value);
        prefsEditor.commit();
    }
    public String getUserlevel() {
        // Defaults to "easy" until a level is stored.
        return prefs.getString("u_level", "easy");
    }
    public void setUserLevel(String value) {
        prefsEditor.putString("u_level", value);
        prefsEditor.commit();
    }

}
