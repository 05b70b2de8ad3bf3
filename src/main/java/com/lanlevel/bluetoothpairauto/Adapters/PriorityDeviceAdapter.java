/*
 * Shows the user's Bluetooth devices in a list that can be reordered by dragging a handle, and
 * saves the new order after every move. A touch on a row's handle asks the StartDragListener to
 * begin a drag. When premiumScreen is not "1", the billing screen also opens half a second later.
 * ItemMoveCallback reports moves through onRowMoved, which swaps the items, refreshes the list and
 * writes the whole list as JSON to shared preferences. The saved order therefore always reflects
 * the in-memory list after the latest move.
 */
package com.lanlevel.bluetoothpairauto.Adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lanlevel.bluetoothpairauto.ActivityInAppBilling;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.lanlevel.bluetoothpairauto.ItemMoveCallback;
import com.lanlevel.bluetoothpairauto.Models.BluetoothModel;
import com.lanlevel.bluetoothpairauto.R;
import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ItemPriorityDeviceBinding;

import java.util.ArrayList;
import java.util.Collections;

public class PriorityDeviceAdapter extends RecyclerView.Adapter<PriorityDeviceAdapter.ViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {
    Context context;
    /**
     * The caller's list. Reordering here changes it in place, and it is also the object serialized
     * on each move.
     */
    ArrayList<BluetoothModel> arrayList;
    StartDragListener startDragListener;
    SharedPreferences preferences;
    Context localeContext;
    Resources resourcesLang;


    public PriorityDeviceAdapter(Context context, ArrayList<BluetoothModel> arrayList, StartDragListener startDragListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.startDragListener = startDragListener;
        // "preference" is the file that onRowMoved writes the "pairedList" entry to.
        preferences = context.getSharedPreferences("preference", Context.MODE_PRIVATE);
        localeContext = BaseActivity.setLocale(context, BaseActivity.getSelectedLanguage(context));
        resourcesLang = localeContext.getResources();

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPriorityDeviceBinding binding = ItemPriorityDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        BluetoothModel model = arrayList.get(position);
        holder.binding.priorityTvDeviceName.setText(model.getName());
        holder.binding.priorityTvDeviceAddress.setText(model.getAddress());
        // Type icon chosen by comparing with localized group names, with the unknown icon as the
        // fallback.
        if (model.getType().equals(resourcesLang.getString(R.string.audio_video_group))) {
            Glide.with(context).load(R.drawable.audio_video_group).into(holder.binding.priorityIvDeviceType);
        } else if (model.getType().equals(resourcesLang.getString(R.string.computer_group))) {
            Glide.with(context).load(R.drawable.computer_group).into(holder.binding.priorityIvDeviceType);
        } else if (model.getType().equals(resourcesLang.getString(R.string.phone_group))) {
            Glide.with(context).load(R.drawable.phone_group).into(holder.binding.priorityIvDeviceType);
        } else if (model.getType().equals(resourcesLang.getString(R.string.wearable_group))) {
            Glide.with(context).load(R.drawable.wearable_group).into(holder.binding.priorityIvDeviceType);
        } else if (model.getType().equals(resourcesLang.getString(R.string.health_group))) {
            Glide.with(context).load(R.drawable.health_group).into(holder.binding.priorityIvDeviceType);
        } else {
            Glide.with(context).load(R.drawable.unknown).into(holder.binding.priorityIvDeviceType);
        }
        // Dragging starts on the first touch of the handle rather than after a long press on the
        // row.
        holder.binding.priorityIvPrioritizeDevice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Both branches start the drag. The only difference is the delayed launch of
                    // ActivityInAppBilling when premiumScreen is anything other than "1", compared
                    // case-insensitively.
                    if (AdsVariable.premiumScreen.equalsIgnoreCase("1")) {
                        startDragListener.requestDrag(holder);
                    } else {

                        startDragListener.requestDrag(holder);
                        // The no-argument Handler posts to the looper of the thread that handled
                        // the touch, here the UI thread. The activity opens 500 ms after the drag
                        // begins.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                context.startActivity(new Intent(context, ActivityInAppBilling.class));
                            }
                        }, 500);
                    }
                }
                // Returning false leaves the touch event unconsumed, so the view's usual touch
                // handling still runs after the drag request.
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Swaps just the two positions, for example moving 0 to 1 in [A, B, C] gives [B, A, C].
        // notifyItemMoved then animates the change without rebinding every row.
        Collections.swap(arrayList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        Gson gson = new Gson();
        // Serializes the full reordered list on every move and stores it under "pairedList".
        // apply() writes asynchronously, so a burst of moves queues several writes and the last
        // one holds the final order.
        String json = gson.toJson(arrayList);
        preferences.edit().putString("pairedList", json).apply();

    }

    /**
     * No visual change on drag start or end. Both hooks are required by ItemTouchHelperContract
     * and left empty.
     */
    @Override
    public void onRowSelected(ViewHolder myViewHolder) {

    }

    @Override
    public void onRowClear(ViewHolder myViewHolder) {

    }

    public interface StartDragListener {
        void requestDrag(RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Only the row and the type icon are resized. The drag handle keeps its size from the layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemPriorityDeviceBinding binding;

        public ViewHolder(@NonNull ItemPriorityDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            HelperResizer.setSize(binding.clPrioritize, 950, 190, true);
            HelperResizer.setSize(binding.priorityIvDeviceType, 135, 135, true);
        }
    }

}
