package com.game.wordle.Interfaces;

/**
 * Called when the user taps Proceed on the premium sheet (Utils.premiumDialog).
 */
public interface premiumClick {
    void premiumClick();
}
