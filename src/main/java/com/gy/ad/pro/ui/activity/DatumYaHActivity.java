/*
 * Shows and edits the user's profile. It binds the locally stored user to the layout, then fetches
 * extra profile data from the server and draws one randomly coloured tag view per topic. Clicks
 * open a date picker, a name dialog, the introduction and topic editors (request codes 666 and
 * 888), or the avatar flow. On Android 13 and later the avatar comes from the album helper, and
 * its picks are compressed and uploaded through AliyunOssYaHUtil. Below that it comes from
 * SelectPictureYaHActivity under request code 999. dataDTO stays null until the first fetch
 * succeeds, and the topics editor shows a toast instead of opening before then.
 */
package com.gy.ad.pro.ui.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.databinding.ActivityYahDatumBinding;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.AliyunOssYaHUtil;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.DatePickerYaHDialog;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.gy.ad.pro.utils.NetUpDateYaHUtils;
import com.gy.ad.pro.utils.UserInfoChangeYaHDialog;
import com.hjq.toast.ToastUtils;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppAlbumYaHUtils;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.vm.UserExtraYaHBean;
import com.luck.yah.entity.vm.UserInfoParamsYaH;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import utils.bean.ImageConfig;
import utils.task.CompressImageTask;

/**
 * describe :  个人资料类
 */
public class DatumYaHActivity extends BaseYaHActivity implements View.OnClickListener, AliyunOssYaHUtil.UploadListener {

    public ActivityYahDatumBinding binding;
    /**
     * Album helper created in onCreate; its callback hands the picked paths to compressPictureYaH.
     */
    public AppAlbumYaHUtils appAlbumYaHUtils;
    /**
     * Extra profile data from the server; null until getData succeeds, after which setSelf keeps
     * its topics in step with the tag views shown.
     */
    public UserExtraYaHBean dataDTO;

    @Override
    public int getLayoutId() {
        return R.layout.ae;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityYahDatumBinding) mViewBinding;

        // 设置相册回调
        appAlbumYaHUtils = new AppAlbumYaHUtils();
        // A pick starts the chain compressPictureYaH, then compressImages, then uploadPictureYaH
        // on a background task, ending in success or failure below.
        appAlbumYaHUtils.initAlbumOneYaH(this, list -> compressPictureYaH(list));
        binding.clFavoriteDatum.setOnClickListener(this);
        binding.llBioDatum.setOnClickListener(this);
        binding.clDateDatum.setOnClickListener(this);
        binding.ivBackDatum.setOnClickListener(this);
        binding.clNameDatum.setOnClickListener(this);
        binding.ivUserAvatar.setOnClickListener(this);

        //数据
        binding.setDatum(getUserInfo());

