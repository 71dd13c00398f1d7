/*
 * Keeps a clear icon in the right compound-drawable slot. setClearIconVisible adds or removes it
 * as focus (onFocusChange) and text length (the TextWatcher) change, and a touch released over
 * that slot empties the text. The same TextWatcher also passes the whole text to the listener
 * after every change, including the one made by the clear tap.
 */
package framework.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bramevio.ydgj.R;

/**
 * An input field with a clear button at its right end, shown while the field has focus and holds
 * text; tapping it empties the field. Every change of the text is also reported to the
 * ContentEmptyListener, if one is set.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {
    private Drawable clearDrawable;
    private boolean hasFocus;
    private ContentEmptyListener contentEmptyListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A right drawable set in the layout becomes the clear icon; only without one is
        // R.drawable.clear_edit_icon loaded.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.clear_edit_icon);
        }
        // Drawables given to setCompoundDrawables need their own bounds, so the icon is sized once
        // to its intrinsic size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        // The view is its own focus listener; a listener set later from outside replaces it, and
        // the icon then stops following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the field is unfocused, text changes such as setText leave the icon
                // hidden.
                if (hasFocus) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (contentEmptyListener != null) {
                    contentEmptyListener.onContentChanged(s.toString());
                }
            }
        });
    }

    public void setContentEmptyListener(ContentEmptyListener contentEmptyListener) {
        this.contentEmptyListener = contentEmptyListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release of a touch counts, and only while the icon is shown, because hiding it
        // empties the right slot.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int right = getWidth() - getTotalPaddingRight();
            // The icon area runs from where the total right padding begins (the icon plus its gap
            // plus the padding) to the inner edge of the plain right padding.
            boolean onIcon = event.getX() > right && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    /** Told the field's whole text after each change. */
    public interface ContentEmptyListener {
        void onContentChanged(String content);
    }
}
