/*
 * Shows the user's priority list of Bluetooth devices. It reads the JSON saved under "pairedList",
 * keeps only devices that are still bonded, and shows them in a list whose rows can be dragged.
 * getData runs in onCreate and again on each onResume, so the list reloads after
 * PairedDeviceActivity saves. getData also refreshes the static preferenceArrayList, which
 * PairedDeviceActivity uses to pre-tick rows. On back, "autoConnect" is set to true only when at
 * least one device is shown.
 */
package com.lanlevel.bluetoothpairauto;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlevel.bluetoothpairauto.Adapters.PriorityDeviceAdapter;
import com.lanlevel.bluetoothpairauto.Models.BluetoothModel;
import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ActivityPrioritiesDeviceBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

public class PrioritiesDeviceActivity extends BaseActivity implements PriorityDeviceAdapter.StartDragListener {

    ArrayList<BluetoothModel> priorityArrayList;
    /**
     * Static so that PairedDeviceActivity can read the last loaded stored list without it being
     * passed in an Intent.
     */
    public static ArrayList<BluetoothModel> preferenceArrayList;
    ActivityPrioritiesDeviceBinding binding;
    Context context;
    SharedPreferences preferences;
    PriorityDeviceAdapter priorityDeviceAdapter;
    ItemTouchHelper touchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityPrioritiesDeviceBinding.inflate(getLayoutInflater());
        HelperResizer.FS((Activity) context);
        setContentView(binding.getRoot());
        preferences = getSharedPreferences("preference", MODE_PRIVATE);

        reSize();

        binding.prioritiesBackPressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.prioritiesRvBluetoothDevices.setLayoutManager(layoutManager);

        getData();

        binding.prioritiesAddDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PairedDeviceActivity.class);
                startActivity(intent);
            }
        });

        binding.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PairedDeviceActivity.class);
                startActivity(intent);
            }
        });
    }

    public void getData() {
        priorityArrayList = new ArrayList<>();
        preferenceArrayList = new ArrayList<>();

        String json = preferences.getString("pairedList", "");

        // The TypeToken keeps the element type at runtime, so Gson builds BluetoothModel objects
        // rather than plain maps.
        Type type = new TypeToken<ArrayList<BluetoothModel>>(){}.getType();
        // Replaces the empty list created just above. When the parse gives no list, the null check
        // below leaves priorityArrayList empty.
        preferenceArrayList = new Gson().fromJson(json, type);

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();

        // Keep only the stored devices that are still bonded, in stored order
        if (preferenceArrayList != null) {
            for (int i = 0; i < preferenceArrayList.size(); i++) {
                for (BluetoothDevice device : pairedDevices) {
                    if (preferenceArrayList.get(i).getAddress().equals(device.getAddress())) {
                        // The name and bond state are refreshed from the bonded device, and only
                        // the type label comes from storage. The outer loop keeps stored order, so
                        // a stored [B, A] is shown as [B, A] whatever order the bonded set has.
                        priorityArrayList.add(new BluetoothModel(device.getName(), device.getAddress(), device.getBondState(), preferenceArrayList.get(i).getType()));
                    }
                }
            }
        }

        if (priorityArrayList != null) {
            if (priorityArrayList.size() != 0) {
                binding.addDeviceLayout.setVisibility(View.GONE);
                binding.prioritiesAddDevice.setVisibility(View.VISIBLE);
                binding.prioritiesRvBluetoothDevices.setVisibility(View.VISIBLE);

                // Passing this as the drag listener routes row drag requests to requestDrag below.
                priorityDeviceAdapter = new PriorityDeviceAdapter(context, priorityArrayList, this);

                ItemTouchHelper.Callback callback = new ItemMoveCallback(priorityDeviceAdapter);
                // The helper of an earlier getData is detached first, so only one acts on the list.
                if (touchHelper != null) touchHelper.attachToRecyclerView(null);
                touchHelper = new ItemTouchHelper(callback);
                // The touch helper handles the drag gestures on this RecyclerView.
                touchHelper.attachToRecyclerView(binding.prioritiesRvBluetoothDevices);

                binding.prioritiesRvBluetoothDevices.setAdapter(priorityDeviceAdapter);
            } else {
                binding.prioritiesRvBluetoothDevices.setVisibility(View.GONE);
                binding.prioritiesAddDevice.setVisibility(View.GONE);
                // When no stored device is still bonded, the add-device layout replaces both the
                // list and its add button.
                binding.addDeviceLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.prioritiesRvBluetoothDevices.setVisibility(View.GONE);
            binding.prioritiesAddDevice.setVisibility(View.GONE);
            binding.addDeviceLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onBackPressed() {
        if (priorityArrayList != null && priorityArrayList.size() != 0) {
            // The flag follows the list as last loaded by getData, not the stored JSON, so stored
            // devices that are no longer bonded do not count.
            preferences.edit().putBoolean("autoConnect", true).apply();
        } else {
            preferences.edit().putBoolean("autoConnect", false).apply();
        }

        finish();
    }

    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        // touchHelper is created only when the list has rows, and drags only come from adapter
        // rows.
        touchHelper.startDrag(viewHolder);
    }

    private void reSize() {
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.prioritiesConstraintLayout, 1080, 150, true);
        HelperResizer.setSize(binding.prioritiesBackPressed, 90, 90, true);
        HelperResizer.setSize(binding.prioritiesLogo, 726, 724, true);
        HelperResizer.setSize(binding.plusBtn, 198, 198, true);
    }
}
