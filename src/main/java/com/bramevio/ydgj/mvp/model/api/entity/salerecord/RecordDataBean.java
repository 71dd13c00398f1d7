/*
 * Wraps one RecordItem payload, stored in the field data, on top of the shared Bean base.
 */
package com.bramevio.ydgj.mvp.model.api.entity.salerecord;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

public class RecordDataBean extends Bean{
    private RecordItem data;

    public RecordItem getRecordItem() {
        return data;
    }

    public void setRecordItem(RecordItem data) {
        this.data = data;
    }
}
