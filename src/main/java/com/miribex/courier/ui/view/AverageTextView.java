/*
 * Draws one line of text with each character centred in an equal-width slot across the content
 * width. super.onDraw is never called, so this replaces the default text drawing.
 */
package com.miribex.courier.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.hutool.core.text.CharSequenceUtil;

/**
 * 平均一个文字占用空间
 */
public class AverageTextView extends AppCompatTextView {

    public AverageTextView(Context context) {
        super(context);
    }

    public AverageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AverageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        // Blank text draws nothing at all.
        if (CharSequenceUtil.isBlank(text)) {
            return;
        }

        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.setTextSize(getTextSize());
        paint.setAntiAlias(true);

        int length = text.length();
        int textWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int textHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        // Slot width is content width over character count. For example, 300 px and "ABC" give 100
        // px slots, so a 20 px wide "B" is drawn from paddingLeft + 140.
        float charWidth = (textWidth * 1.0F) / length;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        // Centres the glyph box vertically: with ascent -30 and descent 10 the font is 40 high,
        // and the baseline sits 10 below the content centre.
        float baseLineY = getPaddingTop() + textHeight / 2.0F + (fontHeight / 2.0F - fontMetrics.descent);

      // 每个字占用的空间
        for (int i = 0; i < length; i++) {
            String ch = String.valueOf(text.charAt(i));
            float width = paint.measureText(ch);
            float startX = i * charWidth;
            float charCenterX = startX + charWidth / 2.0F;
            canvas.drawText(ch, getPaddingLeft() + charCenterX - width / 2.0F, baseLineY, paint);
        }
    }
}
