package com.game.pumpkin.mm;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
