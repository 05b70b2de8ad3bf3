/*
 * Inflates the second guide page and resizes its image for the screen.
 */
package com.lanlevel.bluetoothpairauto.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.FragmentScanBluetoothBinding;

/**
 * Second page of the guide.
 */
public class ScanBluetoothFragment extends Fragment {
    FragmentScanBluetoothBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentScanBluetoothBinding.inflate(inflater, container, false);
        // Updates the static width and height before sizing, so a value from another display is
        // not reused.
        HelperResizer.getheightandwidth(requireContext());
        // Width drives both sides: a 720 px wide screen gives 700 * 720 / 1080 = 466 px for each
        // side.
        HelperResizer.setSize(binding.imageScan, 700, 700, true);
        return binding.getRoot();
    }
}
