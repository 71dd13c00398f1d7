/*
 * Supplies the QR code screen's contract model: each get() pulls a QrCodeModel from modelProvider,
 * returns it through QRCodeModule.provideModel as QrCodeContract.QrCodeModel, and rejects null.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.QrCodeContract;
import com.bramevio.ydgj.mvp.contract.QrCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRCodeModuleProvideModelFactory implements Factory<QrCodeContract.QrCodeModel> {
  private final QRCodeModule module;
  private final Provider<QrCodeModel> modelProvider;

  public QRCodeModuleProvideModelFactory(QRCodeModule module, Provider<QrCodeModel> modelProvider) {
    // These preconditions are checked only with assertions enabled; otherwise a null module or
    // provider surfaces as NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public QrCodeContract.QrCodeModel get() {
    // No caching here; sharing depends on modelProvider.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QrCodeContract.QrCodeModel> create(
      QRCodeModule module, Provider<QrCodeModel> modelProvider) {
    return new QRCodeModuleProvideModelFactory(module, modelProvider);
  }
}
