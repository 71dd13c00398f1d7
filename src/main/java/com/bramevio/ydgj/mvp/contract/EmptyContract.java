/*
 * Pairs a view and a model that add nothing to the framework's BaseView and IModel.
 */
package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface EmptyContract {
  interface EmptyView extends BaseView {
  }
  interface EmptyModel extends IModel {

  }
}
