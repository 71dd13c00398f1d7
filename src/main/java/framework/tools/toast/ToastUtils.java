/*
 * Static helpers for showing toasts. Plain-text toasts share one cached Toast, textToast, which is
 * created on first use and afterwards only has its text replaced. Custom-layout toasts build a new
 * Toast on every call from layout_success or layout_tip, centre it on screen and store it in
 * customToast. Every Toast is built on the application context.
 */
package framework.tools.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bramevio.ydgj.R;
import com.zhy.autolayout.utils.AutoUtils;

import framework.tools.AppState;
import framework.tools.CommonUtils;

@SuppressLint("NewApi")
public class ToastUtils {

    /**
     * Shared by showResourceToast, showTextToast and showBottomToast. Its duration is fixed by
     * whichever of these calls created it, because later calls only change text and position.
     */
    private static Toast textToast;
    /**
     * Holds only the most recent custom toast, since each custom method replaces it with a new
     * instance.
     */
    private static Toast customToast;

    public static void showResourceToast(Context context, int resource, int duration) {
        if (textToast == null) {
            textToast = Toast.makeText(context.getApplicationContext(), resource, duration);
            // Offset upward from the bottom by a tenth of AppState.screenHeight, e.g. 192 px on a
            // 1920 px screen. The else branch sets it again because showBottomToast may have
            // created the toast with a different offset.
            textToast.setGravity(Gravity.BOTTOM, 0, AppState.screenHeight / 10);
        } else {
            textToast.setText(context.getResources().getText(resource));
            textToast.setGravity(Gravity.BOTTOM, 0, AppState.screenHeight / 10);
        }
        textToast.show();
    }

    public static void showTextToast(Context context, String text, int duration) {
        if (textToast == null) {
            textToast = Toast.makeText(context.getApplicationContext(), text, duration);

            textToast.setGravity(Gravity.BOTTOM, 0, AppState.screenHeight / 10);
        } else {
            textToast.setText(text);
            textToast.setGravity(Gravity.BOTTOM, 0, AppState.screenHeight / 10);
        }
        textToast.show();
    }

    public static void showSuccessToast(Context context, String text,int drawableId, int duration) {
        // The layout is inflated with the caller's context while the Toast itself uses the
        // application context. The layout must contain imgTip and textView.
        LinearLayout       view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_success, null, false);
        customToast = new Toast(context.getApplicationContext());
        ((ImageView) view.findViewById(R.id.imgTip)).setImageDrawable(context.getResources().getDrawable(drawableId));
        ((TextView) view.findViewById(R.id.textView)).setText(text);
        customToast.setView(view);
        customToast.setGravity(Gravity.CENTER, 0, 0);
        customToast.setDuration(duration);
        customToast.show();
    }

    public static void showTipRes(Context context, int text, int duration) {
        View view =  LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_tip, null, false);
        ((TextView) view.findViewById(R.id.textView)).setText(context.getString(text));
        customToast = new Toast(context.getApplicationContext());
        customToast.setView(view);
        customToast.setGravity(Gravity.CENTER, 0, 0);
        customToast.setDuration(duration);
        customToast.show();
    }

    public static void showTipText(Context context, String text, int duration) {
        View view =  LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_tip, null, false);
        ((TextView) view.findViewById(R.id.textView)).setText(text);
        customToast = new Toast(context.getApplicationContext());
        customToast.setView(view);
        customToast.setGravity(Gravity.CENTER, 0, 0);
        customToast.setDuration(duration);
        customToast.show();
    }

    public static void showSuccessTip(Context context, String text, int duration) {
        // Uses the same layout as showSuccessToast but leaves the icon as the layout defines it,
        // and runs AutoUtils.auto on the view before showing it.
        View view =  LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_success, null, false);
        ((TextView) view.findViewById(R.id.textView)).setText(text);
        customToast = new Toast(context.getApplicationContext());
        customToast.setView(view);
        customToast.setGravity(Gravity.CENTER, 0, 0);
        customToast.setDuration(duration);
        AutoUtils.auto(customToast.getView());
        customToast.show();
    }

    public static void showFailedToast(Context context,String text,int duration){
        LinearLayout       view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_success,null,false);
        // Runs AutoUtils.auto on the inflated view before it is filled in; the icon is always
        // R.mipmap.failed.
        AutoUtils.auto(view);
        customToast                                   = new Toast(context.getApplicationContext());
        ((ImageView)view.findViewById(R.id.imgTip)).setImageDrawable(context.getResources().getDrawable(R.mipmap.failed));
        ((TextView)	view.findViewById(R.id.textView)).setText(text);
        customToast.setView(view);
        customToast.setGravity(Gravity.CENTER, 0, 0);
        customToast.setDuration(duration);

        customToast.show();

    }

    public static void showBottomToast(Context context, String text, int duration) {
        if (textToast == null) {
            textToast = Toast.makeText(context.getApplicationContext(), text, duration);
            // The 50 dp bottom offset is applied only when this call creates the toast. If another
            // method created it, the screenHeight / 10 offset stays.
            textToast.setGravity(Gravity.BOTTOM, 0, CommonUtils.dpToPx(context,50.0F));
        }
        textToast.setText(text);
        textToast.show();
    }

    public static void showDefaultIconToast(Context context,String msg,int duration) {
        // Shows the success layout with R.mipmap.cw_icon, passing the application context, which
        // then also inflates the layout.
        showSuccessToast(context.getApplicationContext(),msg, R.mipmap.cw_icon,duration);
    }


}
