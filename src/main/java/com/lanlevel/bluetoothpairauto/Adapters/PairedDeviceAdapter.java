/*
 * Lists paired Bluetooth devices with name, address, a type icon and a selection check mark.
 * Selection state comes from a separate Boolean list that must line up index by index with the
 * device list. Device type is matched against strings read from resources in the user's chosen
 * language, and a tap on the check mark is passed back to the caller along with the row's binding.
 */
package com.lanlevel.bluetoothpairauto.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanlevel.bluetoothpairauto.Models.BluetoothModel;
import com.lanlevel.bluetoothpairauto.R;
import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.PairedDeviceListBinding;

import java.util.ArrayList;

public class PairedDeviceAdapter extends RecyclerView.Adapter<PairedDeviceAdapter.ViewHolder> {
    Context context;
    ArrayList<BluetoothModel> arrayList;
    /**
     * Parallel to arrayList. Each index holds the checked state of the device at the same index,
     * so it needs at least as many entries as arrayList.
     */
    ArrayList<Boolean> booleanArrayList;
    /**
     * Context built for the language returned by BaseActivity.getSelectedLanguage. Its resources
     * supply the group names that device types are compared with.
     */
    Context localeContext;
    Resources resourcesLang;
    PairedDeviceListener pairedDeviceListener;

    public PairedDeviceAdapter(Context context, ArrayList<BluetoothModel> arrayList, ArrayList<Boolean> booleanArrayList, PairedDeviceListener pairedDeviceListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.booleanArrayList = booleanArrayList;
        this.pairedDeviceListener = pairedDeviceListener;
        localeContext = BaseActivity.setLocale(context, BaseActivity.getSelectedLanguage(context));
        resourcesLang = localeContext.getResources();

    }

    public interface PairedDeviceListener {
        /**
         * Receives the row's binding as well as the device fields, so the listener can change that
         * row's views directly.
         */
        void onClick(String name, String address, int bondState, String type, PairedDeviceListBinding binding);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PairedDeviceListBinding binding = PairedDeviceListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The model is captured at bind time, so the click listener below reports this device even
        // if the row is later moved.
        BluetoothModel model = arrayList.get(position);

        holder.binding.pairedIvSelected.setChecked(booleanArrayList.get(holder.getAdapterPosition()));
        holder.binding.pairedTvDeviceName.setText(model.getName());

        holder.binding.pairedTvDeviceAddress.setText(model.getAddress());

        // A type string that equals none of the five localized group names falls through to the
        // unknown icon. The comparison only works when getType() returns text in the same language
        // as resourcesLang.
        if (model.getType().equals(resourcesLang.getString(R.string.audio_video_group))) {
            Glide.with(context).load(R.drawable.audio_video_group).into(holder.binding.pairedIvDeviceType);
        } else if (model.getType().equals(resourcesLang.getString(R.string.computer_group))) {
            Glide.with(context).load(R.drawable.computer_group).into(holder.binding.pairedIvDeviceType);
        } else if (model.getType().equals(resourcesLang.getString(R.string.phone_group))) {
            Glide.with(context).load(R.drawable.phone_group).into(holder.binding.pairedIvDeviceType);
        } else if (model.getType().equals(resourcesLang.getString(R.string.wearable_group))) {
            Glide.with(context).load(R.drawable.wearable_group).into(holder.binding.pairedIvDeviceType);
        } else if (model.getType().equals(resourcesLang.getString(R.string.health_group))) {
            Glide.with(context).load(R.drawable.health_group).into(holder.binding.pairedIvDeviceType);
        } else {
            Glide.with(context).load(R.drawable.unknown).into(holder.binding.pairedIvDeviceType);
        }
        // Only the check mark view is clickable here. The adapter does not flip booleanArrayList
        // itself, so any visible change in selection is up to the listener.
        holder.binding.pairedIvSelected.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pairedDeviceListener.onClick(model.getName(), model.getAddress(), model.getBondState(), model.getType(), holder.binding);


            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        PairedDeviceListBinding binding;

        public ViewHolder(PairedDeviceListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The holder sizes the row, the type icon and the check mark once when it is created,
            // not on every bind.
            HelperResizer.setSize(binding.pairedDeviceLayout, 950, 190, true);
            HelperResizer.setSize(binding.pairedIvDeviceType, 135, 135, true);
            HelperResizer.setSize(binding.pairedIvSelected, 75, 75, true);
        }
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
