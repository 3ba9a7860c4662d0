/*
 * Draws an EditText as a row of square cells, each character centred above its cell's underline
 * instead of normal text drawing. The constructor converts sizes from dp, caps input with a
 * LengthFilter and hides the platform cursor and background, and onMeasure sizes the row from
 * itemCount. onTextChanged keeps the caret at the end, restarts the pop animation when text grows
 * and reports a full code, while onDraw paints the lines, characters and the cursor that
 * cursorShown allows. blink posts a CursorBlinker on focus or attach and stops it on blur or
 * detach.
 */
package com.selrora.bizzeropay.custom.pinview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.selrora.bizzeropay.R;

import unnamed.AlertDialogFactory;
import unnamed.CursorBlinker;
import unnamed.OtpAnimationListener;
import unnamed.StringCallback2;

/**
 * A code field drawn as one underlined cell per digit. The number of cells is android:maxLength
 * (8, the gift PIN's length, when the layout gives none). Each cell's line takes the colour of the
 * line colour list for the state OtpState_filled once it holds a digit; the cursor blinks in the
 * next empty cell; a typed digit pops in; the completion listener hears the code once every cell is
 * filled. Attributes: OtpCursorWidth, OtpRtlTextDirection.
 */
public class OtpView extends AppCompatEditText {
    private static final int DEFAULT_ITEM_COUNT = 8;
    private static final int[] FILLED_STATE = new int[]{R.attr.OtpState_filled};
    private static final int[] EMPTY_STATE = new int[]{-R.attr.OtpState_filled};

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Draws the character that is popping in; onDraw sets only its colour and typeface, and
     * getAnimatorPaint exposes it to other code.
     */
    private final Paint animatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Goes from 0.5 to 1 over 150 ms, reporting each step to OtpAnimationListener.
     */
    private final ValueAnimator popAnimator;
    private int itemCount = DEFAULT_ITEM_COUNT;
    private int itemWidth;
    private int itemSpacing;
    private int lineWidth;
    private float cursorWidth;
    private boolean rtlTextDirection;
    private ColorStateList lineColors = ColorStateList.valueOf(Color.GRAY);
    private boolean cursorEnabled = true;
    private boolean cursorShown;
    private boolean animating;
    private CursorBlinker cursorBlinker;
    private StringCallback2 completionListener;

    public OtpView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cell width also serves as the cell height, so cells are square: by default 40 dp
        // cells, 6 dp gaps, and a 2 dp underline and cursor.
        itemWidth = AlertDialogFactory.dpToPx(context, 40);
        itemSpacing = AlertDialogFactory.dpToPx(context, 6);
        lineWidth = AlertDialogFactory.dpToPx(context, 2);
        cursorWidth = AlertDialogFactory.dpToPx(context, 2);
        if (attrs != null) {
            // maxLength is read directly as an integer, because the LengthFilter below replaces
            // the filter TextView would build from it.
            itemCount = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", DEFAULT_ITEM_COUNT);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OtpView, defStyleAttr, 0);
            cursorWidth = a.getDimension(R.styleable.OtpView_OtpCursorWidth, cursorWidth);
            rtlTextDirection = a.getBoolean(R.styleable.OtpView_OtpRtlTextDirection, false);
            a.recycle();
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        setCursorVisible(false);
        setBackground(null);
        setTextIsSelectable(false);
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        animatorPaint.setTextAlign(Paint.Align.CENTER);
        popAnimator = ValueAnimator.ofFloat(0.5f, 1f);
        popAnimator.setDuration(150);
        popAnimator.addUpdateListener(new OtpAnimationListener(this));
    }

    public void setLineColor(ColorStateList colors) {
        lineColors = colors;
        invalidate();
    }

    public void setOtpCompletionListener(StringCallback2 listener) {
        completionListener = listener;
    }

    public static boolean isCursorEnabled(OtpView view) {
        return view.cursorEnabled && view.isFocused();
    }

    public static boolean isCursorShown(OtpView view) {
        return view.cursorShown;
    }

    public static void setCursorShown(OtpView view, boolean shown) {
        view.cursorShown = shown;
        view.invalidate();
    }

    public static Paint getAnimatorPaint(OtpView view) {
        return view.animatorPaint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Eight 40 dp cells with seven 6 dp gaps need 362 dp plus horizontal padding, which
        // resolveSize then fits to the parent's constraints.
        int width = itemCount * itemWidth + (itemCount - 1) * itemSpacing + getPaddingLeft() + getPaddingRight();
        int height = itemWidth + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The superclass constructor can report text changes before popAnimator is assigned, so
        // those calls are skipped.
        if (popAnimator == null) {
            return;
        }
        // Keeps the caret at the end, so typing appends and deleting removes the last character,
        // and character index equals cell index.
        setSelection(text.length());
        if (lengthAfter > lengthBefore) {
            animating = true;
            // end() before start() restarts the pop from 0.5 when characters arrive less than 150
            // ms apart.
            popAnimator.end();
            popAnimator.start();
        }
        // Fires on every change that leaves the text full, including setText with a complete code.
        if (text.length() == itemCount && completionListener != null) {
            completionListener.onResult(text.toString());
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        blink(focused);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        blink(isFocused());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        blink(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        int length = text.length();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        textPaint.setTypeface(getTypeface());
        animatorPaint.setColor(getCurrentTextColor());
        animatorPaint.setTypeface(getTypeface());
        int top = getPaddingTop();
        // Centres the glyphs vertically in the cell: ascent is negative, so subtracting the mean
        // of descent and ascent moves the baseline down from the middle.
        float baseline = top + itemWidth / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < itemCount; i++) {
            // In right-to-left mode, four cells holding "12" put '1' in cell 3, '2' in cell 2 and
            // the cursor in cell 1.
            int cell = rtlTextDirection ? itemCount - 1 - i : i;
            float left = getPaddingLeft() + cell * (itemWidth + itemSpacing);
            float centerX = left + itemWidth / 2f;
            boolean filled = i < length;
            linePaint.setStrokeWidth(lineWidth);
            linePaint.setColor(lineColors.getColorForState(filled ? FILLED_STATE : EMPTY_STATE, lineColors.getDefaultColor()));
            canvas.drawLine(left, top + itemWidth - lineWidth, left + itemWidth, top + itemWidth - lineWidth, linePaint);
            if (filled) {
                String digit = String.valueOf(text.charAt(i));
                // Only the newest character pops, and only while the animator runs; earlier
                // characters use textPaint.
                boolean popping = animating && i == length - 1 && popAnimator.isRunning();
                canvas.drawText(digit, centerX, baseline, popping ? animatorPaint : textPaint);
            } else if (i == length && cursorShown && isFocused()) {
                linePaint.setStrokeWidth(cursorWidth);
                linePaint.setColor(getCurrentTextColor());
                // A quarter-cell inset at each end makes the cursor span the middle half of the
                // cell.
                float half = itemWidth / 4f;
                canvas.drawLine(centerX, top + half, centerX, top + itemWidth - half, linePaint);
            }
        }
    }

    private void blink(boolean on) {
        if (cursorBlinker == null) {
            cursorBlinker = new CursorBlinker(this, null);
        }
        if (on) {
            CursorBlinker.startBlinkingFor(cursorBlinker);
            // Removing before posting leaves at most one pending CursorBlinker when focus and
            // attach both call this.
            removeCallbacks(cursorBlinker);
            postDelayed(cursorBlinker, 500);
        } else {
            CursorBlinker.stopBlinkingFor(cursorBlinker);
            cursorShown = false;
        }
    }
}
