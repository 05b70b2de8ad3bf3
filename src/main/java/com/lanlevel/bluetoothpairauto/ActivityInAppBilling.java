/*
 * Shows a paywall that offers a weekly and a monthly subscription, using an IapConnector obtained
 * from InAppUtilsjava. onCreate sets everything up: the connector's listener fills in the prices,
 * and when a purchase is restored or made it saves the subscription through InAppBillingUtils and
 * marks the owned plan in the UI. Tapping a plan card sets the weekcheck/monthcheck selection
 * flags. The buy button reads those flags together with isSub and the owned-plan flags to decide
 * whether to start a subscription or only show a toast. onBackPressed routes the user to
 * MainActivity when the screen was opened with the "splash" extra, and onDestroy releases the
 * connector.
 */
package com.lanlevel.bluetoothpairauto;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ActivityInAppBillingBinding;
import com.lanlevel.bluetoothpairauto.databinding.HeadsIpDialogBinding;
import com.lanlevel.bluetoothpairauto.inAppBilling.InAppBillingSpHelp;
import com.lanlevel.bluetoothpairauto.inAppBilling.InAppBillingUtils;
import com.lanlevel.bluetoothpairauto.inAppBilling.InAppUtilsjava;
import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.SubscriptionServiceListener;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.Map;

public class ActivityInAppBilling extends BaseActivity {

    ActivityInAppBillingBinding binding;
    public int pagerpos;
    public InAppBillingSpHelp inAppBillingSpHelp;
    Dialog headsUp;
    /**
     * Boxed flag that only the restore and purchase callbacks set to true; the delayed default
     * selection, the card clicks and the buy dialog read it to choose between "pick a plan to buy"
     * and "this plan is already owned".
     */
    Boolean isSub = false;
    DataWrappers.PurchaseInfo purchaseInfos;
    InAppUtilsjava inAppUtilsjava;
    String activityCall;
    HeadsIpDialogBinding headsIpDialogBinding;
    SharedPreferences sharedPrefs;
    SharedPreferences.Editor myEdit;
    String name;

    InAppBillingUtils inAppBillingUtils;

    boolean splash;
    /**
     * weekPlan/monthPlan record which plan the user owns and are set only in the billing
     * callbacks; the buy dialog reads them to decide whether to show the "this plan" toast.
     */
    boolean weekPlan, monthPlan;
    /**
     * currentWeek/currentMonth also mark the owned plan; the card clicks and the
     * manage-subscription link read these instead of weekPlan/monthPlan.
     */
    boolean currentWeek, currentMonth;
    /**
     * The card currently selected; each card click sets exactly one of the two to true, while the
     * billing callbacks set the one that matches the owned plan.
     */
    boolean monthcheck, weekcheck;
    /**
     * Product id placed in the manage-subscription link; it keeps its earlier value when none of
     * the flags checked in that handler is set.
     */
    String sku;
    boolean isSplash;
    /**
     * Created in onCreate and destroyed in onDestroy, so its listener lives only as long as this
     * activity.
     */
    IapConnector iapConnector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityInAppBillingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        inAppBillingSpHelp = InAppBillingSpHelp.getInstance(this);
        inAppBillingUtils = new InAppBillingUtils(this);
        // True only when the caller puts "splash" = true in the intent; onBackPressed reads it to
        // start MainActivity before finishing.
        isSplash = getIntent().getBooleanExtra("splash", false);


        // Reads "name" from the private "MySharedPref3" preferences, with "" as the default when
        // the key is absent.
        sharedPrefs = getSharedPreferences("MySharedPref3",
                Context.MODE_PRIVATE);
        name = sharedPrefs.getString("name", "");
        // After 2000 ms this hides the spinner and, if no restore or purchase callback has set
        // isSub by then, preselects the monthly card and shows the close button that resize() hid.
        // If a subscription was restored in time, the highlighting set by the callback stays as it
        // is.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.progressBar.setVisibility(View.GONE);

