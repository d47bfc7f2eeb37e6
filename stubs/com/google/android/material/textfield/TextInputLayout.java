// Stand-in for material TextInputLayout: a column holding the edit text, with an error line shown under it by setError.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private TextView error;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the message under the field; null hides it. */
    public void setError(CharSequence message) {
        if (error == null) {
            error = new TextView(getContext());
            error.setTextColor(Color.RED);
            addView(error);
        }
        error.setText(message);
        error.setVisibility(message == null ? GONE : VISIBLE);
    }

    public CharSequence getError() {
        return error == null || error.getVisibility() != VISIBLE ? null : error.getText();
    }
}
