/*
 * Shows one tile of a picture grid: an empty url string turns the tile into an add button, and any
 * other url shows the image with a close button, unless the flags mark that position as fixed. The
 * flags arrive as one comma-separated string at construction, one entry per position. Taps on the
 * image, the close button and the add area go to optional listeners set after construction, each
 * receiving the holder's current position.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;

import framework.WEApplication;
import framework.image.RoundedCornerTransformation;

public class StatePicHolder extends BaseHolder<String> {

    @BindView(R.id.iv_ticket)
    ImageView mIvTicket;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    private ImageLoader mImageLoader;//用于加载图片的管理类
    private Context context;
    private WEApplication app;
    private final String flagString;
    /**
     * Split once so setData can index by position: "0,1" gives two entries, and the second marks
     * position 1.
     */
    private final String[] flags;
    private CloseListener closeListener;
    private TicketListener ticketListener;
    private AddListener addListener;

    public StatePicHolder(View itemView, String flag) {
        super(itemView);
        app = (WEApplication) itemView.getContext().getApplicationContext();
        this.context = itemView.getContext();
        this.mImageLoader = app.getAppComponent().imageLoader();
        this.flagString = flag;
        flags = flag.split(",");

        // The view fields must already be set when super returns, since the listeners are attached
        // right here.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap does nothing.
                if(closeListener != null)
                    closeListener.onClick(view, getPosition());
            }
        });
        mIvTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ticketListener != null)
                    ticketListener.onClick(view, getPosition());
            }
        });
        mLlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(addListener != null)
                    addListener.onClick(view, getPosition());
            }
        });
    }
    public void setOnCloseListener(CloseListener closeListener){
        this.closeListener = closeListener;
    }
    public void setOnTicketListener(TicketListener ticketListener){
        this.ticketListener = ticketListener;
    }
    public void setOnAddListener(AddListener addListener){
        this.addListener = addListener;
    }



    @Override
    public void setData(final String url, final int pos) {
        // The load runs even for the empty add-tile url; a failed load shows the default pic, and
        // corners are rounded with radius 8.
        mImageLoader.loadImage(app,
                GlideImageConfig
                        .builder()
                        .url(url)
                        .imageView(mIvTicket)
                        .transformation(new RoundedCornerTransformation(app, 8))
                        .errorPic(R.mipmap.head_default_man)
                        .build());
        if ("".equals(url)){
            mLlAdd.setVisibility(View.VISIBLE);
            mIvTicket.setVisibility(View.GONE);
            mIvClose.setVisibility(View.GONE);
        }else {
            mLlAdd.setVisibility(View.GONE);
            mIvTicket.setVisibility(View.VISIBLE);
        }
        // Positions past the flags array count as removable, so with flags "1" and pos 2 the close
        // button shows; for the add tile neither branch shows it.
        if(!"".equals(url) && flags.length > pos &&  Integer.valueOf(flags[pos]) ==  1){
            //不可删除的图片
            mIvClose.setVisibility(View.GONE);
        }else if(mLlAdd.getVisibility() == View.GONE){
            mIvClose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The three listener types share one shape, so a caller tells the taps apart only by which
     * setter it used.
     */
    public interface CloseListener{
        public void onClick(View view, int pos);
    }
    public interface TicketListener{
        public void onClick(View view, int pos);
    }
    public interface AddListener {
        public void onClick(View view, int pos);
    }
}
