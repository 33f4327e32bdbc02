/*
 * RecyclerView that draws no fading edge at the top; the three constructors pass straight through
 * to the standard view constructors, so it can be built from code or inflated from XML.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class BottomFadingRecyclerView
        extends RecyclerView {
    public BottomFadingRecyclerView(Context context) {
        super(context);
    }

    public BottomFadingRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BottomFadingRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return 0.0f;
    }
}
