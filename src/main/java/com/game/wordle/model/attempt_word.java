/*
 * Holds one recorded game attempt: a word with its id, date and type strings, a win flag, and long
 * values for accuracy, level, onAttemp and time. An instance is either built empty and filled by
 * setters, or built all at once through the nine-argument constructor. Every accessor only stores
 * or returns its field.
 */
package com.game.wordle.model;

public class attempt_word {

    long Accuracy;
    String id;
    String date;
    String type;
    String word;
    boolean  isWin;
    long level;
    long onAttemp;
    long time;

    /**
     * Leaves the strings null, the numbers 0 and isWin false until setters run.
     */
    public attempt_word() {
    }

    /**
     * Arguments are positional, and the four Strings and the last three longs sit side by side, so
     * swapping two of them still compiles.
     */
    public attempt_word(long accuracy, String id, String date, String type, String word, boolean isWin, long level, long onAttemp, long time) {
        Accuracy = accuracy;
        this.id = id;
        this.date = date;
        this.type = type;
        this.word = word;
        this.isWin = isWin;
        this.level = level;
        this.onAttemp = onAttemp;
        this.time = time;
    }

    public long getAccuracy() {
        return Accuracy;
    }

    public void setAccuracy(long accuracy) {
        Accuracy = accuracy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * Under JavaBeans naming this pair forms a property called win, not isWin.
     */
    public boolean isWin() {
        return isWin;
    }

    public void setWin(boolean win) {
        isWin = win;
    }

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public long getOnAttemp() {
        return onAttemp;
    }

    public void setOnAttemp(long onAttemp) {
        this.onAttemp = onAttemp;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
