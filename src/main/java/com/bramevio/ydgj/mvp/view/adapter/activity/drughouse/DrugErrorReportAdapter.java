/*
 * Lists the drug error reports a user has filed. Each row shows the drug name, approval number,
 * packing spec, report time, a review status and the first attached image. Binding is done here
 * rather than in the holder, reading each ListDataBean straight from the adapter's list.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.drughouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugErrorReportList;
import com.bramevio.ydgj.mvp.view.holder.activity.drughouse.DrugErrorListHolder;

import framework.tools.utils.FormatUtils;

import java.util.List;

public class DrugErrorReportAdapter extends DefaultAdapter {

    public DrugErrorReportAdapter(List dataList) {
        super(dataList);
    }

    @Override
    public BaseHolder<DrugErrorReportList.DataBean.ListDataBean> getHolder(View v, int viewType) {
        return new DrugErrorListHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_drug_error_report;
    }

    @Override
    public void onBindViewHolder(BaseHolder viewHolder, int position) {
        DrugErrorListHolder holder = (DrugErrorListHolder) viewHolder;
        DrugErrorReportList.DataBean.ListDataBean listDataBean = (DrugErrorReportList.DataBean.ListDataBean) mInfos.get(position);
        holder.tvDrugName.setText(listDataBean.getDrugName());
        holder.tvDrugFunction.setText(listDataBean.getApprovalNumber());
        holder.tvDrugStand.setText(listDataBean.getPackingSpec());

        holder.tvReportTime.setText(FormatUtils.formatMinute(listDataBean.getReportTime()));

        // Status 0 shows a pending label in the base colour. Any other status shows the server's
        // status text plus the cloud coins earned, in grey: status text S with coin "5" reads "S
        // +5云币", and a blank coin value reads "+0".
        if (listDataBean.getStatusX() == 0) {
            holder.tvOperateState.setText("待审核");
            holder.tvOperateState.setTextColor(holder.app.getResources().getColor(R.color.base_color));
        } else {
            String s = listDataBean.getStatusStr() + " +" + (FormatUtils.isBlank(listDataBean.getCloudCoin()) ? "0" : listDataBean.getCloudCoin()) + "云币";
            holder.tvOperateState.setText(s);
            holder.tvOperateState.setTextColor(holder.app.getResources().getColor(R.color.gray_color));
        }


        // Only the first attachment is shown. A null or empty list, or a blank first path, falls
        // back to the placeholder, and a failed load also shows the placeholder through errorPic.
        if (listDataBean.getAttachFilesStrs() != null && listDataBean.getAttachFilesStrs().size() != 0 && !FormatUtils.isBlank(listDataBean.getAttachFilesStrs().get(0))) {
            holder.imageLoader.loadImage(holder.app, GlideImageConfig.builder()
                    .url(listDataBean.getAttachFilesStrs().get(0))
                    .imageView(holder.imgDrugIcon).errorPic(R.mipmap.zhanweitu)
                    .build());
        } else {
            holder.imgDrugIcon.setImageResource(R.mipmap.zhanweitu);
        }
    }

    /**
     * RecyclerView calls this overload; forwarding it makes the typed bind above run.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseHolder) holder, position);
    }
}
