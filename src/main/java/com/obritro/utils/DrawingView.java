package com.obritro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A white pad that the user signs on with a finger (layout xml_canvas). Each touch stroke is
 * added to one path, drawn in black. clear() empties the pad; isEmpty() tells whether anything
 * was drawn; getBitmap() returns the signature as a bitmap on a white background.
 */
public class DrawingView extends View {

    private final Path path = new Path();
    private final Paint paint = new Paint();
    private boolean empty = true;

    public DrawingView(Context context) {
        super(context);
        init();
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                empty = false;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /** Wipes the signature. */
    public void clear() {
        path.reset();
        empty = true;
        invalidate();
    }

    /** True while nothing has been drawn since creation or the last clear(). */
    public boolean isEmpty() {
        return empty;
    }

    /** The pad as it is shown: the strokes on white, at the view's size (1x1 if not laid out). */
    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
