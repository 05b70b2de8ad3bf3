/*
 * Shows the start layout and opens the "preference" shared-preferences file, the same file
 * SplashActivity clears a key from. It sets no listeners and starts no navigation of its own.
 */
package com.lanlevel.bluetoothpairauto;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.databinding.ActivityStartBinding;

public class StartActivity extends BaseActivity {

    Context context;
    ActivityStartBinding binding;
    String[] PERMISSIONS;
    private static final int PERMISSION_CODE = 100;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = getSharedPreferences("preference", MODE_PRIVATE);
    }

}
