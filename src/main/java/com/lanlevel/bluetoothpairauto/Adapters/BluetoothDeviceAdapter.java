/*
 * Shows scanned Bluetooth devices as list rows, each with a name, an address, a device-type icon
 * and a pair/unpair label. At each bind the item's address is checked against the bonded devices
 * to choose the label. Tapping a row opens DeviceDetailActivity with the name, address and type as
 * extras. Tapping the label passes the name, address and holder to the ScanDeviceListener given by
 * the caller. Label text and type matching both use string resources for the language the user
 * selected.
 */
package com.lanlevel.bluetoothpairauto.Adapters;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.lanlevel.bluetoothpairauto.DeviceDetailActivity;
import com.lanlevel.bluetoothpairauto.Models.BluetoothModel;
import com.lanlevel.bluetoothpairauto.R;
import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ItemNearbyDeviceBinding;

import java.util.ArrayList;
import java.util.Set;

public class BluetoothDeviceAdapter extends RecyclerView.Adapter<BluetoothDeviceAdapter.ViewHolder> {

    Context context;
    ArrayList<BluetoothModel> arrayList;
    ScanDeviceListener scanDeviceListener;
    BluetoothAdapter mBluetoothAdapter;
    BluetoothManager bluetoothManager;
    /**
     * Overwritten at every bind with a fresh bonded-device snapshot, so it only ever holds the
     * most recent read.
     */
    Set<BluetoothDevice> pairedDevices;
    /**
     * Built once in the constructor, so a language change made later is not seen by an adapter
     * that already exists.
     */
    Context localizedContext;
    Resources resourcesLang;


    public BluetoothDeviceAdapter(Context context, ArrayList<BluetoothModel> arrayList, ScanDeviceListener scanDeviceListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.scanDeviceListener = scanDeviceListener;

        // The system service comes from the application context rather than the passed context.
        bluetoothManager = (BluetoothManager) context.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        localizedContext = BaseActivity.setLocale(context, BaseActivity.getSelectedLanguage(context));
        resourcesLang = localizedContext.getResources();
    }

    @NonNull
    @Override
    public BluetoothDeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemNearbyDeviceBinding binding = ItemNearbyDeviceBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BluetoothDeviceAdapter.ViewHolder holder, int i) {
        // The item is read by the bind position i as given.
        BluetoothModel model = arrayList.get(i);

        holder.binding.tvDeviceName.setText(model.getName());
        holder.binding.tvDeviceAddress.setText(model.getAddress());

        // The listener is set again at every bind so that it captures this bind's model, and a
        // recycled holder never opens the previous item.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsVariable.mainFlag = 0;
                Intent intent = new Intent(context, DeviceDetailActivity.class);
                intent.putExtra("name", model.getName());
                intent.putExtra("address", model.getAddress());
                intent.putExtra("type", model.getType());
                context.startActivity(intent);
            }
        });

        // Stays false when there are no bonded devices, which gives the pair label.
        boolean isPaired = false;

        pairedDevices = mBluetoothAdapter.getBondedDevices();
        for (BluetoothDevice device : pairedDevices) {
            // Both addresses are trimmed before comparing, so a bonded " AA:BB " matches a model
            // "AA:BB". The loop breaks on the first match, so the last assignment is the true one.
            isPaired = device.getAddress().trim().equals(model.getAddress().trim());
            if (isPaired) {
                break;
            }
        }

        // Both branches set the text and the background, so a recycled holder never keeps the
        // previous item's label.
        if (isPaired) {
            holder.binding.tvBluetoothPairUnpair.setText(resourcesLang.getString(R.string.device_details_unpair));
            holder.binding.tvBluetoothPairUnpair.setBackgroundResource(R.drawable.unpair_bg);
        } else {
            holder.binding.tvBluetoothPairUnpair.setText(resourcesLang.getString(R.string.device_details_pair));
            holder.binding.tvBluetoothPairUnpair.setBackgroundResource(R.drawable.pair_bg);
        }

        // The type is compared with strings in the currently selected language. A type that
        // matches none of them falls through to the unknown icon.
        if (model.getType().equals(resourcesLang.getString(R.string.audio_video_group))) {
            Glide.with(context).load(R.drawable.audio_video_group).into(holder.binding.ivDeviceType);
        } else if (model.getType().equals(resourcesLang.getString(R.string.computer_group))) {
            Glide.with(context).load(R.drawable.computer_group).into(holder.binding.ivDeviceType);
        } else if (model.getType().equals(resourcesLang.getString(R.string.phone_group))) {
            Glide.with(context).load(R.drawable.phone_group).into(holder.binding.ivDeviceType);
        } else if (model.getType().equals(resourcesLang.getString(R.string.wearable_group))) {
            Glide.with(context).load(R.drawable.wearable_group).into(holder.binding.ivDeviceType);
        } else if (model.getType().equals(resourcesLang.getString(R.string.health_group))) {
            Glide.with(context).load(R.drawable.health_group).into(holder.binding.ivDeviceType);
        } else {
            Glide.with(context).load(R.drawable.unknown).into(holder.binding.ivDeviceType);
        }


        holder.binding.tvBluetoothPairUnpair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder is passed along so that the caller can update this row after a pair
                // or unpair attempt.
                scanDeviceListener.onClick(model.getName(), model.getAddress(), holder);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemNearbyDeviceBinding binding;

        public ViewHolder(ItemNearbyDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Sizes are applied once, when the holder is created, and every item later bound to it
            // reuses them.
            HelperResizer.setSize(binding.itemNearbyLayout, 950, 190, true);
            HelperResizer.setSize(binding.ivDeviceType, 135, 135, true);
            HelperResizer.setSize(binding.tvBluetoothPairUnpair, 165, 90, true);
        }
    }

    /**
     * Receives taps on the pair/unpair label. The row tap is handled inside the adapter.
     */
    public interface ScanDeviceListener {
        void onClick(String name, String address, ViewHolder holder);
    }
}