        // Local user data is already bound at this point; getData adds the server extras
        // asynchronously.
        getData();
        setupWindowAnimations();
    }

    /**
     * Asks for the image permissions with reason and go-to-settings dialogs. When all are granted,
     * it opens the system album on API 33 and later, or otherwise the in-app picker, whose result
     * returns to onActivityResult as request 999.
     */
    public final void requestSDPermissionYaH() {
        PermissionBuilder allPermission = PermissionX.init(this)
                .permissions(AppYaHUtils.getImagePermissions());
        allPermission.onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> scope.showRequestReasonDialog(deniedList, getString(R.string.n4), getString(R.string.k2), getString(R.string.k1)));
        allPermission.onForwardToSettings((ForwardScope scope, List<String> deniedList) -> scope.showForwardToSettingsDialog(deniedList, getString(R.string.n3), getString(R.string.k2)));
        allPermission.request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    appAlbumYaHUtils.startAndroidAlbumYaH();
                } else {
                    Intent it = new Intent(this, SelectPictureYaHActivity.class);
                    it.putExtra("type", "user_avatar");
                    startActivityForResult(it, 999);
                }
            } else {
                // When any permission is denied, the method calls itself and asks again.
                requestSDPermissionYaH();
            }
        });
    }


    /**
     * Slides the window out to the left on exit and back on re-enter over 300 ms, and animates
     * shared elements by their bounds; the scene-transition launches in onClick rely on these.
     */
    public final void setupWindowAnimations() {
        Slide slide = new Slide(Gravity.LEFT);
        slide.setDuration(300);
        getWindow().setReenterTransition(slide);
        getWindow().setExitTransition(slide);
        getWindow().setSharedElementEnterTransition(new ChangeBounds());
    }


    /**
     * Adds one tag view per entry to flParentDatum and rebuilds dataDTO's topics from the same
     * entries, so dataDTO must already be set. The entries are joined with '#' and split again, so
     * ["a","b"] becomes "a#b#" and then ["a","b"], because split drops trailing empty strings.
     */
    public final void setSelf(List<String> selfData) {
        StringBuilder topBuffer = new StringBuilder();
        int[] iv = new int[]{R.mipmap.dr, R.mipmap.ds, R.mipmap.dt, R.mipmap.du, R.mipmap.dv};
        int[] bgResId = new int[]{R.drawable.e5, R.drawable.e6, R.drawable.e7, R.drawable.e8, R.drawable.e9};


        for (int i = 0; i < selfData.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.e4, null, false);
            setTopsView(selfData, topBuffer, iv, bgResId, i, view);
        }
        // An empty list leaves the buffer as "", and "".split("#") gives [""], a single empty
        // topic.
        dataDTO.setTopics(Arrays.asList(topBuffer.toString().split("#")));
    }

    /**
     * 设置个性的view
     *
     * @param selfData  个性数据
     * @param topBuffer 个性stringBuilder
     * @param iv        图片资源
     * @param bgResId   背景资源
     * @param i         下标
     * @param view      级单个个性view
     */
    public final void setTopsView(List<String> selfData, StringBuilder topBuffer, int[] iv, int[] bgResId, int i, View view) {
        TextView tvSelf = view.findViewById(R.id.a_1);
        ImageView ivSelf = view.findViewById(R.id.s4);
        LinearLayout flSelfLL = view.findViewById(R.id.v9);
        // Math.random() times 5, floored, yields 0 to 4, and the same index picks from both
        // arrays, so each tag's icon and background come as a pair.
        int index = (int) Math.floor(Math.random() * iv.length);

        flSelfLL.setBackgroundResource(bgResId[index]);
        ivSelf.setBackgroundResource(iv[index]);
        tvSelf.setText(selfData.get(i));
        binding.flParentDatum.addView(view);
        // Every topic is followed by '#', so the buffer always ends with a separator.
        topBuffer.append(selfData.get(i)).append("#");
    }

    /**
     * Shows the loading dialog and loads the user-extra record; both callbacks dismiss the dialog.
     */
    public final void getData() {
        showLoading();
        OkHttpUtils.get()
                .url(ApiYaH.getFullUrl("/autumn/yah/strong/user-extra"))
                .build()
                .execute(new YaHDecryptCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        e.printStackTrace();
                        dismissDialog();
                    }

                    @Override
                    public void onSuccessYaH(String jsonString, int id) {
                        dismissDialog();
                        UserExtraYaHBean data = parseData(jsonString, UserExtraYaHBean.class, false);
                        // A null parse is replaced by an empty bean, so on success dataDTO and the
                        // user binding are always set.
                        if (data == null) data = new UserExtraYaHBean();
                        dataDTO = data;
                        // The avatar is loaded from the stored user, not from this response.
                        binding.setUser(dataDTO);
                        //设置图像
                        GlideYaHUtils.loadImageYaH(DatumYaHActivity.this, binding.ivUserAvatar, BaseUserYaHUtil.getInstance().getUserInfo().getAvatar());
                        //详情
                        setSelf(dataDTO.getTopics());
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without a data Intent are ignored; request 999 reads extra "imagePath", while
        // 666 and 888 read "str".
        if (data != null) {
            Bundle extras = data.getExtras();
            if (requestCode == 999) {
                String mImagePath = extras.getString("imagePath");
                GlideYaHUtils.loadImageYaH(this, binding.ivUserAvatar, mImagePath);

                UserInfoParamsYaH userInfoParamsYaH = new UserInfoParamsYaH();
                userInfoParamsYaH.setAvatar(mImagePath);
                // The picked path is sent to the server, written into the stored user and passed
                // to the main screen, the same three steps success() runs for an uploaded URL.
                NetUpDateYaHUtils.getInstance().upDateUserInfo(userInfoParamsYaH);

                UserYaHEntity userInfo = getUserInfo();
                userInfo.setAvatar(mImagePath);
                upUserInfo(userInfo);

                // The main screen's user fragment is updated only if a MainYaHActivity is found on
                // the app's activity stack.
                Activity activity = appActivityYaHStack.findActivity(MainYaHActivity.class);
                if (activity instanceof MainYaHActivity) {
                    ((MainYaHActivity) activity).userYaHFragment.upDateUser(userInfoParamsYaH);
                }
            } else if (requestCode == 666) {
                String str = extras.getString("str");
                // An empty introduction hides the text view instead of showing blank text.
                if (!TextUtils.isEmpty(str)) {
                    binding.tvIntro.setVisibility(View.VISIBLE);
                    binding.tvIntro.setText(str);
                } else {
                    binding.tvIntro.setVisibility(View.GONE);
                }
            } else if (requestCode == 888) {
                String str = extras.getString("str");
                // An empty string leaves the current tags as they are; otherwise the old tags are
                // removed first, because setSelf only appends views.
                if (!TextUtils.isEmpty(str)) {
                    binding.flParentDatum.removeAllViews();
                    setSelf(Arrays.asList(str.split("#")));
                }
            }
        }

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each id starts its own flow; the introduction and topic editors report back through
        // onActivityResult with codes 666 and 888.
        if (id == R.id.iv) {
            DatePickerYaHDialog.showDatePicker(this, getViewString(binding.tvDateDatum), binding.tvDateDatum);
        } else if (id == R.id.uq) {//自我介绍页
            Intent intent = new Intent(this, SelfIntroductionYaHActivity.class);
            intent.putExtra("content", getViewString(binding.tvIntro));
            startActivityForResult(intent, 666, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } else if (id == R.id.qg) {
            finish();
        } else if (id == R.id.j8) {
            UserInfoChangeYaHDialog.showUpNameYaH(this, binding.tvNameDatum);
        } else if (id == R.id.ti) {
            requestSDPermissionYaH();
        } else if (id == R.id.j0) {
            // Topics can only be edited after getData has set dataDTO.
            if (dataDTO != null) {
                Intent intent = new Intent(this, IndividualityYaHActivity.class);
                StringBuilder builder = new StringBuilder();
                // Builds the '#'-joined form, such as "a#b#", that IndividualityYaHActivity splits
                // on '#'.
                for (int i = 0; i < dataDTO.topics.size(); i++) {
                    builder.append(dataDTO.topics.get(i)).append("#");
                }
                intent.putExtra("topic", builder.toString());
                startActivityForResult(intent, 888, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
            } else {
                ToastUtils.show(getString(R.string.km));
            }
        }
    }


    /**
     * Makes one compression config per picked path, writing to a package-named folder under the
     * app's external files directory with the source file's name. Each config targets 1080 by 1920
     * with a compressSize of 1000.
     */
    public final void compressPictureYaH(List<String> list) {
        List<ImageConfig> configList = new ArrayList<>();
        File ossCacheFile = new File(getExternalFilesDir(null) + "", "/" + getPackageName() + "/");

        // mkdir creates only the last folder level.
        if (!ossCacheFile.exists()) ossCacheFile.mkdir();
        for (String s : list) {
            File file = new File(s);
            ImageConfig config = ImageConfig.getDefaultConfig(s, ossCacheFile.getAbsolutePath() + "/" + file.getName());
            config.compressHeight = 1920;
            config.compressWidth = 1080;
            config.compressSize = 1000;
            configList.add(config);
        }
        //开始压缩图片
        compressImages(configList);
    }


    /**
     * Returns without uploading when BasicConstantYaH.LOGIN_TOKEN is shorter than five characters.
     */
    public final void uploadPictureYaH(List<File> bitmaps) {
        // 密钥
        if (BasicConstantYaH.LOGIN_TOKEN.length() < 5) return;
        // The key is the login token minus its last five characters, so a 12-character token gives
        // a 7-character key. This activity is the upload listener, so progress, success and
        // failure below receive the outcome.
        String tokenKey = BaseUserYaHUtil.getLoginToken().substring(0, BaseUserYaHUtil.getLoginToken().length() - 5);
        //图片上传
        AliyunOssYaHUtil.getInstance().uploadMultiImages(this, bitmaps, "user_avatar", tokenKey, this);
    }

    @Override
    public void progress(int percent, long done, long total) {

    }

    @Override
    public void success(String url) {//上传成功
        // Switches to the UI thread because the upload starts from an AsyncTask's background
        // thread.
        runOnUiThread(() -> {
            dismissDialog();
            GlideYaHUtils.loadImageYaH(this, binding.ivUserAvatar, url);
            UserInfoParamsYaH userInfoParamsYaH = new UserInfoParamsYaH();
            userInfoParamsYaH.setAvatar(url);
            NetUpDateYaHUtils.getInstance().upDateUserInfo(userInfoParamsYaH);

            UserYaHEntity userInfo = getUserInfo();
            userInfo.setAvatar(url);
            upUserInfo(userInfo);

            Activity activity = appActivityYaHStack.findActivity(MainYaHActivity.class);
            if (activity instanceof MainYaHActivity) {
                ((MainYaHActivity) activity).userYaHFragment.upDateUser(userInfoParamsYaH);
            }
        });
    }


    @Override
    public void failure(String error) {
        // Hides the loading dialog only; the avatar on screen is left unchanged.
        dismissDialog();
    }


    /**
     * 压缩
     */
    public final void compressImages(List<ImageConfig> imageConfigArrayList) {
        // startCompress shows the loading dialog; onPostExecute, success, failure or
        // resultFilesError hide it again.
        CompressImageTask.get().compressImages(imageConfigArrayList, new CompressImageTask.OnImagesResult() {
            @Override
            public void startCompress() {
                showLoading();
            }

            @Override
            public void resultFilesSucceed(List<File> pathFiles) {
                new AsyncTask<Void, Integer, List<String>>() {
                    @Override
                    public void onProgressUpdate(Integer... values) {
                        super.onProgressUpdate(values);
                    }

                    @Override
                    public void onPostExecute(List<String> result) {
                        super.onPostExecute(result);
                        // Runs after uploadPictureYaH returns; the null result is not read.
                        runOnUiThread(() -> dismissDialog());

                    }

                    @Override
                    public List<String> doInBackground(Void... params) {
                        // Starts the upload on the task's background thread.
                        uploadPictureYaH(pathFiles);
                        return null;
                    }
                }.execute();
            }

            @Override
            public void resultFilesError() {
                dismissDialog();
            }
        });
    }


}
