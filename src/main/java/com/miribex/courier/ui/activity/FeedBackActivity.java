/*
 * Collects a text feedback and an optional gallery photo and sends them to the server. Tapping the
 * photo area checks the storage read permission, asking for it with a hint dialog when it is
 * missing, then opens an image chooser. The picked image is shrunk, re-encoded, written to the
 * cache directory and kept in imagePart. On submit, a held imagePart is uploaded first and the
 * returned URL is stored in photoUrl before feedBack posts the content; without a photo, feedBack
 * runs directly. A success clears the text, the preview and both photo fields, and a 401 reply
 * sends the user to the login screen in a fresh task.
 */
package com.miribex.courier.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityFeedbackBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.FeedBackBo;
import com.miribex.courier.dto.http.response.Picture;
import com.miribex.courier.enums.FeedbackEnum;
import com.miribex.courier.enums.PlatFormEnum;
import com.miribex.courier.listener.ConfirmMsgListener;
import com.miribex.courier.ui.dialog.ConfirmMsgDialog;
import com.miribex.courier.ui.dialog.TopHintDialog;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Fileoverview 意见反馈Activity
 */
public class FeedBackActivity extends AppCompatActivity implements ConfirmMsgListener {
    private static final String TAG = "FeedBackActivity";

    /**
     * Matched in onRequestPermissionsResult; permission results that carry any other code are
     * ignored there.
     */
    private static final int STORAGE_PERMISSION_CODE = 101; //用于存储权限请求code
    /**
     * Checked in onActivityResult and also passed on to bitmapToFile, so every pick writes the
     * same cache file name, compressed_image_1.jpg, over the previous one.
     */
    private static final int PICK_IMAGE_REQUEST = 1; // 用于存储选择照片code

    /**
     * Set on each successful pick and only read back within onActivityResult.
     */
    private Uri imageUri; // 存放照片uri

    /**
     * Non-null means a photo is pending: submitFeedback uploads it before the feedback call. Each
     * new pick replaces it, and a successful feedback resets it to null.
     */
    private MultipartBody.Part imagePart; // 存放文件流

    private ActivityFeedbackBinding binding;

    private ApiService apiService;

    /**
     * Holds the subscription of every request started here; disposing it in onDestroy stops
     * callbacks from reaching the views of a finished screen.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Built on each permission request and dismissed once the result arrives or access is already
     * granted; it is null until the first request.
     */
    private TopHintDialog topHintDialog;

    /**
     * Shown when the permission is denied; its confirm button calls back into confirmMsg, which
     * closes this screen.
     */
    private ConfirmMsgDialog confirmMsgDialog;

    /**
     * Sent as the images field of the feedback; it stays null when no photo has been uploaded.
     */
    private String photoUrl;  // 上传照片接口回调链接

