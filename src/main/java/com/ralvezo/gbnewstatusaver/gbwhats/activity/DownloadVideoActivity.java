package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import app.ads.manager.AdBannerLoader;
import app.statussaver.base.common.qureka.QurekaLauncher;
import app.status.core.main.listener.BackPressAdListener;
import app.status.core.main.listener.VideoPreparedListener;

import java.io.File;

@SuppressLint({"WrongConstant"})
public class DownloadVideoActivity extends AppCompatActivity {

    public ConstraintLayout cleanLayout;
    public Button waButton;
    public Button businessButton;

    @Override
    public void onBackPressed() {

        // While the app chooser overlay is visible, back only hides it. The back press is counted
        // and the exit interstitial shown only once the overlay is gone.
        if (this.cleanLayout.getVisibility() == View.VISIBLE) {
            this.cleanLayout.setVisibility(View.GONE);
        } else {
            InterstitialHelper.countBackPress();
            AdBannerLoader.getInstance(this).showInterstitial(new BackPressAdListener(this), AdBannerLoader.BACK_AD);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_download_video);
        this.waButton = findViewById(R.id.wapp);
        this.businessButton = findViewById(R.id.wabuss_btn);
        this.cleanLayout = findViewById(R.id.clean_lay);
        this.cleanLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanLayout.setVisibility(View.GONE);
            }
        });

        final TextView repost = findViewById(R.id.repost);
        final TextView share = findViewById(R.id.share);
        VideoView videoView = findViewById(R.id.vid);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video")));
        // VideoView remembers the start request and begins playback once the video is prepared, so
        // calling start before preparation is allowed.
        videoView.start();
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        // The controller is anchored to the video view so its playback controls appear over the
        // video.
        mediaController.setAnchorView(videoView);
        videoView.setOnPreparedListener(new VideoPreparedListener((this)));
        repost.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                final String videoPath = DownloadVideoActivity.this.getIntent().getStringExtra("video");
                ((VideoView) DownloadVideoActivity.this.findViewById(R.id.vid)).setVideoURI(Uri.parse(videoPath));
                final boolean v = DownloadVideoActivity.this.forBusiness();
                final boolean t = DownloadVideoActivity.this.forwhatsApp();

                // With both apps installed, the overlay is shown and both buttons are rebound to
                // this tap's path. With only one installed, the video is sent to it directly. With
                // neither installed, nothing happens.
                if (t && v) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    waButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri imageUri = Uri.fromFile(new File(videoPath));

                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("text/plain");
                            share.setPackage("com.whatsapp");
                            share.putExtra(Intent.EXTRA_STREAM, imageUri);
                            // This replaces the text/plain type, so the intent goes out as a video.
                            share.setType("video/*");
                            // Grants the target app read access to a content URI passed in
                            // EXTRA_STREAM.
                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                startActivity(share);
                            } catch (ActivityNotFoundException unused) {
                            }
                        }
                    });
                    businessButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Uri imageUri = Uri.fromFile(new File(videoPath));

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

                } else if (t) {
                    Uri imageUri = Uri.fromFile(new File(videoPath));

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.setPackage("com.whatsapp");
                    share.putExtra(Intent.EXTRA_STREAM, imageUri);
                    share.setType("video/*");
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(share);
                    } catch (ActivityNotFoundException unused) {
                    }
                } else if (v) {

                    Uri imageUri = Uri.fromFile(new File(videoPath));

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.setPackage("com.whatsapp.w4b");
                    share.putExtra(Intent.EXTRA_STREAM, imageUri);
                    share.setType("video/*");
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(share);
                }
            }
        });
        share.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // The delete result is ignored. Unlike the image screen, this one does not finish,
                // so it stays on the back stack under StorySaverActivity.
                new File(DownloadVideoActivity.this.getIntent().getStringExtra("video")).delete();
                DownloadVideoActivity.this.startActivity(new Intent(DownloadVideoActivity.this, StorySaverActivity.class));
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, so it also closes the overlay first.
                DownloadVideoActivity.this.onBackPressed();
            }
        });
        AdBannerLoader.getInstance(this)
                .showBanner((ViewGroup) findViewById(R.id.banner_container),(TextView) findViewById(R.id.txtBanner),AdBannerLoader.bannerPrimaryId,AdBannerLoader.bannerSecondaryId);
    }

    // True only if com.whatsapp is installed. NameNotFoundException means it is not.
    public boolean forwhatsApp() {
        try {
            getPackageManager().getPackageInfo("com.whatsapp", 1);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    // True only if com.whatsapp.w4b, the Business app, is installed.
    public boolean forBusiness() {
        try {
            getPackageManager().getPackageInfo("com.whatsapp.w4b", 1);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public void openQureka(View view) {
        QurekaLauncher.open(this);
    }
}
