/*
 * Lets the user pick up to "count" JPEG or PNG images from device storage, compress them, upload
 * them, and hand the remote URL and local path back to the caller with result code 999. initData
 * queries MediaStore on a worker thread, then showAllPicture builds the grid and the selection map
 * on the UI thread. Taps on a cell's child view go through onChildClick and cancelSelectImg, which
 * keep the selection numbers and the title button label in step. The title button runs
 * compressPicture; its success callback uploads the files from an AsyncTask, and the upload
 * listener methods close the dialog and finish.
 */
package com.gy.ad.pro.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.SelectPictureYaHAdapter;
import com.gy.ad.pro.databinding.ActivityYahSelectPictureBinding;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.AliyunOssYaHUtil;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.entity.vm.MediaYaHBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.bean.ImageConfig;
import utils.task.CompressImageTask;

public class SelectPictureYaHActivity extends BaseYaHActivity implements View.OnClickListener, AliyunOssYaHUtil.UploadListener {

    public ActivityYahSelectPictureBinding binding;
    public List<MediaYaHBean> mDatas;
    public SelectPictureYaHAdapter adapter;
    /**
     * Defaults to 1 when the caller sends no "count" extra.
     */
    public int availableCount;//可选图片的张数
    public File outFile;
    /**
     * Set by onItemClicked; onActivityResult for request code 69 uses it to place the cropped
     * copy.
     */
    public int cropPosition;
    /**
     * Path of the first compressed file, returned to the caller as "localPath" when the upload
     * succeeds.
     */
    public String localPath;

