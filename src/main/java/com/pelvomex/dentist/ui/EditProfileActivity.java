/*
 * Loads the user's profile from the server, shows nickname, birthday, gender and avatar in rows,
 * and sends the edited values back. Clicks on the rows and on the confirm button all go through
 * one listener; until a profile has been fetched, any such click only retries the fetch. The
 * nickname comes back from InputValueActivity under request code 500, and a cropped avatar comes
 * back from the picture selector under code 123 and is uploaded at once, so its key is ready when
 * the user confirms. updateUser copies the row texts into the fetched User and submits it, while
 * isChange compares the rows with the application's cached user to decide whether leaving should
 * offer to save.
 */
package com.pelvomex.dentist.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity;
import com.pelvomex.baselibrary.utils.TimePickUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.databinding.ActivityEditProfileBinding;
import com.pelvomex.dentist.nets.UserApi;
import com.pelvomex.dentist.utils.EaseUserProvider;
import com.pelvomex.dentist.utils.SexUtil;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.modulecommon.utils.PictureSelectorUtil;
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback;
import com.pelvomex.modulecommon.utils.oss.OSSUploader;
import com.pelvomex.modulecommon.utils.oss.OssImgKey;

import java.util.List;

public class EditProfileActivity extends BaseBindingActivity<ActivityEditProfileBinding> {
    /**
     * Profile returned by getProfile; null until the first successful fetch, and every editing
     * action checks it first.
     */
    private User currentUser;
    /**
     * Local path of the cropped avatar picked by the user; this is the file upload() sends.
     */
    private String headPath;
    /**
     * First key from a successful avatar upload; when non-null it replaces the stored head on save
     * and makes isChange report a change.
     */
    private String headImageKey;

    @Override
    public void init() {
        titleRight1.setText("确认");
        setOnClickListener();
        loadData();
    }

    @Override
    public String getTitleText() {
        return "个人信息";
    }

