/*
 * Adds a top gap in dp, converted to pixels, to every list item but the first.
 */
package com.miribex.courier.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距：除第一项外，每项上方留出 space dp 的间距。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            // Position 0, and -1 for a view without an adapter position, get no gap; space 8 at
            // density 2.75 gives round(22.0) = 22 px.
            outRect.top = Math.round(space * view.getResources().getDisplayMetrics().density);
        }
    }
}
