/*
 * Fetches a drug's detail record from the remote service and renders its fields into an HTML
 * fragment for display. loadDrugDetail passes the request map through to getDrugDetail unchanged.
 * buildDrugDesc joins fifteen fixed sections, one heading and one paragraph each, with
 * buildSection handling missing content.
 */
package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugDetail;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import framework.tools.utils.FormatUtils;
import rx.Observable;

public class DrugDetailModel extends BaseModel<ServiceModel, CacheModel> implements DrugDetailContract.DrugDetailModel {

    private Gson gson;
    private Application application;

    public DrugDetailModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<DrugDetail> loadDrugDetail(Map<String, String> map) {
        return mServiceManager.getService().getDrugDetail(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    // Builds the HTML description shown on the drug detail page.
    @Override
    public String buildDrugDesc(DrugDetail.DataBean drugDetail) {
        StringBuilder stringBuilder = new StringBuilder();
        // Sections appear in a fixed order. The first section joins two labelled values with a
        // line break, so its content is never blank and never gets the placeholder.
        stringBuilder.append(buildSection("药品名称", "通用名称:" + drugDetail.getGeneralName() + "<br/>"
                + "汉语拼音:" + drugDetail.getDrugNamePhonetic()))
                .append(buildSection("药品剂型", FormatUtils.isBlank(drugDetail.getFormulation()) ? "" : drugDetail.getFormulation()))
                .append(buildSection("国药准字", drugDetail.getApprovalNumber()))
                .append(buildSection("功能主治", drugDetail.getFunctionIndications()))
                .append(buildSection("药品成分", drugDetail.getIngredients()))
                .append(buildSection("适应症", drugDetail.getIndication()))
                .append(buildSection("用法用量", drugDetail.getUsageDosage()))
                .append(buildSection("相互作用", drugDetail.getInteraction()))
                .append(buildSection("不良反应", drugDetail.getUntowardEffect()))
                .append(buildSection("注意事项", drugDetail.getNotes()))
                .append(buildSection("用药禁忌", drugDetail.getMedicationTaboo()))
                .append(buildSection("生产厂商", drugDetail.getManufacturer()))
                .append(buildSection("老年患者用药", drugDetail.getAgedTaboo()))
                .append(buildSection("儿童用药", drugDetail.getChildrenTaboo()))
                .append(buildSection("孕妇及哺乳期用药", drugDetail.getPregnantTaboo()));
        return stringBuilder.toString();
    }

    private String buildSection(String title, String content) {
        // Content judged blank by FormatUtils.isBlank is replaced by a fixed placeholder text, so
        // every heading keeps a paragraph. Other content is inserted as given, with no escaping.
        return "<h5>" + title + "</h5>" + "<p >" + (FormatUtils.isBlank(content) ? "暂无相关信息" : content) + "</p>";
    }
}
