/*
 * Paints a filled bubble behind the TextView's text: a rounded rectangle over the top of the view
 * and a downward triangle centred in the strip below it. The radius, arrow size and colour come
 * from XML attributes or from the setters, and each setter redraws the view. Zero values are
 * replaced with pixel defaults during drawing.
 */
package framework.tools.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.bramevio.ydgj.R;

/**
 * 带箭头的TextView
 */
public class ArrowTextView extends TextView {


	public ArrowTextView(Context context) {
		super(context);
	}

	public ArrowTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context,attrs);
	}

	/**
	 * Reads the four attributes by index within R.styleable.ArrowTextView, so their order in that
	 * styleable must match these indexes. Missing attributes stay 0, except the colour, which
	 * defaults to red.
	 */
	private void initAttributes(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArrowTextView);
		radius = typedArray.getDimension(0,0);
		arrowWidth = typedArray.getDimension(1, 0);
		arrowHeight = typedArray.getDimension(2,0);
		bgColor = typedArray.getColor(3, Color.RED);
	}

	public ArrowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initAttributes(context,attrs);
	}

	private int bgColor;
	private float radius;
	private float arrowHeight;
	private float arrowWidth;

	@Override
	protected void onDraw(Canvas canvas) {


		Paint paint = new Paint();
		// A colour of 0 is drawn as red, so fully transparent cannot be chosen.
		paint.setColor(bgColor == 0 ? Color.RED : bgColor);

		paint.setAntiAlias(true);
		// COMPLEX_UNIT_PX leaves the number unchanged, so the defaults are 5, 20 and 15 px. They
		// are written back to the fields, so a later setter call with 0 is replaced again on the
		// next draw.
		if(radius == 0){
			radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,5, getResources().getDisplayMetrics());
		}
		if(arrowWidth == 0){
			arrowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,20, getResources().getDisplayMetrics());
		}
		if(arrowHeight == 0){
			arrowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,15, getResources().getDisplayMetrics());
		}

		int width = getWidth();
		// The arrow takes the bottom arrowHeight pixels. For example, a 100 px tall view with the
		// 15 px default gives a bubble body 85 px tall.
		Float height =  getHeight() - arrowHeight;


		canvas.drawRoundRect(new RectF(0, 0,
				getWidth(), height), radius, radius, paint);

		Path path = new Path();
		path.setFillType(Path.FillType.EVEN_ODD);

		// width / 2 is integer division. For width 200 and arrowWidth 20, the base runs from x 90
		// to x 110 with the tip at 100.
		float startX = width / 2 - arrowWidth/2.0f;
		float centerX = width / 2;
		float endX = width / 2 + arrowWidth/2.0f;
		path.moveTo(centerX, height + arrowHeight);
		// The base sits one pixel above the rectangle's bottom edge, so the triangle overlaps it
		// and no gap shows between them.
		path.lineTo(startX, height - 1);
		path.lineTo(endX, height - 1);
		path.lineTo(centerX, height + arrowHeight);
		path.close();
		canvas.drawPath(path, paint);

		// Called last so the text is drawn over the painted background.
		super.onDraw(canvas);
	}


	public void setArrowHeight(float height){
		arrowHeight = height;
		invalidate();
	}
	public void setArrowWidth(float width){
		arrowWidth = width;
		invalidate();
	}


	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
		invalidate();
	}

	public void setRadius(float radius) {
		this.radius = radius;
		invalidate();
	}

}
