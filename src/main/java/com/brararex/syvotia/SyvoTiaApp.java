/*
 * At process start, reads the "lang" setting that MainActivity.setLanguage writes and puts it into
 * Localizer.languageState before any screen is built. A missing key, or a null from getString,
 * falls back to "en".
 */
package com.brararex.syvotia;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.SharedPreferences;

import state.MessageSlot;

import app.syvotia.Localizer;

public final class SyvoTiaApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        MessageSlot messageSlotMessageSlot = Localizer.languageState;
        SharedPreferences sharedPreferencesPrefs = getSharedPreferences("syvotia", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferencesPrefs, "getSharedPreferences(...)");
        String string = sharedPreferencesPrefs.getString("lang", "en");
        if (string == null) {
            string = "en";
        }
        Localizer.languageState.setValue(string);
    }
}
