package com.welnezo.game.monkeybananahunger;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
