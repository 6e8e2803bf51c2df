package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import app.ads.manager.AdBannerLoader;
import app.status.core.main.listener.BackPressAdListener;
import app.status.core.main.listener.VideoPreparedListener;
import app.statussaver.base.common.qureka.QurekaLauncher;

import java.io.File;

@SuppressLint({"WrongConstant", "ResourceType"})
public class ShowVideoActivity extends AppCompatActivity {
    public Button wabussButton;
    public Button wappButton;
    public ConstraintLayout cleanLayout;
    public TextView shareButton, repostButton;


    @Override
    public void onBackPressed() {
        // While the app-picker overlay is open, Back only hides it. The interstitial runs only
        // when Back is pressed with the overlay already hidden.
        if (cleanLayout.getVisibility() == View.VISIBLE) {
            cleanLayout.setVisibility(View.GONE);
        } else {
            // prepare() must run before showInterstitial. The BackPressAdListener then takes over
            // what happens after the ad.
            InterstitialHelper.countBackPress();
            AdBannerLoader.getInstance(ShowVideoActivity.this).showInterstitial(
                    new BackPressAdListener(ShowVideoActivity.this),
                    AdBannerLoader.BACK_AD);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_video);
        wappButton = findViewById(R.id.wapp);
        wabussButton = findViewById(R.id.wabuss_btn);
        cleanLayout = findViewById(R.id.clean_lay);
        cleanLayout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                cleanLayout.setVisibility(View.GONE);

            }
        });
        repostButton = findViewById(R.id.repost);
        shareButton = findViewById(R.id.share);
        VideoView video_view = (VideoView) findViewById(R.id.vid);
        // The "video" extra is the only source of the file. Repost and share both read it again
        // from the intent rather than keeping a copy.
        video_view.setVideoURI(Uri.parse(getIntent().getStringExtra("video")));
        video_view.start();
        MediaController mediaController = new MediaController(this);
        video_view.setMediaController(mediaController);
        // The controller is anchored to the VideoView so its play and seek bar are placed over the
        // video.
        mediaController.setAnchorView(video_view);
        video_view.setOnPreparedListener(new VideoPreparedListener(ShowVideoActivity.this));
        // Repost targets WhatsApp and WhatsApp Business only. If both are installed, the user
        // picks one in the overlay. If only one is installed, the share goes to it directly. If
        // neither is installed, the click does nothing.
        repostButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final String str = getIntent().getStringExtra("video");
                final VideoView videoView = (VideoView) ShowVideoActivity.this.findViewById(R.id.vid);
                videoView.setVideoURI(Uri.parse(str));
                boolean businessInstalled = false;
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent, so
                    // reaching the next line means it is installed.
                    ShowVideoActivity.this.getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                    businessInstalled = true;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                boolean whatsappInstalled = false;
                try {
                    ShowVideoActivity.this.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    whatsappInstalled = true;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                if (businessInstalled) {
                    if (whatsappInstalled) {
                        // Both apps are installed: let the user pick one
                        cleanLayout.setVisibility(View.VISIBLE);

                        // These listeners are replaced on every repost click, so they always
                        // capture the current extra in str.
                        wappButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                Uri imageUri = Uri.fromFile(new File(str));
                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                share.setPackage("com.whatsapp");
                                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                                share.setType("video/*");
                                // The grant lets the receiving app open the content URI without
                                // holding its own storage permission.
                                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                try {
                                    startActivity(share);
                                } catch (ActivityNotFoundException unused) {
                                }
                            }
                        });

                        wabussButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                Uri imageUri = Uri.fromFile(new File(str));
                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                share.setPackage("com.whatsapp.w4b");
                                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                                share.setType("video/*");
                                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                try {
                                    startActivity(share);
                                } catch (ActivityNotFoundException unused) {
                                }
                            }
                        });

                    } else {
                        Uri imageUri2 = Uri.fromFile(new File(str));
                        Intent share2 = new Intent("android.intent.action.SEND");
                        share2.setType("text/plain");
                        share2.setPackage("com.whatsapp.w4b");
                        share2.putExtra("android.intent.extra.STREAM", imageUri2);
                        share2.setType("video/*");
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, the same grant used in
                        // the overlay buttons.
                        share2.addFlags(1);
                        ShowVideoActivity.this.startActivity(share2);

                    }
                } else if (whatsappInstalled) {
                    Uri imageUri3 = Uri.fromFile(new File(str));
                    Intent share3 = new Intent("android.intent.action.SEND");
                    share3.setType("text/plain");
                    share3.setPackage("com.whatsapp");
                    share3.putExtra("android.intent.extra.STREAM", imageUri3);
                    share3.setType("video/*");
                    share3.addFlags(1);
                    try {
                        ShowVideoActivity.this.startActivity(share3);
                    } catch (ActivityNotFoundException unused2) {
                    }
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.putExtra("android.intent.extra.SUBJECT", ShowVideoActivity.this.getResources().getString(R.string.app_name));
                sendIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(getIntent().getStringExtra("video"))));
                sendIntent.setType("video/*");
                ShowVideoActivity.this.startActivity(Intent.createChooser(sendIntent, "Share Video using"));
            }
        });

        // The toolbar back arrow goes through onBackPressed, so it behaves exactly like the system
        // Back key, including closing the overlay first.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        AdBannerLoader.getInstance(ShowVideoActivity.this).showBanner((ViewGroup) findViewById(R.id.banner_container), (TextView) findViewById(R.id.txtBanner), AdBannerLoader.bannerPrimaryId, AdBannerLoader.bannerSecondaryId);
    }



    public void openQureka(View view) {
        QurekaLauncher.open(this);
    }
}
