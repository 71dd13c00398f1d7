/*
 * Holds the QR code screen's view from construction and maps a concrete QrCodeModel to the
 * QrCodeContract.QrCodeModel interface without changing the object.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.QrCodeContract;
import com.bramevio.ydgj.mvp.contract.QrCodeModel;

public class QRCodeModule {
  private QrCodeContract.QrCodeView view;

  public QRCodeModule(QrCodeContract.QrCodeView view) {
    this.view = view;
  }

  QrCodeContract.QrCodeView provideView() {
    return this.view;
  }

  QrCodeContract.QrCodeModel provideModel(QrCodeModel model) {
    return model;
  }
}
