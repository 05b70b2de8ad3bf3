// Stand-in for the limurse IAP billing library (not served by any registry here): no store, answers unpaid, never buys.
package com.limurse.iap;

public interface BillingClientConnectionListener {
    void onConnected(boolean connected, int responseCode);
}
