/*
 * Keeps five on/off settings across launches. onCreate binds the switches, opens one private
 * SharedPreferences file per switch, and copies each stored value into its switch. onPause writes
 * each switch's current state back, so changes are stored whenever the screen leaves the
 * foreground, including through the back view. Reading and writing each run in a single try block.
 * A failure partway is only logged, and the switches after it are not read or saved in that pass.
 */
package com.miribex.courier.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;

public class SettingActivity extends AppCompatActivity {

    private static final String TAG = "SettingActivity";
    /**
     * Used for any switch whose key has never been written, so on first use all five switches show
     * as on.
     */
    private static final boolean DEFAULT_SWITCH_STATE = true;

    @BindView(R.id.message_func)
    SwitchCompat messageFunc;

    @BindView(R.id.auto_company)
    SwitchCompat autoCompany;

    @BindView(R.id.upload_image)
    SwitchCompat uploadImage;

    @BindView(R.id.one_2_more)
    SwitchCompat one2More;

    @BindView(R.id.switch_ad)
    SwitchCompat switchAd;

    /**
     * Each file holds one boolean under a key equal to its file name, for example key
     * "messageFuncState" in file "messageFuncState". Any other reader of these settings must use
     * that same pair.
     */
    private SharedPreferences messageFuncState;
    private SharedPreferences autoCompanyState;
    private SharedPreferences uploadImageState;
    private SharedPreferences one2MoreState;
    private SharedPreferences switchAdState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initSharedPreferences();
        setSwitchState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The state is saved here rather than on each toggle, so the stored values lag behind the
        // switches while this screen is open.
        saveSwitchState();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    private void initSharedPreferences() {
        messageFuncState = getSharedPreferences("messageFuncState", MODE_PRIVATE);
        autoCompanyState = getSharedPreferences("autoCompanyState", MODE_PRIVATE);
        uploadImageState = getSharedPreferences("uploadImageState", MODE_PRIVATE);
        one2MoreState = getSharedPreferences("one2MoreState", MODE_PRIVATE);
        switchAdState = getSharedPreferences("switchAdState", MODE_PRIVATE);
    }

    /**
     * Must run after ButterKnife.bind and initSharedPreferences, because it uses both the bound
     * switches and the preference handles.
     */
    private void setSwitchState() {
        try {
            boolean messageFuncBoolean = messageFuncState.getBoolean("messageFuncState", DEFAULT_SWITCH_STATE);
            messageFunc.setChecked(messageFuncBoolean);
            boolean autoCompanyBoolean = autoCompanyState.getBoolean("autoCompanyState", DEFAULT_SWITCH_STATE);
            autoCompany.setChecked(autoCompanyBoolean);
            boolean uploadImageBoolean = uploadImageState.getBoolean("uploadImageState", DEFAULT_SWITCH_STATE);
            uploadImage.setChecked(uploadImageBoolean);
            boolean one2MoreBoolean = one2MoreState.getBoolean("one2MoreState", DEFAULT_SWITCH_STATE);
            one2More.setChecked(one2MoreBoolean);
            boolean switchAdBoolean = switchAdState.getBoolean("switchAdState", DEFAULT_SWITCH_STATE);
            switchAd.setChecked(switchAdBoolean);
        } catch (Exception e) {
            Log.e(TAG, "setSwitchState: e: ", e);
        }
    }
    private void saveSwitchState() {
        try {
            SharedPreferences.Editor messageFuncEditor = messageFuncState.edit();
            messageFuncEditor.putBoolean("messageFuncState", messageFunc.isChecked());
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so onPause does not wait on file I/O.
            messageFuncEditor.apply();
            SharedPreferences.Editor autoCompanyEditor = autoCompanyState.edit();
            autoCompanyEditor.putBoolean("autoCompanyState", autoCompany.isChecked());
            autoCompanyEditor.apply();
            SharedPreferences.Editor uploadImageEditor = uploadImageState.edit();
            uploadImageEditor.putBoolean("uploadImageState", uploadImage.isChecked());
            uploadImageEditor.apply();
            SharedPreferences.Editor one2MoreEditor = one2MoreState.edit();
            one2MoreEditor.putBoolean("one2MoreState", one2More.isChecked());
            one2MoreEditor.apply();
            SharedPreferences.Editor switchAdEditor = switchAdState.edit();
            switchAdEditor.putBoolean("switchAdState", switchAd.isChecked());
            switchAdEditor.apply();
        } catch (Exception e) {
            Log.e(TAG, "saveSwitchState: e: ", e);
        }
    }

}
