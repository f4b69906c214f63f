/*
 * Keeps a few cached screen texts (about us, contact us, home, user guideline) and two boolean
 * flags in one private preferences file named after the app's package. A single instance is
 * created eagerly, but the preferences and their editor are bound only on the first getInstance
 * call and kept for the rest of the process. Each setter writes through the one shared editor and
 * commits at once. Each getter reads directly and returns null for a missing text or false for a
 * missing flag.
 */
package com.obritro.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesGlobal {


    private static final String ABOUT_US_DATA = "aboutUsData";
    private static final String CONTACT_US_DATA = "contactUsData";
    private static final String HOME_DATA = "homeData";
    private static final String USER_GUIDELINE_DATA = "userguidelinedata";
    private static final String IS_USERGUIDELINEDATA_SHOWN = "IS_USERGUIDELINEDATA_SHOWN";

    /**
     * Created when the class loads, so getInstance hands out the same object no matter which
     * Context is passed.
     */
    private static SharedPreferencesGlobal sharedPreferencesGlobal = new SharedPreferencesGlobal();
    private static SharedPreferences mMyPreferences;
    /**
     * One editor reused by every setter; each commit flushes only the key that setter just put,
     * because each setter commits right after its put.
     */
    private static SharedPreferences.Editor editor;

    private static final String IS_USERGLOCATION_PERMISSION = "IS_USERGLOCATION_PERMISSION";

    private SharedPreferencesGlobal(){
        // no instance
    }

    /**
     * Only the first call's Context picks the preferences file; later calls skip the block and
     * ignore their Context. The instance methods depend on this block having run, because both
     * statics are null until then.
     */
    public static SharedPreferencesGlobal getInstance(Context context){
        if(mMyPreferences == null){
            mMyPreferences = context.getSharedPreferences( context.getPackageName(),Context.MODE_PRIVATE);
            editor = mMyPreferences.edit();
        }
        return sharedPreferencesGlobal;
    }


    public void saveAboutUsData(String aboutUsData) {
        editor.putString(ABOUT_US_DATA, aboutUsData);
        // commit writes synchronously on the calling thread, so the value is on disk when the
        // method returns.
        editor.commit();
    }

    public String getAboutUsData() {
        return mMyPreferences.getString(ABOUT_US_DATA, null);
    }


    public void saveContactUsData(String contactUsData) {
        editor.putString(CONTACT_US_DATA, contactUsData);
        editor.commit();
    }

    public String getContactUsData() {
        return mMyPreferences.getString(CONTACT_US_DATA, null);
    }


    public void saveHomeData(String homeData) {
        editor.putString(HOME_DATA, homeData);
        editor.commit();
    }

    public String getHomeData() {
        return mMyPreferences.getString(HOME_DATA, null);
    }


    public void saveUserGuideLine(String userGuideLine) {
        editor.putString(USER_GUIDELINE_DATA, userGuideLine);
        editor.commit();
    }
    public void setIsUserguidelinedataShown(boolean userGuideLine) {
        editor.putBoolean(IS_USERGUIDELINEDATA_SHOWN, userGuideLine);
        editor.commit();
    }
    public boolean getIsUserguidelinedataShown() {
        // Defaults to false, so a fresh install reports the guideline as not yet shown.
        return mMyPreferences.getBoolean(IS_USERGUIDELINEDATA_SHOWN,false);

    }
    public boolean getIsUserglocationPermission() {
        return mMyPreferences.getBoolean(IS_USERGLOCATION_PERMISSION,false);

    }
    public void setIsUserglocationPermission(boolean locationPermission) {
        editor.putBoolean(IS_USERGLOCATION_PERMISSION, locationPermission);
        editor.commit();
    }

    public String getUserGuidelineData() {
        return mMyPreferences.getString(USER_GUIDELINE_DATA, null);
    }
}
