/*
 * Draws a camera overlay that dims the screen outside a centred frame sized like an ID card. It
 * outlines the frame's four corners and prints a prompt asking for the front of the ID card to be
 * placed inside. All geometry is computed once in the constructor from the screen size rather than
 * the view's measured size, and onDraw only paints from those fields. The frame bounds are exposed
 * through getters and the public frameWidth and frameHeight, all in screen pixels.
 */
package framework.widgets.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.bramevio.ydgj.R;

import framework.tools.CommonUtils;

public class CameraTopRectView extends View {


    /**
     * 扫描框左上角、右上角、左下角、右下角的颜色
     */
    private Paint borderPaint;

    /**
     * 扫描框中的提示文字的笔
     */
    private Paint textPaint;
    /**
     * 矩形的Rect
     */
    private Rect tipRect;
    /**
     * 扫描框中的提示文字
     */

    private int textBaseline;
    private int tipY;

    private int rectLeft;
    private int rectRight;
    private int rectTop;
    private int rectBottom;



    private int cornerLength;

    private int viewWidth;
    private int viewHeight;
    private int screenWidth;
    private int screenHeight;
    public int frameWidth;
    public int frameHeight;


    public CameraTopRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity because it is cast directly. The view size is taken to
        // be the full default-display size.
        Activity activity = (Activity) context;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        viewHeight = screenHeight;
        viewWidth = screenWidth;
        frameWidth = (int) (screenWidth - CommonUtils.dpToPx(activity,20.0F));//这里可以用来调整扫描框的大小
        // 85.6 by 54 is the ID-1 card ratio in millimetres. Example: a 1080 by 1920 screen where
        // 20 dp is 60 px gives frameWidth 1020, frameHeight 643, rectTop 638, rectLeft 30,
        // rectBottom 1281 and rectRight 1050.
        frameHeight = (int) (frameWidth * 54 / 85.6);
        rectTop = (viewHeight - frameHeight)/2;
        rectLeft = (viewWidth - frameWidth) / 2;
        rectBottom = rectTop + frameHeight;
        rectRight = rectLeft + frameWidth;

        // Each corner mark is one tenth of the screen width, so 108 px on a 1080 px wide screen.
        cornerLength = screenWidth / 10; //扫描框四个角的线的长度
        //扫描框四角的画笔初始化
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(getResources().getColor(R.color.base_color));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(5);
        borderPaint.setAlpha(255);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint.setStrokeWidth(3f);
        textPaint.setTextSize(35);
        tipRect = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - 10);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        textBaseline = tipRect.top + (tipRect.bottom - tipRect.top - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
        // tipY is the text baseline that onDraw uses, placed 30 dp below the frame's bottom edge.
        tipY = rectBottom + CommonUtils.dpToPx(context, 30.0F);
        textPaint.setTextAlign(Paint.Align.CENTER);

    }

    public int getRectBottom() {
        return rectBottom;
    }

    public int getRectLeft() {
        return rectLeft;
    }

    public int getRectRight() {
        return rectRight;
    }

    public int getRectTop() {
        return rectTop;
    }
    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }



    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画扫描框外面的阴影部分
       textPaint.setColor(0x00000000);
        canvas.drawRect(tipRect, textPaint);
        textPaint.setColor(0xa0000000);

        // The four dim bands use 0xa0000000, which is black at alpha 160 of 255. They are drawn in
        // this order: the full-width strips below and above the frame, then the left and right
        // strips spanning the frame's height.
        tipRect = new Rect(0, viewHeight / 2 + frameHeight / 2, viewWidth, viewHeight);
        canvas.drawRect(tipRect, textPaint);

        tipRect = new Rect(0, 0, viewWidth, viewHeight / 2 - frameHeight / 2);
        canvas.drawRect(tipRect, textPaint);

        tipRect = new Rect(0, viewHeight / 2 - frameHeight / 2, (viewWidth - frameWidth) / 2, viewHeight / 2 + frameHeight / 2);
        canvas.drawRect(tipRect, textPaint);

        tipRect = new Rect(viewWidth - (viewWidth - frameWidth) / 2, viewHeight / 2 - frameHeight / 2,
                viewWidth, viewHeight / 2 + frameHeight / 2);
        canvas.drawRect(tipRect, textPaint);

        // This rectangle only supplies centerX, the frame's horizontal middle; with CENTER
        // alignment the prompt is centred there at height tipY.
        tipRect = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - 10);
        textPaint.setColor(Color.WHITE);
        canvas.drawText("请将身份证正面置于此方框中", tipRect.centerX(),
                tipY, textPaint);

       // 画扫描框四角
        canvas.drawLine(rectLeft, rectTop, rectLeft + cornerLength, rectTop, borderPaint);
        canvas.drawLine(rectRight - cornerLength, rectTop, rectRight, rectTop, borderPaint);
        canvas.drawLine(rectLeft, rectTop, rectLeft, rectTop + cornerLength, borderPaint);
        canvas.drawLine(rectRight, rectTop, rectRight, rectTop + cornerLength, borderPaint);

        // The bottom pair mirrors the top, with the vertical marks running up from rectBottom.
        canvas.drawLine(rectLeft, rectBottom, rectLeft + cornerLength, rectBottom, borderPaint);
        canvas.drawLine(rectRight - cornerLength, rectBottom, rectRight, rectBottom, borderPaint);
        canvas.drawLine(rectLeft, rectBottom - cornerLength, rectLeft, rectBottom, borderPaint);
        canvas.drawLine(rectRight, rectBottom - cornerLength, rectRight, rectBottom, borderPaint);

    }



}
