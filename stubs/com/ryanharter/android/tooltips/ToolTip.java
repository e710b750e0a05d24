// Stand-in for the tooltips library's ToolTip, which no registry serves: a small working
// replacement written from MainActivity's calls. ToolTipLayout shows it.
package com.ryanharter.android.tooltips;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * What one tooltip shows: its content view beside the anchor, on the side the gravity names, with
 * a pointer of the given size and colour towards the anchor.
 */
public class ToolTip {
    final View anchor;
    final int gravity;
    final int color;
    final int pointerSize;
    final View contentView;

    private ToolTip(Builder builder) {
        anchor = builder.anchor;
        gravity = builder.gravity;
        color = builder.color;
        pointerSize = builder.pointerSize;
        contentView = builder.contentView;
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int gravity = Gravity.RIGHT;
        private int color;
        private int pointerSize;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * @param color the pointer's colour value, not a resource id.
         */
        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /**
         * @param pointerSize the pointer's size in dp.
         */
        public Builder pointerSize(int pointerSize) {
            this.pointerSize = (int) (pointerSize * context.getResources().getDisplayMetrics().density);
            return this;
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
