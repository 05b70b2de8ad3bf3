/*
 * Inflates the first guide page, with its illustration sized to the screen.
 */
package com.lanlevel.bluetoothpairauto.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.FragmentAutoConnectBinding;

/**
 * First page of the guide.
 */
public class AutoConnectFragment extends Fragment {
    FragmentAutoConnectBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAutoConnectBinding.inflate(inflater, container, false);
        // Refreshes the shared screen width first, so setSize uses this device's current metrics.
        HelperResizer.getheightandwidth(requireContext());
        // Both sides scale by the screen width; on a 720 px wide screen each side is 700 * 720 /
        // 1080 = 466 px.
        HelperResizer.setSize(binding.imageAutoConnect, 700, 700, true);
        return binding.getRoot();
    }
}