    private void setOnClickListener(){
        ViewClickListener listener = new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                // With no fetched profile there is nothing to edit, so the click re-runs loadData
                // instead of acting.
                if (currentUser == null){
                    loadData();
                    return;
                }
                if (view == binding.itemHeader){
                    // 123 is the request code that onActivityResult matches for the avatar result.
                    PictureSelectorUtil.showImagesWithCrop(EditProfileActivity.this,123,1);
                }else if (view == binding.itemNickname){
                    changeName();
                }else if (view == binding.itemGender){
                    changeSex();
                }else if (view == binding.itemBirthday){
                    changeBirthday();
                }else if (view == titleRight1){
                    updateUser();
                }
            }
        };

        titleRight1.setOnClickListener(listener);
        binding.itemHeader.setOnClickListener(listener);
        binding.itemNickname.setOnClickListener(listener);
        binding.itemGender.setOnClickListener(listener);
        binding.itemBirthday.setOnClickListener(listener);

    }

    /**
     * On success, fills every row and caches the user in OwnApplication; isChange later compares
     * against that cached copy.
     */
    private void loadData(){
        UserApi.INSTANCE.getProfile().subscribe(new BaseSubscriber<User>() {
            @Override
            protected void onError(ApiException ex) {
                showToast("获取失败");
                hideProgress();
            }

            @Override
            public void onNext(User user) {
                if (user != null){
                    currentUser = user;
                    binding.itemNickname.setRightText(user.getNickname());
                    if (user.getBirthDate() != null) {
                        // birthDate is held as a millisecond timestamp string and is shown as
                        // year-month-day; a null birthDate leaves the row as it was.
                        binding.itemBirthday.setRightText(TimeUtil.getYMD(Long.parseLong(user.getBirthDate())));
                    }
                    binding.itemGender.setRightText(SexUtil.INSTANCE.getSex(user.getSex()));
                    // A missing head is passed as an empty string, with the default avatar
                    // drawable given as the fallback.
                    String head = currentUser.getHead() == null ? "" : currentUser.getHead();
                    binding.itemHeader.setRightImage(head, R.drawable.ic_header_default_boy);
                    OwnApplication.getInstance().setUser(user);
                }
            }
        });
    }

    private void changeBirthday(){
        // Only the row text changes here; the picked date reaches the User when updateUser reads
        // the row back.
        TimePickUtil.pickDateYMD(this, date ->
                binding.itemBirthday.setRightText(TimeUtil.getYMD(date.getTime())));
    }

    private void changeName(){
        Intent intent = new Intent();
        intent.setClass(this, InputValueActivity.class);
        intent.putExtra("title", "请输入昵称");
        // The current nickname is passed as the starting value; the edited one returns in the
        // "value" extra under code 500.
        intent.putExtra("value", binding.itemNickname.getRightText());
        startActivityForResult(intent, 500);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 500){
                binding.itemNickname.setRightText(data.getStringExtra("value"));
            }
            if (requestCode == 123){
                if (data == null){
                    return;
                }
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                if (medias == null || medias.isEmpty()){
                    return;
                }
                // The cropped file is used, not the original; it is shown locally at once and then
                // uploaded.
                headPath = medias.get(0).getCutPath();
                binding.itemHeader.setRightImage(headPath, 0);
                upload();
            }
        }
    }

    public void upload() {
        OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFile(headPath, new OSSUploadCallback() {

            @Override
            public void onProgress(String s, int i) {
                // Shown on every progress tick and hidden in onSuccess or onFail.
                showProgress("头像上传中...");
            }

            @Override
            public void onSuccess(List<String> list, List<OssImgKey> keys) {
                hideProgress();
                if (list != null && !list.isEmpty()){
                    // Only the first returned entry is kept; if the upload fails, headImageKey
                    // keeps its earlier value, so a save leaves the head unchanged.
                    headImageKey = list.get(0);
                }
            }

            @Override
            public void onFail(String message) {
                hideProgress();
                showToast("头像上传失败");
            }
        });
    }

    private void updateUser(){
        if (currentUser == null) {
            loadData();
            return;
        }
        // Every field is taken from its row text, so what the rows show is exactly what gets sent.
        currentUser.setBirthDate(binding.itemBirthday.getRightText());
        currentUser.setNickname(binding.itemNickname.getRightText());
        // The gender text is mapped back to a code, the reverse of SexUtil.getSex in loadData.
        currentUser.setSex(SexUtil.INSTANCE.getSexCode(binding.itemGender.getRightText()));
        if (headImageKey != null){
            currentUser.setHead(headImageKey);
        }
        showProgress("更新资料");
        UserApi.INSTANCE.modifyProfile(currentUser).subscribe(new BaseSubscriber<User>() {
            @Override
            protected void onError(ApiException ex) {
                hideProgress();
            }

            @Override
            public void onNext(User user) {
                // The returned user replaces the cached application user and is pushed to
                // EaseUserProvider before the screen closes.
                OwnApplication.getInstance().setUser(user);
                EaseUserProvider.getInstance().updateUser(user);
                hideProgress();
                showToast("更新成功");
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The save choice closes the screen only when the update succeeds; the discard choice
        // closes it at once.
        if (isChange()){
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提醒")
                    .setMessage("是否保存修改的资料")
                    .setNegativeButton("放弃", (dialog1, which) -> finish())
                    .setPositiveButton("保存", (dialog1, which) -> updateUser()).create();
            dialog.show();
        }else {
            finish();
        }
    }

    private boolean isChange(){
        // Compared against the cached application user rather than currentUser, because updateUser
        // writes the row values into currentUser.
        User user = OwnApplication.getInstance().getUser_2();
        String nickName = binding.itemNickname.getRightText();
        String sex = SexUtil.INSTANCE.getSexCode(binding.itemGender.getRightText());
        String birthday = binding.itemBirthday.getRightText();
        // a user without a stored birthday only counts as changed once one was picked
        return headImageKey != null ||
                !TextUtils.equals(nickName, user.getNickname()) ||
                (user.getBirthDate() == null ? !TextUtils.isEmpty(birthday)
                        : !TextUtils.equals(birthday, TimeUtil.getYMD(Long.parseLong(user.getBirthDate())))) ||
                !TextUtils.equals(sex, user.getSex());
    }

    private void changeSex(){
        if (currentUser == null) {
            loadData();
            return;
        }
        final String[] items = {"男","女"};
        String sex = currentUser.getSex();
        // Only the code "M" preselects the first item; any other value, null included, preselects
        // the second.
        int selected = TextUtils.equals(sex, "M") ? 0 : 1;
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("选择性别")
                .setSingleChoiceItems(items, selected, (dialog1, which) -> {
                    // Only the row text changes; updateUser converts it back to a code when
                    // saving.
                    binding.itemGender.setRightText(items[which]);
                    dialog1.dismiss();
                }).create();
        dialog.show();
    }



}
