/*
 * Adapts RecyclerView's ItemTouchHelper to vertical drag reordering and forwards each move, drag
 * start and drag end to an adapter through the ItemTouchHelperContract interface. Swiping is
 * turned off, and long-press dragging is off too, so a drag starts only when startDrag is called
 * on the ItemTouchHelper. Selection and clear events are forwarded only for
 * PriorityDeviceAdapter.ViewHolder rows.
 */
package com.lanlevel.bluetoothpairauto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevel.bluetoothpairauto.Adapters.PriorityDeviceAdapter;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN; // Drag direction
        // Zero swipe flags block swipe gestures, so onSwiped is never reached.
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // The adapter must reorder its data here; returning true tells ItemTouchHelper the move
        // was accepted.
        mAdapter.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        // A drag start reports the row; the idle callback, which can carry a null holder, is
        // skipped.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof PriorityDeviceAdapter.ViewHolder) {
                PriorityDeviceAdapter.ViewHolder myViewHolder = (PriorityDeviceAdapter.ViewHolder) viewHolder;
                mAdapter.onRowSelected(myViewHolder);
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Called when the drag ends, so the adapter can undo what onRowSelected changed on the
        // row.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof PriorityDeviceAdapter.ViewHolder) {
            PriorityDeviceAdapter.ViewHolder myViewHolder = (PriorityDeviceAdapter.ViewHolder) viewHolder;
            mAdapter.onRowClear(myViewHolder);
        }
    }

    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(PriorityDeviceAdapter.ViewHolder myViewHolder);

        void onRowClear(PriorityDeviceAdapter.ViewHolder myViewHolder);

    }
}