    @Override
    public int getLayoutId() {
        return R.layout.am;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityYahSelectPictureBinding) mViewBinding;
        availableCount = getIntent().getIntExtra("count", 1);
        initData();
        binding.tvTitleRight.setOnClickListener(this);
        binding.flFinish.setOnClickListener(this);
    }

    /**
     * Keys are adapter positions and values the selected beans; its size is compared against
     * availableCount. It is created in showAllPicture, so it is null until the gallery query has
     * finished.
     */
    public HashMap<Integer, MediaYaHBean> hmSelectedItem;

    public final void initData() {
        Thread thread = new Thread(() -> {
            // mDatas is filled on the worker thread; the UI reads it only after runOnUiThread
            // posts showAllPicture.
            mDatas = new ArrayList<MediaYaHBean>();
            HashMap<String, List<MediaYaHBean>> imageMap = new HashMap<>();
            Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver mContentResolver = getContentResolver();
            String[] projection = new String[]{MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DISPLAY_NAME};
            // Only image/jpeg and image/png rows are queried, newest modified first.
            Cursor mCursor = mContentResolver.query(mImageUri, projection,
                    MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                    new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            if (mCursor != null) {
                while (mCursor.moveToNext()) {
                    // 获取图片的路径
                    String path = mCursor.getString(mCursor
                            .getColumnIndex(MediaStore.Images.Media.DATA));
                    // SIZE is in bytes and integer division gives whole kilobytes; 2500 bytes
                    // becomes 2.
                    int imageSize = mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.Media.SIZE)) / 1024;
                    String imageName = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    // Images whose path contains this app's package name, such as its own
                    // compressed outputs, are left out of the grid, though they still go into
                    // imageMap.
                    if (!path.contains(getPackageName())) {
                        mDatas.add(new MediaYaHBean(path, imageSize, imageName));
                    }
                    // imageMap groups every image by its parent directory's absolute path.
                    String parentName = new File(path).getParentFile().getAbsolutePath();
                    if (imageMap.containsKey(parentName)) {
                        imageMap.get(parentName).add(new MediaYaHBean(path, imageSize, imageName));
                    } else {
                        List<MediaYaHBean> itemList = new ArrayList<>();
                        itemList.add(new MediaYaHBean(path, imageSize, imageName));
                        imageMap.put(parentName, itemList);
                    }
                }
                mCursor.close();
            }
            // The adapter and views are created on the UI thread because views may only be changed
            // there.
            runOnUiThread(() -> {
                showAllPicture();
            });
        });
        thread.start();
    }

    public final void showAllPicture() {
        hmSelectedItem = new HashMap<>();
        binding.recyclerViewGalley.setLayoutManager(new GridLayoutManager(this, 3));
        ((SimpleItemAnimator) binding.recyclerViewGalley.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new SelectPictureYaHAdapter(mDatas);
        // Only taps on that child view reach onChildClick and change the selection; taps elsewhere
        // in the cell go to onItemClicked.
        adapter.addChildClickViewIds(R.id.ne);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onChildClick(adapter, position);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClicked(position);
        });
        binding.recyclerViewGalley.setAdapter(adapter);
    }

    public final void onItemClicked(int position) {
        MediaYaHBean mediaBean = mDatas.get(position);
        boolean able = true;
        // An unchecked image is refused once the selection is full. For example, with
        // availableCount 1 and one image already picked, tapping another unpicked cell calls
        // toastTips and leaves cropPosition unchanged.
        if (!mediaBean.isChecked & hmSelectedItem.size() == availableCount) {
            toastTips();
            able = false;
        }
        if (able) {
            cropPosition = position;
        }
    }

    public final void toastTips() {

    }


    public final void compressPicture() {
        List<ImageConfig> imageConfigList = new ArrayList<>();
        // Output goes to a folder named after the package inside the external files directory;
        // mkdir creates only that last level.
        File outputDir = new File("" + getExternalFilesDir(null), "/" + getPackageName() + "/");
        if (!outputDir.exists()) {
            outputDir.mkdir();
        }
        // Files are queued in the map's iteration order, which need not match the order in which
        // they were picked.
        for (Map.Entry<Integer, MediaYaHBean> entry : hmSelectedItem.entrySet()) {
            MediaYaHBean value = entry.getValue();
            File inputFile = new File(value.path);
            ImageConfig mBuilder = ImageConfig.getDefaultConfig(value.path, outputDir.getAbsolutePath() + "/" + inputFile.getName());
            // Each image is compressed toward 1080 by 1920 with a compressSize of 1000 in
            // ImageConfig's units.
            mBuilder.compressHeight = 1920;
            mBuilder.compressWidth = 1080;
            mBuilder.compressSize = 1000;
            imageConfigList.add(mBuilder);
        }
        CompressImageTask.get().compressImages(imageConfigList, new CompressImageTask.OnImagesResult() {

            @Override
            public void resultFilesSucceed(List<File> fileList) {
                // Only the first result file becomes localPath, while the whole list is uploaded.
                File file = fileList.get(0);
                localPath = file.getAbsolutePath();
                new AsyncTask<Void, Integer, List<String>>() {
                    @Override
                    protected void onProgressUpdate(Integer... values) {
                        super.onProgressUpdate(values);
                    }

                    @Override
                    protected void onPostExecute(List<String> imagePathList) {
                        super.onPostExecute(imagePathList);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        });

                    }

                    @Override
                    protected List<String> doInBackground(Void... voids) {
                        // The upload is started off the UI thread; onPostExecute then closes the
                        // loading dialog.
                        uploadPicture(fileList);
                        return null;
                    }
                }.execute();
            }

            @Override
            public void resultFilesError() {
                dismissDialog();
            }

            @Override
            public void startCompress() {
                // The loading dialog opens when compression starts, and resultFilesError closes
                // it.
                showLoading();
            }
        });
    }

    public final void uploadPicture(List<File> fileList) {
        // Tokens shorter than five characters return without uploading, since the substring below
        // needs at least five. For example, a 12-character token passes its first 7 characters as
        // endInt.
        if (BasicConstantYaH.LOGIN_TOKEN.length() < 5) {
            return;
        }
        String endInt = BasicConstantYaH.LOGIN_TOKEN.substring(0, BasicConstantYaH.LOGIN_TOKEN.length() - 5);
        // The caller's "type" extra is forwarded, and this activity receives the progress, success
        // and failure callbacks.
        AliyunOssYaHUtil.getInstance().uploadMultiImages(this, fileList, getIntent().getStringExtra("type"), endInt, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a crop result (request code 69), the cropped file is inserted just before the
        // original and takes over the map entry at cropPosition. If the original was picked, the
        // new item inherits its number and the original is unpicked. Otherwise the new item gets
        // the new map size; with two already picked, it becomes 3.
        if (resultCode == RESULT_OK && requestCode == 69) {
            MediaYaHBean mediaBean = mDatas.get(cropPosition);
            mediaBean.cropPath = outFile.getAbsolutePath();
            updateGallery(outFile);
            MediaYaHBean newMedia = new MediaYaHBean(mediaBean.cropPath, 0, outFile.getName());
            mDatas.add(cropPosition, newMedia);
            hmSelectedItem.put(cropPosition, newMedia);
            if (mediaBean.isChecked) {
                newMedia.checkedIndex = mediaBean.checkedIndex;
                mediaBean.checkedIndex = 0;
                mediaBean.isChecked = false;
            } else {
                newMedia.checkedIndex = hmSelectedItem.size();
            }
            newMedia.isChecked = true;
            adapter.notifyDataSetChanged();
        }
        // This runs for every result, not only crops. The label reads "下一步" in normal weight when
        // nothing is picked, or bold with the count, for example "下一步(2)"; the button is enabled
        // only with at least one pick.
        if (hmSelectedItem.size() == 0) {
            binding.tvTitleRight.setText("下一步");
            binding.tvTitleRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            binding.tvTitleRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvTitleRight.setText("下一步" + "(" + hmSelectedItem.size() + ")");
        }
        binding.tvTitleRight.setEnabled(hmSelectedItem.size() == 0 ? false : true);
    }

    public final void updateGallery(File localFile) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The media scanner broadcast gets a file Uri so the cropped image is indexed into the
        // gallery.
        Uri contentUri = Uri.fromFile(new File(localFile.getAbsolutePath()));
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    public final void onChildClick(BaseQuickAdapter adapter, int position) {
        MediaYaHBean mediaBean = mDatas.get(position);
        // The flag is flipped first and flipped back if the limit is already reached, so a refused
        // tap leaves the item unchanged.
        mediaBean.isChecked = !mediaBean.isChecked;
        if (mediaBean.isChecked) {
            if (hmSelectedItem.size() == availableCount) {
                toastTips();
                mediaBean.isChecked = !mediaBean.isChecked;
                return;
            }
            hmSelectedItem.put(position, mediaBean);
            // Numbers are one-based and equal the map size right after insertion; the third pick
            // gets 3.
            mediaBean.checkedIndex = hmSelectedItem.size();
            adapter.notifyItemChanged(position);
        } else {
            cancelSelectImg(adapter, position);
        }

        if (hmSelectedItem.size() == 0) {
            // The label uses the same rule as after a crop, but with string resource ml as text.
            binding.tvTitleRight.setText(getString(R.string.ml));
            binding.tvTitleRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            binding.tvTitleRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvTitleRight.setText(getString(R.string.ml) + "(" + hmSelectedItem.size() + ")");
        }
        binding.tvTitleRight.setEnabled(hmSelectedItem.size() == 0 ? false : true);

    }

    public final void cancelSelectImg(BaseQuickAdapter adapter, int position) {
        mDatas.get(position).checkedIndex = 0;
        hmSelectedItem.remove(position);
        adapter.notifyItemChanged(position);
        //刷新之前选中条目的选中序号
        int startIndex = 1;
        // After removal the remaining entries are renumbered 1 to n with no gaps; three picks
        // numbered 1, 2, 3 become two numbered 1 and 2 after one is dropped.
        for (Map.Entry<Integer, MediaYaHBean> entry : hmSelectedItem.entrySet()) {
            entry.getValue().checkedIndex = startIndex;
            startIndex++;
            adapter.notifyItemChanged(entry.getKey());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a9x:
                try {
                    // Any exception from compressPicture is swallowed, so a failure leaves the
                    // screen unchanged.
                    compressPicture();
                } catch (Exception e) {
                }
                break;
            case R.id.n9:
                finish();
                break;
        }
    }

    @Override
    public void progress(int left, long totalSize, long currentSize) {

    }

    @Override
    public void success(String url) {
        dismissDialog();
        Intent mIntent = new Intent();
        mIntent.putExtra("imagePath", url);
        mIntent.putExtra("localPath", localPath);
        // The URL and local path go back with result code 999, which callers check for.
        setResult(999, mIntent);
        finish();
    }

    @Override
    public void failure(String error) {
        // A failed upload only closes the dialog and keeps the current selection.
        dismissDialog();
    }
}
