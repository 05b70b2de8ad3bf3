/*
 * Keeps one private SharedPreferences file behind a shared instance and offers typed save and read
 * helpers, plus JSON storage of a purchase record. The constructor opens the preferences and
 * creates a single editor. Every save method reuses that editor and commits with apply(), while
 * the getters read straight from the preferences object. Purchase records are turned into JSON
 * with Gson under a fixed key, and the matching getter parses them back.
 */
package com.lanlevel.bluetoothpairauto.inAppBilling;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.limurse.iap.DataWrappers;

public class InAppBillingSpHelp {

    public final String MyPREFERENCES = "com.uaigirlfriend.animegirlfriend.inAppBilling";
    public SharedPreferences sharedpreferences;
    public SharedPreferences.Editor editor;
    public final  String subscriptionKey = "subscriptionkey";

    /**
     * Created on the first getInstance call. Later calls return this same object and ignore the
     * context they pass in.
     */
    private static InAppBillingSpHelp sp_help = null;
    Context context;


    public InAppBillingSpHelp(Context context) {
       this.context = context;
        getsharedprefreences(context);
        // The earlier call already opened and cached the preferences, so this call gets that same
        // object back and binds the editor to the same file.
        getEditor(getsharedprefreences(context));
    }

    public static InAppBillingSpHelp getInstance(Context context) {
        if (sp_help == null) {
            sp_help = new InAppBillingSpHelp(context);
        }
        return sp_help;
    }


    public SharedPreferences getsharedprefreences(Context context) {
        if (sharedpreferences == null) {
            sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        }
        return sharedpreferences;
    }


    /**
     * Replaces the held editor only when given non-null preferences. With null it returns whatever
     * editor is already stored.
     */
    public SharedPreferences.Editor getEditor(SharedPreferences sharedpreferences) {
        if (sharedpreferences != null) {
            editor = sharedpreferences.edit();
        }
        return editor;
    }

    public void saveStringInSp(String key, String toStore) {
        editor.putString(key, toStore);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after already sees the new value.
        editor.apply();
    }
    public void saveBooleanInSp(String key, boolean toStore) {
        editor.putBoolean(key, toStore);
        editor.apply();
    }
    public void saveIntInSp(String key, Integer toStore) {
        editor.putInt(key, toStore);
        editor.apply();
    }
    public void saveLongInSp(String key, Long toStore) {
        editor.putLong(key, toStore);
        editor.apply();
    }


    public Long getLongFromSp(String key,Long defaultValue) {
        return  sharedpreferences.getLong(key,defaultValue);
    }

    public String getStringFromSp(String key,String defaultValue) {
        return   sharedpreferences.getString(key,defaultValue);
    }

    public boolean getBooleanFromSp(String key,Boolean defaultValue) {
        return   sharedpreferences.getBoolean(key,defaultValue);
    }
    public int getintFromSp(String key,int defaultValue) {
        return   sharedpreferences.getInt(key,defaultValue);
    }


    /**
     * Writes under the same key that getSubscribeItem reads, so both methods must use the same key
     * if it ever changes.
     */
    public void saveSubscribeItem(DataWrappers.PurchaseInfo purchaseInfo){
        Gson gson = new Gson();
        String daySelcted = gson.toJson(purchaseInfo);
        editor.putString("daySelcted",daySelcted);
        editor.apply();
    }

    public DataWrappers.PurchaseInfo getSubscribeItem(){
        Gson gson = new Gson();
        // When no record has been saved, the default value is parsed instead of stored JSON.
        String subscribeItem =  sharedpreferences.getString("daySelcted","");
        DataWrappers.PurchaseInfo purchaseInfo = gson.fromJson(subscribeItem,DataWrappers.PurchaseInfo.class);
        return  purchaseInfo;
    }

}
