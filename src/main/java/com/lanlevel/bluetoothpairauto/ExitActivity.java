/*
 * Asks the user whether to leave the app. "No" goes back through onBackPressed, and "yes" calls
 * finishAffinity, which finishes this activity and those below it in the task that share its
 * affinity.
 */
package com.lanlevel.bluetoothpairauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ActivityExitBinding;

public class ExitActivity extends BaseActivity {
    ActivityExitBinding binding;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityExitBinding.inflate(getLayoutInflater());
        HelperResizer.FS((Activity) context);
        setContentView(binding.getRoot());
        reSize();
        binding.noLaterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.yesExitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
    }

    /**
     * Scales the logo, the dialog panel and the two buttons through HelperResizer after
     * getheightandwidth; both buttons get the same size.
     */
    private void reSize() {
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.exitLogo,568,568,true);
        HelperResizer.setSize(binding.exitAppLayout,904,705,true);
        HelperResizer.setSize(binding.noLaterLayout,700,120,true);
        HelperResizer.setSize(binding.yesExitLayout,700,120,true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
