/*
 * Connects an activity to the billing library, records in preferences whether a subscription was
 * restored, and later uses that flag to rewrite the shared ad settings. startInCallService must
 * run before closeInAppBIllingService, because it creates the connector that the close call
 * destroys. It first clears the stored subscription flag, then registers a listener that sets the
 * flag to true and saves the purchase record when a subscription is restored. disableAdsId reads
 * that same flag, so it only reflects a restore once that callback has run.
 */
package com.lanlevel.bluetoothpairauto.inAppBilling;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.SubscriptionServiceListener;

import java.util.List;
import java.util.Map;

public class InAppBillingUtils {
    String TAG = "InAppBillingUtils";
    AppCompatActivity activity;
    IapConnector iapConnector;
    InAppUtilsjava inAppUtilsjava;

    // Save Data
    InAppBillingSpHelp inAppBillingSpHelp ;


    public InAppBillingUtils(AppCompatActivity activity) {
        this.activity=activity;
        // Uses the shared preferences helper, so every instance of this class reads and writes the
        // same file.
        inAppBillingSpHelp = InAppBillingSpHelp.getInstance(activity);
    }

    public void startInCallService(){

        inAppUtilsjava = new InAppUtilsjava();
        iapConnector = inAppUtilsjava.getIapConnector(activity);
        // The observer is bound to the activity's lifecycle, so it stops receiving connection
        // updates once the activity is destroyed.
        inAppUtilsjava.isBillingClientConnected.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.e(TAG, "onChanged: ==> "+aBoolean );
                if (aBoolean){

                }
            }
        });
        // Cleared before the listener is registered, so true is stored only if a restore callback
        // arrives after this point.
        saveSubscriptionState(false);
        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            // A restore marks the user as subscribed and saves the purchase record as JSON through
            // the helper.
            @Override
            public void onSubscriptionRestored( DataWrappers.PurchaseInfo purchaseInfo) {
                Log.e(TAG, "onSubscriptionRestored: ==> "+purchaseInfo );
                saveSubscriptionState(true);
                saveSubscriptionData(purchaseInfo);
            }

            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
                Log.e(TAG, "onSubscriptionPurchased: ==> "+purchaseInfo );


            }

            @Override
            public void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> map) {

            }
        });

    }


    public void closeInAppBIllingService(){
        iapConnector.destroy();
    }

    public void disableAdsId(){
        // Acts only when the stored subscription flag is true. Otherwise every ad setting keeps
        // its current value.
        if (inAppBillingSpHelp.getBooleanFromSp(inAppBillingSpHelp.subscriptionKey,false)){
            // These are static fields shared across the process, so the new values affect any code
            // that reads them after this call.
            AdsVariable.pubid="11";
            AdsVariable.appopen="11";
            AdsVariable.appopenSplash="11";
            AdsVariable.ads_load_all="0";

            AdsVariable.main_avoid_continue_ads_online="0";
            AdsVariable.intro_avoid_continue_ads_online="0";
            AdsVariable.devicedetail_avoid_continue_ads_online="0";
            AdsVariable.paireddevice_avoid_continue_ads_online="0";
            AdsVariable.filterdevice_avoid_continue_ads_online="0";


            AdsVariable.full_Splash_Activity_high="11";
            AdsVariable.full_Splash_Activity_normal="11";

            AdsVariable.fullscreen_preload_high="11";
            AdsVariable.fullscreen_preload_medium="11";
            AdsVariable.fullscreen_preload_normal="11";

            AdsVariable.fullscreen_intro_high="11";
            AdsVariable.fullscreen_main="11";
            AdsVariable.fullscreen_devicedetail="11";
            AdsVariable.fullscreen_paireddeviceFlag="11";
            AdsVariable.fullscreen_filterdevice="11";
            AdsVariable.progressdialog_show="1";
            AdsVariable.premiumScreen="1";
            AdsVariable.ContinueWithoutPremium="1";

            AdsVariable.banner_scandevice="11";
            AdsVariable.banner_main="11";
            AdsVariable.banner_devicelist="11";
            AdsVariable.banner_paireddevice="11";

            AdsVariable.native_language_high="11";
            AdsVariable.native_language="11";
            AdsVariable.native_intro="11";
            AdsVariable.native_intro_high="11";
            AdsVariable.premiumScreen="1";
            AdsVariable.needToShow=true;




        }
    }


    /**
     * Writes through the helper's shared editor under its subscription key, which is the same key
     * disableAdsId checks.
     */
    public void saveSubscriptionState(Boolean value){
        inAppBillingSpHelp.saveBooleanInSp(inAppBillingSpHelp.subscriptionKey,value);
    }

    public void saveSubscriptionData(DataWrappers.PurchaseInfo purchaseInfo){
        inAppBillingSpHelp.saveSubscribeItem(purchaseInfo);
    }
    /**
     * Returns the record most recently saved by saveSubscriptionData, read from the helper's fixed
     * key.
     */
    public DataWrappers.PurchaseInfo getSubscriptionData(){
        return inAppBillingSpHelp.getSubscribeItem();
    }


}
