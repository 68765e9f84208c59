package com.game.wordle.model;

import android.graphics.drawable.Drawable;

/**
 * One achievement as the screens show it. The id is the Play Games achievement id, or "" for
 * the alerts built after a win.
 */
public class achievement {
    String id;
    String name;
    String description;
    Drawable icon;

    public achievement(String id, String name, String description, Drawable icon) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Drawable getIcon() {
        return icon;
    }
}
