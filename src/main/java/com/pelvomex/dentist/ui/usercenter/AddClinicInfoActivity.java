/*
 * Collects a clinic's phone, email, chair count, type, floor area, opening date, manager, legal
 * representative and up to eight indoor photos. It checks every field in a fixed order, then
 * uploads the photos and passes the joined URLs to commit. imagesPath backs the photo grid and
 * ends with the marker "end" while fewer than eight photos are held, so the grid shows an add
 * cell. Tapping that cell opens the picker and tapping a photo opens a preview. Both return
 * through onActivityResult, which rebuilds imagesPath and refreshes the adapter. Clinic type and
 * opening date are chosen through dialogs rather than typed.
 */
package com.pelvomex.dentist.ui.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvomex.baselibrary.uis.PreviewPhotoActivity;
import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.NoDoubleClickUtils;
import com.pelvomex.baselibrary.utils.TimePickUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.baselibrary.views.InputItem;
import com.pelvomex.baselibrary.views.MDDialog;
import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.baselibrary.views.SelectItem;
import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.adapters.ImageAdapter;
import com.pelvomex.modulecommon.utils.PictureSelectorUtil;
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback;
import com.pelvomex.modulecommon.utils.oss.OSSUploader;
import com.pelvomex.modulecommon.utils.oss.OssImgKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddClinicInfoActivity extends BaseActivity {

    InputItem itemPhone;
    InputItem itemEmail;
    InputItem itemChair;
    SelectItem itemType;
    InputItem itemArea;
    SelectItem itemOpenDate;
    InputItem itemMaster;
    InputItem itemMasterPhone;
    InputItem itemCorporate;
    InputItem itemCorporatePhone;
    NoScrollGridView picView;
    Button btnSave;

    /**
     * Holds the code for the clinic type, not the label shown. It stays empty until the dialog
     * sets it, and onViewClicked checks for that.
     */
    private String mClinicType = "";
    /**
     * Photo paths in grid order. The last entry is the "end" add marker whenever fewer than eight
     * photos are held.
     */
    private List<String> imagesPath;
    private ImageAdapter imageAdapter;
    /**
     * Request codes that onActivityResult uses to tell a picker result from a preview result.
     */
    private static final int REQ_SELECT_PIC = 0x0c9;  //选择图片
    private static final int REQ_VIEW_PIC = 0x0ca;
    /**
     * Caps the number of photos, and is also the list size at which the add marker is no longer
     * appended.
     */
    private static final int MAX_IMAGE_COUNT = 8;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_add_clinic_info;
    }

    @Override
    protected String getTitleText() {
        return "完善诊所信息";
    }

    @Override
    protected void init(final Bundle savedInstanceState) {
        // Views must be bound before picView, itemType and itemOpenDate are used below.
        ButterKnife.bind(this);
        imagesPath = new ArrayList<>();
        // The list starts with only the marker, so the grid opens with a single add cell.
        imagesPath.add("end");
        imageAdapter = new ImageAdapter(imagesPath, mContext);
        picView.setAdapter(imageAdapter);
        picView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // A tap that follows the previous one too quickly is ignored, so the picker or
                // preview is not opened twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                String lastPath = imagesPath.get(imagesPath.size() - 1);
                // Only the last cell opens the picker, and only while it holds the marker. With
                // eight photos the last cell is a real photo and goes to preview instead.
                if (position == imagesPath.size() - 1 && lastPath.equals("end")) { //选择图片
                    // Asks for no more than the remaining room. With three photos plus the marker
                    // the size is 4, so the picker allows 8 - (4 - 1) = 5 more.
                    PictureSelectorUtil.showImages(AddClinicInfoActivity.this, REQ_SELECT_PIC, MAX_IMAGE_COUNT - (imagesPath.size() - 1));
                } else { //查看图片
                    Intent intent = new Intent(mContext, PreviewPhotoActivity.class);
                    ArrayList<String> list = new ArrayList<>();
                    // The marker is left out of the preview list, so a photo's grid position is
                    // also its index in the list.
                    if (lastPath.equals("end")) {
                        list.addAll(imagesPath.subList(0, imagesPath.size() - 1));
                    } else {
                        list.addAll(imagesPath);
                    }

                    intent.putStringArrayListExtra("photo_list", list);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, REQ_VIEW_PIC);
                }
            }
        });

        itemType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                selectClinicType();
            }
        });

        itemOpenDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The picked date is written as text into itemOpenDate, and that text is what
                // validation later reads.
                TimePickUtil.pickDateYMD(mContext, new TimePickUtil.PickerCallback() {
                    @Override
                    public void pickerResult(final Date date) {
                        itemOpenDate.setText(TimeUtil.getYMD(date.getTime()));
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the photo list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_SELECT_PIC) { // 图片选择结果回调

                if (data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    ArrayList<String> paths = new ArrayList<>();
                    if (selectList == null) {
                        return;
                    }
                    for (LocalMedia localMedia : selectList) {
                        // The compressed file path of each pick is what the grid shows and what is
                        // later uploaded.
                        paths.add(localMedia.getCompressPath());
                    }
                    //先移除添加按扭
                    imagesPath.remove(imagesPath.size() - 1);
                    // The marker was removed just before this, so new photos follow the existing
                    // ones. For example, 3 photos plus 5 picks gives 8, and no marker is added
                    // back.
                    imagesPath.addAll(paths);
                    //添加按扭始终存在队尾
                    if (imagesPath.size() < MAX_IMAGE_COUNT) {
                        imagesPath.add("end");
                    }

                    imageAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == REQ_VIEW_PIC) { //图片查看回调
                // The preview screen hands back the full remaining photo list under "photo_back",
                // and it replaces the grid contents. If that list is absent, nothing changes.
                ArrayList<String> backList = data.getStringArrayListExtra("photo_back");
                if (backList != null) {
                    imagesPath.clear();
                    imagesPath.addAll(backList);
                    if (imagesPath.size() < MAX_IMAGE_COUNT) {
                        imagesPath.add("end");
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Runs on the debounced save tap. Each check stops at the first empty field with a toast
     * naming it, so only one message shows per tap.
     */
    public void onViewClicked() {
        if (TextUtils.isEmpty(itemPhone.getText())) {
            showToast("请填写座机号");
            return;
        }
        if (TextUtils.isEmpty(itemEmail.getText())) {
            showToast("请填写诊所邮箱");
            return;
        }
        if (TextUtils.isEmpty(itemChair.getText())) {
            showToast("请填写牙椅数量");
            return;
        }
        // The type is checked through mClinicType, which only the dialog sets, rather than through
        // the item's text.
        if (TextUtils.isEmpty(mClinicType)) {
            showToast("请选择诊所类型");
            return;
        }
        if (TextUtils.isEmpty(itemArea.getText())) {
            showToast("请填写营业面积");
            return;
        }
        if (TextUtils.isEmpty(itemOpenDate.getText())) {
            showToast("请选择开业日期");
            return;
        }
        if (TextUtils.isEmpty(itemMaster.getText())) {
            showToast("请填写门诊负责人姓名");
            return;
        }
        if (TextUtils.isEmpty(itemMasterPhone.getText())) {
            showToast("请填写门诊负责人电话");
            return;
        }
        if (TextUtils.isEmpty(itemCorporate.getText())) {
            showToast("请填写法人姓名");
            return;
        }
        if (TextUtils.isEmpty(itemCorporatePhone.getText())) {
            showToast("请填写法人电话");
            return;
        }
        // A size of 1 means only the marker is left, so no photo has been chosen yet.
        if (imagesPath.size() <= 1) {
            showToast("请上传室内照片");
            return;
        }
        uploadImage();
    }

    /**
     * 上传图片
     */
    private void uploadImage() {
        // Hands the whole imagesPath list to the shared uploader for the COMMON type. The result
        // arrives later through the callback, not as a return value.
        OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(imagesPath, new OSSUploadCallback() {
            @Override
            public void onSuccess(final List<String> urlList, final List<OssImgKey> fileList) {
                StringBuilder builder = new StringBuilder();
                // Null URLs are skipped and each kept URL is followed by a comma, so URLs a and b
                // become "a,b,".
                for (String url : urlList) {
                    if (url != null) {
                        builder.append(url).append(",");
                    }
                }
                commit(builder.toString());
            }

            @Override
            public void onProgress(final String s, final int i) {
            }

            @Override
            public void onFail(final String s) {
                // Shows the uploader's message, or a generic failure text when that message is
                // empty.
                showToast(TextUtils.isEmpty(s) ? "图片上传失败" : s);
            }
        });
    }

    private void selectClinicType() {
        // Item positions map to codes: 0 to OUTPATIENT_SERVICE, 1 to CLINIC and 2 to HOSPITAL. The
        // label goes into itemType and the code into mClinicType.
        MDDialog.get(this).items(new String[]{"门诊", "诊所", "医院"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                switch (which) {
                    case 0:
                        mClinicType = "OUTPATIENT_SERVICE";
                        itemType.setText("门诊");
                        break;
                    case 1:
                        mClinicType = "CLINIC";
                        itemType.setText("诊所");
                        break;
                    case 2:
                        mClinicType = "HOSPITAL";
                        itemType.setText("医院");
                        break;
                }
            }
        }).build();
    }

    private void commit(String imagesUrl) {

    }
}
