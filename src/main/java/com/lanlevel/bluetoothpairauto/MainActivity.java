/*
 * Runs the app's main screen: it mirrors the Bluetooth adapter state in two switches, opens the
 * scan, device list, priority, settings, language and purchase screens, and reconnects saved
 * devices on its own. Every Bluetooth action first checks runtime permissions. If they are
 * missing, it stores a code in pendingPermissionAction so onRequestPermissionsResult can run that
 * action after the grant. getData reads the saved device list from shared preferences and keeps
 * only entries that are still bonded. autoConnect, the buttons and bluetoothStateReceiver all read
 * that list. Taps that open other screens share the counter AdsVariable.mainFlag, and a fullscreen
 * ad is tried on each even count.
 */
package com.lanlevel.bluetoothpairauto;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsLoadUtil;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.lanlevel.bluetoothpairauto.Models.BluetoothModel;
import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ActivityMainBinding;
import com.lanlevel.bluetoothpairauto.databinding.BluetoothOnDialogBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

public class MainActivity extends BaseActivity {

    Context context;
    ActivityMainBinding binding;
    LocationManager locationManager;
    SharedPreferences preferences;
    BluetoothAdapter adapter;
    Set<BluetoothDevice> pairedDevices;
    /**
     * arrayList holds the raw list decoded from the "pairedList" preference.
     * bluetoothModelArrayList holds the entries from it that are still bonded, and only that
     * second list is used to decide on and perform auto-connect.
     */
    ArrayList<BluetoothModel> arrayList;
    ArrayList<BluetoothModel> bluetoothModelArrayList;
    AdsLoadUtil adsLoadUtil;
    /**
     * Holds the action to resume after a permission grant: 0 loads data, 1 is the Bluetooth
     * switch, 2 is scan, 3 is the auto-connect switch and 4 is the device list. Only one code is
     * held, so a second request made before the first is answered replaces it.
     */
    int pendingPermissionAction;
    String[] PERMISSIONS;
    /**
     * bluetoothCheck and autoConnectCheck keep the value the user asked for while permissions are
     * pending, because the switch itself is forced back to off. autoConnectSaved is a copy of the
     * "autoConnect" preference, read again each time it is needed.
     */
    boolean bluetoothCheck, autoConnectCheck, autoConnectSaved;
    AdView adView;
    BluetoothOnDialogBinding bluetoothOnDialogBinding;
    Dialog dialog;
    /**
     * Created while the activity is built, so it posts to the main thread. autoConnectBtn uses it
     * to delay the ad call. autoConnect makes its own local Handler.
     */
    Handler handler = new Handler();
    ProgressDialog progressDialog;
    /**
     * Tags every runtime permission request made here. onRequestPermissionsResult ignores any
     * result with another code.
     */
    private static final int PERMISSION_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        HelperResizer.FS((Activity) context);
        setContentView(binding.getRoot());
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Single preference file for every key used on this screen: pairedList, autoConnect,
        // deviceTimeout, filterList and attemptDevice.
        preferences = context.getSharedPreferences("preference", MODE_PRIVATE);
        dialog = new Dialog(context);
        adsLoadUtil = new AdsLoadUtil(MainActivity.this);
        // Cannot be cancelled by the user. It is shown only on the ad path of autoConnectBtn and
        // closes only through the ad callbacks there.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Showing Ads...");
        reSize();

        // The banner is built only when premiumScreen is "0". Any other value hides the container
        // and no ad view is created.
        if (AdsVariable.premiumScreen.equalsIgnoreCase("0")) {
            loadBannerAd();
        } else {
            binding.adViewContainer.setVisibility(View.GONE);
        }

