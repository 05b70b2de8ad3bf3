/*
 * Shows a selectable list of languages, each row with a flag, a name and a check mark, and keeps
 * at most one row selected through the clicks it handles. Tapping a row clears the selection flag
 * on every model, marks the tapped model, refreshes the affected rows and then hands that model to
 * the OnClickItemListener given at construction. Selection lives in each LanguageModel_new's
 * select field, so the caller's list and this adapter share the same state.
 */
package com.lanlevel.bluetoothpairauto.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevel.bluetoothpairauto.Models.LanguageModel_new;
import com.lanlevel.bluetoothpairauto.R;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.LanguageItemNewBinding;

import java.util.List;

public class LanguageAdapter_new extends RecyclerView.Adapter<LanguageAdapter_new.MyViewHolder> {
    /**
     * The caller's own list, not a copy, so selection changes made here are visible to whoever
     * passed it in.
     */
    public List<LanguageModel_new> languageList;
    OnClickItemListener mOnClickItemListener;
    Context context;

    public LanguageAdapter_new(List<LanguageModel_new> languageList, Context context, OnClickItemListener mOnClickItemListener) {
        this.languageList = languageList;
        this.context = context;
        this.mOnClickItemListener = mOnClickItemListener;
    }

    /**
     * Callback fired after the tapped row has been marked selected, so the model passed in already
     * has select set to true.
     */
    public interface OnClickItemListener {
        void onClickItem(LanguageModel_new model);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LanguageItemNewBinding binding = LanguageItemNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Reads the model at getAdapterPosition() rather than the position argument. The row
        // background follows the same select flag as the check mark.
        holder.binding.flagImg.setImageResource(languageList.get(holder.getAdapterPosition()).drawRes);
        holder.binding.lanTxt.setText(languageList.get(holder.getAdapterPosition()).lan_name);
        holder.binding.lanSelect.setChecked(languageList.get(holder.getAdapterPosition()).select);
        holder.binding.parent.setBackgroundResource(languageList.get(holder.getAdapterPosition()).select ?
                R.drawable.language_button_press_bg : R.drawable.language_button_bg);

        // Order matters: clearing first, then setting the tapped row, leaves exactly one selected.
        // For three rows with row 0 selected, tapping row 2 clears rows 0 to 2, sets row 2 and
        // notifies row 2 twice before the listener sees its model.
        holder.itemView.setOnClickListener(v -> {
            unSelectAll();
            languageList.get(holder.getAdapterPosition()).setSelect(true);
            notifyItemChanged(holder.getAdapterPosition());
            mOnClickItemListener.onClickItem(languageList.get(holder.getAdapterPosition()));
        });

    }

    /**
     * Clears every model's flag and notifies each row, so a rebind redraws the check mark and
     * background for the whole list.
     */
    public void unSelectAll() {
        for (int i = 0; i < languageList.size(); i++) {
            languageList.get(i).setSelect(false);
            notifyItemChanged(i);
        }
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        LanguageItemNewBinding binding;

        public MyViewHolder(@NonNull LanguageItemNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            HelperResizer.setSize(binding.parent, 940, 170, true);
            HelperResizer.setSize(binding.flagImg, 120, 120, true);
            HelperResizer.setSize(binding.lanSelect, 50, 50, true);


        }
    }
}
