package com.game.wordle.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Uses its own "DatePref" file, so clearpref on CustomSharedPreference leaves these entries in
 * place.
 */
public class DateSharedPreference {
    public static DateSharedPreference p;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    public DateSharedPreference(Context context) {
        p=this;
        prefs = context.getSharedPreferences("DatePref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }

    public String getOldDate() {
        return prefs.getString("Date", "");
    }
    public void setOldDate(String value) {
        prefsEditor.putString("Date", value);
        prefsEditor.commit();
    }

    public int getIntpref(String key)
    {
        // A missing key reads as 0.
        return prefs.getInt(key,0);
    }

    public void setIntPref(String key,int value)
    {
        prefsEditor.putInt(key, value);
        prefsEditor.commit();
    }

}
