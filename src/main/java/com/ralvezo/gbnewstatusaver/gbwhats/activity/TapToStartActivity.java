/*
 * Runs the start screen. The start button checks storage permissions and then shows an
 * interstitial that continues through a callback; share, rate and privacy buttons are also wired
 * up here. onCreate may show an update dialog, onResume reloads a native ad each time, and back
 * opens an exit dialog with its own native ad. onActivityResult handles the all-files-access
 * result (code 2296) on Android R and later by showing the same start interstitial.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.ralvezo.gbnewstatusaver.gbwhats.R;
import com.pesonal.adsdk.ADS_SplashActivity;

import app.ads.manager.AdBannerLoader;
import app.status.saver.core.listener.CancelClickListener;
import app.status.saver.core.listener.ExitClickListener;
import app.status.saver.core.listener.ExitDialogDismissListener;
import app.status.saver.core.listener.RateUsClickListener;
import app.status.saver.core.listener.StartWithPermissionCallback;
import app.status.saver.core.listener.StorageManagerGrantedCallback;
import app.status.saver.core.listener.UpdateClickListener;
import app.statussaver.base.common.qureka.QurekaLauncher;

public class TapToStartActivity extends ADS_SplashActivity {

    /**
     * Back does not finish the activity. It shows a full-screen exit dialog that can't be closed
     * by back or by an outside touch.
     */
    @Override
    public void onBackPressed() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_back);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);

        // The native ad goes into the dialog's own container; the dialog's txtNoSpace view is
        // passed along with the AdMob and Facebook native ids.
        AdBannerLoader.getInstance(this).showNativeAd(dialog.findViewById(R.id.nativeAdll), dialog.findViewById(R.id.txtNoSpace),AdBannerLoader.admobNativeId, AdBannerLoader.facebookNativeId);

        TextView txtExit = dialog.findViewById(R.id.txtExit);
        TextView txtRateUs = dialog.findViewById(R.id.txtRateUs);
        TextView txtCancel = dialog.findViewById(R.id.txtCancel);

        // The rate option is hidden once "rate" in USER_PREF is true; it defaults to false, so it
        // shows until then.
        boolean rateDisplayed = getSharedPreferences("USER_PREF", MODE_PRIVATE).getBoolean("rate", false);

        if (rateDisplayed) {
            txtRateUs.setVisibility(View.GONE);
        } else {
            txtRateUs.setVisibility(View.VISIBLE);
        }

        txtRateUs.setOnClickListener(new RateUsClickListener(this, dialog));
        txtCancel.setOnClickListener(new CancelClickListener(this, dialog));
        txtExit.setOnClickListener(new ExitClickListener(this));
        dialog.setOnDismissListener(new ExitDialogDismissListener(this));
        dialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_tap_to_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The dialog shows only when the flag is exactly 1 and an update exists for this version
        // code. No setCancelable(false) is called, so unlike the exit dialog it can be dismissed.
        if(AdBannerLoader.updateDialogEnabled == 1&&AdBannerLoader.isUpdateAvailable(getAppVersionCode())){
            final Dialog dialog = new Dialog(this, R.style.FullWidth_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(R.layout.dialog_update);
            ImageView updateImage = dialog.findViewById(R.id.img);
            ImageView installImage = dialog.findViewById(R.id.img1);
            installImage.setVisibility(View.GONE);
            updateImage.setVisibility(View.VISIBLE);
            TextView txtTitle = dialog.findViewById(R.id.txtTitle);
            txtTitle.setText("Update "+getResources().getString(R.string.app_name));
            ((TextView) dialog.findViewById(R.id.txtMsg)).setText("Update our new app now and enjoy");
            updateImage.setImageDrawable(getResources().getDrawable(R.drawable.update_img));
            TextView txtUpdate = dialog.findViewById(R.id.txtUpdate);
            txtUpdate.setText("Update Now");
            txtUpdate.setOnClickListener(new UpdateClickListener(this));
            dialog.show();
        }
        findViewById(R.id.llStart).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Each of the four buttons first passes its view to QurekaLauncher.handleClick.
                QurekaLauncher.handleClick(view);
                // Below M, storage permissions are granted at install time, so the flow goes
                // straight to the interstitial with StorageManagerGrantedCallback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // If either permission is missing, both are requested together with code
                    // 1001.
                    if ((checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                        ActivityCompat.requestPermissions(TapToStartActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
                    } else {
                        // With both permissions held, the interstitial runs and
                        // StartWithPermissionCallback continues the flow.
                        AdBannerLoader.getInstance(TapToStartActivity.this).showInterstitial(new StartWithPermissionCallback(TapToStartActivity.this), AdBannerLoader.startAdPlacement);
                    }
                } else {
                    AdBannerLoader.getInstance(TapToStartActivity.this).showInterstitial(new StorageManagerGrantedCallback(TapToStartActivity.this), AdBannerLoader.startAdPlacement);
                }
            }
        });
        findViewById(R.id.rlShare).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                Context context = TapToStartActivity.this;
                try {
                    // Shares plain text with a Play Store link built from the package name. Any
                    // exception is swallowed, so a failed share leaves the user on this screen.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + ("https://play.google.com/store/apps/details?id=" + context.getPackageName()) + "\n\n");
                    context.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception unused) {
                }
            }
        });
        findViewById(R.id.rlRate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                Context context = TapToStartActivity.this;
                // The market: scheme is tried first; on ActivityNotFoundException a toast is shown
                // and the web store URL is opened instead.
                Uri marketUri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(context, "Unable to find market app", Toast.LENGTH_LONG).show();
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }
        });
        findViewById(R.id.rlPrivacy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                QurekaLauncher.open(TapToStartActivity.this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the native ad is reloaded each time the user comes back to this
        // screen.
        AdBannerLoader.getInstance(this).showNativeAd(findViewById(R.id.ad_banner), findViewById(R.id.txtNoSpace),AdBannerLoader.admobNativeId, AdBannerLoader.facebookNativeId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 2296 is handled, and only on R and later, where isExternalStorageManager
        // exists; without the grant a toast is shown and nothing else happens.
        if (requestCode == 2296 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                AdBannerLoader.getInstance(this).showInterstitial(new StorageManagerGrantedCallback(this), AdBannerLoader.startAdPlacement);
            } else {
                Toast.makeText(this, "Allow Storage permission to use this app.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
