/*
 * Shows the sale-detail rows passed in the fragment arguments as a full-width, half-screen list
 * dialog. Tapping a row closes the dialog, posts that row's bean on the event bus with tag
 * "STATE_SELECT_DRUG", and then removes the row from the list. A bean posted with tag
 * "drug_delete" is appended back to the list and the adapter is refreshed. initViews must build
 * the adapter before drugDelete can use it.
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
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDetailBean
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.SalesDetailAdapter
import framework.SalesKeys
import framework.decor.DividerDecoration
import framework.dialog.BaseDialogFragment
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * @describe 销售记录的选择
 */

class SalesDetailDialog:BaseDialogFragment() {

    private var selectedPosition: Int = 0;

    /**
     * Read lazily, on first access, from the arguments under the key from SalesKeys; it is null
     * when there are no arguments or no list under that key. The click handler and drugDelete both
     * change this list in place.
     */
    private val mData: ArrayList<SalesDetailBean.DataBean.SalesDetailListBean>? by lazy {
        arguments?.getParcelableArrayList<SalesDetailBean.DataBean.SalesDetailListBean>(SalesKeys.getStateSalesBeanKey())
    }

    override fun getLayoutId() = R.layout.dialog_select_drug

    override fun setDialogSize(dialog: Dialog) {
        val height = ScreenUtils.getScreenHeight()
        // Half the screen height: a 1920 px screen gives a 960 px dialog.
        val screenHeight = ScreenUtils.getScreenHeight() /2
        val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight)
        dialog.setContentView(rootView, layoutParams)
    }

    /**
     * It is lateinit and assigned only in initViews, so calling drugDelete before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: SalesDetailAdapter

    override fun initViews() {
        rootView.findViewById<RecyclerView>(R.id.rv_drug).apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter = SalesDetailAdapter(mData).also { detailAdapter ->
                detailAdapter.setOnItemClickListener { view, _, _, position ->
                    selectedPosition = position
                    for (i in 0 until mData?.size!!) {
                        if (selectedPosition == position) {
                            view.findViewById<ImageView>(R.id.iv_check).visibility = View.VISIBLE
                        }else{
                            view.findViewById<ImageView>(R.id.iv_check).visibility = View.GONE
                        }
                    }
                    detailAdapter.notifyDataSetChanged();
                    dismissAllowingStateLoss()
                    //发射事件
                    EventBus.getDefault().post(mData!![position],"STATE_SELECT_DRUG")

                    // The bean is posted before it is removed. Tapping position 2 of 5 rows sends
                    // that row, then leaves 4 rows.
                    mData!!.removeAt(position)
                }
            }
            adapter = mAdapter
            addItemDecoration(DividerDecoration(1F, resources.getColor(R.color.line_color)).apply {
                setShowLastDivider(true)
            })
        }

        // Closing dismisses the dialog without posting any event.
        rootView.findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The bean is appended at the end, so a row removed earlier comes back as the last row.
     */
    @Subscriber(tag = "drug_delete")
    internal fun drugDelete(dataBean: SalesDetailBean.DataBean.SalesDetailListBean) {
        mData?.add(dataBean)
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView();
    }
}