    private Integer frameNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before initEvents touches its views.
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Every request on this screen goes through this one client from the HttpManager
        // singleton.
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        // Focus starts in the text box so the user can type at once.
        binding.richText.requestFocus();
        initEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping all subscriptions here means late replies never touch the views of a destroyed
        // activity.
        compositeDisposable.dispose();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 权限回调
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // The hint dialog from requestReadExternalStoragePermission stays up while the system
            // prompt is shown, so it is closed here whatever the answer.
            if (topHintDialog != null && topHintDialog.isShowing()) {
                topHintDialog.dismiss();
            }
            // An empty grantResults array, as when the request is interrupted, counts as a denial;
            // only the first entry is checked because just one permission is requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，打开相册选择照片
                openGallery();
            } else {
                // 权限被拒绝，显示对话框提示用户去设置中手动开启权限
                confirmMsgDialog = new ConfirmMsgDialog(this, "提示", "访问照片及文件权限未授予，请到设置中手动开启", this);
                confirmMsgDialog.show();
            }
        }
    }

    /**
     * 初始化点击事件
     */
    private void initEvents() {
        // Each control's click goes to one handler: back closes the screen, the photo area starts
        // picking, and the submit button sends the feedback.
        binding.back.setOnClickListener(view -> finish());
        binding.photoClickArea.setOnClickListener(view -> photoClickArea());
        binding.submitFeedback.setOnClickListener(view -> submitFeedback());
    }

    /**
     * 上传照片事件
     */
    public void photoClickArea() {
        // 如果有读取外部存储的权限，打开相册、选择照片、结束权限申请弹窗
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // 已经获取到权限，直接打开相册
            if (topHintDialog != null && topHintDialog.isShowing()) {
                topHintDialog.dismiss();
            }
            // openGallery is reached either here, when access was granted earlier, or from
            // onRequestPermissionsResult after a fresh grant.
            openGallery();
        } else {
            // 没有权限，发起权限请求
            requestReadExternalStoragePermission();
        }
    }

    /**
     * 提交反馈事件，将意见内容和照片url发给接口
     */
    public void submitFeedback() {
        // The tap is ignored unless GeneralUtils.clickCheck returns true.
        if (GeneralUtils.clickCheck(this)) {
            // 判断输入框是否为空，为空提示信息并返回
            String content  = binding.richText.getText().toString();
            // isBlank also rejects whitespace-only input, such as three spaces, before any request
            // is made.
            if (CharSequenceUtil.isBlank(content)) {
                GeneralUtils.showToast("请输入反馈内容");
                return;
            }
            Log.i(TAG, "etRichEditor: " + content);
            // With a pending photo the two requests run one after the other; an upload failure
            // sends no feedback at all.
            if (ObjectUtil.isNotNull(imagePart)) {
                // 图片不为空，先调用图片接口,并将信息和照片链接通过意见反馈接口反馈给后台
                apiService.uploadFile(imagePart)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Result<Picture>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registered so that onDestroy can cancel an upload still in
                                // flight.
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onSuccess(Result<Picture> result) {
                                // feedBack runs only after a 200 with data, which sets photoUrl.
                                if (result.getCode() == 401) {
                                    // 如果为401，重跳登录页
                                    Intent intent = new Intent(FeedBackActivity.this, LoginActivity.class);
                                    // NEW_TASK with CLEAR_TASK drops this screen and the rest of
                                    // the back stack, so login becomes the only activity.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else if (result.getCode() == 200 && ObjectUtil.isNotNull(result.getData())) {
                                    Picture data = result.getData();
                                    // feedBack reads photoUrl from the field, so it has to be set
                                    // before the call.
                                    photoUrl = data.getUrl();
                                    feedBack(content);
                                } else {
                                    // Any other code, or a 200 with null data, ends here;
                                    // imagePart is kept, so the next submit tries the upload
                                    // again.
                                    GeneralUtils.showToast("图片上传失败");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network or parsing errors also leave imagePart in place for
                                // another try.
                                Log.e(TAG, "uploadFile onError: ", e);
                                GeneralUtils.showToast("图片上传失败");
                            }
                        });
            } else {
                // 只反馈信息给后台
                feedBack(content);
            }
        }
    }

    /**
     * 打开本地相册选择照片
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "选择照片"), PICK_IMAGE_REQUEST);
    }

    /**
     * 获取用户选择的Uri，设置图片到ImageView
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 用户选择照片，选择照片code、图片信息不为空、图片Uri不为空，向imageView中加入图片
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();

            Log.i(TAG, "imageUri: " + imageUri);
            binding.photo.setImageURI(imageUri);

            try {
                // The full image is read through the content resolver; an IOException here or in a
                // later step is only logged, and imagePart keeps its previous value.
                Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                // A factor of 0.3 scales each side: a 4000 x 3000 photo becomes 1200 x 900, about
                // a tenth of the pixels.
                Bitmap scaledBitmap = scaleBitmap(originalBitmap, 0.3f);
                Bitmap compressedBitmap = compressImage(scaledBitmap);
                // The bitmap is encoded again, this time as JPEG, into the cache file that the
                // multipart body streams from.
                File file = bitmapToFile(compressedBitmap, requestCode);
                binding.photo.setImageURI(imageUri);
                // The image is sent under the form field name file, with the cache file's name as
                // the filename.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                imagePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                frameNumber ++;
            } catch (IOException e) {
                Log.e(TAG, "onActivityResult IOException: ", e);
            }

        }
    }

    /**
     * The int cast truncates each scaled side toward zero, for example 1001 * 0.3 = 300.3 becomes
     * 300; filtering smooths the downscale.
     */
    private Bitmap scaleBitmap(Bitmap original, float scale) {
        int width = (int) (original.getWidth() * scale);
        int height = (int) (original.getHeight() * scale);
        return Bitmap.createScaledBitmap(original, width, height, true);
    }

    /**
     * Round-trips the bitmap through WEBP at quality 80 in memory and decodes it back, so the
     * result keeps its pixel size but carries the lossy encoding; the byte size is set later by
     * the JPEG write.
     */
    private Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.WEBP, 80, outputStream); // 80表示压缩后的质量

        byte[] compressedData = outputStream.toByteArray();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(compressedData);
        return BitmapFactory.decodeStream(inputStream);
    }

    /**
     * The name comes only from requestCode, so the same code always gives the same file and each
     * pick overwrites the last. A write error is printed and the File is still returned.
     */
    private File bitmapToFile(Bitmap bitmap, int requestCode) {
        File cacheDir =  getCacheDir();
        File file = new File(cacheDir, "compressed_image_" + requestCode + ".jpg");

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream); // 80表示压缩后的质量
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * The request carries the content and the current photoUrl, which is null when no photo was
     * uploaded; appCode and platform both take the same courier platform type.
     */
    private void feedBack(String content) {
        FeedBackBo feedBackBo = FeedBackBo.builder()
                .content(content)
                .images(photoUrl)
                .appCode(PlatFormEnum.APP_SERIAL_COURIER.getType())
                .feedbackType(FeedbackEnum.FEEDBACK.getCode())
                .platform(PlatFormEnum.APP_SERIAL_COURIER.getType()).build();
        apiService.feedback(feedBackBo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps ResultObserver's own handling and also registers the subscription
                        // so onDestroy can dispose of it.
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<Object> result) {
                        super.onNext(result);
                        // Same handling as the upload: the login screen replaces the whole task.
                        if (result.getCode() == 401) {
                            // 如果为401，重跳登录页
                            Intent intent = new Intent(FeedBackActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (result.getCode() == 200) {
                            // On success the form is reset so it can be used again.
                            GeneralUtils.showToast("反馈成功");
                            binding.richText.setText("");
                            // The photo goes with its preview, so the next feedback sends none.
                            binding.photo.setImageURI(null);
                            imagePart = null;
                            photoUrl = null;
                        } else {
                            GeneralUtils.showToast("图片过大");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left entirely to ResultObserver; this screen's state stays as
                        // it was.
                        super.onError(e);
                    }
                });
    }

    // 读取图片字节并保存为缓存文件
    private File imageFile(Uri imageUri, Integer frameNumber) {
        try {
            // The whole stream is read into memory before the bytes are written out again.
            byte[] imageBytes = IoUtil.readBytes(getContentResolver().openInputStream(imageUri));
            Base64.encode(imageBytes);
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            return saveToFile(imageBytes, frameNumber);
        } catch (IOException e) {
            Log.e(TAG, "imageFile IOException: ", e);
            return null;

        }
    }

    private File saveToFile(byte[] imageBytes, Integer frameNumber) throws IOException {
        File cacheDir =  getCacheDir();
        // The file name does not depend on frameNumber, so every call writes the same feedback.jpg
        // in the cache dir.
        File file = new File(cacheDir, "feedback" + ".jpg");
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(imageBytes);
        fos.close();
        return file;
    }

    /**
     * The system prompt is requested first and the hint dialog is shown straight after, so the
     * explanation is on screen while the user answers; onRequestPermissionsResult closes it.
     */
    private void requestReadExternalStoragePermission() {
        // 发起权限请求
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                STORAGE_PERMISSION_CODE);
        topHintDialog = new TopHintDialog(this, R.drawable.arrow_external_storage, "访问照片及文件权限说明", "获取照片及文件权限以上传问题描述照片");
        // 显示权限申请弹窗
        topHintDialog.show();
    }

    /**
     * 点击“确认”按钮退出
     */
    @Override
    public void confirmMsg() {
        // Only the denied-permission dialog in this class registers this listener, so a refusal
        // ends the feedback screen.
        finish();
    }
}