                if (!isSub) {
                    binding.img1Month.setBackgroundResource(R.drawable.bill_button_press_bg);
                    binding.img1week.setBackgroundResource(R.drawable.bill_button_unpress_bg);

                    binding.btnSelectWeek.setImageResource(R.drawable.billing_unselect);
                    binding.btnSelect.setImageResource(R.drawable.billing_select);
                    binding.btnClose.setVisibility(View.VISIBLE);
                    binding.img1week.setSelected(false);
                    binding.img1Month.setSelected(true);

                }
            }
        }, 2000);
        // The continue link is hidden only when ContinueWithoutPremium equals "0", ignoring case;
        // any other value, for example "1", shows it.
        if (AdsVariable.ContinueWithoutPremium.equalsIgnoreCase("0"))
            binding.tctContinue.setVisibility(View.GONE);
        else
            binding.tctContinue.setVisibility(View.VISIBLE);

        // Cleared before any billing callback can set them, so the buy dialog treats the user as
        // owning no plan until a restore or purchase arrives.
        weekPlan = false;
        monthPlan = false;
        resize();

        // Leaves through the same path as back, so the isSplash routing applies here too.
        binding.tctContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });


        inAppUtilsjava = new InAppUtilsjava();

        iapConnector = inAppUtilsjava.getIapConnector(getApplicationContext());
        inAppUtilsjava.isBillingClientConnected.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isReady) {
                if (isReady) {
                }
            }
        });


        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onPricesUpdated(@NonNull Map<String, ? extends List<DataWrappers.ProductDetails>> iapKeyPrices) {
                // list of available products will be received here, so you can update UI with prices if needed
                try {
                    // Prices are keyed by product id. If a key is missing, get returns null and
                    // the chained call throws NullPointerException, which disables the buy button
                    // and shows a toast. For example, if the map holds only the monthly key, the
                    // weekly lookup throws before the monthly price is set.
                    binding.conGetPremium.setEnabled(true);
                    binding.txt1weekPrice.setText(iapKeyPrices.get("bluetooth_pair_one_week").get(0).getPrice());
                    binding.txt1Price.setText(iapKeyPrices.get("bluetooth_pair_one_month").get(0).getPrice());
                } catch (NullPointerException e) {
                    binding.conGetPremium.setEnabled(false);

                    Toast.makeText(ActivityInAppBilling.this, getResources().getString(R.string.something_went), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onSubscriptionRestored(@NonNull DataWrappers.PurchaseInfo purchase) {
                // Saves the purchase, the subscribed state and the ads setting before updating any
                // views, in the same order as the purchase path below.
                purchaseInfos = purchase;
                String purchaseToken = purchase.getPurchaseToken();
                inAppBillingUtils.saveSubscriptionData(purchase);
                inAppBillingUtils.saveSubscriptionState(true);
                inAppBillingUtils.disableAdsId();

                Log.d("TAG", "onSubscriptionPurchased:1 " + purchase.getSku());
                // Only the two known product ids change the UI. A restored monthly plan sets
                // currentMonth, monthcheck, monthPlan and isSub to true and relabels the buy
                // button to upgrade_plan. Any other sku is still saved above but leaves the views
                // and flags unchanged.
                switch (purchase.getSku()) {
                    case "bluetooth_pair_one_month":
                        binding.img1Month.setBackgroundResource(R.drawable.bill_button_press_bg);
                        binding.btnSelect.setImageResource(R.drawable.billing_select);
                        currentMonth = true;
                        monthcheck = true;
                        binding.txtGetPremium.setText(getResources().getString(R.string.upgrade_plan));
                        isSub = true;
                        monthPlan = true;
                        break;
                    case "bluetooth_pair_one_week":
                        binding.img1week.setBackgroundResource(R.drawable.bill_button_press_bg);
                        binding.btnSelectWeek.setImageResource(R.drawable.billing_select);
                        currentWeek = true;
                        weekcheck = true;
                        binding.txtGetPremium.setText(getResources().getString(R.string.upgrade_plan));
                        isSub = true;
                        weekPlan = true;
                        break;


                }
            }

            @Override
            public void onSubscriptionPurchased(@NonNull DataWrappers.PurchaseInfo purchase) {
                Toasty.success(ActivityInAppBilling.this, getResources().getString(R.string.sub_success), Toast.LENGTH_SHORT, true).show();

                try {
                    // Cancels the notification with id 12345; any exception here is caught and
                    // ignored, so saving the purchase still runs.
                    NotificationManager nMgr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    nMgr.cancel(12345);
                } catch (Exception e) {

                }


                // Same storage steps as the restore path: purchase data first, then the subscribed
                // flag, then disableAdsId.
                inAppBillingUtils.saveSubscriptionData(purchase);
                inAppBillingUtils.saveSubscriptionState(true);
                inAppBillingUtils.disableAdsId();
                purchaseInfos = purchase;
                Log.d("TAG", "onSubscriptionPurchased: " + purchase.getSku());
                // Marks the newly bought plan in the same way as the restore callback, so later
                // card taps and buy taps treat it as owned.
                switch (purchase.getSku()) {
                    case "bluetooth_pair_one_month":
                        binding.img1Month.setBackgroundResource(R.drawable.bill_button_press_bg);
                        binding.btnSelect.setImageResource(R.drawable.billing_select);
                        currentMonth = true;
                        monthcheck = true;
                        binding.txtGetPremium.setText(getResources().getString(R.string.upgrade_plan));
                        isSub = true;
                        monthPlan = true;
                        break;
                    case "bluetooth_pair_one_week":
                        binding.img1week.setBackgroundResource(R.drawable.bill_button_press_bg);
                        binding.btnSelectWeek.setImageResource(R.drawable.billing_select);
                        currentWeek = true;
                        weekcheck = true;
                        binding.txtGetPremium.setText(getResources().getString(R.string.upgrade_plan));
                        isSub = true;
                        weekPlan = true;
                        break;


                }
                // When the screen was opened from a notification, this starts SplashActivity and
                // finishes; onBackPressed below still runs after it.
                if (getIntent().getBooleanExtra("isFromNotification", false)) {
                    try {
                        startActivity(new Intent(ActivityInAppBilling.this, SplashActivity.class));
                        ActivityInAppBilling.this.finish();
                    } catch (Exception ignored) {

                    }
                }
                // Closes the paywall after a purchase. If "splash" was also set, onBackPressed
                // starts MainActivity as well.
                onBackPressed();
            }
        });


        binding.txtPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityInAppBilling.this, Privacy_policy.class));
            }
        });

        binding.txtGPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When MySubscriptionCode is "0", the link names one product: the owned plan if
                // subscribed, otherwise the selected card. For example, with a weekly subscription
                // currentMonth is false and currentWeek is true, so sku becomes the weekly id.
                // With any other code the link carries only the package name.
                if (AdsVariable.MySubscriptionCode.equalsIgnoreCase("0")) {
                    if (isSub) {
                        if (currentMonth) {
                            sku = "bluetooth_pair_one_month";
                        } else if (currentWeek) {
                            sku = "bluetooth_pair_one_week";
                        }

                    } else {
                        if (monthcheck) {
                            sku = "bluetooth_pair_one_month";

                        } else if (weekcheck) {
                            sku = "bluetooth_pair_one_week";
                        }
                    }


                    String link = "https://play.google.com/store/account/subscriptions?sku=" + sku + "&package=" + getPackageName();
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ActivityInAppBilling.this, getResources().getString(R.string.sorry_some_issue), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                } else {
                    String link = "https://play.google.com/store/account/subscriptions?sku&package=" + getPackageName();
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ActivityInAppBilling.this, getResources().getString(R.string.sorry_some_issue), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                }

            }
        });

        binding.conGetPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks for a network first; the confirmation dialog is built only when a network
                // is available.
                if (!isNetworkAvailable()) {
                    Toast.makeText(ActivityInAppBilling.this, getResources().getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                } else {
                    // A new dialog and binding are created on every tap, and headsUp always refers
                    // to the latest one.
                    headsUp = new Dialog(ActivityInAppBilling.this, R.style.TransparentBackground);
                    headsUp.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    headsIpDialogBinding = HeadsIpDialogBinding.inflate(getLayoutInflater());
                    headsUp.setContentView(headsIpDialogBinding.getRoot());
                    headsUp.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    HelperResizer.setSize(headsIpDialogBinding.popupBg, 1000, 700);
                    HelperResizer.setSize(headsIpDialogBinding.btnUnlimited, 770, 170);

                    headsUp.show();

                    // Confirming dismisses the dialog and vibrates for 200 ms, then acts on the
                    // selected card.
                    headsIpDialogBinding.btnUnlimited.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            headsUp.dismiss();
                            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            int duration = 200; // Set the duration of the vibration in milliseconds
                            vibrator.vibrate(duration);

                            // The weekly check comes first, so if both flags are true the weekly
                            // branch runs. Example: the user owns the monthly plan and selected
                            // the weekly card, so weekcheck and isSub are true and weekPlan is
                            // false, and nothing happens. When not subscribed, the weekly purchase
                            // flow starts. When neither flag is set, nothing runs.
                            if (weekcheck) {
                                if (isSub) {
                                    if (weekPlan)
                                        Toast.makeText(ActivityInAppBilling.this, getResources().getString(R.string.this_plan), Toast.LENGTH_SHORT).show();
                                } else
                                    iapConnector.subscribe(ActivityInAppBilling.this, "bluetooth_pair_one_week", null, null);

                            } else if (monthcheck) {
                                // Mirrors the weekly branch: a subscriber who owns the monthly
                                // plan gets the "this plan" toast, a non-subscriber starts the
                                // monthly purchase, and a subscriber to the weekly plan gets no
                                // action.
                                if (isSub) {
                                    if (monthPlan)
                                        Toast.makeText(ActivityInAppBilling.this, getResources().getString(R.string.this_plan), Toast.LENGTH_SHORT).show();
                                } else
                                    iapConnector.subscribe(ActivityInAppBilling.this, "bluetooth_pair_one_month", null, null);

                            }


                        }
                    });


                }
            }
        });

        // Tapping the monthly card only shows a toast when the monthly plan is already owned. In
        // every other case it selects the monthly card and applies the same highlighting whether
        // or not the user is subscribed.
        binding.img1Month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSub) {
                    if (currentMonth) {
                        Toast.makeText(ActivityInAppBilling.this, getResources().getString(R.string.this_plan), Toast.LENGTH_SHORT).show();
                    } else {
                        weekcheck = false;
                        monthcheck = true;


                        binding.btnSelectWeek.setImageResource(R.drawable.billing_unselect);
                        binding.btnSelect.setImageResource(R.drawable.billing_select);
                        binding.img1Month.setBackgroundResource(R.drawable.bill_button_press_bg);
                        binding.img1week.setBackgroundResource(R.drawable.bill_button_unpress_bg);
                        binding.img1week.setSelected(false);
                        binding.img1Month.setSelected(true);
                    }
                } else {
                    weekcheck = false;
                    monthcheck = true;


                    binding.img1Month.setBackgroundResource(R.drawable.bill_button_press_bg);
                    binding.img1week.setBackgroundResource(R.drawable.bill_button_unpress_bg);

                    binding.btnSelectWeek.setImageResource(R.drawable.billing_unselect);
                    binding.btnSelect.setImageResource(R.drawable.billing_select);
                    binding.img1week.setSelected(false);
                    binding.img1Month.setSelected(true);
                }
            }
        });
        // Mirror of the monthly card: it shows a toast for an owned weekly plan and otherwise
        // makes weekcheck the only selection.
        binding.img1week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSub) {
                    if (currentWeek) {
                        Toast.makeText(ActivityInAppBilling.this, getResources().getString(R.string.this_plan), Toast.LENGTH_SHORT).show();
                    } else {
                        weekcheck = true;
                        monthcheck = false;

                        binding.img1week.setBackgroundResource(R.drawable.bill_button_press_bg);
                        binding.img1Month.setBackgroundResource(R.drawable.bill_button_unpress_bg);
                        binding.btnSelectWeek.setImageResource(R.drawable.billing_select);
                        binding.btnSelect.setImageResource(R.drawable.billing_unselect);
                        binding.img1week.setSelected(true);
                        binding.img1Month.setSelected(false);
                    }
                } else {
                    weekcheck = true;
                    monthcheck = false;

                    binding.img1Month.setBackgroundResource(R.drawable.bill_button_unpress_bg);
                    binding.img1week.setBackgroundResource(R.drawable.bill_button_press_bg);
                    binding.btnSelectWeek.setImageResource(R.drawable.billing_select);
                    binding.btnSelect.setImageResource(R.drawable.billing_unselect);
                    binding.img1week.setSelected(true);
                    binding.img1Month.setSelected(false);
                }
            }
        });

        // Uses the same exit as back, so the isSplash routing applies.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Hides the close button; only the 2-second runnable shows it again, and only when isSub is
     * still false. It then measures the screen through HelperResizer before giving each view its
     * design size.
     */
    private void resize() {
        binding.btnClose.setVisibility(View.GONE);
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.btnClose, 30, 31, true);
        HelperResizer.setSize(binding.round3, 20, 20, true);
        HelperResizer.setSize(binding.round4, 20, 20, true);
        HelperResizer.setSize(binding.appbilinglogo, 943, 637, true);
        HelperResizer.setSize(binding.btnSelectWeek, 60, 60, true);
        HelperResizer.setSize(binding.btnSelect, 50, 50, true);
        HelperResizer.setSize(binding.conGetPremium, 850, 160, true);
        HelperResizer.setSize(binding.img1week, 850, 180, true);
        HelperResizer.setSize(binding.img1Month, 850, 180, true);

    }

    /**
     * Releases the connector created in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        iapConnector.destroy();
    }

    /**
     * If the screen was opened with "splash" = true, MainActivity is started before finishing;
     * otherwise the activity just finishes.
     */
    @Override
    public void onBackPressed() {
        if (isSplash) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            finish();
        }
    }


}
