/*
 * Lets a courier pick photos of both sides of an ID card, uploads each one, fills in identity
 * fields from recognition results, and then submits everything as one certification request. A tap
 * on a card area goes through a permission check to the system image picker. The picked image
 * returns in onActivityResult, where it is previewed, cached to a file, uploaded, and sent to a
 * face-side or emblem-side recognition call. Those chains store URLs, name, ID number and validity
 * dates in fields that uploadOss reads later; each field stays null until its side succeeds. Every
 * network subscription is added to one CompositeDisposable that onDestroy disposes.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.ObjectUtil;

import com.google.gson.Gson;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityCertificationBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.Auth;
import com.miribex.courier.dto.http.response.Image;
import com.miribex.courier.dto.http.response.OCRResponse;
import com.miribex.courier.ui.dialog.TopHintDialog;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.CommonUtil;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CertificationActivity extends AppCompatActivity {

    Logger logger = LoggerFactory.getLogger(this.getClass().getName());

    private ActivityCertificationBinding binding;
    private TopHintDialog topHintDialog;
    private static final String TAG = "CertificationActivity";

    /**
     * Holds every Rx subscription so onDestroy can cancel them, since their callbacks touch the
     * binding and views of this activity.
     */
    private CompositeDisposable compositeDisposable;

    private Context context;
    private Activity activity;

    /**
     * Code for the runtime permission prompt, kept apart from the two picker codes, which come
     * back through onActivityResult instead.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1001;

    /**
     * The picker request codes also select the card side: onActivityResult, imageFile and
     * saveToFile all switch on them to choose the preview view, the cache file and the recognition
     * call.
     */
    private static final int PICK_FACE_IMAGE_REQUEST = 1;
    private static final int PICK_EMBLEM_IMAGE_REQUEST = 2;
    /**
     * Set by face-side recognition and copied into the form; uploadOss reads the form text rather
     * than these fields, so edits the user makes by hand are what gets sent.
     */
    private String realName;
    private String idCard;
    /**
     * URLs returned by the upload endpoint, set as soon as that side's upload succeeds, even if
     * its recognition then fails.
     */
    private String frontUrl;
    private String backUrl;
    /**
     * Filled from emblem-side recognition: the issue date becomes the start time and the expiry
     * date the end time.
     */
    private String idcardEffectStartTime;
    private String idcardEffectEndTime;
    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCertificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        compositeDisposable = new CompositeDisposable();
        apiService = HttpManager.getInstance().getApiService();
        context = this;
        activity = this;
        initEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing cancels any pending upload or submit, so their callbacks do not run against
        // the destroyed activity.
        compositeDisposable.dispose();
    }

    //请求读写权限，已授权则打开相册选择图片
    private void requestReadAndWritePermissions(Integer requestCode) {
        // Without permission, the prompt and a hint dialog are shown and the picker is not opened;
        // after granting, the user must tap the area again, because onRequestPermissionsResult
        // only dismisses the hint.
        if (!GeneralUtils.checkReadAndWritePermission(this)) {
            GeneralUtils.requestReadAndWritePermission(this, REQUEST_CODE_PERMISSIONS);
            topHintDialog = new TopHintDialog(this, R.drawable.arrow_external_storage, "读写权限使用说明", "获取读写权限以上传图片");
            topHintDialog.show();
            return;
        }


        // The request code passed in comes back in onActivityResult and tells which side was
        // picked.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, requestCode);
    }


    /**
     * 授权回调
     *
     * @param requestCode  请求响应码
     * @param permissions  所申请的权限
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //返回码
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            //判断是否授予了读写权限
            if (GeneralUtils.checkReadAndWritePermission(this)) {
                //授权成功
                if (topHintDialog != null && topHintDialog.isShowing()) {
                    topHintDialog.dismiss();
                }
            } else {
                GeneralUtils.showToast("未授予读写权限！请到设置中手动开启读写权限！");
                // Denial closes the whole screen instead of leaving it open with no way to pick
                // images.
                finish();
            }

        }
    }

    /**
     * Each of the three tap handlers first passes GeneralUtils.clickCheck and does nothing when it
     * returns false.
     */
    private void initEvents() {
        binding.back.setOnClickListener(v -> finish());

        binding.faceArea.setOnClickListener(view -> {
            chooseFace();
        });

        binding.emblemArea.setOnClickListener(view -> {
            chooseEmblem();
        });

        binding.submitAuth.setOnClickListener(view -> {
            submitAuth();
        });
    }

    public void chooseFace() {
        if (GeneralUtils.clickCheck(context)) {
            openImagePicker(PICK_FACE_IMAGE_REQUEST);
        }
    }

    public void chooseEmblem() {
        if (GeneralUtils.clickCheck(context)) {
            openImagePicker(PICK_EMBLEM_IMAGE_REQUEST);
        }
    }

    /**
     * The loading dialog opened here is hidden by onNext or onError in uploadOss.
     */
    public void submitAuth() {
        if (GeneralUtils.clickCheck(context)) {
            GeneralUtils.showLoadingDialog(this, "上传中，请稍等...");
            uploadOss();
        }
    }

    private void openImagePicker(Integer requestCode) {
        requestReadAndWritePermissions(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks are ignored, so values from earlier picks stay in place.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            // The dialog stays up through reading, caching and both network calls; every exit
            // below hides it.
            GeneralUtils.showLoadingDialog(this, "上传中，请稍等...");
            //当前对象的图片文件
            File file = imageFile(uri, requestCode);
            // imageFile returns null on IOException, and an empty stream yields a zero-length
            // file, so both cases show the same retry dialog.
            if (file == null || !file.exists() || file.length() <= 0) {
                GeneralUtils.hideLoadingDialog();
                CommonUtil.showCommonDialog(this, "图片获取失败，请重新选择！");
                return;
            }

            // 转换成功后上传
            switch (requestCode) {
                case PICK_FACE_IMAGE_REQUEST: // 人像面使用 idCardFront 接口解析
                    // The same multipart part built from the cached file is sent first to
                    // uploadFile and then to idCardFront.
                    RequestBody frontRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part frontImageBody = MultipartBody.Part.createFormData("file", file.getName(), frontRequestBody);
                    // flatMap starts recognition only after a 200 upload with data; any other
                    // upload result throws, which sends the chain to the error handler and its
                    // retry dialog.
                    Disposable frontDisposable = apiService.uploadFile(frontImageBody)
                            .flatMap(uploadResult -> {
                                if (uploadResult.getCode() == 200 && ObjectUtil.isNotNull(uploadResult.getData())) {
                                    frontUrl = uploadResult.getData().getUrl();
                                    return apiService.idCardFront(frontImageBody)
                                            .map(frontResult -> {
                                                // A failed recognition maps to an empty string,
                                                // which reaches the success handler but leaves the
                                                // form and the name and ID fields unchanged.
                                                if (frontResult.getCode() == 200 && ObjectUtil.isNotNull(frontResult.getData())) {
                                                    Image image = frontResult.getData();
                                                    realName = image.getName();
                                                    idCard = image.getIdCard();
                                                    return frontUrl;
                                                }
                                                return "";
                                            });
                                } else {
                                    throw new IllegalStateException("uploadFile code " + uploadResult.getCode());
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(success -> {
                                // observeOn has moved this callback to the main thread, so the
                                // views can be updated here.
                                GeneralUtils.hideLoadingDialog();
                                if (ObjectUtil.isNotEmpty(success)) {
                                    Log.i(TAG, "uploadOss: " + success);
                                    binding.courierName.setText(realName);
                                    binding.courierIdCard.setText(idCard);
                                }
                            }, error -> {
                                GeneralUtils.hideLoadingDialog();
                                Log.e(TAG, "上传失败", error);
                                CommonUtil.showCommonDialog(this, "图片上传失败，请重新选择！");
                            });
                    compositeDisposable.add(frontDisposable);
                    break;
                case PICK_EMBLEM_IMAGE_REQUEST: // 国徽面使用 idCardBack 接口解析
                    RequestBody backRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part backImageBody = MultipartBody.Part.createFormData("file", file.getName(), backRequestBody);
                    Disposable backDisposable = apiService.uploadFile(backImageBody)
                            .flatMap(uploadResult -> {
                                // Same upload-then-recognize flow as the face side, except the
                                // recognition data is raw JSON that Gson parses into OCRResponse.
                                if (uploadResult.getCode() == 200 && ObjectUtil.isNotNull(uploadResult.getData())) {
                                    backUrl = uploadResult.getData().getUrl();
                                    return apiService.idCardBack(backImageBody)
                                            .map(backResult -> {
                                                if (backResult.getCode() == 200 && ObjectUtil.isNotNull(backResult.getData())) {
                                                    Gson gson = new Gson();
                                                    OCRResponse ocrResponse = gson.fromJson(backResult.getData(), OCRResponse.class);

                                                    // Entries are looked up by their label in
                                                    // wordsResult; a missing entry makes getWords throw
                                                    // inside map, which the error handler reports as an
                                                    // upload failure.
                                                    OCRResponse.WordsResult expiryDate = ocrResponse.getWordsResult().get("失效日期");
                                                    OCRResponse.WordsResult issueDate = ocrResponse.getWordsResult().get("签发日期");
                                                    idcardEffectEndTime = expiryDate.getWords();
                                                    idcardEffectStartTime = issueDate.getWords();
                                                    return backUrl;
                                                }
                                                return "";
                                            });
                                } else {
                                    throw new IllegalStateException("uploadFile code " + uploadResult.getCode());
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(success -> {
                                GeneralUtils.hideLoadingDialog();
                                // Unlike the face side, nothing is shown on screen; the dates are
                                // only kept for uploadOss.
                                if (ObjectUtil.isNotEmpty(success)) {
                                    Log.i(TAG, "uploadOss: " + success);
                                }
                            }, error -> {
                                GeneralUtils.hideLoadingDialog();
                                Log.e(TAG, "上传失败", error);
                                CommonUtil.showCommonDialog(this, "图片上传失败，请重新选择！");
                            });
                    compositeDisposable.add(backDisposable);
                    break;
            }
        }
    }


    /**
     * Reads the whole image into memory, previews it in that side's ImageView, then writes the
     * same bytes to a cache file. Bytes that BitmapFactory cannot decode give a null bitmap, so
     * the view is shown empty. An IOException from opening or writing is logged and returns null.
     */
    private File imageFile(Uri uri, Integer requestCode) {
        try {
            // 读取图片文件数据
            InputStream inputStream = getContentResolver().openInputStream(uri);
            byte[] data = IoUtil.readBytes(inputStream);

            // 将字节数组转换为 Base64 编码的字符串
            String fileData = Base64.encode(data);

            // 将字节数组转换为 Bitmap 对象
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

            // 在对应的 ImageView 中显示图片
            switch (requestCode) {
                case PICK_FACE_IMAGE_REQUEST:
                    binding.faceImage.setImageBitmap(bitmap);
                    binding.faceImage.setVisibility(View.VISIBLE);
                    break;
                case PICK_EMBLEM_IMAGE_REQUEST:
                    binding.emblemImage.setImageBitmap(bitmap);
                    binding.emblemImage.setVisibility(View.VISIBLE);
                    break;
            }


            // 将图片字节保存为缓存文件
            return saveToFile(data, requestCode);
        } catch (IOException e) {
            Log.e(TAG, "imageFile IOException: ", e);
            return null;
        }

    }

    /**
     * The fixed names card_front.jpg and card_back.jpg mean each new pick of a side overwrites its
     * previous cache file; any other request code writes nothing and returns null.
     */
    private File saveToFile(byte[] data, Integer requestCode) throws IOException {
        File cacheDir = getCacheDir();
        File file = null;
        switch (requestCode) {
            case PICK_FACE_IMAGE_REQUEST:
                file = new File(cacheDir, "card_front.jpg");
                FileOutputStream fosFront = new FileOutputStream(file);
                fosFront.write(data);
                fosFront.close();
                break;
            case PICK_EMBLEM_IMAGE_REQUEST:
                file = new File(cacheDir, "card_back.jpg");
                FileOutputStream fosBack = new FileOutputStream(file);
                fosBack.write(data);
                fosBack.close();
                break;
        }


        return file;
    }

    /**
     * Combines the stored URLs and dates with the trimmed form text; values not yet obtained are
     * passed to the builder as null.
     */
    private void uploadOss() {
        Auth auth = Auth.builder()
                .idCardFront(frontUrl)
                .idCardBack(backUrl)
                .idCard(binding.courierIdCard.getText().toString().trim())
                .realName(binding.courierName.getText().toString().trim())
                .idcardEffectStartTime(idcardEffectStartTime)
                .idcardEffectEndTime(idcardEffectEndTime)
                .effective(0)
                .build();
        apiService.saveIdCardAuth(auth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);

                        // Adding the disposable here lets onDestroy cancel the submit call.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<String> result) {
                        GeneralUtils.hideLoadingDialog();

                        super.onNext(result);
                        // A 401 restarts at the login screen, a 200 closes this screen, and any
                        // other code shows the server's message.
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes this activity and the rest
                            // of the task, so pressing back cannot return here.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (result.getCode() == 200) {
                            finish();
                        } else {
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // This method only hides the dialog and logs; any message to the user can
                        // come only from ResultObserver's own onError.
                        GeneralUtils.hideLoadingDialog();
                        Log.e(TAG, "saveIdCardAuth onError: ", e);
                    }
                });
    }

}
