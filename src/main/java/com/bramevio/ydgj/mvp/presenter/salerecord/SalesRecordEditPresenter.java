/*
 * Backs a screen for editing a saved sales record. It loads the record into two lists: the chosen
 * drug lines and the ticket pictures. The user can move drugs between the chosen list and a pool
 * of other store drugs, and can replace or add pictures by uploading them; the edited record is
 * then submitted. bindSalesDetail must run before any picture click, upload or submit, since those
 * read the stored record's image flags and id. Picture state lives in two parallel lists: picList
 * holds display URLs plus an empty-string placeholder entry, and imagePaths holds the bare server
 * paths that submit joins. picIndex carries the slot chosen by a click over to the later upload
 * result.
 */
package com.bramevio.ydgj.mvp.presenter.salerecord;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.salerecord.ModifyRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.UpLoadFile;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.DrugData;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDetailBean;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.DrugAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.EditPicAdapter;
import com.bramevio.ydgj.mvp.view.dialog.SalesDetailDialog;
import com.bramevio.ydgj.mvp.view.holder.activity.salerecord.EditPicHolder;

import framework.SalesKeys;
import framework.rx.ErrorSubscriber;
import framework.tools.CommonUtils;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SalesRecordEditPresenter extends com.jess.arms.mvp.BasePresenter<ModifyRecordContract.Model, ModifyRecordContract.View2> {
	private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
	private Application application;
	private ImageLoader imageLoader;
	private com.jess.arms.base.AppManager appManager;
	/**
	 * Pool of store drugs not currently on the record; it is handed to the drug dialog and swapped
	 * with salesDetailList by selectDrug and unselectDrug.
	 */
	private ArrayList<SalesDetailBean.DataBean.SalesDetailListBean> selectedDrugs = new ArrayList<>();//首次获取全部药品列表，并取反，因为已经选择过了
	/**
	 * Drug lines of the record being edited; the same list instance backs drugAdapter, so edits
	 * here show after a notify call.
	 */
	private List<SalesDetailBean.DataBean.SalesDetailListBean> salesDetailList = new ArrayList<>();

	private final DrugAdapter drugAdapter;
	/**
	 * Bare picture paths, index-aligned with the non-placeholder entries of picList; submit joins
	 * these with commas.
	 */
	private List<String> imagePaths = new ArrayList<>();
	private List<String> picList = new ArrayList<>();
	private SalesDetailBean.DataBean salesDetail;
	/**
	 * Slot the next successful upload writes into; set by add clicks and by clicks on replaceable
	 * pictures.
	 */
	private int picIndex;
	/**
	 * Number of pictures the record came with, used by the placeholder rule.
	 */
	private int originalPicCount;
	private Boolean flagEnabled = true;
	private SalesDetailDialog drugDialog;
	private final EditPicAdapter picAdapter;

	/**
	 * 构造方法注入对象
	 *
	 */
	public SalesRecordEditPresenter(ModifyRecordContract.Model model, ModifyRecordContract.View2 rootView,
	                                me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.base.AppManager appManager

	) {
		super(model, rootView);
		this.errorHandler = handler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;

		// Both adapters share the presenter's lists by reference, so later list changes need only
		// notifyDataSetChanged.
		drugAdapter = new DrugAdapter(salesDetailList);
		mRootView.setAdapter(drugAdapter);
		picAdapter = new EditPicAdapter(picList);
		mRootView.setTicketPicAdapter(picAdapter);
		initPicListeners();
	}

	private void initPicListeners() {
		picAdapter.setTicketListener(new EditPicHolder.TicketClickListener() {
			@Override
			public void onTicketClick(View v, int pos) {
				// imgFlag is a comma list with one entry per saved picture. A 0 at pos marks the
				// picture as replaceable, as is one added in this edit (pos past the list), so only
				// then is the slot remembered for the next upload.
				String[] imgFlag = salesDetail.getImgFlag().split(",");
				if (pos >= imgFlag.length || Integer.valueOf(imgFlag[pos]) == 0) {//如果当前图片可以修改
					picIndex = pos;//保存索引用于数据的更新
				}
				// The zoom URL is rebuilt from the bare path, so pos must be a real picture index
				// within imagePaths.
				mRootView.toPhotoZoom("https://media.example//" + imagePaths.get(pos));
			}
		});

		picAdapter.setAddListener(new EditPicHolder.AddClickListener() {
			@Override
			public void onAddClick(View v, int pos) {
				// Unlike a picture click, an add click sets the target slot with no flag check.
				picIndex = pos;
				mRootView.showPhotoDialog();
			}
		});
		picAdapter.setCloseListener(new EditPicHolder.CloseClickListener() {
			@Override
			public void onClose(View v, int pos) {
				// Both lists drop the same index to stay aligned; if no placeholder remains, one
				// is appended, e.g. [a,b,c] minus pos 1 gives [a,c,""].
				imagePaths.remove(pos);
				picList.remove(pos);
				if (!picList.contains("")) {
					picList.add(picList.size(), "");
				}
				picAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Drops from the pool every drug already on the record, matching id, name and packing spec
	 * together; a drug that matches on id alone stays. Indexes are collected first and removed
	 * from highest to lowest, since removing 1 then 3 from a five-item list would actually hit the
	 * original index 4.
	 */
	private void removeDuplicateDrugs() {
		ArrayList<Integer> removeIndex = new ArrayList<>();//索引数组用来记录要删除的索引
		for (int i1 = 0; i1 < selectedDrugs.size(); i1++) {//循环全部药品
			for (int i2 = 0; i2 < salesDetailList.size(); i2++) {//循环已选药品
				if (selectedDrugs.get(i1).getDrugId().equals(salesDetailList.get(i2).getDrugId())
						&& selectedDrugs.get(i1).getDrugName().equals(salesDetailList.get(i2).getDrugName()) && selectedDrugs.get(i1)
						.getPackingSpec().equals(salesDetailList.get(i2).getPackingSpec())) {//遍历判断如果相同则在索引数组加入值
					removeIndex.add(i1);
					// One match is enough; the break keeps a pool index from being recorded twice.
					break;
				}
			}
		}
		for (int i = removeIndex.size() - 1; i >= 0; i--) {//遍历索引数组，排除重复的无用数据
			// intValue selects remove(int index) rather than remove(Object), which would search
			// for an Integer element.
			selectedDrugs.remove(removeIndex.get(i).intValue());
		}
	}

	/**
	 * The sign is computed over userId, directory and type with the token as key, before sign and
	 * token are themselves added.
	 */
	private Map<String, String> buildCommonParams() {
		Map<String, String> commonParams = new HashMap<>();
		commonParams.put("userId", "" + AppCache.getUserMessage().getId());
		commonParams.put("directory", "sales");
		commonParams.put("type", "!zip");
		commonParams.put("sign", SignUtils.sign(commonParams, AppCache.getUserMessage().getToken()));
		commonParams.put("token", AppCache.getUserMessage().getToken());
		return commonParams;
	}

	/**
	 * Scales to the two targets, swapping them for landscape images so the shorter side gets
	 * newWidth. Example: a 4000x3000 image with targets 720 and 1280 takes the else branch, x
	 * factor 1280/4000 = 0.32 and y factor 720/3000 = 0.24, giving 1280x720.
	 */
	public Bitmap scaleBitmap(String imgPath, double newWidth, double newHeigth) {
		//创建选项对象和属性
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		Bitmap bm = BitmapFactory.decodeFile(imgPath);//取得的是图片的原始信息
		options.inJustDecodeBounds = false;
		//获得原始图片的宽高
		int imgWidth = bm.getWidth();
		int imgHeight = bm.getHeight();
		//创建一个Matrix对象
		Matrix matrix = new Matrix();
		//第一个参数是缩放x的缩放因子，第二个参数是y的
		float scaleWidth = 1f;
		float scaleHeight = 1f;
		if (imgWidth <= imgHeight) {
			scaleWidth = (float) (newWidth / imgWidth);
			scaleHeight = (float) (newHeigth / imgHeight);
		} else {
			scaleWidth = (float) (newHeigth / imgWidth);
			scaleHeight = (float) (newWidth / imgHeight);
		}
		matrix.postScale(scaleWidth, scaleHeight);
		//参数对应是1、x的起始点的坐标，2、y的起始点的坐标，3、x的宽，4、y的高，5、比例的表示，filter 为 true
		Bitmap newBitmap = Bitmap.createBitmap(bm, 0, 0, imgWidth, imgHeight, matrix, true);
		//销毁原始位图对象
		if (newBitmap != bm) {
			bm.recycle();
		}
		return newBitmap;
	}

	/**
	 * Writes the bitmap as JPEG at quality 80 to a path the model gives for a null uri in camera
	 * mode; the view learns the path before writing, and stream errors reach the caller as
	 * IOException.
	 */
	public File saveBitmapToFile(Bitmap newBitmap, Activity activity) throws IOException {

		String path = mModel.getImagePath(activity, null, true);
		mRootView.setImgPath(path);
		File mediaFile = new File(path);
		BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(mediaFile));
		//压缩为jpg格式
		newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
		bos.flush();
		bos.close();
		return mediaFile;
	}

	public void setPicPath(Activity activity, Uri uri, boolean isCamera) {
		// A blank path from the model is reported through setPathFailed instead of a success call.
		String path = mModel.getImagePath(activity, uri, isCamera);
		if (!FormatUtils.isBlank(path)) {
			mRootView.setPathSuccess(uri, path, isCamera);
		} else {
			mRootView.setPathFailed();
		}
	}

	//从可选列表移入已选列表，数量重置为0
	public void selectDrug(SalesDetailBean.DataBean.SalesDetailListBean salesDetailListBean) {
		selectedDrugs.remove(salesDetailListBean);
		// With the count at 0, submit refuses the record until the user sets a quantity for this
		// drug.
		salesDetailListBean.setNum(0);
		salesDetailList.add(salesDetailListBean);
		drugAdapter.notifyDataSetChanged();
	}

	/**
	 * 上传图片文件
	 */
	public void uploadImage(File file) {
		//表单类型
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
		//创建 上传的 Part  包含表单名 还有 内容
		MultipartBody.Part part = MultipartBody.Part.createFormData("aFile", file.getName(), requestBody);
		// Retries a failed upload up to 3 times, 2 seconds apart, before the error reaches the
		// subscriber.
		mModel.uploadImage(buildCommonParams(), part)
				//设置出错后重试次数和延迟
				.retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
				//请求上传
				.subscribeOn(Schedulers.io())
				//加载progressbar
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						mRootView.showLoading();
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(new Func1<UpLoadFile, Observable<Bean>>() {
					@Override
					public Observable<Bean> call(UpLoadFile data) {
						Observable<Bean> observable;
						if (data.status.equals("000000")) {
							picList.remove(picIndex);
							picList.add(picIndex, "https://media.example/" + data.filePath);
							String[] imgFlag = salesDetail.getImgFlag().split(",");

							// Re-applies the placeholder rule from bindSalesDetail after the slot
							// is filled, so an add slot returns only while the limits allow it.
							if (picList.size() < 2
									&& !picList.contains("")) {
								picList.add(picList.size(), "");
							} else {
								if (picList.size() <= originalPicCount && !picList.contains("")  && picList.size() <4
										&& Integer.valueOf(imgFlag[imgFlag.length - 1]) == 1) {
									picList.add(picList.size(), "");
								}
							}

							// For an add slot picIndex equals imagePaths.size(), so nothing is
							// removed and the path is appended; for an existing picture the old
							// path is replaced.
							if (imagePaths.size() > picIndex) {
								imagePaths.remove(picIndex);
							}
							imagePaths.add(picIndex, data.filePath);
							Bean temp = new Bean();
							temp.status = "000000";
							temp.msg = "文件上传成功";
							observable = Observable.just(temp);
						} else {
							Bean temp = new Bean();
							temp.status = "100002";
							temp.msg = "文件上传失败";
							observable = Observable.just(temp);
						}
						return observable;
					}
				})
				//切换到主线程
				.observeOn(AndroidSchedulers.mainThread())
				//绑定生命周期
				.compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
				//订阅
				.subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {
					@Override
					public void onNext(Bean bean) {
						mRootView.hideLoading();
						timber.log.Timber.tag(TAG).d(bean.status);
						if (bean.status.equals("000000")) {
							mRootView.updateSuccess(bean.msg);
							// Only the success branch changed the lists, so only it refreshes the
							// adapter.
							picAdapter.notifyDataSetChanged();
						} else {
							mRootView.updateFailed(bean.msg);
						}
					}
				});

	}

	public void takePhoto(final String path) {
		if (!CommonUtils.isSdCardMounted()) {
			mRootView.showMessage("没有SD卡");
			return;
		}
		com.jess.arms.utils.PermissionUtil.launchCamera(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
			@Override
			public void onRequestPermissionSuccess() {//权限请求成功
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// Below Android N a file Uri is passed directly. From N on, a MediaStore entry
				// with path in its DATA column supplies a content Uri, since file Uris handed to
				// other apps are refused there.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
					intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
				} else {
					ContentValues contentValues = new ContentValues(1);
					contentValues.put(MediaStore.Images.Media.DATA, path);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, application.getContentResolver()
							.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));
				}
				mRootView.toCamera(intent);
			}

			@Override
			public void onRequestPermissionFailure() {//权限请求失败
				mRootView.showMessage(application.getString(R.string.no_camera_permission));
			}
		}, mRootView.getRxPermissions(), mRootView, errorHandler);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared after the base teardown, so callbacks arriving later must not rely on these
		// references.
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

	public void updateDrug(SalesDetailBean.DataBean.SalesDetailListBean salesDetailListBeen) {
		// The bean's stored position must still match its index in salesDetailList, or a different
		// line is overwritten; no adapter notify follows.
		int position = salesDetailListBeen.getPosition();
		salesDetailList.remove(position);//删除要修改的数据项
		salesDetailList.add(position, salesDetailListBeen);//对其重新赋值
	}

	public void submit(String desc) {
		// Every early return re-enables the submit button so the user can try again after fixing
		// the input.
		if (salesDetailList.size() < 1) {
			mRootView.showMessage("请选择药品");
			mRootView.setSubmitEnable();
			return;
		}
		for (SalesDetailBean.DataBean.SalesDetailListBean bean : salesDetailList) {
			if (bean.getNum() < 1) {
				mRootView.showMessage("药品数量不可为0");
				mRootView.setSubmitEnable();
				return;
			}
		}

		// imagePaths never holds the placeholder, so a record with only the add slot counts as
		// having no picture.
		if (imagePaths.size() <= 0) {
			mRootView.showMessage("请上传票据图片");
			mRootView.setSubmitEnable();
			return;
		}

		int hintValue = SPUtils.getInstance().getInt(SalesKeys.Companion.getFirstUpTicketFlag());
		// The first submit on a device only opens the example screen and stores flag 1, so the
		// user must press submit again; later submits skip this.
		if (hintValue != 1) {
			mRootView.toExampleActivity();
			SPUtils.getInstance().put(SalesKeys.Companion.getFirstUpTicketFlag(), 1);
			mRootView.setSubmitEnable();
			return;
		}
		StringBuilder pictures = new StringBuilder();
		// Each path gets a leading comma, then the regex strips leading commas: paths a and b give
		// ",a,b" and then "a,b".
		for (int i = 0; i < imagePaths.size(); i++) {
			pictures.append("," + imagePaths.get(i));
		}

		ArrayList<DrugData> drugData = new ArrayList<>();
		// Each line is sent as id, count and status strings, serialized below as a JSON array.
		for (SalesDetailBean.DataBean.SalesDetailListBean bean : salesDetailList) {
			DrugData paramBean = new DrugData();
			paramBean.setDrugId(bean.getDrugId() + "");
			paramBean.setNum(bean.getNum() + "");
			paramBean.setStatus(bean.getStatus() + "");
			drugData.add(paramBean);
		}
		Gson gson = new Gson();
		String drugDataJson = gson.toJson(drugData);

		Map<String, String> params = new HashMap<>();
		params.put("userId", AppCache.getUserMessage().getId() + "");
		params.put("drugstoreId", AppCache.getDrugstoreId() + "");
		params.put("img", pictures.toString().replaceFirst("^,*", ""));
		params.put("drugData", drugDataJson);
		params.put("id", salesDetail.getId() + "");
		// An empty description is omitted rather than sent, so it is also left out of the signed
		// fields.
		if (desc != null && !desc.isEmpty()) {
			params.put("desc", desc);
		}

		// The sign covers every field put so far; the token is added after it and is not signed.
		params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
		params.put("token", AppCache.getUserMessage().getToken());
		mModel.modifyRecord(params)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
					}
				})
				.subscribeOn(Schedulers.immediate())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						// A stream error re-enables submit here, since onNext never runs in that
						// case.
						mRootView.setSubmitEnable();
						timber.log.Timber.tag(TAG).d(throwable.getMessage());
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView, true) {
					@Override
					public void onNext(Bean salesModifyBean) {
						// Status is parsed as an integer for the token check before the string
						// compare for success; success leaves the button disabled, any other
						// status re-enables it.
						if (Integer.parseInt(salesModifyBean.status) == 100001) {//token失效
							mRootView.tokenFailure();
						} else if ("000000".equals(salesModifyBean.status)) {
							mRootView.modifyRecordSuccess(salesModifyBean.msg);
						} else {
							mRootView.showMessage(salesModifyBean.msg);
							mRootView.setSubmitEnable();
						}
					}
				});
	}


	public void unselectDrug(SalesDetailBean.DataBean.SalesDetailListBean salesDetailListBean) {
		// Inverse of selectDrug; the line keeps its current count until selectDrug resets it on a
		// later pick.
		salesDetailList.remove(salesDetailListBean);
		selectedDrugs.add(salesDetailListBean);
		drugAdapter.notifyDataSetChanged();
	}

	/**
	 * Adds every store drug to the pool as id, name and spec only, then filters out those on the
	 * record. The pool is not cleared first, and the filter needs salesDetailList already filled,
	 * so this belongs after bindSalesDetail.
	 */
	public void loadSalesDrugs() {
		Map<String, String> params = new HashMap<>();
		params.put("userId", AppCache.getUserMessage().getId() + "");
		params.put("drugstoreId", AppCache.getDrugstoreId() + "");
		params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
		params.put("token", AppCache.getUserMessage().getToken());
		mModel.getSalesDrug(params)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						mRootView.showLoading();
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(new Action0() {
					@Override
					public void call() {
						mRootView.hideLoading();
					}
				})
				.doOnError(new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						timber.log.Timber.tag(TAG).d(throwable.getMessage());
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorSubscriber<SalesDrugBean>(application, errorHandler, mRootView) {
					@Override
					public void onNext(SalesDrugBean data) {//返回成功才处理就可以了
						if (Integer.parseInt(data.getStatus()) == 100001) {//token失效
							mRootView.tokenFailure();
						} else {
							if (data.getData() != null) {
								for (SalesDrugBean.DataBean bean : data.getData()) {
									SalesDetailBean.DataBean.SalesDetailListBean drug = new SalesDetailBean.DataBean.SalesDetailListBean();
									drug.setDrugName(bean.getDrugName());
									drug.setPackingSpec(bean.getPackingSpec());
									drug.setDrugId(bean.getDrugId());
									selectedDrugs.add(drug);
								}
								removeDuplicateDrugs();
							}
						}
					}
				});
	}

	/**
	 * Appends the record to the lists, so it is meant to run once per presenter. Placeholder rule
	 * examples: zero or one picture gets one (size < 2); three pictures whose flags end in 1 get
	 * one (3 <= 3 and 3 < 4); four pictures never do, nor do pictures whose last flag is not 1.
	 */
	public void bindSalesDetail(SalesDetailBean.DataBean salesDetailBean, EditText tvSalesDetailDesc) {
		salesDetail = salesDetailBean;

		salesDetailList.addAll(salesDetailBean.getSalesDetailList());
		tvSalesDetailDesc.setText(salesDetailBean.getDesc());
		originalPicCount = salesDetailBean.getImgStrs().size();
		picList.addAll(salesDetailBean.getImgStrs());
		String[] imgFlag = salesDetailBean.getImgFlag().split(",");
		if (picList.size() < 2
				&& !picList.contains("")) {
			picList.add(picList.size(), "");
		} else {
			if (picList.size() <= originalPicCount && !picList.contains("") && picList.size() <4
					&& Integer.valueOf(imgFlag[imgFlag.length - 1]) == 1) {
				picList.add(picList.size(), "");
			}
		}
		picAdapter.setPicType(salesDetailBean.getImgFlag());
		picAdapter.notifyDataSetChanged();
		List<String> imgStrs = salesDetailBean.getImgStrs();
		for (int i = 0; i < imgStrs.size(); i++) {
			// Strips the media prefix to get bare paths, the inverse of what the picture click
			// prepends for zooming.
			imagePaths.add(imgStrs.get(i).replace("https://media.example//", ""));
		}
		mRootView.scrollToTop();
	}

	public void onResumeHook() {
	}

	public void showDrugDialog() {
		drugDialog = new SalesDetailDialog();
		Bundle arguments = new Bundle();
		arguments.putParcelableArrayList(SalesKeys.Companion.getStateSalesBeanKey(), selectedDrugs);
		drugDialog.setArguments(arguments);
		// The dialog is built on every call but shown only when the pool has entries.
		if (selectedDrugs.size() > 0) {
			mRootView.showDialog(drugDialog);
		} else {
			mRootView.showMessage("没有药品了");
		}
	}
}
