/*
 * Stand-in for the outside colour picker library, which no registry serves: a field of hues
 * across, darker downward; a touch takes the colour under the finger and keeps the gesture.
 */
package com.Complete.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPicker extends View {

	private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
			Color.BLUE, Color.MAGENTA, Color.RED};
	private final Paint paint = new Paint();
	private int color = Color.BLACK;

	public ColorPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setColor(int color) {
		this.color = color;
	}

	public int getColor() {
		return color;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setShader(new LinearGradient(0, 0, getWidth(), 0, HUES, null, Shader.TileMode.CLAMP));
		canvas.drawPaint(paint);
		paint.setShader(new LinearGradient(0, 0, 0, getHeight(), Color.TRANSPARENT, Color.BLACK,
				Shader.TileMode.CLAMP));
		canvas.drawPaint(paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = Math.min(Math.max(event.getX() / Math.max(1, getWidth()), 0), 1);
		float y = Math.min(Math.max(event.getY() / Math.max(1, getHeight()), 0), 1);
		color = Color.HSVToColor(new float[] {360 * x, 1, 1 - y});
		return true;
	}
}
