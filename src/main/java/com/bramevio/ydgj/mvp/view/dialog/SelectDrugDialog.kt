/*
 * Lists the drug beans passed in the fragment arguments in a full-width, half-screen dialog.
 * Tapping a row dismisses the dialog, posts that bean with tag "select_drug", and removes it from
 * the list. A "drug_delete" event appends a bean back and refreshes the adapter, which initViews
 * must have created first.
 */
package com.bramevio.ydgj.mvp.view.dialog

import android.app.Dialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.bramevio.ydgj.R
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.SelectDrugAdapter
import framework.SalesKeys
import framework.decor.DividerDecoration
import framework.dialog.BaseDialogFragment
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * @describe 销售记录的选择
 */

class SelectDrugDialog:BaseDialogFragment() {

    private var selectedPosition: Int = 0;

    /**
     * Read lazily from the arguments under the SalesKeys table key; it is null when no list is
     * stored there. Clicks remove rows from it, and drugDelete adds them back.
     */
    private val mData: ArrayList<SalesDrugBean.DataBean>? by lazy {
        arguments?.getParcelableArrayList<SalesDrugBean.DataBean>(SalesKeys.getSalesBeanTable())
    }

    override fun getLayoutId() = R.layout.dialog_select_drug

    override fun setDialogSize(dialog: Dialog) {
        val height = ScreenUtils.getScreenHeight()
        // The height is half the screen: 2400 px gives 1200 px, at full width.
        val screenHeight = ScreenUtils.getScreenHeight() /2
        val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight)
        dialog.setContentView(rootView, layoutParams)
    }

    /**
     * It is set in initViews; drugDelete needs that call to have happened first, or the lateinit
     * access throws.
     */
    private lateinit var mAdapter: SelectDrugAdapter

    override fun initViews() {
        rootView.findViewById<RecyclerView>(R.id.rv_drug).apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter = SelectDrugAdapter(mData).also { drugAdapter ->
                drugAdapter.setOnItemClickListener { view, _, _, position ->
                    selectedPosition = position
                    for (i in 0 until mData?.size!!) {
                        if (selectedPosition == position) {
                            view.findViewById<ImageView>(R.id.iv_check).visibility = View.VISIBLE
                        }else{
                            view.findViewById<ImageView>(R.id.iv_check).visibility = View.GONE
                        }
                    }
                    drugAdapter.notifyDataSetChanged();
                    dismissAllowingStateLoss()
                    //发射事件
                    EventBus.getDefault().post(mData!![position],"select_drug")

                    // Removal comes after posting, so the subscriber gets the tapped bean. Picking
                    // index 0 of 3 leaves 2 rows.
                    mData!!.removeAt(position)
                }
            }
            adapter = mAdapter
            addItemDecoration(DividerDecoration(1F, resources.getColor(R.color.line_color)).apply {
                setShowLastDivider(true)
            })
        }

        // This dismisses only; nothing is posted and the list is unchanged.
        rootView.findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The same "drug_delete" tag is subscribed in the sales-detail dialog with a different
     * parameter type. Here the bean is appended as the last row.
     */
    @Subscriber(tag = "drug_delete")
    internal fun drugDelete(dataBean: SalesDrugBean.DataBean) {
        mData?.add(dataBean)
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView();
    }
}