        // From Android 12 on, BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions, so the
        // array grows from three entries to five. Every check and request on this screen uses this
        // one array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PERMISSIONS = new String[]{
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        } else {
            PERMISSIONS = new String[]{
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
        }

        adapter = BluetoothAdapter.getDefaultAdapter();
        // With all permissions already held, getData runs here and runs again in onResume, which
        // follows onCreate. Without them, code 0 defers the load until the grant arrives.
        if (!checkPermissions(context, PERMISSIONS)) {
            pendingPermissionAction = 0;
            getPermissions();
        } else {
            getData();
        }
        binding.languageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LanguageActivity.class);
                intent.putExtra("from", 2);
                startActivity(intent);
            }
        });


        binding.swBluetoothOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The same guard is used by each protected control: check the permissions, record
                // the action code and any requested value, then request. The action itself runs
                // only from the result callback.
                if (!checkPermissions(context, PERMISSIONS)) {
                    pendingPermissionAction = 1;
                    bluetoothCheck = b;
                    getPermissions();
                    // The switch stays off while permissions are requested. pendingPermissionAction = 1 lets
                    // onRequestPermissionsResult call bluetoothOnOff once they are granted.
                    binding.swBluetoothOnOff.setChecked(false);

                } else {
                    bluetoothOnOff(b);
                }
            }
        });

        binding.scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkPermissions(context, PERMISSIONS)) {
                    pendingPermissionAction = 2;
                    getPermissions();

                } else {
                    // Both flags are cleared before every scan attempt, whether or not scan()
                    // later opens the scan screen.
                    AdsVariable.devicedetailFlag = 0;
                    AdsVariable.filterdeviceFlag = 0;
                    scan();
                }
            }
        });

        binding.swAutoConnect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!checkPermissions(context, PERMISSIONS)) {
                    pendingPermissionAction = 3;
                    autoConnectCheck = b;
                    getPermissions();
                    // The switch stays off while permissions are requested. pendingPermissionAction = 3 lets
                    // onRequestPermissionsResult call autoConnectBtn once they are granted.
                    binding.swAutoConnect.setChecked(false);

                } else {
                    autoConnectBtn(b);
                }
            }
        });

        binding.prioritiesDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ad pacing: when main_avoid_continue_ads_online is "0", the counter is reset so
                // every tap takes the ad branch. Otherwise the parity decides. For example,
                // counter 0 shows an ad and becomes 1, the next tap opens the screen directly and
                // makes it 2, and the tap after that tries an ad again.
                AdsVariable.paireddeviceFlag = 0;
                if (AdsVariable.main_avoid_continue_ads_online.equalsIgnoreCase("0")) {
                    AdsVariable.mainFlag = 0;
                }

                if (AdsVariable.mainFlag % 2 == 0) {

                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void changeFlag() {

                        }

                        @Override
                        public void nextActivity() {
                            Intent intent = new Intent(context, PrioritiesDeviceActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void loadToFail() {
                            Intent intent = new Intent(context, PrioritiesDeviceActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(context, PrioritiesDeviceActivity.class);
                    startActivity(intent);
                }

                // Incremented after both branches, so the parity alternates on every tap of this
                // button, scan and deviceList, since they share the counter.
                AdsVariable.mainFlag++;
            }
        });


        binding.deviceList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsVariable.devicedetailFlag = 0;


                if (!checkPermissions(context, PERMISSIONS)) {
                    pendingPermissionAction = 4;
                    getPermissions();

                } else {
                    deviceList();
                }

            }
        });

        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting to 0 makes the next ad-paced tap on this screen take the ad branch,
                // unless the counter changes elsewhere first.
                AdsVariable.mainFlag = 0;
                Intent intent = new Intent(context, SettingActivity.class);
                startActivity(intent);
            }
        });


        binding.purchaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, ActivityInAppBilling.class);
                startActivity(intent);
            }
        });
    }


    private void loadBannerAd() {
        adView = new AdView(this);
        // The ad unit id must be set before loadAd, and the view is added to the container before
        // its size is computed and set.
        adView.setAdUnitId(AdsVariable.banner_main);
        binding.adViewContainer.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        Bundle extras = new Bundle();
        // A fresh random id goes with each request, together with the bottom collapsible
        // placement, as network extras for the AdMob adapter.
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Converts the screen width from pixels to dp for the adaptive banner. For example, 1080
        // px at density 2.625 gives 411.43, which the cast truncates to 411 dp.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    @SuppressLint({"MissingPermission", "NewApi"})
    public void getData() {
        // Both lists are new on each call, so the repeated calls from onResume rebuild them and
        // never append to old data.
        arrayList = new ArrayList<>();
        bluetoothModelArrayList = new ArrayList<>();
        // A snapshot of the bonds taken now. autoConnect later matches against this set, so
        // devices bonded after the last getData are not seen.
        pairedDevices = adapter.getBondedDevices();
        String json = preferences.getString("pairedList", "");
        Type type = new TypeToken<ArrayList<BluetoothModel>>() {
        }.getType();
        // Gson can return null here, so the loops below are guarded by a null check.
        arrayList = new Gson().fromJson(json, type);
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothStateReceiver, filter);

        if (arrayList != null) {
            // The outer loop follows the saved order and the names come from the live bond. For
            // example, saved [A, B, C] with bonded {C, A} gives [A, C], and B is dropped. A saved
            // address that appears twice is added twice.
            for (int i = 0; i < arrayList.size(); i++) {
                for (BluetoothDevice bluetoothDevice : pairedDevices) {
                    if (arrayList.get(i).getAddress().equals(bluetoothDevice.getAddress())) {
                        bluetoothModelArrayList.add(new BluetoothModel(bluetoothDevice.getName(), bluetoothDevice.getAddress()));
                    }
                }
            }
        }

        // The switches follow the adapter state. Auto-connect is switched on and started only when
        // the preference is set and at least one saved device is still bonded.
        if (adapter.isEnabled()) {
            binding.swBluetoothOnOff.setChecked(true);
            autoConnectSaved = preferences.getBoolean("autoConnect", false);

            if (autoConnectSaved) {
                // The preference is left as it is, so auto-connect comes back once a saved device
                // is bonded again and getData runs.
                if (bluetoothModelArrayList == null || bluetoothModelArrayList.size() == 0) {
                    binding.prioritiesDevice.setVisibility(View.GONE);
                    binding.swAutoConnect.setChecked(false);
                } else {
                    binding.prioritiesDevice.setVisibility(View.VISIBLE);
                    binding.swAutoConnect.setChecked(true);
                    autoConnect();
                }
            } else {
                binding.prioritiesDevice.setVisibility(View.GONE);
                binding.swAutoConnect.setChecked(false);
            }

        } else {
            binding.swBluetoothOnOff.setChecked(false);
        }

    }

    public void bluetoothOnOff(boolean b) {
        if (b) {
            Intent i = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // Request code 0 is not handled in onActivityResult. The switches are updated by
            // bluetoothStateReceiver when the adapter actually changes state.
            startActivityForResult(i, 0);
        } else {
            // Turning off calls the adapter directly, and the switches and priority row are reset
            // at once without waiting for the state broadcast.
            adapter.disable();
            binding.swBluetoothOnOff.setChecked(false);
            binding.prioritiesDevice.setVisibility(View.GONE);
            binding.swAutoConnect.setChecked(false);
        }
    }

    public void scan() {
        // Checks run in this order: Bluetooth on, then GPS provider on, then ad pacing. With GPS
        // off, the scan screen opens only later, through request code 121 in onActivityResult,
        // once the user accepts the location dialog.
        if (!adapter.isEnabled()) {
            Toast.makeText(context, R.string.please_on_bluetooth, Toast.LENGTH_SHORT).show();
        } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            displayLocationSettingsRequest(context);
        } else {
            if (AdsVariable.main_avoid_continue_ads_online.equalsIgnoreCase("0")) {
                AdsVariable.mainFlag = 0;
            }
            if (AdsVariable.mainFlag % 2 == 0) {
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main, this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void changeFlag() {

                    }

                    @Override
                    public void nextActivity() {
                        Intent intent = new Intent(context, ScanDeviceActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void loadToFail() {
                        Intent intent = new Intent(context, ScanDeviceActivity.class);
                        startActivity(intent);
                    }
                });
            } else {
                startActivity(new Intent(context, ScanDeviceActivity.class));
            }

            AdsVariable.mainFlag++;
        }
    }

    /**
     * Behaves in two ways. With no saved device still bonded, turning the switch on sends the user
     * to the priority screen to choose one, and the switch is reset to off without saving the
     * preference. With eligible devices, the choice is saved and applied at once.
     */
    public void autoConnectBtn(boolean b) {
        if (!adapter.isEnabled()) {
            Toast.makeText(context, R.string.please_on_bluetooth, Toast.LENGTH_SHORT).show();
            binding.swAutoConnect.setChecked(false);
        } else {
            if (bluetoothModelArrayList == null || bluetoothModelArrayList.size() == 0) {
                if (AdsVariable.main_avoid_continue_ads_online.equalsIgnoreCase("0")) {
                    AdsVariable.mainFlag = 0;
                }

                if (AdsVariable.mainFlag % 2 == 0) {
                    // The progress dialog is skipped when fullscreen_main is "11"; the ad callbacks
                    // dismiss it. In both cases the ad call waits one second after this point.
                    if (!AdsVariable.fullscreen_main.equals("11")) {
                        progressDialog.show();
                    }
                    // The ad call waits 1000 ms, which gives the progress dialog time to appear
                    // first.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void changeFlag() {

                                }

                                @Override
                                public void nextActivity() {
                                    progressDialog.dismiss();
                                    // b is captured from the call, so only an on request opens the
                                    // priority screen. An off request just closes the dialog.
                                    if (b) {
                                        Intent intent = new Intent(context, PrioritiesDeviceActivity.class);
                                        startActivity(intent);
                                        binding.swAutoConnect.setChecked(false);
                                    }
                                }

                                @Override
                                public void loadToFail() {
                                    progressDialog.dismiss();
                                    if (b) {
                                        Intent intent = new Intent(context, PrioritiesDeviceActivity.class);
                                        startActivity(intent);
                                        binding.swAutoConnect.setChecked(false);
                                    }
                                }
                            });
                        }
                    }, 1000);

                } else {
                    if (b) {
                        startActivity(new Intent(context, PrioritiesDeviceActivity.class));
                        binding.swAutoConnect.setChecked(false);
                    }
                }

                AdsVariable.mainFlag++;

            } else {
                // Saved with apply, so getData and the receiver read the new value the next time
                // they run.
                if (b) {
                    binding.prioritiesDevice.setVisibility(View.VISIBLE);
                    binding.swAutoConnect.setChecked(true);
                    preferences.edit().putBoolean("autoConnect", true).apply();
                    autoConnect();
                } else {
                    binding.prioritiesDevice.setVisibility(View.GONE);
                    binding.swAutoConnect.setChecked(false);
                    preferences.edit().putBoolean("autoConnect", false).apply();
                }
            }
        }
    }


    public void deviceList() {
        // Same pattern as scan without the location check: Bluetooth must be on, then the shared
        // ad pacing decides whether an ad is tried first.
        if (!adapter.isEnabled()) {
            Toast.makeText(context, R.string.please_on_bluetooth, Toast.LENGTH_SHORT).show();
        } else {
            if (AdsVariable.main_avoid_continue_ads_online.equalsIgnoreCase("0")) {
                AdsVariable.mainFlag = 0;
            }

            if (AdsVariable.mainFlag % 2 == 0) {
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main, this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void changeFlag() {

                    }

                    @Override
                    public void nextActivity() {
                        Intent intent = new Intent(context, DeviceListActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void loadToFail() {
                        Intent intent = new Intent(context, DeviceListActivity.class);
                        startActivity(intent);
                    }
                });
            } else {
                startActivity(new Intent(context, DeviceListActivity.class));
            }

            AdsVariable.mainFlag++;
        }
    }


    public void autoConnect() {
        // The preference is in seconds and the default is 15. For example, 15 becomes a 15000 ms
        // delay before the pass over the saved devices.
        int delay = preferences.getInt("deviceTimeout", 15);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BluetoothDevice matchedDevice = null;
                // Walks the saved devices in list order. Each one that is bonded and not yet
                // connected gets its own connectDevice call, so several connections can be started
                // in one pass.
                for (int i = 0; i < bluetoothModelArrayList.size(); i++) {
                    for (BluetoothDevice bt : pairedDevices) {
                        // Both addresses are trimmed before comparing, and the inner break keeps
                        // the first bonded device that matches entry i.
                        if (bluetoothModelArrayList.get(i).getAddress().trim().equals(bt.getAddress().trim())) {
                            matchedDevice = bt;
                            break;
                        }
                    }

                    if (matchedDevice != null) {
                        // matchedDevice keeps its value from earlier rounds, so when
                        // entry i is not bonded it still holds the previous match. This address
                        // test stops that device from being connected a second time. Example: with
                        // entries A and B where only A is bonded, the round for B still holds A
                        // and the test fails.
                        if (matchedDevice.getAddress().trim().equals(bluetoothModelArrayList.get(i).getAddress().trim())) {
                            if (!isConnected(matchedDevice)) {
                                connectDevice(matchedDevice);
                            }
                        }
                    }
                }
            }
        }, delay * 1000);
    }


    @SuppressLint("PrivateApi")
    public void connectDevice(BluetoothDevice device) {
        BluetoothAdapter blueAdapter = BluetoothAdapter.getDefaultAdapter();
        // getProfileProxy answers asynchronously. The connect attempt happens later in
        // onServiceConnected, not before this method returns.
        blueAdapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                // The listener was registered for A2DP only, and this check keeps the reflective
                // call to that profile's proxy class.
                if (profile == BluetoothProfile.A2DP) {
                    // BluetoothA2dp.connect is hidden, so it is called through reflection. Where it
                    // cannot be found, nothing is connected.
                    Method connect = null;
                    try {
                        connect = BluetoothA2dp.class.getDeclaredMethod("connect", BluetoothDevice.class);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                        return;
                    }
                    try {
                        // Failures inside the hidden call are only printed, and the caller gets no
                        // result either way.
                        connect.invoke(proxy, device);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onServiceDisconnected(int profile) {

            }
        }, BluetoothProfile.A2DP);

    }


    private boolean isConnected(BluetoothDevice device) {
        try {
            // isConnected is looked up at runtime through reflection. A failure is only printed
            // and the device counts as not connected, so the autoConnect pass still connects it.
            Method m = device.getClass().getMethod("isConnected", (Class[]) null);
            // The reflective result is boxed and is unboxed by the cast. A null return would fall
            // into the catch below and count as not connected.
            return (boolean) m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void pairDevice(BluetoothDevice device) {
        try {
            // Starts bonding by calling createBond through reflection. Any failure is printed and
            // the bond state is left as it was.
            device.getClass().getMethod("createBond").invoke(device);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unpairDevice(BluetoothDevice device) {
        try {
            // Removes the bond by calling removeBond through reflection, and errors are only
            // printed.
            device.getClass().getMethod("removeBond").invoke(device);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void BluetoothOnDialog() {
        // The one dialog field is reused, and its content is replaced with a fresh binding on each
        // call. It cannot be cancelled, so only the dismiss posted in the STATE_ON branch of the
        // receiver closes it.
        bluetoothOnDialogBinding = BluetoothOnDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(bluetoothOnDialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        Glide.with(context)
                .load(R.drawable.bluetooth_on_gif)
                .into(bluetoothOnDialogBinding.bluetoothGif);

        // The popup and the animated image are each given a width and height through HelperResizer
        // after the dialog is shown.
        HelperResizer.setSize(bluetoothOnDialogBinding.popupLayout, 800, 520, true);
        HelperResizer.setSize(bluetoothOnDialogBinding.bluetoothGif, 320, 320, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 121 is the request code that displayLocationSettingsRequest gives to the location
        // dialog. After the user accepts, this opens the scan screen that scan() could not open
        // with GPS off.
        if (requestCode == 121 && resultCode == RESULT_OK) {
            Intent intent = new Intent(context, ScanDeviceActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the list, the bonds and the switch states on each return to this screen, but
        // only while every permission is held.
        if (checkPermissions(context, PERMISSIONS)) {
            getData();
        }

        // Hides the container when the banner id is "11", even if a banner was already created in
        // onCreate.
        if (AdsVariable.banner_main.equalsIgnoreCase("11")) {
            binding.adViewContainer.setVisibility(View.GONE);
        }

        // commit writes the removal synchronously, while the attemptDevice reset is written in the
        // background by apply.
        preferences.edit().remove("filterList").commit();
        preferences.edit().putString("attemptDevice", "00:00:00:00:00:00").apply();
    }


    private final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra falls back to ERROR, which matches no case. STATE_TURNING_OFF is
                // ignored as well.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                Log.d("TAG1", "onReceive: " + state);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        binding.swBluetoothOnOff.setChecked(false);
                        binding.swAutoConnect.setChecked(false);
                        binding.prioritiesDevice.setVisibility(View.GONE);
                        break;

                    case BluetoothAdapter.STATE_TURNING_ON:
                        // The dialog opens when the adapter starts turning on, whether this screen
                        // or another source enabled it.
                        BluetoothOnDialog();
                        break;
                    case BluetoothAdapter.STATE_ON:
                        Log.d("TAG1", "onReceive:1 " + state);
                        binding.swBluetoothOnOff.setChecked(true);
                        // The dialog stays for 500 ms after STATE_ON before it is dismissed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 500);

                        // Same rule as getData, but it uses the list built at the last getData.
                        // The bonded set is not read again here.
                        autoConnectSaved = preferences.getBoolean("autoConnect", false);
                        if (autoConnectSaved) {
                            if (bluetoothModelArrayList == null || bluetoothModelArrayList.size() == 0) {
                                binding.prioritiesDevice.setVisibility(View.GONE);
                                binding.swAutoConnect.setChecked(false);
                            } else {
                                binding.prioritiesDevice.setVisibility(View.VISIBLE);
                                binding.swAutoConnect.setChecked(true);
                                autoConnect();
                            }
                        } else {
                            binding.prioritiesDevice.setVisibility(View.GONE);
                            binding.swAutoConnect.setChecked(false);
                        }

                        break;
                }

            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(bluetoothStateReceiver);
        } catch (IllegalArgumentException e) {
            // receiver is only registered once permissions were granted
        }
        // Writes the same fixed address string that onResume writes, so the value is reset on both
        // entering and leaving the screen.
        preferences.edit().putString("attemptDevice", "00:00:00:00:00:00").apply();
    }


    /**
     * Stops at the first permission that is not granted. An empty array returns true.
     */
    private boolean checkPermissions(Context context, String[] permissions) {
        boolean result = true;
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                result = false;
                break;

            }
        }

        return result;
    }

    private void getPermissions() {
        ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CODE) {
            // An empty result array is treated as a denial and shows the same toast.
            if (grantResults.length > 0) {
                if (checkResults(grantResults)) {
                    // The stored action runs only when every requested permission was granted. A
                    // single denial shows the toast and drops the action.
                    switch (pendingPermissionAction) {
                        case 0:
                            getData();
                            break;
                        case 1:
                            bluetoothOnOff(bluetoothCheck);
                            break;
                        case 2:
                            scan();
                            break;
                        case 3:
                            autoConnectBtn(autoConnectCheck);
                            break;
                        case 4:
                            deviceList();
                            break;

                    }
                } else {
                    Toast.makeText(context, R.string.please_grant_permission, Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(context, R.string.please_grant_permission, Toast.LENGTH_SHORT).show();

            }
        }
    }


    /**
     * Same early-exit scan as checkPermissions, but over the result codes from the grant callback.
     */
    private boolean checkResults(int[] grantResults) {
        boolean result = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                result = false;
                break;

            }
        }
        return result;
    }

    private void displayLocationSettingsRequest(Context context) {
        // The client is connected here and disconnected in the result callback, so it lives only
        // for a single settings check.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // High-accuracy request with a 10000 ms interval and a 5000 ms fastest interval. It is
        // only used to describe the needed settings, and no updates are requested.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        // Asks for the location dialog to be shown every time resolution is needed.
        builder.setAlwaysShow(true);

        PendingResult result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback() {
            @Override
            public void onResult(@NonNull Result result) {
                googleApiClient.disconnect();
                final Status status = result.getStatus();

                // Only RESOLUTION_REQUIRED leads to any action. SUCCESS and
                // SETTINGS_CHANGE_UNAVAILABLE are just logged, so scan() must be tapped again.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        Log.i("TAG", "All location settings are satisfied.");
                        break;

                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.i("TAG", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;

                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i("TAG", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");

                        try {
                            // Show the dialog; the result is handled in onActivityResult().
                            status.startResolutionForResult(MainActivity.this, 121);

                        } catch (IntentSender.SendIntentException e) {
                            Log.i("TAG", "PendingIntent unable to execute request.");
                        }
                        break;
                }
            }
        });
    }


    private void reSize() {
        // getheightandwidth is called before the setSize calls, each of which passes a width and
        // height pair for one view of the main layout.
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.constraintLayout, 1080, 250, true);
        HelperResizer.setSize(binding.languageBtn, 90, 90, true);
        HelperResizer.setSize(binding.llBluetoothOnOff, 920, 195, true);
        HelperResizer.setSize(binding.swBluetoothOnOff, 100, 58, true);
        HelperResizer.setSize(binding.autoConnect, 920, 195, true);
        HelperResizer.setSize(binding.swAutoConnect, 100, 58, true);
        HelperResizer.setSize(binding.prioritiesDevice, 920, 195, true);
        HelperResizer.setSize(binding.scan, 410, 440, true);
        HelperResizer.setSize(binding.deviceList, 410, 440, true);
        HelperResizer.setSize(binding.setting, 850, 260, true);
        HelperResizer.setSize(binding.languageLayout, 110, 150, true);
        HelperResizer.setSize(binding.purchaseBtn, 110, 110, true);
        HelperResizer.setSize(binding.purchaseLayout, 110, 150, true);

    }

}
