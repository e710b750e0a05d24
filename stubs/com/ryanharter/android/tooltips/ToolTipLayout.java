// Stand-in for the tooltips library's ToolTipLayout, which no registry serves: a small working
// replacement written from MainActivity's calls.
package com.ryanharter.android.tooltips;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Laid over the whole screen. Each added tooltip's content view shows beside its anchor, left or
 * right of it as the gravity says, with a pointer towards the anchor. A touch while a tooltip shows
 * dismisses every tooltip; with none showing, touches pass through to the views below.
 */
public class ToolTipLayout extends FrameLayout {
    private final List<ToolTip> toolTips = new ArrayList<>();
    private final List<PointerView> pointers = new ArrayList<>();

    public ToolTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTooltip(ToolTip toolTip) {
        PointerView pointer = new PointerView(getContext(), toolTip);
        toolTips.add(toolTip);
        pointers.add(pointer);
        addView(toolTip.contentView);
        addView(pointer, new LayoutParams(toolTip.pointerSize, toolTip.pointerSize));
    }

    private void dismiss() {
        toolTips.clear();
        pointers.clear();
        removeAllViews();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !toolTips.isEmpty();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (toolTips.isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int[] origin = new int[2];
        int[] anchorAt = new int[2];
        getLocationInWindow(origin);
        for (int i = 0; i < toolTips.size(); i++) {
            ToolTip toolTip = toolTips.get(i);
            View content = toolTip.contentView;
            toolTip.anchor.getLocationInWindow(anchorAt);
            int anchorLeft = anchorAt[0] - origin[0];
            int anchorTop = anchorAt[1] - origin[1];
            int centerY = anchorTop + toolTip.anchor.getHeight() / 2;
            int size = toolTip.pointerSize;
            int pointerLeft = toolTip.gravity == Gravity.LEFT ? anchorLeft - size : anchorLeft + toolTip.anchor.getWidth();
            int contentLeft = toolTip.gravity == Gravity.LEFT ? pointerLeft - content.getMeasuredWidth() : pointerLeft + size;
            int contentTop = Math.max(0, Math.min(centerY - content.getMeasuredHeight() / 2, getHeight() - content.getMeasuredHeight()));
            content.layout(contentLeft, contentTop, contentLeft + content.getMeasuredWidth(), contentTop + content.getMeasuredHeight());
            pointers.get(i).layout(pointerLeft, centerY - size / 2, pointerLeft + size, centerY - size / 2 + size);
        }
    }

    /** A triangle in the tooltip's colour whose tip points at the anchor. */
    private static class PointerView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean pointsRight;

        PointerView(Context context, ToolTip toolTip) {
            super(context);
            paint.setColor(toolTip.color);
            pointsRight = toolTip.gravity == Gravity.LEFT;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            Path path = new Path();
            path.moveTo(pointsRight ? 0 : w, 0);
            path.lineTo(pointsRight ? w : 0, h / 2f);
            path.lineTo(pointsRight ? 0 : w, h);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
