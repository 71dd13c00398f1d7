/*
 * Shows one slot of an editable picture grid: either a loaded image with an optional close button
 * or, for an empty path, an add button. The constructor splits the comma list into per-position
 * flags and wires three click listeners. Each listener forwards the holder's position to whichever
 * callback the owner has set through the setters. setData then loads the image and chooses which
 * of the three views are visible.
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

public class EditPicHolder extends BaseHolder<String> {

    @BindView(R.id.iv_ticket)
    ImageView mIvTicket;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    private WEApplication app;
    private Context context;
    private ImageLoader imageLoader;
    private final String idList;
    private final String[] idArray;
    private CloseClickListener closeListener;
    private TicketClickListener ticketListener;
    private AddClickListener addListener;

    public void setCloseListener(CloseClickListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setTicketListener(TicketClickListener ticketListener) {
        this.ticketListener = ticketListener;
    }

    public void setAddListener(AddClickListener addListener) {
        this.addListener = addListener;
    }

    /**
     * idList must be non-null and comma-separated, and entry i decides whether a filled slot at
     * position i hides its close button. The bound views must already be set when super returns,
     * because listeners are attached to them right here.
     */
    public EditPicHolder(View itemView,String idList) {
        super(itemView);
        app = (WEApplication) itemView.getContext().getApplicationContext();
        context = itemView.getContext();
        imageLoader = app.getAppComponent().imageLoader();
        this.idList = idList;
        idArray = idList.split(",");
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback and getPosition() are read at click time, so a setter called after
                // construction still takes effect, and a null callback makes the tap do nothing.
                if (closeListener != null){
                    closeListener.onClose(v,getPosition());
                }
            }
        });

        mIvTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ticketListener != null){
                    ticketListener.onTicketClick(v,getPosition());
                }
            }
        });

        mLlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addListener != null){
                    addListener.onAddClick(v,getPosition());
                }
            }
        });
    }

    @Override
    public void setData(String imgPath, int pos) {
        // The load runs before the visibility checks and also runs for an empty path; in that case
        // the branch below hides the ticket view.
        imageLoader.loadImage(app, GlideImageConfig
                .builder()
                .url(imgPath)
                .imageView(mIvTicket)
                .transformation(new RoundedCornerTransformation(app, 8))
                .errorPic(R.mipmap.head_default_man)
                .build());
        if ("".equals(imgPath)){
            mLlAdd.setVisibility(View.VISIBLE);
            mIvTicket.setVisibility(View.GONE);
            mIvClose.setVisibility(View.GONE);
        } else {
            mLlAdd.setVisibility(View.GONE);
            mIvTicket.setVisibility(View.VISIBLE);
        }
        // A filled slot hides close when its flag parses to 1 and otherwise shows it. With idList
        // "0,1", pos 1 hides close and pos 0 shows it; pos 2 also shows it because the array has
        // only two entries. An empty path matches neither branch, so close stays hidden from
        // above. A flag that is not an integer makes Integer.valueOf throw NumberFormatException.
        if (!"".equals(imgPath) && idArray.length > pos && Integer.valueOf(idArray[pos]) == 1){
            mIvClose.setVisibility(View.GONE);
        }else if (mLlAdd.getVisibility() == View.GONE) {
            mIvClose.setVisibility(View.VISIBLE);
        }
    }

    public interface CloseClickListener{
        void onClose(View v, int pos);
    }

    public interface TicketClickListener{
        void onTicketClick(View v, int pos);
    }

    public interface AddClickListener{
        void onAddClick(View v, int pos);
    }
}
