/*
 * Holds an image view and a tip text view, assigned by its ButterKnife binding.
 */
package framework.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bramevio.ydgj.R;

public class DialogUtils{

    @BindView(R.id.img_dialog)
    ImageView img_tip;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

}
