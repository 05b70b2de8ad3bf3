/*
 * Shows listed Bluetooth devices in the same row layout as the scan list, but the label follows
 * bond and connection state. At each bind the default adapter's bonded devices are read. For a
 * bonded match, the hidden isConnected call decides the label: connected gives unpair, and not
 * connected gives connect for audio/video and wearable types but unpair otherwise. An address that
 * is not bonded gives pair. Tapping a row opens DeviceDetailActivity, and tapping the label passes
 * the name, address, type and holder to the DeviceListListener.
 */
package com.lanlevel.bluetoothpairauto.Adapters;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> {

    Context context;
    ArrayList<BluetoothModel> arrayList;
    DeviceListListener deviceListListener;
    Context localizedContext;
    Resources resourcesLang;

    public DeviceListAdapter(Context context, ArrayList<BluetoothModel> arrayList, DeviceListListener deviceListListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.deviceListListener = deviceListListener;
        // The localized resources are fetched once, so every bind uses the language that was
        // selected when the adapter was made.
        localizedContext = BaseActivity.setLocale(context, BaseActivity.getSelectedLanguage(context));
        resourcesLang = localizedContext.getResources();
    }

    @NonNull
    @Override
    public DeviceListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNearbyDeviceBinding binding = ItemNearbyDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceListAdapter.ViewHolder holder, int position) {
        // The item is read by the holder's current adapter position rather than by the position
        // argument.
        BluetoothModel model = arrayList.get(holder.getAdapterPosition());

        holder.binding.tvDeviceName.setText(model.getName());
        holder.binding.tvDeviceAddress.setText(model.getAddress());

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

        if (model.getType().equals(resourcesLang.getString(R.string.audio_video_group))) {
            // The audio/video case loads the audio_video_group_two drawable. Every other type uses
            // the same icon as the scan list.
            Glide.with(context).load(R.drawable.audio_video_group_two).into(holder.binding.ivDeviceType);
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

        // A fresh bonded set is read from the default adapter at every bind, so the labels track
        // pairing done elsewhere.
        Set<BluetoothDevice> bondedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();

        // If no bonded device matches, the label shows the inflated pair text, not the text from
        // the holder's previous item.
        holder.binding.tvBluetoothPairUnpair.setText(resourcesLang.getString(R.string.device_details_pair));
        for (BluetoothDevice device : bondedDevices) {
            // Only the bonded address is trimmed. The loop does not break, so if more than one
            // bonded device matched, the last one decides the label.
            if (device.getAddress().trim().equals(model.getAddress())) {
                // If the reflection call fails, an IllegalStateException escapes from
                // onBindViewHolder.
                if (isConnected(device)) {
                    holder.binding.tvBluetoothPairUnpair.setText(resourcesLang.getString(R.string.device_details_unpair));

                } else {
                    // Example: a bonded device that is not connected, with a type equal to the
                    // wearable_group string, gets the connect label. A bonded, unconnected
                    // computer gets unpair.
                    if (model.getType().equals(resourcesLang.getString(R.string.audio_video_group)) || model.getType().equals(resourcesLang.getString(R.string.wearable_group))) {
                        holder.binding.tvBluetoothPairUnpair.setText(resourcesLang.getString(R.string.device_list_connect));
                    } else {
                        holder.binding.tvBluetoothPairUnpair.setText(resourcesLang.getString(R.string.device_details_unpair));
                    }

                }
            }
        }


        holder.binding.tvBluetoothPairUnpair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the scan list, the type is passed too, so the caller can decide between
                // connecting and unpairing.
                deviceListListener.onClick(model.getName(), model.getAddress(), model.getType(), holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    // isConnected is a hidden BluetoothDevice API, reached via reflection
    private boolean isConnected(BluetoothDevice device) {
        try {
            Method m = device.getClass().getMethod("isConnected", (Class[]) null);
            return (boolean) m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An inner class, not a static one, so each holder keeps a reference to its adapter. The sizes
     * are applied once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemNearbyDeviceBinding binding;

        public ViewHolder(ItemNearbyDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            HelperResizer.setSize(binding.itemNearbyLayout, 950, 190, true);
            HelperResizer.setSize(binding.ivDeviceType, 135, 135, true);
            HelperResizer.setSize(binding.tvBluetoothPairUnpair, 165, 90, true);

        }
    }

    /**
     * Receives taps on the label, with the item's type added.
     */
    public interface DeviceListListener {
        void onClick(String name, String address, String type, ViewHolder holder);
    }
}
