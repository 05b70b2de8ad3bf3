/*
 * Builds the billing connector from fixed product lists and passes each connection result into a
 * LiveData that callers observe.
 */
package com.lanlevel.bluetoothpairauto.inAppBilling;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.limurse.iap.BillingClientConnectionListener;
import com.limurse.iap.IapConnector;

import java.util.Arrays;
import java.util.List;

public class InAppUtilsjava {
    private IapConnector iapConnector;
    private List nonConsumablesList = Arrays.asList("");
    private List consumablesList = Arrays.asList("");
    /**
     * The two subscription product ids the connector is created with.
     */
    private  List subsList = Arrays.asList(
            "bluetooth_pair_one_month",
            "bluetooth_pair_one_week"
    ) ;

    public MutableLiveData<Boolean> isBillingClientConnected = new MutableLiveData<>();
    public IapConnector getIapConnector(Context context) {
       // Each call builds a new connector and replaces the one stored here.
       iapConnector = CreateIapConn(context);
       // The listener is attached before the connector is returned, so observers of
       // isBillingClientConnected receive the result of this connection attempt.
       iapConnector.addBillingClientConnectionListener(new BillingClientConnectionListener() {
           @Override
           public void onConnected(boolean connected, int responseCode) {
                isBillingClientConnected.setValue(connected);
           }
       });
        return iapConnector;
    }

    private IapConnector CreateIapConn(Context context)
    {
        return new IapConnector(context, nonConsumablesList, consumablesList , subsList, "YOUR_LICENSE_KEY", true);
    }

}
