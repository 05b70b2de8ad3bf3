/*
 * Full-screen screen that shows the page whose URL is held in the privacy string resource in a
 * WebView, with a back area that closes it.
 */
package com.lanlevel.bluetoothpairauto;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ActivityPrivacyPolicyBinding;

public class Privacy_policy extends AppCompatActivity {
    ActivityPrivacyPolicyBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        HelperResizer.FS(this);

        setContentView(binding.getRoot());

        // The URL comes from a resource, so it can change without touching this code.
        binding.webView.loadUrl(getResources().getString(R.string.privacy));
        binding.webView.requestFocus();

        binding.filterBackPressedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Reads the screen dimensions first, so the two setSize calls after it size the back
        // button and header from them.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.filterBackPressed, 90, 90,true);
        HelperResizer.setSize(binding.filterConstraintLayout, 1080, 150,true);

    }
}
