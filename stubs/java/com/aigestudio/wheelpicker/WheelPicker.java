/*
 * Stand-in for com.aigestudio.wheelpicker.WheelPicker (cn.aigestudio.wheelpicker:WheelPicker, not
 * served here). A vertical wheel usable from XML: it holds its data and the selected position, draws
 * the rows around the selection, and on a finished vertical drag moves the selection by the rows
 * dragged and calls its OnItemSelectedListener. Only the members the project calls are given.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    /** Called when a drag ends on a row: the picker, that row's data and its position. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /** Rows shown at once, the selected one in the middle. */
    private static final int VISIBLE_ITEM_COUNT = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final int itemHeight;
    private final int touchSlop;

    private List<?> data = new ArrayList<>();
    private int selectedItemPosition;
    private OnItemSelectedListener onItemSelectedListener;

    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private int indicatorColor = Color.LTGRAY;
    private boolean indicator;
    private boolean atmospheric;
    private boolean curved;

    private float downY;
    private float scrollOffsetY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        itemHeight = Math.round(textSize * 2.2f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Replaces the rows; the selection is kept where it still fits, else moved to the last row. */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        selectedItemPosition = clamp(selectedItemPosition);
        scrollOffsetY = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Moves the selection without calling the listener, which answers the user's drags. */
    public void setSelectedItemPosition(int position) {
        selectedItemPosition = clamp(position);
        scrollOffsetY = 0;
        invalidate();
    }

    /** The row now in the middle of the wheel, moved by drags and by setSelectedItemPosition. */
    public int getCurrentItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setIndicator(boolean hasIndicator) {
        indicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setAtmospheric(boolean hasAtmospheric) {
        atmospheric = hasAtmospheric;
        invalidate();
    }

    public void setCurved(boolean isCurved) {
        curved = isCurved;
        invalidate();
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        if (indicator) {
            paint.setColor(indicatorColor);
            canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
            canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        }
        int half = VISIBLE_ITEM_COUNT / 2;
        for (int i = -half - 1; i <= half + 1; i++) {
            int position = selectedItemPosition + i;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float offset = i * itemHeight + scrollOffsetY;
            float distance = Math.min(1f, Math.abs(offset) / (itemHeight * (half + 1)));
            // A curved wheel shrinks the rows away from the middle; an atmospheric one fades them.
            float scale = curved ? (float) Math.cos(distance * Math.PI / 2.5) : 1f;
            paint.setTextSize(textSize * scale);
            paint.setColor(i == 0 && Math.abs(scrollOffsetY) < itemHeight / 2f ? selectedItemTextColor : itemTextColor);
            if (atmospheric) {
                paint.setAlpha(Math.round(255 * (1f - distance * 0.8f)));
            }
            float baseline = centerY + offset * (curved ? scale : 1f) - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(position)), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                downY = event.getY();
                scrollOffsetY = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffsetY = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                float dragged = event.getY() - downY;
                scrollOffsetY = 0;
                if (Math.abs(dragged) < touchSlop) {
                    // A tap is not a selection.
                    invalidate();
                    return true;
                }
                // Dragging up by n rows moves the selection n rows down the list.
                selectedItemPosition = clamp(selectedItemPosition - Math.round(dragged / itemHeight));
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(this, data.get(selectedItemPosition), selectedItemPosition);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollOffsetY = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
