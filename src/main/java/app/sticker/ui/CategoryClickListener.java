/*
 * Click handler for one row of the sticker category tabs. It moves the adapter's selection to its
 * row, asks the adapter to redraw the old and new rows, and passes the row's position and category
 * to an optional listener. Both kind values run exactly the same steps.
 */
package app.sticker.ui;

import android.view.View;

import sticker.model.CommonStickerEntity;

public final class CategoryClickListener implements View.OnClickListener {
    public final StickerCategoryAdapter adapter;
    public final com.google.android.material.datepicker.i listener;
    public final CommonStickerEntity category;
    public final int position;
    /**
     * StickerCategoryAdapter sets this to 0 for ordinary category rows and 1 for the recent row.
     */
    public final int kind;

    public CategoryClickListener(StickerCategoryAdapter stickerCategoryAdapter, int position, com.google.android.material.datepicker.i listener, CommonStickerEntity commonStickerEntity, int kind) {
        this.kind = kind;
        this.adapter = stickerCategoryAdapter;
        this.position = position;
        this.listener = listener;
        this.category = commonStickerEntity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StickerCategoryAdapter adapter = this.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                CommonStickerEntity category = this.category;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "$category");
                // The old position is read first because the next step overwrites it. The adapter
                // starts at -1, so the first click always differs.
                int selectedPos = adapter.selectedPosition;
                int clickedPos = this.position;

                // Clicking the tab that is already selected does nothing: there is no redraw and
                // no callback.
                if (selectedPos != clickedPos) {
                    // The selection is updated before notifying, so both rebinds see the new
                    // position and the indicator moves from the old row to the new one.
                    adapter.selectedPosition = clickedPos;
                    adapter.notifyItemChanged(selectedPos);
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    com.google.android.material.datepicker.i listener = this.listener;
                    // With no listener, only the tab highlight changes.
                    if (listener != null) {
                        listener.B(clickedPos, category);
                    }
                }
                break;
            default:
                StickerCategoryAdapter adapter2 = this.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter2, "this$0");
                CommonStickerEntity category2 = this.category;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category2, "$category");
                int selectedPos2 = adapter2.selectedPosition;
                int clickedPos2 = this.position;

                if (selectedPos2 != clickedPos2) {
                    adapter2.selectedPosition = clickedPos2;
                    adapter2.notifyItemChanged(selectedPos2);
                    adapter2.notifyItemChanged(adapter2.selectedPosition);
                    com.google.android.material.datepicker.i listener2 = this.listener;
                    if (listener2 != null) {
                        listener2.B(clickedPos2, category2);
                    }
                }
                break;
        }
    }
}
