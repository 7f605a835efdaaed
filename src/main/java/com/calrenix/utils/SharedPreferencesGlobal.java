/*
 * Caches server text for the home, contact-us, about-us and user-guideline screens, plus a
 * shown-once flag, in the SharedPreferences file named after the app package. The first
 * getInstance call opens that file and a single shared editor. It must run before any save or get
 * on the returned singleton.
 */
package com.calrenix.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesGlobal {

    private static final String HOME_DATA = "homeData";
    private static final String CONTACT_US_DATA = "contactUsData";
    private static final String USER_GUIDELINE_DATA = "userguidelinedata";
    private static final String IS_USERGUIDELINEDATA_SHOWN = "IS_USERGUIDELINEDATA_SHOWN";
    private static final String ABOUT_US_DATA = "aboutUsData";
    private static final String LAST_DATE = "lastDate";
    /**
     * Set on the first getInstance and never replaced; any context passed in later is ignored.
     */
    private static SharedPreferences mMyPreferences;
    /**
     * One editor is reused by every save. Each save commits synchronously, so the write reaches
     * disk before the method returns.
     */
    private static SharedPreferences.Editor editor;
    private static SharedPreferencesGlobal sharedPreferencesGlobal = new SharedPreferencesGlobal();

    private SharedPreferencesGlobal() {
    }

    public static SharedPreferencesGlobal getInstance(Context context) {
        if (mMyPreferences == null) {
            mMyPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            editor = mMyPreferences.edit();
        }
        return sharedPreferencesGlobal;
    }

    public void saveAboutUsData(String aboutUsData) {
        editor.putString(ABOUT_US_DATA, aboutUsData);
        editor.commit();
    }

    /**
     * The string getters return null when nothing has been saved yet; the shown flag defaults to
     * false.
     */
    public String getAboutUsData() {
        return mMyPreferences.getString(ABOUT_US_DATA, null);
    }



    public void saveContactUsData(String contactUsData) {
        editor.putString(CONTACT_US_DATA, contactUsData);
        editor.commit();
    }

    public void saveUserGuideLine(String userGuidelineData) {
        editor.putString(USER_GUIDELINE_DATA, userGuidelineData);
        editor.commit();
    }

    public void setIsUserguidelinedataShown(boolean isUserGuidelineShown) {
        editor.putBoolean(IS_USERGUIDELINEDATA_SHOWN, isUserGuidelineShown);
        editor.commit();
    }

    public boolean getIsUserguidelinedataShown() {
        return mMyPreferences.getBoolean(IS_USERGUIDELINEDATA_SHOWN, false);
    }

    public String getContactUsData() {
        return mMyPreferences.getString(CONTACT_US_DATA, null);
    }

    public String getUserGuidelineData() {
        return mMyPreferences.getString(USER_GUIDELINE_DATA, null);
    }


    public void saveHomeData(String homeDatas) {
        editor.putString(HOME_DATA, homeDatas);
        editor.commit();
    }



    public String getHomeData() {
        return mMyPreferences.getString(HOME_DATA, null);
    }

    /**
     * Removes the lastDate key from this file; no method here writes that key.
     */
    public void removeLastDate() {
        editor.remove(LAST_DATE);
        editor.commit();
    }

 }
