/*
 * Hands out the view stored in a QRCodeModule as a Dagger Factory, reading module.provideView() on
 * each get().
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.QrCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRCodeModuleProvideViewFactory implements Factory<QrCodeContract.QrCodeView> {
  private final QRCodeModule module;

  public QRCodeModuleProvideViewFactory(QRCodeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public QrCodeContract.QrCodeView get() {
    // Always returns the constructed view; a null one throws NullPointerException on this call
    // rather than at construction.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QrCodeContract.QrCodeView> create(QRCodeModule module) {
    return new QRCodeModuleProvideViewFactory(module);
  }
}
