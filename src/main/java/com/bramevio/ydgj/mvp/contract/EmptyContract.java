package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.c.c;
import com.jess.arms.c.d;

/**
 * A contract with no methods, for screens that need the view and model base types but make no
 * calls of their own.
 */
public interface EmptyContract {
  interface EmptyView extends c {
  }
  interface EmptyModel extends d {

  }
}
