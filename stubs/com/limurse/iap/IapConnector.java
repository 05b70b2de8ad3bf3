// Stand-in for the limurse IAP billing library (not served by any registry here): no store, answers unpaid, never buys.
package com.limurse.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, subscribe does nothing and subscription listeners never fire; connection
 * listeners added before the posted task get onConnected(false, 3).
 */
public class IapConnector {
    private static final int BILLING_UNAVAILABLE = 3;
    private final List<BillingClientConnectionListener> connectionListeners = new ArrayList<>();
    private final List<SubscriptionServiceListener> subscriptionListeners = new ArrayList<>();
    private boolean destroyed;

    public IapConnector(Context context, List<String> nonConsumableKeys, List<String> consumableKeys,
                        List<String> subscriptionKeys, String key, boolean enableLogging) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            for (BillingClientConnectionListener listener : new ArrayList<>(connectionListeners)) {
                listener.onConnected(false, BILLING_UNAVAILABLE);
            }
        });
    }

    public void addBillingClientConnectionListener(BillingClientConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void addSubscriptionListener(SubscriptionServiceListener listener) {
        subscriptionListeners.add(listener);
    }

    public void subscribe(Activity activity, String sku, String obfuscatedAccountId, String obfuscatedProfileId) {
    }

    public void destroy() {
        destroyed = true;
    }
}
